package com.dorrelin.imageeditor.base

import android.app.Activity
import android.app.Dialog
import android.content.pm.PackageManager
import android.graphics.Color
import android.widget.ProgressBar
import com.ixrovel.photosgallery.R
import com.ixrovel.themelibrary.ThemeModel
import com.google.android.material.snackbar.Snackbar

/** The editor screens' base: the shared theme/language setup plus a toolbar title and a busy dialog. */
abstract class BaseActivity : com.ixrovel.api.base.BaseActivity() {
    private var loading: Dialog? = null

    fun setToolText(activity: Activity, title: String?) {
        setToolText(title)
    }

    /** The light or dark editor style, with the theme's background colour (code without "#"). */
    protected fun setTheme(themeModel: ThemeModel?) {
        try {
            setTheme(if (themeModel?.isLightTheme == true) R.style.CollageMakerLightTheme else R.style.CollageMakerDarkTheme)
            if (themeModel != null) window.decorView.setBackgroundColor(Color.parseColor("#" + themeModel.colorCode))
        } catch (e: IllegalArgumentException) {
            setTheme(R.style.CollageMakerDarkTheme)
        }
    }

    fun showLoading(activity: Activity) {
        if (loading?.isShowing == true || activity.isFinishing) return
        loading = Dialog(activity).apply {
            setContentView(ProgressBar(activity))
            setCancelable(false)
            show()
        }
    }

    /** Ads never fill in this build: nothing is requested or shown. */
    fun loadAds() {}

    fun loadInterstitialAdEditAd() {}

    fun showLoadedEditInstAd() {}

    fun showSnackbar(message: String?) {
        Snackbar.make(findViewById(android.R.id.content), message ?: "", Snackbar.LENGTH_SHORT).show()
    }

    /** Told the answer to the storage permission request (ThemeKt.requestPermissions). */
    open fun isPermissionGranted(isGranted: Boolean, permission: String?) {}

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        isPermissionGranted(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }, permissions.firstOrNull())
    }

    fun hideLoading() {
        loading?.takeIf { it.isShowing }?.dismiss()
        loading = null
    }
}
