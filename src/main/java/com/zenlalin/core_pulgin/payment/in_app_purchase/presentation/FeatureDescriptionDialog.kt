package com.zenlalin.core_pulgin.payment.in_app_purchase.presentation

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/** Explains one premium feature: its icon, title and up to three description lines. */
object FeatureDescriptionDialog {
    fun show(activity: Activity, iconRes: Int, title: String, vararg lines: String) {
        AlertDialog.Builder(activity)
            .setIcon(iconRes)
            .setTitle(title)
            .setMessage(lines.filter { it.isNotEmpty() }.joinToString("\n\n"))
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
