package com.ixrovel.themelibrary.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class Presenter(private val onCoroutineScope: OnCoroutineScope?) : CoroutineScope {
    private var job: Job = Job()

    /**
     * Runs the background callback on the IO dispatcher and returns the result.
     */
    private suspend fun doSomeBackgroundWork(): String {
        return withContext(Dispatchers.IO) {
            onCoroutineScope?.doInBackground()
            // onPostExeCute fires at least one second after doInBackground returns.
            delay(1000)
            "SomeResult"
        }
    }

    /**
     * This method is called from the main thread, so you can do any UI
     * operation in this method.
     */
    private fun doUiStuff(result: String) {
        onCoroutineScope?.onPostExeCute()
    }

    /**
     * job is never replaced, so startTask after cancel starts nothing.
     */
    fun cancel() {
        job.cancel()
    }

    /**
     * Every launch runs on the main thread and is a child of job, so cancel() stops all started
     * tasks.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    fun startTask() =
        launch {
            // Order is fixed: onPreExeCute, then doInBackground on IO, then onPostExeCute on main.
            onCoroutineScope?.onPreExeCute()
            val result =
                doSomeBackgroundWork() // will run in background thread and wait until the result retrieved
            doUiStuff(result) // will run in main thread
        }

    interface OnCoroutineScope {
        fun doInBackground()
        fun onPostExeCute()
        fun onPreExeCute()
    }
}
