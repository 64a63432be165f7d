package com.dorrelin.imageeditor.base

import android.app.Activity
import android.app.Dialog
import android.widget.ProgressBar

/** The editor screens' base: the shared theme/language setup plus a toolbar title and a busy dialog. */
abstract class BaseActivity : com.ixrovel.api.base.BaseActivity() {
    private var loading: Dialog? = null

    fun setToolText(activity: Activity, title: String?) {
        setToolText(title)
    }

    fun showLoading(activity: Activity) {
        if (loading?.isShowing == true || activity.isFinishing) return
        loading = Dialog(activity).apply {
            setContentView(ProgressBar(activity))
            setCancelable(false)
            show()
        }
    }

    fun hideLoading() {
        loading?.takeIf { it.isShowing }?.dismiss()
        loading = null
    }
}
