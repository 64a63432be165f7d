package com.ixrovel.themelibrary

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.TypedValue
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

/** True for a non-empty string of digits only. */
fun String?.isNumeric(): Boolean = !isNullOrEmpty() && all { it.isDigit() }

/** Main-thread handler. */
val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

/** Runs block on the main thread after delay milliseconds. */
fun handler(delay: Long, block: () -> Unit) {
    handler.postDelayed({ block() }, delay)
}

/** Runs block on the main thread. */
fun uiThread(block: () -> Unit) = executeOnUiThread(block)

/** Runs block on a background thread. */
fun backGroundThread(block: () -> Unit) = executeOnBackGroundThread(block)

/** Metrics of the whole screen. */
val displayMetrics: DisplayMetrics
    get() = Resources.getSystem().displayMetrics

/** True when every permission is granted. */
fun hasPermissions(context: Context?, permissions: Array<String>?): Boolean {
    if (context == null || permissions == null) return false
    return permissions.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }
}

/** Android 14 partial access: the user picked some photos only. */
fun getLimitedAccess(context: Context?): Boolean {
    if (context == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) return false
    return hasPermissions(context, arrayOf("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")) &&
            !hasPermissions(context, arrayOf("android.permission.READ_MEDIA_IMAGES"))
}

/** Shrinks the text of textView on screens narrower than 360dp, in proportion. */
fun adjustTextFieldSize(context: Context?, textView: TextView?) {
    if (context == null || textView == null) return
    val metrics = context.resources.displayMetrics
    val widthDp = metrics.widthPixels / metrics.density
    if (widthDp < 360f) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.textSize * widthDp / 360f)
    }
}

/** Built-in neon category shown beside the shop ones. */
data class NeonCategory(val name: String?, val id: String?, val icon: String?)

/** Built-in neon categories. None ship in this tree: every category comes from the shop. */
val neonsList: List<NeonCategory> = emptyList()

/** Sets the typeface from an asset path; a missing asset leaves the font unchanged. */
fun TextView.setTypeFace(path: String?) {
    if (path.isNullOrEmpty()) return
    try {
        typeface = Typeface.createFromAsset(context.assets, path)
    } catch (e: RuntimeException) {
        e.printStackTrace()
    }
}

/** Asks what to do with a trashed item: true restores it, false deletes it for good. */
fun showTrashDialog(activity: Activity?, callback: (Boolean) -> Unit) {
    if (activity == null || activity.isFinishing) return
    AlertDialog.Builder(activity)
        .setPositiveButton(R.string.restore) { d, _ -> d.dismiss(); callback(true) }
        .setNegativeButton(R.string.delete_permanently) { d, _ -> d.dismiss(); callback(false) }
        .setNeutralButton(R.string.cancel, null)
        .show()
}
