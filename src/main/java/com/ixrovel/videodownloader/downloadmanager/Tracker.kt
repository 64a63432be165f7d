/*
 * Drives a repeating callback: startTracking posts the runnable, which calls the listener and then
 * reposts itself, until stopTracking removes the pending post.
 */
package com.ixrovel.videodownloader.downloadmanager

import android.os.Handler

/**
 * Repeatedly notifies the listener every [delay] milliseconds using a handler
 */
class Tracker(
    private val trackerListener: TrackerListener?,
    private val delay: Long
) {
    /**
     * The no-argument Handler binds to the creating thread's looper, so a Tracker must be built on
     * a thread that has one.
     */
    private var mainHandler: Handler? = Handler()

    private var runnable: Runnable = Runnable {
        trackerListener?.startTracking()
        startTracking()
    }

    /**
     * Each call adds another chain of posts; removeCallbacks in stopTracking removes every pending
     * copy of the runnable.
     */
    fun startTracking() {
        mainHandler?.postDelayed(runnable, delay)
    }

    fun stopTracking() {
        mainHandler?.removeCallbacks(runnable)
    }


    interface TrackerListener {
        fun startTracking()
    }


}
