package com.ixrovel.themelibrary

import android.app.Activity

/** Runs work on the activity's UI thread, only while the activity is still usable. */
class RunOnUiThread(private val activity: Activity?) {
    private fun alive(target: Activity) = !target.isFinishing && !target.isDestroyed

    fun safely(block: () -> Unit) {
        val target = activity ?: return
        if (!alive(target)) return
        target.runOnUiThread { if (alive(target)) block() }
    }
}
