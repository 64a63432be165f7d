/*
 * Shows a bare ProgressBar as the whole dialog content, with no title and a see-through window
 * background so that only the spinner is visible.
 */
package com.ixrovel.themelibrary.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatDialog

/** A plain busy spinner shown while a task runs. */
class AppProgressDialog(context: Context) : AppCompatDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The no-title feature is requested before super.onCreate, since window features must be
        // set before any content is added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(ProgressBar(context))
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
