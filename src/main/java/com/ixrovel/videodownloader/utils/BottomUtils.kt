/*
 * Builds bottom-sheet dialogs for the downloader and fills a media detail card. Each dialog
 * inflates its layout, wraps it in a BottomSheetDialog with the bottomTheme style and shows it
 * before filling views, so the content is filled while the sheet is already on screen. For users
 * who are not premium, a large native ad is shown only when NativeAdSingleton already holds one,
 * and then the singleton is asked to reload into the same container. The multi-URL sheet hands the
 * edited title back through a callback and closes itself, while the web-URI sheet is returned to
 * its caller still open.
 */
package com.ixrovel.videodownloader.utils

import android.content.Context
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixrovel.themelibrary.LoadLargeNativeAd
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.ad.NativeAdSingleton
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible
import com.ixrovel.themelibrary.extensions.isFile
import com.ixrovel.themelibrary.extensions.loadImageOptionalCenterCrop
import com.ixrovel.themelibrary.extensions.loadUriWithCircleShape
import com.ixrovel.themelibrary.getActivity
import com.ixrovel.videodownloader.InstaDownloaderApp
import com.ixrovel.videodownloader.R
import com.ixrovel.videodownloader.downloadmanager.VideoDetailsModel

const val VIDEO_DETAIL = "videoDetailsModel"
/**
 * Fills a detail card from the model and wires its download button to the callback. The model and
 * its type must be non-null, because the png check force-unwraps the comparison result and throws
 * otherwise.
 */
private fun View.show(videoDetailsModel: VideoDetailsModel?,callback: () -> Unit) {

    findViewById<TextView>(R.id.tv_name)?.text = videoDetailsModel?.title

    findViewById<ImageView>(R.id.iv_thumbnail)?.setImageBitmap(videoDetailsModel?.bitmap)

    // Image entries hide the duration row. The duration text is still set just below, so hiding
    // the row does not clear its value.
    if (videoDetailsModel?.type?.equals("png")!!)
    {
        findViewById<TextView>(R.id.tv_duration)?.visibility = View.GONE
    }

    findViewById<TextView>(R.id.tv_duration)?.text = videoDetailsModel?.duration

    // The byte count is formatted with Formatter.formatShortFileSize against the application
    // instance. A null size leaves the let block out, so the template renders the word null after
    // "Size".
    findViewById<TextView>(R.id.tv_size)?.text = "Size ${videoDetailsModel?.size?.let { Formatter.formatShortFileSize(InstaDownloaderApp.instance, it.toLong()) }}"

    findViewById<TextView>(R.id.tv_type)?.text = videoDetailsModel?.type

    // This lookup is not null-safe, so the inflated card must contain tv_download.
    val downloadBtn = findViewById<TextView>(R.id.tv_download)
    downloadBtn.setOnClickListener {
        callback.invoke()
    }

}

/**
 * The dialog is already showing when it is returned, and the caller owns dismissing it.
 */
fun Context.showBottomSheetLoadWebUri(): BottomSheetDialog {

    val view = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_web_view_uri_loader, null)
    val dialog = BottomSheetDialog(this, R.style.bottomTheme)
    dialog.setContentView(view)
    dialog.show()

    // The ad view is filled only when a cached native ad exists; otherwise its container is hidden
    // so no empty slot remains.
    if (ThemeUtils.isNotPremiumUser()){
        if (NativeAdSingleton.nativeAd != null){
            view?.findViewById<FrameLayout?>(R.id.native_layout2)?.beVisible()
            val nativeAd = LoadLargeNativeAd(getActivity())
            nativeAd.intiView(view)
            nativeAd.setNativeAdId(true)
        }else{
            view?.findViewById<FrameLayout?>(R.id.native_layout2)?.beGone()
        }
        // The reload runs whether or not an ad was just shown, as long as the layout has the
        // container, so a later sheet can find a cached ad.
        if (view?.findViewById<FrameLayout?>(R.id.native_layout2) != null) {
            NativeAdSingleton.reloadAd(view.findViewById<FrameLayout>(R.id.native_layout2))
        }
    }

    return dialog

}



/**
 * Returns without showing anything when the receiver is null or the activity is no longer alive,
 * so no dialog is attached to a finished window.
 */
fun Context?.showMultiUrlBottomSheet(profilePath:String?,profileUrl:String?,userName:String?,titleName:String?,videoDetailsModel: VideoDetailsModel?,callbacks: (title:String) -> Unit) {
    if (this == null || !ThemeUtils.getActivityIsAlive(getActivity())) return
    val view = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_multi_url_loader, null)
    val dialog = BottomSheetDialog(this, R.style.bottomTheme)
    dialog.setContentView(view)
    dialog.show()

    view?.findViewById<ImageView?>(R.id.iv_download_file_thumbnail)
        ?.loadImageOptionalCenterCrop(videoDetailsModel?.imagePath)

    // A local profile file wins when its path is non-empty and the file exists. Otherwise the
    // remote URL is loaded, and both branches use the default profile icon as the placeholder.
    if (!profilePath.isNullOrEmpty() && profilePath.isFile()?.exists()!!) {
        view?.findViewById<ImageView?>(R.id.profileImage)
            ?.loadUriWithCircleShape(profilePath, R.drawable.ic_icon_profile)
    }
    else {
        // profile image
        view?.findViewById<ImageView?>(R.id.profileImage)
            ?.loadUriWithCircleShape(profileUrl, R.drawable.ic_icon_profile)
    }


    view?.findViewById<TextView?>(R.id.userName)?.text = userName
    view?.findViewById<EditText?>(R.id.title)?.setText(titleName)


    if (ThemeUtils.isNotPremiumUser()){
        if (NativeAdSingleton.nativeAd != null){
            view?.findViewById<FrameLayout?>(R.id.native_layout)?.beVisible()
            val nativeAd = LoadLargeNativeAd(getActivity())
            nativeAd.intiView(view)
            nativeAd.setNativeAdId(true)
        }else{
            view?.findViewById<FrameLayout?>(R.id.native_layout)?.beGone()
        }
        if (view?.findViewById<FrameLayout?>(R.id.native_layout) != null) {
            NativeAdSingleton.reloadAd(view.findViewById<FrameLayout>(R.id.native_layout))
        }
    }

    // Reads the title the user may have edited, passes it to the callback, then dismisses the
    // sheet. The title field must exist in the layout, because the value is force-unwrapped.
    view?.findViewById<TextView?>(R.id.tv_download)?.setOnClickListener {
        val title = view.findViewById<EditText?>(R.id.title)?.text?.toString()
        callbacks.invoke(title!!)
        dialog.dismiss()
    }
}
