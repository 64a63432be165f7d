package app.state2

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.core.os.UserManagerCompat
import com.ixrovel.getPathForAndroid11HiderxImages
import com.ixrovel.getPathForAndroid11HiderxVideo
import java.net.URLConnection

/** Where the app's media live in storage. */
object StoragePaths {

    /**
     * Runs [block] once the device's credential storage (preferences, databases) is unlocked:
     * at once when it is, otherwise on the first ACTION_USER_UNLOCKED broadcast.
     */
    @JvmStatic
    fun runOnStorageReady(activity: Activity, block: () -> Unit) {
        if (UserManagerCompat.isUserUnlocked(activity)) {
            block()
            return
        }
        val app = activity.applicationContext
        ContextCompat.registerReceiver(app, object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                app.unregisterReceiver(this)
                block()
            }
        }, IntentFilter(Intent.ACTION_USER_UNLOCKED), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    /** The media-store table a file at [path] is listed in: images, videos, or all files. */
    @JvmStatic
    fun getContentUri(path: String?): Uri {
        val type = path?.let { URLConnection.guessContentTypeFromName(it) } ?: ""
        return when {
            type.startsWith("image/") -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            type.startsWith("video/") -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            else -> MediaStore.Files.getContentUri("external")
        }
    }

    /** The vault's video folder on Android 11 and later (Documents/Gallery Hiderx Files/Videos). */
    @JvmStatic
    fun getPrivateVideoPath(context: Context?): String = getPathForAndroid11HiderxVideo(context)

    /** The vault's photo folder on Android 11 and later (Documents/Gallery Hiderx Files/Images). */
    @JvmStatic
    fun getPrivatePhotoPath(context: Context?): String = getPathForAndroid11HiderxImages(context)

    /** Where the video list's lock action copies videos to: the vault's video folder. */
    @JvmStatic
    fun getRestoreDir(context: Context?): String = getPathForAndroid11HiderxVideo(context)
}
