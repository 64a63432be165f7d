package com.ixrovel.themelibrary

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.provider.MediaStore
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/** Request code of the storage / media permission request (the lists handle 120). */
private const val STORAGE_PERMISSION_REQUEST_CODE = 120

fun is33(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

fun is34(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE

private fun storagePermissions(): Array<String> = when {
    is34() -> PermissionContacts.READ_AND_WRITE_EXTERNAL_STORAGE_34
    is33() -> PermissionContacts.READ_AND_WRITE_EXTERNAL_STORAGE_33
    else -> PermissionContacts.READ_AND_WRITE_EXTERNAL_STORAGE
}

private fun Context.granted(permission: String) =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/** Media can be read: all storage permissions of this Android level (on 14, a partial grant counts). */
fun checkPermission(context: Context?): Boolean {
    context ?: return false
    if (is34() && context.granted(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)) return true
    return storagePermissions().all { context.granted(it) }
}

@JvmName("checkPermissionOf")
fun Context?.checkPermission(): Boolean = checkPermission(this)

fun requestPermissions(context: Context?) {
    val activity = context as? Activity ?: return
    ActivityCompat.requestPermissions(activity, storagePermissions(), STORAGE_PERMISSION_REQUEST_CODE)
}

@JvmName("requestPermissionsOf")
fun Context?.requestPermissions() = requestPermissions(this)

/** Whether the system would show a rationale for the storage permission (asked before and denied). */
fun checkRotational(activity: Activity): Boolean =
    storagePermissions().any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }

/** Runs [callback] off the main thread (directly when already off it). */
fun ensureBackgroundThread(callback: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) Thread { callback() }.start() else callback()
}

/** Hands [callback] whether the app is in night mode. */
fun nightMode(context: Context?, callback: (Boolean) -> Unit) =
    callback(context != null && ThemeUtils.checkNightMode(context))

@JvmName("nightModeOf")
fun Context?.nightMode(callback: (Boolean) -> Unit) = nightMode(this, callback)

/** Whether the user dismissed the partial-access strip on the home screen. */
var removeStrip: Boolean
    get() = AppThemePrefrences.GetBooleanSharedPreference(GlobalContextWrapper.getContext(), "REMOVE_STRIP", false)
    set(value) = AppThemePrefrences.SetBooleanSharedPreference(GlobalContextWrapper.getContext(), "REMOVE_STRIP", value)

/** Whether notifications are off, so the home screen asks for them. */
fun checkNotification(context: Context): Boolean = !NotificationManagerCompat.from(context).areNotificationsEnabled()

fun registerReceiverExported(context: Context?, receiver: BroadcastReceiver?, filter: IntentFilter) {
    if (context == null || receiver == null) return
    ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_EXPORTED)
}

fun drawableToBitmap(drawable: Drawable): Bitmap {
    if (drawable is BitmapDrawable && drawable.bitmap != null) return drawable.bitmap
    val bitmap = Bitmap.createBitmap(
        drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    return bitmap
}

/** A short toast on a background of colour resource [color]. */
fun showToast(context: Context?, color: Int, message: String?) {
    context ?: return
    val text = TextView(context)
    val pad = 12.dpToPx(context)
    text.setPadding(pad * 2, pad, pad * 2, pad)
    text.text = message
    text.setBackgroundColor(ContextCompat.getColor(context, color))
    @Suppress("DEPRECATION")
    Toast(context).apply { view = text; duration = Toast.LENGTH_SHORT }.show()
}

fun Context.deleteFromMediaStore(uri: Uri?) {
    uri ?: return
    try {
        contentResolver.delete(uri, null, null)
    } catch (e: Exception) {
        e.logException()
    }
}

fun Context.deleteFromMediaStore(path: String?) {
    path ?: return
    deleteFromMediaStore(path, MediaStore.Files.getContentUri("external"))
}

/** Loads an interstitial for non-premium users and hands it to [callback] (null when none fills). */
fun loadInterstitialAdWithoutEntryAdsEnable(context: Context?, adId: String?, callback: (InterstitialAd?) -> Unit) {
    if (context == null || adId == null || !ThemeUtils.isNotPremiumUser()) return
    loadInterstitialWithListener(context, adId, object : InterstitialAdLoadCallback() {
        override fun onAdLoaded(ad: InterstitialAd) = callback(ad)
        override fun onAdFailedToLoad(error: LoadAdError) = callback(null)
    })
}

fun loadInterstitialWithListener(context: Context, adId: String, listener: InterstitialAdLoadCallback) {
    InterstitialAd.load(context, adId, AdRequest.Builder().build(), listener)
}
