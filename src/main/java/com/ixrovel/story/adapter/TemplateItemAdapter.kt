/*
 * Shows template thumbnails in a list and, on a tap, either opens the story editor or offers a
 * rewarded-ad popup for a locked template. Each click checks mapData for the item's category id
 * and then a per-category flag in shared preferences. Unlocked or free items go to goEditScreen.
 * That method finds the missing asset files off the main thread, downloads any of them behind a
 * progress dialog, stores the items in ItemData and starts StoryMakerActivity for a result. The
 * adapter is its own coroutine scope backed by a MainScope, and its rewarded-ad manager is either
 * passed in through setAdManager or built on the first locked tap.
 */
package com.ixrovel.story.adapter

import app.ads2.AdConfig
import app.ads2.AspectRatioHolder
import com.ixrovel.themelibrary.FirebaseAnalyticsUtils
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ixrovel.story.ads.RewardedVideoAdManager
import com.ixrovel.api.base.BaseAdapter
import com.ixrovel.api.base.BaseHolder
import com.ixrovel.api.base.ViewModalHandler
import com.ixrovel.story.data.CategoryItems
import com.ixrovel.story.data.Items
import com.ixrovel.story.downloads.DownloadAssertProgress
import com.ixrovel.story.downloads.FileDownloader
import com.ixrovel.story.maker.StoryMakerActivity
import com.ixrovel.story.ItemData
import com.ixrovel.themelibrary.GlobalContextWrapper
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.binds.onClick
import com.ixrovel.themelibrary.extensions.isFile
import com.ixrovel.themelibrary.extensions.loadUri
import com.ixrovel.themelibrary.getActivity
import com.ixrovel.themelibrary.activity
import com.ixrovel.themelibrary.executeOnUiThread
import com.ixrovel.themelibrary.isNull
import com.ixrovel.themelibrary.roundConner
import com.ixrovel.themelibrary.showNetworkSheet
import app.databinding3.TemplateCategoryItemBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.premium.PremiumChecker
import app.drawable.LayoutIds
import app.drawable.ResourceIds
import app.drawable.StyleIds
import kotlin.coroutines.CoroutineContext

/**
 * mapData maps a category id, parsed as an Int, to whether that category is locked. Every click
 * overwrites argumentsA with the tapped item's category id, and argumentsA is also the
 * shared-preferences key for that category's unlock flag.
 */
class TemplateItemAdapter(
    val activity: Activity?,
    val catName: String?,
    private val callbackToback: () -> Unit,
    val mapData: HashMap<Int,Boolean>,
    var argumentsA: String?,
    private val imageType: String
) : BaseAdapter<CategoryItems>(Items.diff), CoroutineScope {

    /**
     * Each launch in goEditScreen goes through coroutineContext, which hands off to this scope, so
     * those coroutines start on the main dispatcher.
     */
    private val scope = MainScope()

    override val coroutineContext: CoroutineContext get() = scope.coroutineContext

    /**
     * Holds the negation of PremiumChecker.isPremiumForApp(). It is computed once on first access
     * and cached for the adapter's lifetime, so a later change in premium status is not picked up.
     */
    private val premiumCheck = lazy { !PremiumChecker.isPremiumForApp() }

    private var rewardedAdManager: RewardedVideoAdManager? = null

    /**
     * Returns true when isPremiumForApp() was false at first access. The click handlers gate a
     * locked item behind the popup only when this returns true.
     */
    private fun isPremium(): Boolean {
        return premiumCheck.value
    }

    /**
     * Passed to showRewardedVideo as a function reference, so the owner's callbackToback runs
     * whenever the ad manager invokes it.
     */
    fun callback() {
        callbackToback.invoke()
    }

    /**
     * Replaces any existing manager. With null, onUnlockClicked requests no ad until a later
     * locked tap builds a new manager.
     */
    fun setAdManager(rewardedVideoAdManager: RewardedVideoAdManager?) {
        rewardedAdManager = rewardedVideoAdManager
    }

    /**
     * Function to check which file assert are missing
     */
    private fun collectMissingUrls(context: Context, pos: Int): List<String> {
        // A path is added when it is non-empty and resolveLocalPath gives no existing file. Order
        // is background, foreground, each image item's bg then fg, stickers, then each text item's
        // path then font. Nothing is deduplicated. For example, a bg already on disk, one missing
        // sticker and a text item with a missing font give two entries: the sticker path, then the
        // font path.
        val addUrlList: MutableList<String> = ArrayList()
        Log.d("ITEM_RESULT_DATA", "addUrlList $addUrlList")
        // This runs on the IO dispatcher with whatever position the caller passed. Any exception
        // is caught by goEditScreen and becomes an empty list, which goEditScreen then treats as
        // nothing missing.
        val items = getItem(pos).items
        Log.d("ITEM_RESULT_DATA", "item $items")
        // background
        if (items.bg.path != null && items.bg.path.isNotEmpty() && !FileDownloader.resolveLocalPath(context, items.bg.path).isFile().exists()) {
            addUrlList.add(items.bg.path)
        }
        // foreground
        if (!items.fg.isNull() && !items.fg.equals("null")){
            Log.d("ITEM_RESULT_DATA", "item ${items.fg}")
            if (items.fg?.path != null && items.fg?.path?.isNotEmpty() == true && !FileDownloader.resolveLocalPath(context, items.fg?.path).isFile().exists()) {
                addUrlList.add(items.fg!!.path)
            }
        }
        // image item list
        if (items.imageItemList != null) {
            for (imageItem in items.imageItemList!!) {
                if (imageItem.bg.path != null && imageItem.bg.path.isNotEmpty() && !FileDownloader.resolveLocalPath(context, imageItem.bg.path).isFile().exists()) {
                    addUrlList.add(imageItem.bg.path)
                }
                if (!imageItem.fg.isNull() && !imageItem.fg.equals("null")){
                    Log.d("ITEM_RESULT_DATA", "item ${imageItem.fg}")
                    if (imageItem.fg?.path != null && imageItem.fg?.path?.isNotEmpty() == true && !FileDownloader.resolveLocalPath(context, imageItem.fg?.path).isFile().exists()) {
                        addUrlList.add(imageItem.fg.path)
                    }
                }
            }
        }
        // sticker item list
        if (items.stickerItemsList != null) {
            for (stickerItems in items.stickerItemsList!!) {
                if (!stickerItems.path.isNullOrEmpty() && !FileDownloader.resolveLocalPath(context, stickerItems.path).isFile().exists()) {
                    addUrlList.add(stickerItems.path)
                }
            }
        }
        // text item list
        if (items.textItemsList != null) {
            for (textItems in items.textItemsList!!) {
                if (!textItems.path.isNullOrEmpty() && !FileDownloader.resolveLocalPath(context, textItems.path).isFile().exists()) {
                    addUrlList.add(textItems.path!!)
                }
                if (!textItems.fontPath.isNullOrEmpty() && !FileDownloader.resolveLocalPath(context, textItems.fontPath).isFile().exists()) {
                    addUrlList.add(textItems.fontPath!!)
                }
            }
        }
       return addUrlList
    }

    private fun goEditScreen(
        holder: AspectRatioHolder,
        it: View,
    ) {
        // The tapped items are captured now, so the download-complete path opens exactly these.
        // The nothing-missing path instead reads getItem again at the holder's current position.
        val tappedItems = getItem(holder.adapterPosition).items
        Log.d("ITEM_RESULT_DATA", getItem(holder.adapterPosition).items.toString())
        try {
            launch {
                val context = holder.context
                // The file-existence checks run on the IO dispatcher and are awaited, so storage
                // access does not block the main thread.
                val missingUrls = async(Dispatchers.IO) {
                    try {
                        collectMissingUrls(context, holder.adapterPosition)
                    } catch (err: Throwable) {
                        Log.d("ITEM_RESULT_DATA", "onFailure $err")
                        listOf<String>()
                    }
                }.await()
                withContext(Dispatchers.Main) {
                    try {
                        // The rest touches views and starts activities, so it returns early once
                        // the tapped view's activity is no longer alive.
                        if (!ThemeUtils.getActivityIsAlive(it.activity)) {
                            return@withContext
                        }
                        // The editor reads its template from ItemData, so setItems must run before
                        // StoryMakerActivity starts. The download path repeats both steps with the
                        // same request code.
                        if (missingUrls.isEmpty()) {
                            ItemData.setItems(getItem(holder.adapterPosition).items)
                            Log.d("ITEM_RESULT_DATA", "files.size ${missingUrls.size}")
                            it.context?.getActivity()?.run {
                                startActivityForResult(
                                    Intent(this, StoryMakerActivity::class.java),
                                    654
                                )
                            }
                        } else {
                            // When assets are missing and the device is offline, only the network
                            // sheet appears. Nothing is downloaded and the editor is not opened.
                            if (!ThemeUtils.isDeviceOnline(context)) {
                                context.showNetworkSheet()
                            } else {
                                Log.d("ITEM_RESULT_DATA", "files.size23 ${missingUrls.size}")
                                val downloader = FileDownloader()
                                // The dialog is created and shown on its first access, normally
                                // from onStart. If the item view's context yields no activity,
                                // dialog stays null and every dialog call below is skipped. Cancel
                                // stops the downloader's transfers and closes the dialog.
                                val dialog by lazy {
                                    holder.itemView.context.getActivity()?.let {
                                        DownloadAssertProgress(it).apply {
                                            setupDialog()
                                            setCancelCallback {
                                                downloader.cancelDownloads()
                                                dismiss()
                                            }
                                            show()
                                        }
                                    }
                                }
                                downloader.setListener(object : FileDownloader.ProgressListener {
                                    override fun onStart() {
                                        // Show Progress Bar
                                        dialog?.show()
                                        onProgressChange(0)
                                    }

                                    override fun onProgressChange(percent: Int) {
                                        // Progress callbacks may come off the main thread, so the
                                        // dialog update is posted to the UI thread.
                                        executeOnUiThread {
                                            dialog?.updateProgress(percent)
                                        }
                                    }

                                    override fun onComplete() {
                                        // Dismiss Progress
                                        if (holder.adapterPosition != -1) {
                                            try {
                                                dialog?.dismiss()
                                                ItemData.setItems(tappedItems)
                                                Log.d(
                                                    "ITEM_RESULT_DATA",
                                                    "files.size234 ${
                                                        tappedItems
                                                    }"
                                                )
                                                it.context?.getActivity()?.run {
                                                    startActivityForResult(
                                                        Intent(
                                                            this,
                                                            StoryMakerActivity::class.java
                                                        ),
                                                        654
                                                    )
                                                }
                                            } catch (err: Throwable) {
                                            }
                                        } else {
                                            try {
                                                dialog?.dismiss()
                                            } catch (err: Throwable) {
                                            }
                                        }
                                    }
                                })
                                // Starts the transfer of every missing path. The listener above
                                // then drives the dialog and the editor launch.
                                downloader.download(missingUrls, true)
                            }
                        }
                    } catch (err: Throwable) {
                        Log.d("ITEM_RESULT_DATA", "hi $err")
                    }
                }
            }
        } catch (err: Throwable) {

        }
    }

    /**
     * Does nothing for a null context. The disable button only closes the popup. The unlock area
     * swaps both buttons for a spinner and asks the ad manager for a rewarded video.
     */
    private fun showPopup(context: Context?,catName: String?) {
        if (context != null) {
            val inflater = LayoutInflater.from(context)
            val dialogView: View = inflater.inflate(
                LayoutIds.template_popup,
                null
            )
            val builder = AlertDialog.Builder(context, StyleIds.RoundedAlertDialog)
            builder.setView(dialogView)
            val alertDialog = builder.create()
            alertDialog.show()
            dialogView.findViewById<TextView>(ResourceIds.popup_disable).setOnClickListener {
                dismissDialog(alertDialog, it)
            }
            dialogView.findViewById<LinearLayout>(ResourceIds.popup_unlock).setOnClickListener {
                onUnlockClicked(dialogView, context, catName, alertDialog, it)
            }
        }
    }

    private fun dismissDialog(alertDialog: AlertDialog, it: View) {
        alertDialog.dismiss()
    }

    /**
     * Both buttons are hidden and the spinner shown before any ad work. The unlock area therefore
     * cannot be tapped again until hideSpinner runs or the popup closes.
     */
    private fun onUnlockClicked(
        dialogView: View,
        context: Context,
        catName: String?,
        alertDialog: AlertDialog,
        it: View
    ) {
        // Showing spinner
        dialogView.findViewById<LinearLayout>(ResourceIds.popup_unlock).visibility = View.GONE
        dialogView.findViewById<View>(ResourceIds.popup_disable).visibility =
            View.GONE
        dialogView.findViewById<ProgressBar>(ResourceIds.adLoaderProgressBar).visibility =
            View.VISIBLE
        // Hiding spinner: the popup's buttons come back
        val hideSpinner = {
            dialogView.findViewById<LinearLayout>(ResourceIds.popup_unlock).visibility =
                View.VISIBLE
            dialogView.findViewById<View>(ResourceIds.popup_disable).visibility =
                View.VISIBLE
            dialogView.findViewById<ProgressBar>(ResourceIds.adLoaderProgressBar).visibility =
                View.GONE
        }

        // The context must be an Activity here. When offline and the activity is alive, the
        // connection sheet is shown and no ad is requested. If the activity is not alive, the code
        // falls through to showRewardedVideo.
        if (!ThemeUtils.isDeviceOnline(context)) {
            (context as Activity).run {
                if (ThemeUtils.getActivityIsAlive(this)) {
                    hideSpinner()
                    ThemeUtils.showConnectionBottomSheet(this)
                    return
                }
            }
        }
        // If no manager is set, no ad is requested. true from showRewardedVideo closes the popup; false
        // restores the buttons and hides the spinner.
        rewardedAdManager?.showRewardedVideo(this::callback, catName) {
            if (it) {
                alertDialog.dismiss()
            } else {
                hideSpinner()
            }
        }
    }

    override fun onBindItemViewHolder(holder: BaseHolder, position: Int) {
        // Only an AspectRatioHolder is bound; other holder types are left as they are. The title
        // and the whole row share one lock check and differ only in their analytics event names
        // and log text.
        val item = getItem(position)
        Log.d("ITEM_RESULT",item.toString())
        if (holder is AspectRatioHolder) {
            holder.binding.apply {
                // The thumbnail loads from the URL that FileDownloader builds from postImage, with
                // corners rounded to 6.
                thumbnail.loadUri(FileDownloader.buildImageUrl(item.items.postImage))
                thumbnail.roundConner(6f)

                title.onClick {
                    argumentsA =item.categoryId
                    // categoryId goes through toInt, so a non-numeric id throws here. A key
                    // missing from mapData gives null, which counts as unlocked. For example, id
                    // "12" with mapData {12=true}, isPremium() true and no stored flag shows the
                    // popup. With mapData {12=false} the tap goes straight to goEditScreen.
                    val isLocked: Boolean? = mapData[argumentsA?.toInt()]
                    if (isLocked==true && isPremium()) {
                        // If the global context is null, this block is skipped and the tap falls
                        // through to the editor as if the category were unlocked. A stored true
                        // flag under the category id also lets the tap through.
                        GlobalContextWrapper.context?.getSharedPreferences("APP_COLLAGE_MAKER", Context.MODE_PRIVATE)?.run {
                            if (!getBoolean(argumentsA, false)) {
                                Log.d("asdfads", "1")
                                // Locked item: offer a rewarded ad to unlock it
                                if(rewardedAdManager==null){
                                    // The manager is built on first need from the adapter's
                                    // activity, which must be non-null here or the !! throws.
                                    rewardedAdManager= RewardedVideoAdManager(activity!!,
                                        AdConfig.adUnitId,PremiumChecker.isPremiumForApp()
                                        )
                                }
                                // The category id, not the adapter's catName, becomes the popup's
                                // catName and is forwarded to showRewardedVideo.
                                showPopup(holder.itemView.context, argumentsA)
                                return@onClick
                            }
                        }
                        // The event name ends with the adapter's catName, and the title click uses
                        // the APPLY event pair.
                        FirebaseAnalyticsUtils.sendEvent(holder.context, "TEMPLATE_CATEGORY_ITEM_APPLY${catName}", "TEMPLATE_CATEGORY_APPLY")
                        goEditScreen(holder,it)
                    } else {
                        FirebaseAnalyticsUtils.sendEvent(holder.context, "TEMPLATE_CATEGORY_ITEM_APPLY${catName}", "TEMPLATE_CATEGORY_APPLY")
                        goEditScreen(holder, it)
                    }
                }

                holder.itemView.onClick {
                    // Same lock flow as the title click. Both handlers write argumentsA, so it
                    // always holds the category id of the most recent tap.
                    argumentsA =item.categoryId
                    Log.d("asdfads", "argumentsA : $argumentsA")

                    val isLocked: Boolean? = mapData[argumentsA?.toInt()]
                    if (isLocked==true && isPremium()) {
                        GlobalContextWrapper.context?.getSharedPreferences("APP_COLLAGE_MAKER", Context.MODE_PRIVATE)?.run {
                            if (!getBoolean(argumentsA, false)) {
                                Log.d("asdfads", "1")
                                // Locked item: offer a rewarded ad to unlock it
                                if(rewardedAdManager==null){
                                    rewardedAdManager= RewardedVideoAdManager(activity!!,
                                        AdConfig.adUnitId,PremiumChecker.isPremiumForApp()
                                    )
                                }
                                showPopup(holder.itemView.context, argumentsA)
                                return@onClick
                            }
                        }
                        // The row click logs the CLICKED event pair instead of the APPLY pair used
                        // by the title.
                        FirebaseAnalyticsUtils.sendEvent(holder.context, "TEMPLATE_CATEGORY_ITEM_CLICKED${catName}", "TEMPLATE_CATEGORY")
                        Log.d("asdfads", "3 : $it")
                        goEditScreen(holder, it)
                    } else {
                        FirebaseAnalyticsUtils.sendEvent(holder.context, "TEMPLATE_CATEGORY_ITEM_CLICKED${catName}", "TEMPLATE_CATEGORY")
                        Log.d("asdfads", "TEMPLATE_CATEGORY_APPLY : $it")
                        goEditScreen(holder, it)
                    }
                }
            }
        }
    }

    override
    fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        // Every view type gets the same holder. The binding is inflated without attaching to the
        // parent, and the adapter's imageType is passed into the holder.
        return TemplateCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
            AspectRatioHolder(it, ViewModalHandler(), imageType)
        }
    }
}
