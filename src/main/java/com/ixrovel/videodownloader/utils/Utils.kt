/*
 * Shared helpers for the downloader's activities. The helpers cover device naming, fonts,
 * preferences, network checks, sharing, opening Instagram, notifications and feedback email. Most
 * of them are Context or Activity extensions. String and boolean preferences share the "pref"
 * file, while long values use a separate "downloader" file, so a key written through one pair
 * cannot be read through the other. getPrivateUrlData fetches a profile page and slices it by
 * fixed offsets around JSON keys. It stores the user name on DownloadManager, fetches the profile
 * image through ImageDetailsFetch, and reports the verified flag, image path and user through one
 * callback. The Instagram helpers check the installed package first and fall back to the store
 * page.
 */
package com.ixrovel.videodownloader.utils

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import com.ixrovel.videodownloader.InstaDownloaderApp
import com.ixrovel.videodownloader.R
import com.ixrovel.videodownloader.downloadmanager.DownloadManager
import com.ixrovel.videodownloader.downloadmanager.ImageDetailsFetch
import com.ixrovel.videodownloader.downloadmanager.VideoDetailsFetcher
import com.ixrovel.videodownloader.downloadmanager.VideoDetailsModel
import com.ixrovel.videodownloader.instagramdownloder.activity.InstagramTabActivity
import java.io.File
import java.io.IOException
import toast.ToastUtils
import web.PageFetcher

object Utils {


    /**
     * Uppercases only the first character: "maker" becomes "Maker", and a string whose first
     * character is already uppercase or is not a letter comes back unchanged. Null or empty input
     * gives "".
     */
    @JvmStatic
    fun capitalize(str: String?): String {
        if (str == null || str.isEmpty()) return ""
        val first = str[0]
        return if (Character.isUpperCase(first)) {
            str
        } else {
            Character.toUpperCase(first) + str.substring(1)
        }
    }



    /**
     * Avoids repeating the maker name. Manufacturer "maker" with model "X1" gives "Maker X1",
     * while model "maker X1" starts with it and gives "Maker X1" from the model alone.
     */
    @JvmStatic
    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        return if (model.lowercase().startsWith(manufacturer.lowercase())) {
            capitalize(model)
        } else {
            capitalize(manufacturer) + " " + model
        }
    }

}

/**
 * The base profile URL; the user name is appended to it elsewhere.
 */
const val appIs = "http://instagram.com/"


const val sharedPrefFile = "pref"
/**
 * The same string that StorageUtils reads to pick the public download folder name.
 */
const val CUSTOM_PATH_SAVE_KEY = "custom path"
const val DARK_MODE_SAVE_KEY = "dark mode"


const val FEEDBACK_EMAIL = "feedback@developer.example"
const val INSTAGRAM_DOWNLOADER_APP_EMAIL_SUBJECT = "Instagram downloader App feedback"
/**
 * The package checked by isAppInstalled and pinned with setPackage by the Instagram helpers.
 */
const val INSTA_PACKAGE = "com.instagram.android"

fun Activity.getActivityIsAlive(): Boolean {
    return !this.isDestroyed
}


/**
 * Uses the first child TextView whose text equals the toolbar title and stops there. If none
 * matches, the typeface is left alone.
 */
fun Toolbar.changeToolbarTypefaceOpenSensSemiBold() {
    for (i in 0 until childCount) {
        val view = getChildAt(i)
        if (view is TextView && view.text == title) {
            view.setTypefaceOpenSensSemiBold()
            break
        }
    }
}


/**
 * Loads the fixed regular font asset, while the semibold variant below takes its asset path from
 * the fontpath string resource. Each call creates a new Typeface.
 */
fun TextView.setTypefaceOpenSensRegular() {
    val typeface = Typeface.createFromAsset(
        context?.assets, "font/OpenSans-Regular.ttf"
    )
    setTypeface(typeface)
}


fun TextView.setTypefaceOpenSensSemiBold() {
    val typeface = Typeface.createFromAsset(
        context.assets, context.getString(R.string.fontpath)
    )
    setTypeface(typeface)
}


/**
 * The value parameter is the default returned when the key is missing from the "pref" file.
 */
fun Context.getStringSharedPreference(key: String?, value: String?): String? {
    val sp = getSharedPreferences(sharedPrefFile, Context.MODE_PRIVATE)
    return sp?.getString(key, value)
}


fun Context.getBooleanSharedPreference(key: String?, value: Boolean): Boolean? {
    val sp = getSharedPreferences(sharedPrefFile, Context.MODE_PRIVATE)
    return sp?.getBoolean(key, value)
}


/**
 * apply queues an asynchronous write, and the following commit writes the same edits
 * synchronously, so the call blocks until the write is on disk.
 */
fun Context.setStringSharedPreference(key: String?, value: String?) {
    val sp = getSharedPreferences(sharedPrefFile, Context.MODE_PRIVATE)
    val editor = sp?.edit()
    editor?.putString(key, value)
    editor?.apply()
    editor?.commit()
}


fun Context.setBooleanSharedPreference(key: String?, value: Boolean) {
    val sp = getSharedPreferences(sharedPrefFile, Context.MODE_PRIVATE)
    val editor = sp?.edit()
    editor?.putBoolean(key, value)
    editor?.apply()
    editor?.commit()
}

/**
 * Worked example: in "is_verified":true the index points at the i, and 11 key characters plus the
 * closing quote and colon bring it to index+13. Characters index+13 to index+16 are then "true".
 * Every path returns a non-null value.
 */
fun isVerified(page: String): Boolean? {
    val index = page.indexOf("is_verified")
    if (index < 0 || page.length < index + 17) return false

    // The slice skips the 11-character key plus two characters and reads the next four, compared
    // to "true" ignoring case. When the key is absent or the text is too short, the result is
    // false.
    return "true".equals(page.substring(index + 13, index + 17), true)
}

/**
 * Only IOException is caught, and it reports (false, "", ""). Every other exit reports the
 * verified flag, the image path or an empty string, and the user, which is null when no segment
 * was found.
 */
fun getPrivateUrlData(url: String?, callBack: ((Boolean, String, String?) -> Unit)) {

    try {
        val output =
            PageFetcher.connect(url)
                .userAgent("Mozilla/5.0 (Linux; Android 6.0; Nexus 5 Build/MRA58N) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/85.0.4183.121 Mobile Safari/537.36")
                .get()
                ?.toString()
        var subString: String? = null
        var user: String? = null
        var verified = false
        var imageName = ""
        if (output!!.contains("viewer_can_reshare")) {
            val startIndex = output.indexOf("viewer_can_reshare")
            val endIndex = output.indexOf("blocked_by_viewer")
            // The segment runs from the first "viewer_can_reshare" to the first
            // "blocked_by_viewer". The second key must come after the first, or substring throws.
            subString = output.substring(startIndex, endIndex)

            if (!TextUtils.isEmpty(subString)) {
                verified = isVerified(subString)!!
                // For "profile_pic_url":"U","username":"bob"}} the URL starts 18 past the key,
                // which is 15 characters plus ":", and ends 3 before username, which drops ",".
                // The user name starts 11 past "username", which is 8 characters plus ":", and the
                // last 4 characters of the segment are dropped.
                val imageUrl =
                    subString.substring(subString.indexOf("profile_pic_url") + 18, subString.indexOf("username") - 3)
                user =
                    subString.substring(subString.indexOf("username") + 11, subString.length - 4)
                // The user name is stored on DownloadManager before the image fetch starts, so it
                // is set even if the fetch fails.
                DownloadManager.setUserName(user)

                val fetchImage = ImageDetailsFetch()
                // Turns on the image cache before the fetch so the profile image is kept.
                fetchImage.saveImageCache(true)
                fetchImage.fetchImageDetails(imageUrl, object :
                    VideoDetailsFetcher.FetchDetailsListenerWithModel {
                    override fun onFetched(videoDetailsModel: VideoDetailsModel) {
                        // A successful image fetch reports the image path. onUnFetched reports
                        // back with an empty image path, and onPreFetch does nothing.
                        callBack.invoke(verified, videoDetailsModel.imagePath, user)
                    }

                    override fun onUnFetched(message: String) {
                        callBack.invoke(verified, imageName, user)
                    }

                    override fun onPreFetch() {

                    }

                })
            } else {
                callBack.invoke(verified, imageName, user)
            }

        } else {
            callBack.invoke(verified, imageName, user)
        }

    } catch (e: IOException) {
        callBack.invoke(false, "", "")
        e.printStackTrace()
    }
}


/**
 * Compares the current configuration orientation with portrait, so landscape and undefined
 * orientations both give false.
 */
fun Context.isScreenOrientationPortrait(): Boolean {
    val nightModeFlags: Int =
        resources.configuration.orientation

    return nightModeFlags == Configuration.ORIENTATION_PORTRAIT
}


/**
 * getApplicationInfo throws NameNotFoundException for a package it cannot find, and that exception
 * is turned into false.
 */
private fun Context.isAppInstalled(packages: String): Boolean {
    return try {
        packageManager.getApplicationInfo(packages, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}


fun AppCompatActivity.hideKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    //Find the currently focused view, so we can grab the correct window token from it.
    var view = currentFocus
    //If no view currently has focus, create a new one, just so we can grab a window token from it
    if (view == null) {
        view = View(this)
    }
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}


/**
 * Sends the store link as plain text without a chooser, so the system resolves the target app for
 * the intent.
 */
fun AppCompatActivity.shareApp() {
    val intent = Intent()
    intent.action = Intent.ACTION_SEND
    intent.putExtra(
        Intent.EXTRA_TEXT, "Hi , Please check out this Gallery app at:https://play.google.com/store/apps/details?id=" + this.packageName
    )
    intent.type = "text/plain"
    startActivity(intent)
}


fun Context.shareFile(imagePath: String?, type: String) {
    val intent = Intent(Intent.ACTION_SEND)
    if (type == "mp4"){
        intent.type = "video/*"
    } else {
        intent.type = "image/*"
    }
    val file = File(imagePath)
    intent.putExtra(
        Intent.EXTRA_STREAM,
        FileProvider.getUriForFile(applicationContext, "collagemaker.photoeditor.postcreator.provider", file)
    )
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startActivity(Intent.createChooser(intent, "Share image using"))
}


fun Context.shareInstagram(imagePath: String?, type: String) {
    if (isAppInstalled(INSTA_PACKAGE)) {
        val uriPath = FileProvider.getUriForFile(
            this, "collagemaker.photoeditor.postcreator.provider", File(imagePath)
        )
        val share = Intent(Intent.ACTION_VIEW)
        share.type = "$type/*"
        share.action = Intent.ACTION_SEND
        share.putExtra(Intent.EXTRA_STREAM, uriPath)
        share.setPackage(INSTA_PACKAGE)
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            startActivity(Intent.createChooser(share, "Share images..."))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            val appPackageName = "com.instagram.android"
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }

    } else {
        val appPackageName = "com.instagram.android"
        startActivity(
            Intent(
                Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=$appPackageName")
            )
        )
    }

}


/**
 * Returns false when there is no active network, and otherwise reports whether that network is
 * connected.
 */
fun Context.verifyAvailableNetwork(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetworkInfo = connectivityManager.activeNetworkInfo

    return (activeNetworkInfo != null && activeNetworkInfo.isConnected)
}


/**
 * Opens the profile URL for the given user name in the Instagram app. A null name becomes the text
 * "null" inside the URL.
 */
fun Context.viewOnInstagramUserPosts( username: String?) {
    if (isAppInstalled(INSTA_PACKAGE)) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://www.instagram.com/$username/")
        intent.setPackage(INSTA_PACKAGE)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            val appPackageName = "com.instagram.android"

            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=$appPackageName")))
        }

    } else {
        val appPackageName = "com.instagram.android"

        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=$appPackageName")))
    }

}

/**
 * instagramPage.toString() turns a null argument into the text "null", which is then parsed as the
 * URI.
 */
fun Context.viewOnInstagram(instagramPage: String?) {
    if (isAppInstalled(INSTA_PACKAGE)) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(instagramPage.toString())
        intent.setPackage(INSTA_PACKAGE)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            val appPackageName = "com.instagram.android"

            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=$appPackageName")))
        }

    } else {
        val appPackageName = "com.instagram.android"

        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=$appPackageName")))
    }

}

/**
 * Returns "" when the package manager cannot find this app's own package.
 */
fun Context.getAppVersionName(): String{
    return try {
        packageManager.getPackageInfo(packageName, 0).versionName
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        return ""
    }
}


/**
 * Mode 0 is Context.MODE_PRIVATE. value must not be null, because it is force-unwrapped before
 * being stored.
 */
fun Context.setLongSharedPreference(Key: String, value: Long?) {
    val sharedPreferences = getSharedPreferences("downloader", 0)
    val editor = sharedPreferences.edit()
    editor.putLong(Key, value!!)
    editor.apply()
}

/**
 * A missing key and a stored 0 both give 0, so callers cannot tell them apart.
 */
fun Context.getLongSharedPreference(Key: String): Long {
    val sharedPreferences = getSharedPreferences("downloader", 0)
    if (sharedPreferences.contains(Key)) return sharedPreferences.getLong(Key, 0)
    return 0
}


fun Context.copyToClipBoard(message: String?) {
    val clipboard: ClipboardManager = this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip: ClipData = ClipData.newPlainText("label", message)
    clipboard.setPrimaryClip(clip)
    ToastUtils.makeText(this,"URL has been copied to the clipboard").show()
}


/**
 * Passes the DownloadManager class and this context to the data library's isServiceRunning helper.
 */
fun Context.isServiceRunning(): Boolean {
    return com.ixrovel.datalibrary.utils.Utils.isServiceRunning(DownloadManager::class.java, this)
}


/**
 * Posts the ongoing "Downloading" notification with id 777, so each call replaces the previous
 * one. Tapping it opens InstagramTabActivity. Nothing is posted below Android O, because all of
 * the work sits inside the SDK check.
 */
fun Context.notifyLinkFromInstagram() {
    val notificationManager =
        InstaDownloaderApp.instance?.applicationContext?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // Registers two channels with the same visible name, low and high importance, before the
        // builder uses download_01.
        notificationManager.createNotificationChannel(
            NotificationChannel(
                "download_01",
                "Download Notification",
                NotificationManager.IMPORTANCE_LOW
            )
        )
        notificationManager.createNotificationChannel(
            NotificationChannel(
                "download_02",
                "Download Notification",
                NotificationManager.IMPORTANCE_HIGH
            )
        )

        val channel = notificationManager.getNotificationChannel("download_01")
        channel.setSound(null, null)


        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Builder(InstaDownloaderApp.instance!!.applicationContext, "download_01").setStyle(
                Notification.BigTextStyle()
            )

        } else {
            Notification.Builder(InstaDownloaderApp.instance?.applicationContext).setSound(null)
                .setPriority(Notification.PRIORITY_LOW)

        }
        val tabIntent = Intent(this, InstagramTabActivity::class.java)

        // FLAG_IMMUTABLE keeps the tap intent fixed, which Android 12 and later require every
        // PendingIntent to declare as mutable or immutable.
        val contentIntent =
            android.app.PendingIntent.getActivity(this, 0, tabIntent, PendingIntent.FLAG_IMMUTABLE)

        builder.setContentIntent(contentIntent)
            .setContentTitle("Downloading ").setSmallIcon(R.drawable.ic_launcher_round).setLargeIcon(
                BitmapFactory.decodeResource(
                    InstaDownloaderApp.instance?.applicationContext?.resources,
                    R.drawable.ic_launcher_round
                )
            ).setOngoing(true)

        notificationManager.notify(777, builder.build())
    }

}

/**
 * The mailto URI carries no address; the recipient comes from EXTRA_EMAIL. Any exception,
 * including having no email app, is swallowed, so the call silently does nothing.
 */
fun Activity.sendFeedbackEmail(subject: String, content: String) {
    try {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.Builder().scheme("mailto").build()
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(FEEDBACK_EMAIL))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, content)
        startActivity(Intent.createChooser(intent, "Send email..."))
    } catch (ignored: java.lang.Exception) {
    }
}
