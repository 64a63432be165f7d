/*
 * Starts work in new standalone coroutine scopes: io runs it on the IO dispatcher, while
 * ioThenMain runs it there and then passes its nullable result to a callback on Main.
 */
package com.ixrovel.themelibrary.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

object CoRoutine {

    fun io(work: suspend (() -> Unit)) =
        CoroutineScope(Dispatchers.IO).launch { work() }

    fun <T : Any> ioThenMain(work: suspend (() -> T?), callback: ((T?) -> Unit)) =
        CoroutineScope(Dispatchers.Main).launch {
            val data = CoroutineScope(Dispatchers.IO).async {
                work()
            }.await()
            callback(data)
        }
}
