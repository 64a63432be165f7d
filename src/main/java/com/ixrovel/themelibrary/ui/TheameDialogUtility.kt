package com.ixrovel.themelibrary.ui

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.ixrovel.themelibrary.R
import com.ixrovel.themelibrary.ThemeUtils

object TheameDialogUtility {

    /** Message of the lock dialog; screens replace it with the lock or unlock wording. */
    @JvmField
    var lockDialogMsg: String = "Locked items are moved to the private vault and hidden from the gallery."

    /** Confirms a lock (or, from the private vault, an unlock); Yes calls [listener]. */
    @JvmStatic
    fun showLockDialog(activity: Activity?, listener: IDialogListener?, title: String?, message: String?, isPrivate: Boolean) {
        if (!ThemeUtils.getActivityIsAlive(activity)) return
        AlertDialog.Builder(activity!!)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(if (isPrivate) R.string.unlock else R.string.lock) { dialog, _ ->
                dialog.dismiss()
                listener?.onPositiveButtonClick()
            }
            .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /** Tells the user nothing of [type] ("photo", "video") is selected. */
    @JvmStatic
    fun showEmptyDialog(activity: Activity?, type: String?) {
        if (!ThemeUtils.getActivityIsAlive(activity)) return
        AlertDialog.Builder(activity!!)
            .setMessage("No $type selected")
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
