/*
 * Runs work in a scope on the io dispatcher, awaits it from a coroutine on the main dispatcher,
 * then passes the possibly null result to callback there; the returned Job is the outer launch.
 */
package com.ixrovel.datalibrary.coroutines

import coroutines.CoroutineLauncher
import coroutines.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object Coroutines {

    fun <T : Any> ioThenMain(work: suspend (() -> T?), callback: ((T?) -> Unit)): Job =
        CoroutineLauncher.launch(
            CoroutineScope(DispatcherProvider.main())
        ) {
            val data = CoroutineLauncher.async(
                CoroutineScope(DispatcherProvider.io())) {
                work()
            }.await()

            callback(data)
        }
}
