/*
 * Builds and shows Material bottom sheets and one plain dialog: an exit prompt with an optional
 * large native ad, a clear-history confirmation, an app promotion dialog, a video quality picker,
 * image and video option menus, a network notice, a sort picker and a notification note. Most
 * functions inflate a layout, set it as the dialog content, show the dialog and then attach click
 * listeners. Every handler dismisses its dialog and reports the choice through a lambda or a
 * listener interface declared in BottomSheetUtils. No dialog is kept between calls, so each call
 * builds a fresh sheet. The sort picker reads the saved sort under SAVE_SORT_TYPE to pre-check one
 * box.
 */
package com.ixrovel.themelibrary

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixrovel.themelibrary.BottomSheetUtils.OnMoreOptionListener
import com.ixrovel.themelibrary.BottomSheetUtils.OnSortByListener
import com.ixrovel.themelibrary.BottomSheetUtils.OnVideoFormatMimeTypeListener
import com.ixrovel.themelibrary.binds.onClick
import com.ixrovel.themelibrary.databinding.NotificationBottomSheetBinding
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible
import java.io.File

/**
 * Shared factory for the exit, confirmation and notification sheets, so they all use
 * CustomBottomSheetDialogTheme. The activity must be non-null, because the !! throws
 * NullPointerException before any dialog is built.
 */
fun createBottomSheet(activity: Activity?): BottomSheetDialog {
    return BottomSheetDialog(activity!!, R.style.CustomBottomSheetDialogTheme)
}


 fun exitNativeAdBottomSheet(activity: Activity?,unifiedNativeAd:NativeAd?) {

     // The layout is inflated before the dialog exists. It becomes the content only when inflation
     // returned a view.
     val mBottomSheetLayout: View? = activity?.layoutInflater?.inflate(R.layout.exit_native_ad_screen_second, null)
     val bottomSheetDialog = createBottomSheet(activity)
     if (mBottomSheetLayout != null) {
         bottomSheetDialog.setContentView(mBottomSheetLayout)
     }
     bottomSheetDialog.show()

         // The large native ad setup runs only when an ad object is passed. Otherwise the layout
         // is shown without it.
         if (unifiedNativeAd!=null){
             val adLarge = LoadLargeNativeAd(activity)
             adLarge.intiView(mBottomSheetLayout)
             adLarge.setNativeAdId(true)
         }


     // Each of the four exit controls is wired only if the inflated layout contains it. All of
     // them close the sheet. Only tvTapExit and exit also finish the activity, and only tvTapExit
     // logs an analytics event first.
     if (bottomSheetDialog.findViewById<TextView>(R.id.tvTapExit) != null) {
         bottomSheetDialog.findViewById<TextView>(R.id.tvTapExit)?.setOnClickListener {
             bottomSheetDialog.dismiss()
             activity?.apply {
                 FirebaseAnalyticsUtils.sendEvent(this, "TAP_TO_EXIT_CLICK", "TAP_TO_EXIT")
                 finish()
             }
         }
     }
     if (bottomSheetDialog.findViewById<TextView>(R.id.notnowExit) != null) {
         bottomSheetDialog.findViewById<TextView>(R.id.notnowExit)?.setOnClickListener {
            bottomSheetDialog.dismiss()
         }
     }

     if (bottomSheetDialog.findViewById<TextView>(R.id.exit) != null) {
         bottomSheetDialog.findViewById<TextView>(R.id.exit).onClick {
             bottomSheetDialog.dismiss()
             activity?.finish()
         }
     }
     if (bottomSheetDialog.findViewById<TextView>(R.id.cancel) != null) {
         bottomSheetDialog.findViewById<TextView>(R.id.cancel).onClick {
             bottomSheetDialog.dismiss()
         }
     }

}


/**
 * Shows a bottom sheet asking the user to clear the search history.
 *
 * [callbacks] runs after the user confirms with the ok button.
 * */
fun Activity.showDialogConfirmBottomSheet(callbacks: () -> Unit) {

        // The offline-status layout is reused here. Its heading and message are overwritten below
        // with the clear-history strings.
        val bottomSheet = layoutInflater.inflate(R.layout.bs_offlinestatus, null)

        val dialog =
            createBottomSheet(this)

        dialog.setContentView(bottomSheet)

        dialog.show()

        dialog.setCanceledOnTouchOutside(true)

        val bsCancel = dialog.findViewById<ImageView>(R.id.bs_cancel)

        // The layout must contain bs_cancel and ok. The !! on either view throws if it is missing.
        bsCancel!!.setOnClickListener {

            dialog.dismiss()

        }

        val ok = dialog.findViewById<Button>(R.id.ok)

        val notificationTitleText = dialog.findViewById<TextView>(R.id.txtHeading)

        if (notificationTitleText != null) {
            notificationTitleText.text = resources.getString(R.string.clear_history).toString()
        }

        val notificationInfoText = dialog.findViewById<TextView>(R.id.message)

        if (notificationInfoText != null) {
            notificationInfoText.text = resources.getString(R.string.delete_your_search_hostory).toString()
        }


        // The sheet is dismissed before callbacks runs, so the callback never sees the sheet still
        // open.
        ok!!.setOnClickListener {
            dialog.dismiss()
            callbacks.invoke()
        }
}

/**
 * Uses a plain Dialog with a transparent window background instead of a bottom sheet, so only the
 * layout's own shape is visible.
 */
fun Context.showDialogForVideoDownloader(packageName: String?,update:Boolean,appInstall:Boolean) {
    with(Dialog(this)) {
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setContentView(R.layout.video_downloder_ad)
        findViewById<ImageView>(R.id.adIcon)?.setImageResource(R.drawable.video_downloader)
        findViewById<TextView>(R.id.tvContent)?.text= "Download videos, watch video, whatsapp status videos, privacy"
        findViewById<TextView>(R.id.tvTitle)?.text= "All Video downloader"
        // The button reads "Update" only when update is false and appInstall is true. For example,
        // update=false with appInstall=true gives "Update", while update=true gives "Free
        // Download" whatever appInstall is.
        if(!update && appInstall)
        {
            findViewById<Button>(R.id.download_app)?.text ="Update"
        }
        else
        {
            findViewById<Button>(R.id.download_app)?.text ="Free Download"
        }
        show()
        // The listener is attached after show(). The click dismisses first and then opens the
        // store page only when ThemeUtils reports that the activity from getActivity() is alive.
        findViewById<Button>(R.id.download_app)?.setOnClickListener {
            dismiss()
            if (ThemeUtils.getActivityIsAlive(this@showDialogForVideoDownloader.getActivity())) {
                this@showDialogForVideoDownloader.getActivity()?.let { mActivity->
                    mActivity.gotoPlayStore(packageName)
                }
            }
        }
    }
}

/**
 * These are mutable top-level values, not constants. The quality sheet passes their current values
 * (0 to 3 as declared) to onClickMimeType, so reassigning one changes what every listener
 * receives.
 */
var AUTO = 0
var HD_1080_P = 1
var SD_720_P = 2
var _640_P = 3

/**
 * Each of the four rows maps to one of the values above. The listener is called before the sheet
 * is dismissed.
 */
fun Context.showVideoQualityBottomSheet(onVideoFormatMimeTypeListener: OnVideoFormatMimeTypeListener) {

        val mBottomSheetDialog: BottomSheetDialog

        val bottomSheet = LayoutInflater.from(this).inflate(R.layout.quality_option, null)

        mBottomSheetDialog = BottomSheetDialog(this, R.style.moreOptionTheme)

        mBottomSheetDialog.setContentView(bottomSheet)

        mBottomSheetDialog.show()

        mBottomSheetDialog.findViewById<TextView>(R.id.tvAuto)?.setOnClickListener {
            onVideoFormatMimeTypeListener.onClickMimeType(AUTO)
            mBottomSheetDialog.dismiss()
        }

        mBottomSheetDialog.findViewById<TextView>(R.id.tvHcv)?.setOnClickListener {
            onVideoFormatMimeTypeListener.onClickMimeType(HD_1080_P)
            mBottomSheetDialog.dismiss()
        }

        mBottomSheetDialog.findViewById<TextView>(R.id.tvAvc)?.setOnClickListener {
            onVideoFormatMimeTypeListener.onClickMimeType(SD_720_P)
            mBottomSheetDialog.dismiss()
        }

        mBottomSheetDialog.findViewById<TextView>(R.id.tvMPEG4)?.setOnClickListener {
            onVideoFormatMimeTypeListener.onClickMimeType(_640_P)
            mBottomSheetDialog.dismiss()
        }
}

 fun Context.showImageMoreOptions(path: String?, onMoreOptionListener: OnMoreOptionListener?) {

        val mBottomSheetDialog: BottomSheetDialog

        val bottomSheet = LayoutInflater.from(this).inflate(R.layout.more_option_sheet_for_image, null)

        mBottomSheetDialog = BottomSheetDialog(this, R.style.moreOptionTheme)
        // A null path throws NullPointerException in the File constructor before any listener is
        // attached.
        val  mFile : File = File(path)

        mBottomSheetDialog.setContentView(bottomSheet)
        mBottomSheetDialog.show()

        // The name is shown only for a file that exists. Otherwise the filename view keeps its
        // layout text.
        if (mFile.exists()){
            bottomSheet?.findViewById<TextView>(R.id.filename)?.text = mFile.name
        }

        // These six rows are required, so a missing view throws through !!. The slide-show row is
        // optional. With a null listener, each click still logs its event and dismisses the sheet.
        bottomSheet.findViewById<TextView>(R.id.tvLock)!!.setOnClickListener {
            FirebaseAnalyticsUtils.sendEvent(bottomSheet?.context,"MORE_FULL_SCREEN_IMAGE","LOCK")
            onMoreOptionListener?.onClickLock()
            mBottomSheetDialog.dismiss()
        }

        bottomSheet.findViewById<TextView>(R.id.tvResize)!!.setOnClickListener {
            FirebaseAnalyticsUtils.sendEvent(bottomSheet?.context,"MORE_FULL_SCREEN_IMAGE","RESIZE")
            onMoreOptionListener?.onClickReSize()
            mBottomSheetDialog.dismiss()
        }

        bottomSheet.findViewById<TextView>(R.id.tvCopyTo)!!.setOnClickListener {
            FirebaseAnalyticsUtils.sendEvent(bottomSheet?.context,"MORE_FULL_SCREEN_IMAGE","COPY_TO")
            onMoreOptionListener?.onClickCopyTo()
            mBottomSheetDialog.dismiss()
        }

        bottomSheet.findViewById<TextView>(R.id.tvDetail)!!.setOnClickListener {
            FirebaseAnalyticsUtils.sendEvent(bottomSheet?.context,"MORE_FULL_SCREEN_IMAGE","DETAIL")
            onMoreOptionListener?.onClickDetails()
            mBottomSheetDialog.dismiss()
        }

        bottomSheet.findViewById<TextView>(R.id.tvMoveTo)!!.setOnClickListener {
            FirebaseAnalyticsUtils.sendEvent(bottomSheet?.context,"MORE_FULL_SCREEN_IMAGE","MOVE_TO")
            onMoreOptionListener?.onclickMoveTo()
            mBottomSheetDialog.dismiss()
        }

        bottomSheet.findViewById<TextView>(R.id.tvRename)!!.setOnClickListener {
            FirebaseAnalyticsUtils.sendEvent(bottomSheet?.context,"MORE_FULL_SCREEN_IMAGE","RENAME")
            onMoreOptionListener?.onClickRename()
            mBottomSheetDialog.dismiss()
        }

        bottomSheet.findViewById<TextView>(R.id.tvSlideShow)?.setOnClickListener {
            FirebaseAnalyticsUtils.sendEvent(bottomSheet?.context,"MORE_FULL_SCREEN_IMAGE","SLIDE_SHOW")
            onMoreOptionListener?.onClickSlidShow()
            mBottomSheetDialog.dismiss()
        }

}

 fun Context.showVideoMoreOption(fileName: String?, onMoreOptionListener: OnMoreOptionListener?) {

        val mBottomSheetDialog: BottomSheetDialog

        val bottomSheet = LayoutInflater.from(this).inflate(R.layout.more_option_sheet_for_video, null)

        mBottomSheetDialog = BottomSheetDialog(this, R.style.moreOptionTheme)

        mBottomSheetDialog.setContentView(bottomSheet)
        mBottomSheetDialog.show()

        // A null fileName sets the text view to null, which leaves it empty.
        bottomSheet?.findViewById<TextView>(R.id.fileName)?.text = fileName

        // The trim row is made visible only when this version check passes. Otherwise its
        // visibility stays as inflated, but its click listener is still attached.
        if (ThemeUtils.isGreaterThanEqualsLollipop()) {
            bottomSheet?.findViewById<LinearLayout>(R.id.tvTrimVideo)?.beVisible()
        }


        bottomSheet?.findViewById<LinearLayout>(R.id.tvTrimVideo)?.setOnClickListener {
            FirebaseAnalyticsUtils.sendEvent(bottomSheet?.context,"MORE_FULL_SCREEN_VIDEO","TRIM VIDEO")
            onMoreOptionListener?.onClickTrimVideo()
            mBottomSheetDialog.dismiss()

        }

        bottomSheet?.findViewById<TextView>(R.id.tvOpenWith)?.setOnClickListener {
            FirebaseAnalyticsUtils.sendEvent(bottomSheet?.context,"MORE_FULL_SCREEN_VIDEO","OPEN_WITH")
            onMoreOptionListener?.onClickLock()
            mBottomSheetDialog.dismiss()
        }

        bottomSheet.findViewById<TextView>(R.id.tvCopyTo)!!.setOnClickListener {
            FirebaseAnalyticsUtils.sendEvent(bottomSheet?.context,"MORE_FULL_SCREEN_VIDEO","COPY_TO")
            onMoreOptionListener?.onClickCopyTo()
            mBottomSheetDialog.dismiss()
        }

        bottomSheet.findViewById<TextView>(R.id.tvDetail)!!.setOnClickListener {
            FirebaseAnalyticsUtils.sendEvent(bottomSheet?.context,"MORE_FULL_SCREEN_VIDEO","DETAIL")
            onMoreOptionListener?.onClickDetails()
            mBottomSheetDialog.dismiss()
        }

        bottomSheet.findViewById<TextView>(R.id.tvMoveTo)!!.setOnClickListener {
            FirebaseAnalyticsUtils.sendEvent(bottomSheet?.context,"MORE_FULL_SCREEN_VIDEO","MOVE_TO")
            onMoreOptionListener?.onclickMoveTo()
            mBottomSheetDialog.dismiss()
        }

}

/**
 * A one-button notice. Its ok button only dismisses the sheet and reports nothing back.
 */
fun Context.showNetworkSheet() {
    val bottomSheet = LayoutInflater.from(this).inflate(R.layout.network_sheet, null)
    val mBottomSheetDialog = BottomSheetDialog(this, R.style.moreOptionTheme)
    mBottomSheetDialog.setContentView(bottomSheet)
    mBottomSheetDialog.show()

    bottomSheet?.apply {
        findViewById<Button>(R.id.ok)?.setOnClickListener {
            mBottomSheetDialog.dismiss()
        }
    }
}

 fun Context.showSortByBottomSheet(onSortByListener: OnSortByListener,
                                                 isShowDateOder: Boolean) {
    val bottomSheet = LayoutInflater.from(this)?.inflate(R.layout.short_video_folder_bottom, null)
    val mBottomSheetDialog = BottomSheetDialog(this, R.style.sort_by_theme)
    if (bottomSheet != null) {
        mBottomSheetDialog.setContentView(bottomSheet)
    }
    mBottomSheetDialog.show()
    // isShowDateOder chooses which pair of rows is offered. True shows the two date orders and
    // hides both name orders; false does the reverse.
    if (isShowDateOder) {
        mBottomSheetDialog.findViewById<RelativeLayout>(R.id.bydate)?.beVisible()
        mBottomSheetDialog.findViewById<RelativeLayout>(R.id.bydateoldest)?.beVisible()
        mBottomSheetDialog.findViewById<RelativeLayout>(R.id.byname)?.beGone()
        mBottomSheetDialog.findViewById<RelativeLayout>(R.id.byname_z_to_a)?.beGone()
    } else {
        mBottomSheetDialog.findViewById<RelativeLayout>(R.id.bydate)?.beGone()
        mBottomSheetDialog.findViewById<RelativeLayout>(R.id.bydateoldest)?.beGone()
        mBottomSheetDialog.findViewById<RelativeLayout>(R.id.byname)?.beVisible()
        mBottomSheetDialog.findViewById<RelativeLayout>(R.id.byname_z_to_a)?.beVisible()
    }

    // The stored string must be the name of a Sort constant, or Sort.valueOf throws
    // IllegalArgumentException. With nothing stored, the default name selects DATE_NEWEST_FIRST.
    // Any Sort value not listed falls to else and checks the date box.
    when (Sort.valueOf(AppThemePrefrences.GetSharedPreference(this, SAVE_SORT_TYPE, Sort.DATE_NEWEST_FIRST.name))) {
        Sort.DATE_NEWEST_FIRST -> {
            mBottomSheetDialog.findViewById<CheckBox>(R.id.checkbox_date)?.isChecked = true
        }


        Sort.DATE_OLDEST_FIRST -> {
            mBottomSheetDialog.findViewById<CheckBox>(R.id.checkbox_dateoldest)?.isChecked = true
        }

        Sort.FILE_NAME_A_TO_Z -> {
            mBottomSheetDialog.findViewById<CheckBox>(R.id.checkbox_name)?.isChecked = true
        }

        Sort.FILE_NAME_Z_TO_A -> {
            mBottomSheetDialog.findViewById<CheckBox>(R.id.checkbox_name_z_to_a)?.isChecked = true
        }
        else -> {
            mBottomSheetDialog.findViewById<CheckBox>(R.id.checkbox_date)?.isChecked = true
        }
    }

    // Picking a row only reports the Sort to the listener. This function never writes
    // SAVE_SORT_TYPE, so the caller must store the choice for the next sheet to pre-check it.
    mBottomSheetDialog.findViewById<RelativeLayout>(R.id.bydate)?.setOnClickListener {
        onSortByListener.onSortList(Sort.DATE_NEWEST_FIRST)
        mBottomSheetDialog.dismiss()
    }

    mBottomSheetDialog.findViewById<RelativeLayout>(R.id.bydateoldest)?.setOnClickListener {
        onSortByListener.onSortList(Sort.DATE_OLDEST_FIRST)
        mBottomSheetDialog.dismiss()
    }

    mBottomSheetDialog.findViewById<RelativeLayout>(R.id.byname)?.setOnClickListener {
        onSortByListener.onSortList(Sort.FILE_NAME_A_TO_Z)
        mBottomSheetDialog.dismiss()
    }

    mBottomSheetDialog.findViewById<RelativeLayout>(R.id.byname_z_to_a)?.setOnClickListener {
        onSortByListener.onSortList(Sort.FILE_NAME_Z_TO_A)
        mBottomSheetDialog.dismiss()
    }
}

/**
 * This is the preference key read by showSortByBottomSheet for the saved Sort name.
 */
const val SAVE_SORT_TYPE: String = "sort type"

fun Activity.showNotificationBottomSheet(
    callback: () ->
    Unit
) {

    val bindingBottomSheet = NotificationBottomSheetBinding.inflate(layoutInflater)

    val bottomSheetDialog = createBottomSheet(this)

    bottomSheetDialog.setContentView(bindingBottomSheet.root)

    val builder = SpannableStringBuilder()

    val grayColor = Color.parseColor("#777777") // it can be any color you wish
    val graySpannable = ForegroundColorSpan(grayColor)
    // The builder is still empty here, so both start offsets are 0.
    val grayStart = builder.length
    val boldSpannable = StyleSpan(Typeface.BOLD)
    val boldStart = builder.length

    // After this append the builder's length is 6, so both spans cover exactly "NOTE: " (0 to 6).
    // SPAN_INCLUSIVE_EXCLUSIVE does not extend a span over text appended at its end, so the
    // sentence added next stays plain.
    builder.append("NOTE: ")
    builder.setSpan(boldSpannable, boldStart, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    builder.setSpan(graySpannable, grayStart, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    builder.append("If you deny notifications You will need to go to your settings.")
    bindingBottomSheet.note.text = builder

    // Dismisses before calling back. Unlike the other sheets, this one is shown only after its
    // listener is attached.
    bindingBottomSheet.mGoToPermission.setOnClickListener {
        bottomSheetDialog.dismiss()
        callback.invoke()
    }

    bottomSheetDialog.show()
}

/** Holder of the listener types the sheets above call back. */
object BottomSheetUtils {
    /**
     * A fun interface, so callers can pass a lambda. It receives the Sort constant for the chosen
     * row.
     */
    fun interface OnSortByListener {
        fun onSortList(sort: Sort?)
    }

    /**
     * Receives one of the AUTO, HD_1080_P, SD_720_P or _640_P values.
     */
    fun interface OnVideoFormatMimeTypeListener {
        fun onClickMimeType(type: Int)
    }

    /**
     * Not a fun interface, so implementers must provide all eight methods. The image sheet calls
     * seven of them and the video sheet calls five, with onClickLock and the copy, detail and move
     * methods shared.
     */
    interface OnMoreOptionListener {
        fun onClickLock()
        fun onClickReSize()
        fun onClickCopyTo()
        fun onClickDetails()
        fun onclickMoveTo()
        fun onClickRename()
        fun onClickSlidShow()
        fun onClickTrimVideo()
    }
}
