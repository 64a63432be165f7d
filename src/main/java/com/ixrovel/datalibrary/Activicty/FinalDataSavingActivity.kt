/*
 * Shows an image that has just been saved. It reads a file path from the launching intent, has the
 * media scanner index the file, and loads a rounded thumbnail with Glide along with the file's
 * name and size. A horizontal row of share buttons calls back into onClick, which sends each
 * button type to one of four actions: a share aimed at one package, an email share, a generic
 * chooser, or a toast of the path. An aimed share first checks that its package is installed; if
 * not, it opens a dialog offering the store page or the generic chooser. Tapping the thumbnail
 * opens a full-screen zoomable view, which back or a tap closes again.
 */
package com.ixrovel.datalibrary.Activicty

import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.RequestOptions

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.github.chrisbanes.photoview.PhotoView
import com.ixrovel.datalibrary.adapter.ShareButtonAdapter
import com.ixrovel.themelibrary.MediaScanner
import com.ixrovel.themelibrary.RemotConfigUtils
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.extensions.getRobotoMedium
import com.ixrovel.themelibrary.isAppInstalled
import app.util.isNetworkConnected
import com.ixrovel.themelibrary.setNavigationOrStatusBarColor

import java.io.File
import java.text.DecimalFormat
import java.util.Locale

import kotlin.math.log10
import kotlin.math.pow

import app.download.NativeAdActivity
import common.R

import toast.ToastUtils

import rocks.photosgallery.appbase.PhotoAppBaseActivity

/**
 * Implements OnClickShareButton so the ShareButtonAdapter built in onCreate, which receives this
 * activity as its listener, reports button taps here.
 */
class FinalDataSavingActivity : NativeAdActivity(), ShareButtonAdapter.OnClickShareButton {

    /**
     * Set from the "path" intent extra in loadImageFromIntent. Every share method dereferences it
     * with !!, so sharing throws when the extra is missing.
     */
    private var filePath: String? = null

    /**
     * A file-scheme Uri used only for display by Glide and PhotoView; sharing builds its own
     * FileProvider content Uri from filePath instead.
     */
    private var fileUri: Uri? = null

    /**
     * Remote config flag read in onCreate that chooses between the music ad container and a native
     * ad.
     */
    private var musicNativeAdsEnabled: Boolean = false

    /**
     * Called only when the music ad flag is on and the music app is absent; premium users then get
     * the container hidden instead of shown.
     */
    private fun updateMusicNativeAdVisibility() {
        val musicNativeAdContainer = findViewById<View>(R.id.music_native_ad)
        if (ThemeUtils.isNotPremiumUser()) {
            musicNativeAdContainer.visibility = View.VISIBLE
        } else {
            musicNativeAdContainer.visibility = View.GONE
        }
    }

    private fun closeActivity() {
        finish()
    }

    private fun onHomeClicked() {
        openHomeActivity()
    }

    /**
     * The share buttons are hidden and the full-image layout, still showing its progress bar,
     * appears at once; after 500 ms on the main looper the image is set, the bar is hidden and the
     * layout fades in.
     */
    private fun showFullImage() {
        findViewById<LinearLayout>(R.id.button_layout).visibility = View.GONE
        findViewById<FrameLayout>(R.id.full_image_layout).visibility = View.VISIBLE

        Handler(Looper.getMainLooper()).postDelayed({
            findViewById<PhotoView>(R.id.full_image_view).setImageURI(fileUri)
            findViewById<ProgressBar>(R.id.full_image_progressbar).visibility = View.GONE
            findViewById<FrameLayout>(R.id.full_image_layout).animation =
                    AnimationUtils.loadAnimation(baseContext, R.anim.fade_in)
        }, 500)
    }

    /**
     * The full-image layout is visible whenever this tap can happen, so onBackPressed closes that
     * view rather than leaving the activity.
     */
    private fun onPhotoTapped() {
        onBackPressed()
    }

    private fun openPlayStore() {
        startActivity(
                Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=com.ixrovel.music")
                )
        )
    }

    /**
     * ACTION_SENDTO with a mailto Uri matches only mail handlers. The first match is then targeted
     * with an explicit component and the action is switched to ACTION_SEND so the attachment extra
     * is delivered to it. No match shows a toast.
     */
    private fun shareViaEmail() {
        val attachement = File(filePath!!)
        // The provider authority depends on the running package name, so each build must declare a
        // provider with the matching authority.
        val emailAppUri = if (packageName == "collagemaker.photoeditor.postcreator")
            FileProvider.getUriForFile(applicationContext, "collagemaker.photoeditor.postcreator.provider", attachement)
        else
            FileProvider.getUriForFile(applicationContext, "com.ixrovel.photosgallery.provider", attachement)

        val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "", null))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "")
        emailIntent.putExtra(Intent.EXTRA_TEXT, "")
        emailIntent.putExtra(Intent.EXTRA_STREAM, emailAppUri)
        val pm = packageManager
        val matches = pm.queryIntentActivities(emailIntent, 0)
        var best: ResolveInfo? = null
        if (matches.isEmpty()) {
            Toast.makeText(baseContext, "please install email ", Toast.LENGTH_SHORT).show()
        } else {
            best = matches[0]
            val className = best.activityInfo.name
            val packageName = best.activityInfo.packageName
            emailIntent.action = Intent.ACTION_SEND
            emailIntent.component = ComponentName(packageName, className)
            startActivity(emailIntent)
        }
    }

    private fun shareToOtherApps() {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "image/*"
        val attachement = File(filePath!!)
        val photoURI = if (packageName == "collagemaker.photoeditor.postcreator")
            FileProvider.getUriForFile(applicationContext, "collagemaker.photoeditor.postcreator.provider", attachement)
        else
            FileProvider.getUriForFile(applicationContext, "com.ixrovel.photosgallery.provider", attachement)
        shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI)
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(shareIntent, "Share images..."))
    }

    /**
     * packages is the target app id and notInstalledAppName is the button's enum name shown in the
     * fallback dialog.
     */
    private fun shareImage(packages: String, notInstalledAppName: String) {
        var isAppInstalled = this.isAppInstalled(packages)

        if (isAppInstalled) {
            val attachement = File(filePath!!)
            val photoURI = if (packageName == "collagemaker.photoeditor.postcreator")
                FileProvider.getUriForFile(applicationContext, "collagemaker.photoeditor.postcreator.provider", attachement)
            else
                FileProvider.getUriForFile(applicationContext, "com.ixrovel.photosgallery.provider", attachement)

            val sendIntent = Intent(Intent.ACTION_VIEW)
            sendIntent.type = "image/*"
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.putExtra(Intent.EXTRA_STREAM, photoURI)
            // Restricting the intent to one package means the chooser offers only that app; if
            // nothing handles it, ActivityNotFoundException is caught and only printed.
            sendIntent.setPackage(packages)
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                startActivity(Intent.createChooser(sendIntent, "Share images..."))
            } catch (ex: android.content.ActivityNotFoundException) {
                ex.printStackTrace()
            }
        } else {
            showDialogForInstalledApp(notInstalledAppName, packages)
        }
    }


    /**
     * Builds the store page Uri from the package id passed in by the dialog's download button.
     */
    private fun openStoreForPackage(packages: String) {
        startActivity(
                Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=${packages}")
                )
        )

    }

    private fun onOtherShareClicked() {
        shareToOtherApps()
    }

    private fun dismissDialog(dialog: Dialog) {
        dialog.dismiss()
    }

    /**
     * Must run after setContentView, because every lookup here expects the view to exist in
     * activity_final_data_saving.
     */
    private fun setListener() {
        findViewById<ImageView>(R.id.back).setOnClickListener { closeActivity() }

        findViewById<ImageView>(R.id.home).setOnClickListener { onHomeClicked() }

        findViewById<LinearLayout>(R.id.image_holder).setOnClickListener { showFullImage() }

        findViewById<PhotoView>(R.id.full_image_view).setOnViewTapListener { _, _, _ -> onPhotoTapped() }

        findViewById<Button>(R.id.btn_install).setOnClickListener { openPlayStore() }
    }

    /**
     * appName must be non-empty, since its first character is read directly. For example,
     * "WHATSAPP" becomes "Whatsapp is not Installed" and "DOWNLOAD WHATSAPP".
     */
    private fun showDialogForInstalledApp(appName: String, packages: String) {
        val dialog: Dialog?
        dialog = Dialog(this)
        dialog.setContentView(R.layout.show_app_installed_dilaog)
        val tv1Name =
            appName[0] + appName.substring(1).lowercase(Locale.getDefault())
        dialog.findViewById<TextView>(R.id.tv_1).text = "$tv1Name is not Installed"
        val tv2Name =
            appName[0] + appName.substring(1).lowercase(Locale.getDefault())
        dialog.findViewById<TextView>(R.id.tv_2).text =
            "Download $tv2Name or share with other\napps"
        dialog.findViewById<TextView>(R.id.tv_3).text = "DOWNLOAD ${appName.uppercase(Locale.getDefault())}"
        dialog.findViewById<TextView>(R.id.tv_3)
            .setOnClickListener { openStoreForPackage(packages) }
        // The other-share option opens the generic chooser but leaves the dialog open; only tv_5
        // dismisses it.
        dialog.findViewById<TextView>(R.id.tv_4).setOnClickListener { onOtherShareClicked() }
        dialog.findViewById<TextView>(R.id.tv_5).setOnClickListener { dismissDialog(dialog) }
        dialog.show()
    }

    /**
     * digitGroups is the floor of log base 1024 of size. For 1,500,000 bytes, 6.176 / 3.010 gives
     * 2, so 1500000 / 1048576 = 1.43 formats as "1.4 MB". Zero or negative sizes return "0" with
     * no unit.
     */
    private fun formatFileSize(size: Long): String? {
        return try {
            if (size <= 0) return "0"
            val units = arrayOf("B", "kB", "MB", "GB", "TB")
            val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
            DecimalFormat("#,##0.#").format(
                    size / 1024.0.pow(digitGroups.toDouble())
            ) + " " + units[digitGroups]
        } catch (e: Exception) {
            null
        }
    }

    private fun openHomeActivity() {

        try {
            val homeIntent = Intent(this, PhotoAppBaseActivity::class.java)
            // NEW_TASK with CLEAR_TASK empties the current task so the base gallery activity
            // becomes its only entry; any launch failure is silently ignored.
            homeIntent.flags =
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(homeIntent)
            finish()
        } catch (e: Exception) {
        }
    }

    /**
     * Requires the "path" extra: file!!.length() below throws without it.
     */
    private fun loadImageFromIntent() {
        filePath = intent.getStringExtra("path")
        // Scanning makes the saved file visible to media queries before it is shown or shared.
        MediaScanner(this).scan(filePath)


        val file: File? = filePath?.let { File(it) }

        fileUri = Uri.fromFile(file)

        Glide.with(this)
                .load(fileUri)
                .apply(
                        RequestOptions()
                                .transform(CenterCrop(), RoundedCorners(16))
                )
                .into(findViewById<ImageView>(R.id.show_edit_image))

        // The progress bar is swapped for the thumbnail and search icon after a fixed 500 ms,
        // whether or not Glide has finished loading.
        findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE

        Handler(Looper.getMainLooper()).postDelayed({
            findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
            findViewById<ImageView>(R.id.show_edit_image).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.search).visibility = View.VISIBLE
        }, 500)


        findViewById<TextView>(R.id.file_name)?.text = file?.name

        findViewById<TextView>(R.id.file_name)?.getRobotoMedium()

        findViewById<TextView>(R.id.file_size)?.getRobotoMedium()
        findViewById<TextView>(R.id.file_size)?.text = formatFileSize(file!!.length())

    }

    /**
     * Each social button passes its enum name, such as "INSTAGRAM", as the display name used if
     * the app is missing.
     */
    override fun onClick(buttonName: ShareButtonAdapter.ButtonType) {

        when (buttonName) {

            ShareButtonAdapter.ButtonType.INSTAGRAM -> {
                shareImage(packages = "com.instagram.android", buttonName.name)
            }

            ShareButtonAdapter.ButtonType.MESSENGER -> {
                shareImage(packages = "com.facebook.orca", buttonName.name)
            }

            ShareButtonAdapter.ButtonType.TWITTER -> {
                shareImage(packages = "com.twitter.android", buttonName.name)
            }

            ShareButtonAdapter.ButtonType.WHATSAPP -> {
                shareImage(packages = "com.whatsapp", buttonName.name)
            }

            ShareButtonAdapter.ButtonType.FACEBOOK -> {
                //FACEBOOK
                shareImage(packages = "com.facebook.katana", buttonName.name)
            }

            ShareButtonAdapter.ButtonType.E_MAIL -> {
                shareViaEmail()
            }

            ShareButtonAdapter.ButtonType.OTHER -> {
                shareToOtherApps()
            }


            // Saving has already happened, so this button only reports the stored path.
            ShareButtonAdapter.ButtonType.SAVE -> {
                ToastUtils.makeToast(this, filePath.toString()).show()
            }
        }

    }

    /**
     * Back first closes an open full-image view and restores the share buttons; only a second back
     * leaves the activity.
     */
    override fun onBackPressed() {
        if (findViewById<FrameLayout>(R.id.full_image_layout).visibility == View.VISIBLE) {
            findViewById<FrameLayout>(R.id.full_image_layout).animation = AnimationUtils.loadAnimation(baseContext, R.anim.fade_out)
            findViewById<FrameLayout>(R.id.full_image_layout).visibility = View.GONE
            findViewById<LinearLayout>(R.id.button_layout).visibility = View.VISIBLE
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_final_data_saving)


        setNavigationOrStatusBarColor()

        var shareButtonRv = findViewById<RecyclerView>(R.id.share_Button_rv)
        shareButtonRv.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        shareButtonRv.adapter = ShareButtonAdapter(this, this)
        // The music ad flag is read before the branch below. If it is on and the music app is
        // absent, the music container is used; otherwise the Google native ad flag is stored in
        // adLoaded and an ad loads only when the network is connected.
        musicNativeAdsEnabled =  RemotConfigUtils.getMusicNativeAdsEnableValue(this)
        bindViews()
        if (musicNativeAdsEnabled && !this.isAppInstalled("com.ixrovel.music")) {
            updateMusicNativeAdVisibility()
        } else {
            adLoaded = RemotConfigUtils.getGoogleNativeAdsEnableValue(this)
            if (adLoaded && isNetworkConnected()) {
                loadNativeAd()
            }
        }
        // The image must be loaded before the listeners are set so that filePath and fileUri are
        // ready for the first tap.
        loadImageFromIntent()
        setListener()

    }

    override fun onDestroy() {
        // The native ad is released before the activity is torn down.
        nativeAd?.destroy()
        super.onDestroy()
    }

    companion object
}
