/*
 * Small Android helpers used across the app: coroutine and Handler launchers, context-to-activity
 * casts, SDK checks, shared preferences, unit conversion, system bar styling, theme color lookup,
 * a media path query, starting services and other apps, storage directories and a styled toast.
 * Each coroutine launcher builds a new scope with no parent, so its work is tied to no lifecycle
 * and the caller gets no job to cancel. Three of them catch and print exceptions from the
 * callback; launch does not. The only shared state is the preferences file named by PREFS_KEY.
 */
package com.ixrovel.themelibrary

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import java.io.File

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Name of the private preferences file; every call to getSharedPrefs opens this same file.
 */
const val PREFS_KEY = "Prefs"

/**
 * Runs callBack on the IO dispatcher in a fresh, parentless scope; any exception is printed and
 * goes no further.
 */
fun executeOnBackGroundThread(callBack: () -> Unit) {
    CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
        try {
            callBack()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * Same pattern on Dispatchers.Main, so callBack runs on the main thread as a posted task and does
 * not run inline in the caller.
 */
fun executeOnUiThread(callBack: () -> Unit) {
    CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
        try {
            callBack()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * delay is in milliseconds; unlike the coroutine helpers, an exception thrown by callBack here is
 * not caught.
 */
fun executeOnUiThreadWidthDelay(delay: Long, callBack: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed({ callBack() }, delay)
}

/**
 * Takes a suspending callBack so it can call other suspend functions; exceptions are caught and
 * printed as in executeOnBackGroundThread.
 */
fun suspendInBackground(callBack: suspend () -> Unit) {
    CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
        try {
            callBack()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * No SupervisorJob and no try/catch, so an exception from callBack goes to the coroutine's
 * uncaught-exception handling.
 */
fun launch(context: CoroutineDispatcher, callBack: () -> Unit) {
    CoroutineScope(context).launch {
        callBack()
    }
}


/**
 * Yields null when the view or its context is null; otherwise it defers to getActivity.
 */
val View?.activity: Activity?
    get() {
        return this?.context?.getActivity()
    }

/**
 * Precondition: the receiver must itself be an Activity, or the cast throws ClassCastException.
 */
fun Context.getActivity(): Activity {
    return this as Activity
}

/**
 * Becomes false once the activity reports isDestroyed.
 */
inline val Activity.activityIsAlive:Boolean
    get() {
        return !isDestroyed
    }


/**
 * Same cast precondition, for an AppCompatActivity.
 */
fun Context.getAppCompatActivity(): AppCompatActivity {
    return this as AppCompatActivity
}

fun isOreoPlus(): Boolean {
    // True for API 26 (O) and above.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}

/**
 * The receiver is not used; only the device SDK level matters.
 */
fun Context.apiLevelAbove21(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

fun Context.getSharedPrefs(): SharedPreferences {
    return getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE)
}


/**
 * Convert pixel to dp
 */
fun Context?.pxToDp(px: Int): Int = (px / (this?.resources?.displayMetrics?.density)!!).toInt()


/**
 * NewApi is suppressed because startForegroundService is reached only when isOreoPlus is true;
 * failures to start are logged, not thrown.
 */
@SuppressLint("NewApi")
fun Context.sendIntent(clazz: Class<*>) {
    val intent = Intent(this, clazz)
    try {
        if (isOreoPlus()) {
            startForegroundService(intent)
        } else {
            startService(intent)
        }
    } catch (e: Exception) {
      e.logException()
    }
}

/**
 * 0x00000000 is fully transparent ARGB; the system-bar flag makes the window draw bar backgrounds
 * so these colors show.
 */
fun AppCompatActivity.setNavigationOrStatusBarTransParent() {
    val window = window
    window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window?.navigationBarColor = 0x00000000
    window?.statusBarColor = 0x00000000
}


@ColorInt
fun Context.getColorFromAttr(
    @AttrRes attrColor: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true
): Int {
    // If the attribute does not resolve, data keeps whatever typedValue held before, which is 0
    // for a fresh TypedValue.
    theme.resolveAttribute(attrColor, typedValue, resolveRefs)
    return typedValue.data
}

/**
 * The fullscreen flag hides the status bar, while both bar colors are still set to the same
 * resource.
 */
fun AppCompatActivity.setNavigationOrStatusBarColor() {
    this.window.setFlags(
        WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN
    )

    window.navigationBarColor =
        ContextCompat.getColor(this, R.color.edit_bototm_bg)
    window.statusBarColor =
        ContextCompat.getColor(this, R.color.edit_bototm_bg)
}

/**
 * Returns "" for a null uri and null when there is no row or no DATA column; the finally block
 * closes the cursor on every exit path.
 */
fun Context.getRealPathFromMediaData(data: Uri?): String? {
    var cursor: Cursor? = null
    try {
        if (data == null) {
            return ""
        }
        cursor = contentResolver?.query(
            data,
            arrayOf(MediaStore.Audio.Media.DATA), null, null, null
        )
        val columnIndex = cursor?.getColumnIndex(MediaStore.Audio.Media.DATA)
        val hasRow = cursor?.moveToFirst() == true
        return if (hasRow && columnIndex != null && columnIndex >= 0) cursor?.getString(columnIndex) else null
    } finally {
        cursor?.close()
    }
}

/**
 * Example: 8f on a screen with density 2.0 gives 16.0, and toInt then drops any fraction.
 */
fun Float.toDips(context: Context): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        context.resources.displayMetrics
    ).toInt()
}


/**
 * Opens the store listing for packageName through ACTION_VIEW; a null receiver does nothing, and
 * exceptions are logged.
 */
fun Context?.gotoPlayStore(packageName: String?) {
    if (this != null) {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)
                )
            )
        } catch (e: Exception) {
            e.logException()
        }
    }
}

val Context?.isNetworkConnected: Boolean
    get() {
        val connectivityManager =
            this?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // This reads only the active network, so the result is true only when one exists and
        // reports itself connected.
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }


fun Context?.isAppInstalled(packages: String): Boolean {
    if (this != null) {
        try {
            // Flags 0 means a plain lookup; the result is discarded and only NameNotFoundException
            // leads to false.
            this.packageManager?.getApplicationInfo(packages, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
    }

    return true
}

fun Context?.getLaunchIntentForPackage(packageName: String?) {
    if (this != null) {
        try {
            // Starts the package's launch intent; any exception from startActivity is logged, not
            // thrown.
            this.startActivity(
                packageName?.let {
                    this.packageManager?.getLaunchIntentForPackage(
                        it
                    )
                }
            )
        } catch (e: Exception) {
           e.logException()
        }
    }
}

fun Context?.getCacheDirPath(): String {
    // Hidden folder under internal filesDir, created on first use; the result of mkdirs is not
    // checked.
    val mediaStorageDir = File(this?.filesDir, ".VideoEditor")
    if (!mediaStorageDir.exists()) {
        mediaStorageDir.mkdirs()
    }

    return mediaStorageDir.absolutePath
}

fun Context?.getSaveDirPath(): String {
    // The folder sits under the external storage root; the receiver is not used.
    val mediaStorageDir = File(
        Environment.getExternalStorageDirectory(), "RocksVideoEditor"
    )
    if (!mediaStorageDir.exists()) {
        mediaStorageDir.mkdirs()
    }

    return mediaStorageDir.absolutePath
}

fun Context.shoCustomToast(text: String?) {

    val toast = Toast.makeText(
        this,
        text,
        Toast.LENGTH_LONG
    )
    val view: View? = toast?.getView()
    view?.setBackgroundResource(R.drawable.toast_background)
    // With no custom view or message TextView, the toast is shown unstyled and the function
    // returns early.
    val messageView = view?.findViewById<TextView>(android.R.id.message) ?: run { toast.show(); return }
    messageView.textSize = 12F
    messageView.gravity = Gravity.CENTER
    messageView.setTypeface(Typeface.DEFAULT_BOLD);
    toast.show()
}

@Suppress("DEPRECATION")
inline val Context.checkFingerPrint: Boolean?
    get() {
        // Null only if packageManager is null; otherwise reports whether the device declares
        // fingerprint hardware.
        return packageManager?.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)
    }
