package com.zenlalin.core_pulgin.payment.in_app_purchase.presentation

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import res.LayoutIds
import app.res2.ViewIds
import touch.TouchCallback

/**
 * A dialog for displaying the "Purchase Complete" message with a congratulatory crown animation.
 *
 * @param activity The activity context in which the dialog is shown.
 * @param callback A callback function to execute when the user acknowledges the purchase.
 */
class PurchaseCompleteDialog(private val activity: Activity, val callback: () -> Unit) :
    Dialog(activity) {

    /**
     * Sets up the dialog's views and configuration.
     */
    private fun setUpViews() {
        setContentView(LayoutIds.view_iap_billing_purchase_complete_dialog)
        val btnContinue = findViewById<TextView>(ViewIds.btn_continue)
        val crownImageView = findViewById<View>(ViewIds.crown)

        btnContinue.setOnTouchListener(object : TouchCallback() {
            override fun onTouchAction() {
                // The dialog is dismissed before the callback runs, so the callback sees it
                // already closed.
                dismiss()
                callback()
            }
        })
    }

    /**
     * Animates the crown ImageView to scale up from 0.5 to 1.
     *
     * @param imageView The ImageView to animate.
     */
    private fun animateCrown(imageView: ImageView?) {
        if (imageView != null) {
            val scaleX = ObjectAnimator.ofFloat(imageView, "scaleX", 0.5f, 1f)
            val scaleY = ObjectAnimator.ofFloat(imageView, "scaleY", 0.5f, 1f)
            scaleX.duration = 500
            scaleY.duration = 500
            scaleX.interpolator = AccelerateInterpolator()
            scaleY.interpolator = AccelerateInterpolator()
            val scaleDown = AnimatorSet()
            scaleDown.playTogether(scaleX, scaleY)
            scaleDown.start()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setUpViews calls setContentView, because a window feature cannot be
        // requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window lets the layout's own shape show without the default dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Outside touches do nothing, but back still cancels the dialog, and then the callback
        // never runs.
        setCanceledOnTouchOutside(false)
        setUpViews()
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart so the crown grows from half size to full over 500 ms each time the
        // dialog is shown; a missing view is skipped.
        animateCrown(findViewById<ImageView>(ViewIds.crown))
    }
}
