/*
 * Shows a horizontal progress dialog for a delete and keeps its bar in step with counters that
 * callers update. startDeleting builds and shows the dialog, then starts a thread that polls the
 * volatile counters. setValues feeds those counters, and dismiss stops the thread and closes the
 * dialog.
 */
package com.ixrovel.themelibrary

import android.app.ProgressDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log

class DeleteProgressDialog(val context: Context?) {

    private var progress: ProgressDialog? = null
    var thread: Thread? = null
    @Volatile
    var progressStatus = 1
    @Volatile
    var progressMax: Int = 100
    @Volatile
    var totalProgressTime = 100

    /**
     * Sets both the bar maximum and the loop limit to size; for example setValues(5, 5) makes
     * progressStatus equal totalProgressTime, so polling stops at its next check.
     */
    fun setValues(pos: Int, size: Int) {
        progressStatus = pos
        totalProgressTime = size
        progressMax = size
    }

    fun startDeleting() {
        // progress is assigned only inside this callback; if it never runs, the ?. calls below do
        // nothing.
        context?.nightMode {
            progress = if (it){
                ProgressDialog(this@DeleteProgressDialog.context, R.style.AppCompatAlertDialogStyleDark)
            }else{
                ProgressDialog(this@DeleteProgressDialog.context, R.style.AppCompatAlertDialogStyle)
            }
        }


        progress?.setMessage("Deleting...")
        progress?.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        progress?.progress = 0
        progress?.show()
        thread = object : Thread() {
            override fun run() {
                // The loop ends once setValues makes pos reach size or dismiss interrupts the
                // thread; the bar refreshes every 100 ms.
                while (progressStatus < totalProgressTime) {
                    try {
                        sleep(100)
                        progress?.max = progressMax
                        progress?.progress = progressStatus
                        Log.d("@delete", "max:$progressStatus-->progress:$totalProgressTime")
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                        return
                    }
                }
            }
        }.apply { start() }
    }

    fun dismiss() {
        thread?.interrupt()
        // The close is posted to the main looper 100 ms after the interrupt, and a failure while
        // dismissing just drops the dialog reference.
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                if (progress?.isShowing == true) progress?.dismiss()
            } catch (e: java.lang.Exception) {
                progress = null
            }
        }, 100)
    }
}
