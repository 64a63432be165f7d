/*
 * Runs work in the style of an AsyncTask on coroutines: execute launches on the main dispatcher,
 * calls onPreExecute there, runs doInBackground on the IO dispatcher, waits delayMillis, then
 * hands the result to onPostExecute on the main looper. Every launch shares the one Job in scope.
 */
package com.ixrovel.datalibrary.imageloader

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class AsyncTaskCoroutine<T>(private val delayMillis: Long = 0L) : CoroutineScope {
    private var scope: Job = Job()
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + scope

    private suspend fun runInBackground(): T {
        return withContext(Dispatchers.IO) {
            // The result is held back until the configured delay has passed.
            val result = doInBackground()
            delay(delayMillis)
            result
        }
    }

    private fun postResult(result: T) {
        // Posting through a Handler queues onPostExecute as a separate main-thread message rather
        // than running it inside this coroutine.
        Handler(Looper.getMainLooper()).post { onPostExecute(result) }
    }

    fun execute() = launch {
        // Gives other queued main-thread work a turn before onPreExecute runs.
        yield()
        onPreExecute()
        val result = runInBackground()
        postResult(result)
    }

    abstract fun doInBackground(): T
    abstract fun onPreExecute()
    abstract fun onPostExecute(result: T)
}
