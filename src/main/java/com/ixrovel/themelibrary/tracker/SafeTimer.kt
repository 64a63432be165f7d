package com.ixrovel.themelibrary.tracker

import android.os.Handler
import android.os.Looper

/** Runs [action] once on the main thread after [delayMillis]; cancel() drops it. */
class SafeTimer(private val delayMillis: Long, private val action: () -> Unit) {
    private val handler = Handler(Looper.getMainLooper())
    private val runnable = Runnable {
        try {
            action()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun start() {
        handler.postDelayed(runnable, delayMillis)
    }

    fun cancel() {
        handler.removeCallbacks(runnable)
    }
}
