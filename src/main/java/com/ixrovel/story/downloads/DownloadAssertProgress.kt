/*
 * Wraps a Dialog around an inflated progress layout that shows a percentage or a rendering
 * message. setupDialog must run before show or showRendering so the content view and cancel
 * listener are attached. The cancel callback runs when the user cancels the dialog, not when
 * dismiss is called.
 */
package com.ixrovel.story.downloads

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import app.databinding3.DownloadAssetProgressBinding

class DownloadAssertProgress(val activity: Activity) {
    /**
     * Both lazies are created on first use and tied to the given activity.
     */
    private val binding by lazy {
        DownloadAssetProgressBinding.inflate(activity.layoutInflater)
    }
    private val dialog by lazy {
        Dialog(activity)
    }
    /**
     * Null means a cancel does nothing beyond closing the dialog.
     */
    private var cancelCallback: (()->Unit)? = null
    fun setupDialog() {
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        dialog.setContentView(binding.root)


        dialog.setOnCancelListener {
            cancelCallback?.invoke()
        }
    }

    fun dismiss() {
        dialog.dismiss()
    }

    fun setCancelCallback(callback: (() -> Unit)?) {
        cancelCallback = callback
    }

    fun updateProgress(percent: Int) {
        // For example, 42 shows "42%".
        binding.progressText.setText("$percent" + "%")
    }

    fun show() {
        dialog.show()
    }

    fun showRendering() {
        // Reuses the same text view, replacing any percentage shown.
        binding.progressText.setText("Rendering...")
        dialog.show()
    }
}
