/*
 * Shows a confirmation dialog with a given title and body, inflated from a layout and given the
 * dark theme when night mode is on. Construction does all the work: it fills in the text, builds
 * the AlertDialog, shows it if the activity is still alive, and wires both buttons to dismiss the
 * dialog and report to the DeleteCallback.
 */
package com.ixrovel

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.Window
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.ixrovel.photosgallery.R
import com.ixrovel.themelibrary.nightMode

import callbacks.DeleteCallback

@SuppressLint("ClickableViewAccessibility")
class DeleteDialog(
    private val activity: Activity,
    private val title: String,
    private val body: String,
    private val listener: DeleteCallback
) {
    private val view: View = activity.layoutInflater.inflate(R.layout.dialog_delete_as, null)

    init {
        val mTitle = view.findViewById<TextView>(com.ixrovel.api.R.id.ttle)
        val mBody = view.findViewById<TextView>(com.ixrovel.api.R.id.dialog_body)
        val positive = view.findViewById<TextView>(com.ixrovel.api.R.id.positive_click)
        val negative = view.findViewById<TextView>(com.ixrovel.api.R.id.negative_click)

        // set dialog title and body text
        mTitle?.text = title
        mBody?.text = body

        var id =
            R.style.MyDialogTheme

        // id starts as the light theme and switches to the dark one only when nightMode passes
        // true.
        activity.nightMode {
            if (it) {
                id =
                    R.style.MyDialogThemeDark
            }
        }

        // initialize the dialog
        val dialogalert = AlertDialog.Builder(
            activity, id
        ).create()

        activity.showDialogSafely(view, dialogalert) {
            dialogalert.show()
        }
        positive?.setOnClickListener {
            dialogalert.dismiss()
            // The positive button reports false and the negative button reports true to onResult.
            listener.onResult(false)
        }

        negative?.setOnClickListener {
            dialogalert.dismiss()
            listener.onResult(true)
        }
    }

    fun Activity.showDialogSafely(
        view: View,
        dialog: androidx.appcompat.app.AlertDialog,
        callback: (() -> Unit)?
    ) {
        try {
            // Nothing is shown for a destroyed or finishing activity, and any exception thrown
            // while showing is caught and ignored, so the dialog may not appear.
            if (!this.isDestroyed && !this.isFinishing) {
                dialog.setView(view)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setCanceledOnTouchOutside(true)
                dialog.show()
                callback?.invoke()
            }
        } catch (e: Exception) {
        }
    }


}
