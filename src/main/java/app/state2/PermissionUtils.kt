/*
 * Storage-permission helpers for checking, showing a rationale and requesting. They use the media
 * permissions on API 33 and later and the legacy read/write storage permissions before that.
 * Permission requests and the settings screen both use request code 120, so their results arrive
 * under the same code.
 */
package app.state2

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.annotation.ChecksSdkIntAtLeast
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import java.util.Random
import pub.devrel.easypermissions.EasyPermissions

private var STORAGE_PERMISSIONS = arrayOf(
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
)

@RequiresApi(33)
private var MEDIA_PERMISSIONS = arrayOf(
    Manifest.permission.READ_MEDIA_IMAGES,
    Manifest.permission.READ_MEDIA_VIDEO
)

// Request code for permission and settings results
private const val takePhotoRequestCode = 120
private val STORAGE_RATIONALE = "Please allow read access of files."

fun Context.hasStoragePermission(): Boolean {
    if (isAndroid13OrLater()) {
        return EasyPermissions.hasPermissions(this, *MEDIA_PERMISSIONS)
    } else {
        return EasyPermissions.hasPermissions(this, *STORAGE_PERMISSIONS)
    }
}

/**
 * On API 33 and later this is true only if the rationale applies to both images and video. On
 * earlier versions only the write permission is checked.
 */
fun Activity.shouldShowRationale(): Boolean {
    if (isAndroid13OrLater()) {
        return ActivityCompat.shouldShowRequestPermissionRationale(
            this,
            Manifest.permission.READ_MEDIA_IMAGES
        )
                && ActivityCompat.shouldShowRequestPermissionRationale(
            this,
            Manifest.permission.READ_MEDIA_VIDEO
        )
    } else {
        return ActivityCompat.shouldShowRequestPermissionRationale(
            this, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }
}

/**
 * The annotation lets lint treat a true result as proof that API 33 calls are allowed.
 */
@ChecksSdkIntAtLeast(api = Build.VERSION_CODES.TIRAMISU)
fun isAndroid13OrLater(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}

fun Activity.isActivityDestroyed(): Boolean {
    return isDestroyed
}

fun Activity.openAppSettings() {
    // Opens this app's details page in system settings. runCatching swallows any failure to start
    // it.
    runCatching {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", applicationContext.packageName, null)
        )
        startActivityForResult(intent, takePhotoRequestCode)
    }
}

fun Activity.requestStoragePermission() {
    if (isAndroid13OrLater()) {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO),
            takePhotoRequestCode
        )
    } else {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            takePhotoRequestCode
        )
    }
}

/**
 * nextInt(199999) gives 0 to 199998, so the result lies in 1 to 199999.
 */
fun randomRequestCode(): Int {
    return Random().nextInt(199999) + 1
}
