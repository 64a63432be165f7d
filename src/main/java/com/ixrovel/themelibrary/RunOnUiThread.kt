package com.ixrovel.themelibrary

import android.app.Activity

/** Runs work on the activity's UI thread, only while the activity is still usable. */
class RunOnUiThread(private val activity: Activity?) {
    private fun alive(a: Activity) = !a.isFinishing && !a.isDestroyed

    fun safely(block: () -> Unit) {
        val a = activity ?: return
        if (!alive(a)) return
        a.runOnUiThread { if (alive(a)) block() }
    }
}
