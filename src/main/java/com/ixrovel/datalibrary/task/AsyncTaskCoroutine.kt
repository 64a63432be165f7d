/*
 * Runs a callback in three phases, AsyncTask style: onPreExecute and onPostExecute on the main
 * thread, and doInBackground on the IO dispatcher. Each launch is a child of the one Job this
 * scope owns.
 */
package com.ixrovel.datalibrary.task

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AsyncTaskCoroutine<T>(private val onCoroutineScope: TaskCallback<T>?, private val delay: Long) : CoroutineScope {

    interface TaskCallback<T> {
        fun onPreExecute()
        fun doInBackground(): T
        fun onPostExecute(result: T?)
    }

    private suspend fun doSomeBackgroundWork(): T? {
        return withContext(Dispatchers.IO) {
            val result: T? = onCoroutineScope?.doInBackground()
            // The result is held for delay milliseconds after the work ends, so onPostExecute runs
            // at least that much later.
            delay(delay)
            result
        }
    }

    private fun notifyPostExecute(result: T?) {
        // With a null callback nothing is called, and the result passed along is null.
        onCoroutineScope?.onPostExecute(result)
    }

    fun execute(): Job? {
        return launch {

            // Suspends once so that main-thread work already queued runs before onPreExecute.
            yield()

            // We call the pre-execution callback
            onCoroutineScope?.onPreExecute()

            val result = doSomeBackgroundWork()
            notifyPostExecute(result)
        }
    }

    private val job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

}
