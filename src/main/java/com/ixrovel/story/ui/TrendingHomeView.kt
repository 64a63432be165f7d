/*
 * Shows one category's story templates as a RecyclerView, marks tiles with a premium badge from a
 * per-category lock map, and opens the story editor when a tile is tapped. setCategoryItems fills
 * itemsFragment, which the inner adapter reads for both count and binding. Lock data comes from
 * PremiumChecker's category config, parsed into mapData, from which lockStatus is taken once
 * during init. A tap first checks on an IO coroutine which asset files are absent locally, then
 * either launches StoryMakerActivity directly or downloads the missing files behind a progress
 * dialog and launches it once they complete.
 */
package com.ixrovel.story.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.TrendingItemBinding
import app.premium.PremiumChecker
import com.ixrovel.api.base.BaseHolder
import com.ixrovel.api.base.ViewModalHandler
import com.ixrovel.story.ItemData
import com.ixrovel.story.data.CategoryItems
import com.ixrovel.story.data.Items
import com.ixrovel.story.downloads.DownloadAssertProgress
import com.ixrovel.story.downloads.FileDownloader
import com.ixrovel.story.maker.StoryMakerActivity
import com.ixrovel.themelibrary.RemotConfigUtils
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.catchException
import com.ixrovel.themelibrary.executeOnUiThread
import com.ixrovel.themelibrary.getActivity
import com.ixrovel.themelibrary.activity
import com.ixrovel.themelibrary.linearLayout
import com.ixrovel.themelibrary.showNetworkSheet
import com.ixrovel.themelibrary.extensions.isFile
import com.ixrovel.themelibrary.extensions.loadUriCenterFitStory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class TrendingHomeView(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs) {

    /**
     * Invoked instead of opening the editor when the tapped tile currently shows the premium
     * badge.
     */
    var callback: (() -> Unit)? = null

    private var selectedPosition = 0

    // List to store data
    var itemsFragment: MutableList<Items> = mutableListOf()

    var lockStatus: Boolean = false

    var categoryId = 0

    /**
     * Maps a category id to its locked flag; filled by parseLockData, where a later entry for the
     * same id overwrites an earlier one.
     */
    var mapData: HashMap<Int, Boolean> = HashMap()

    init {
        initView()
    }

    /**
     * Expects a JSON array of objects such as [{"cat_ID":5,"isLocked":true}], which yields mapData
     * {5=true}; absent keys read as 0 and false. Null or malformed input throws inside runCatching
     * and is dropped, leaving whatever entries were already added.
     */
    private fun parseLockData(jsonObject: String?) {
        runCatching {
            for (i in 0 until JSONArray(jsonObject).length()) {
                val jsonArray = JSONArray(jsonObject)
                for (i in 0 until jsonArray.length()) {
                    val item = jsonArray.get(i).toString()
                    val jsonItem = JSONObject(item)
                    val catId = jsonItem.optInt("cat_ID")
                    val isLocked = jsonItem.optBoolean("isLocked")
                    mapData[catId] = isLocked
                }
                Log.d("GET_DATA_MAPDATA", mapData.toString())
            }
        }
    }

    /**
     * Uses the stored lock config when it is non-null and non-empty; otherwise requests remote
     * config and parses whatever the stored config holds 3 seconds later. Any exception from that
     * setup is ignored.
     */
    private fun getUnlockedData() {
        var jsonObject = PremiumChecker.getCategoryLockConfig(context)

        if (jsonObject != "" && jsonObject != null) {
            parseLockData(jsonObject)
            return
        }
        try {
            RemotConfigUtils.setFirebaseRemoteConfig()
            // Read the config again after remote config has been requested
            Handler().postDelayed({
                jsonObject = PremiumChecker.getCategoryLockConfig(context)
                parseLockData(jsonObject)
            }, 3000)

        } catch (e: Exception) {

        }
    }

    /**
     * lockStatus is read here, right after the lock data request, using the categoryId value at
     * construction; nothing else in the view assigns it again.
     */
    private fun initView() {
        linearLayout(0, false)
        adapter = TrendingItemAdapter()
        getUnlockedData()
        lockStatus = mapData[categoryId] ?: false
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setCategoryItems(newList: List<CategoryItems>, cateId: Int) {
        val dataItems = mutableListOf<Items>()
        if (newList.isNotEmpty()) {
            newList.let {
                it.forEach { categoriesItem ->
                    dataItems.add(categoriesItem.items)
                }
            }
        }
        itemsFragment = dataItems
        categoryId = cateId
        adapter?.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        adapter?.notifyDataSetChanged()
    }

    private inner class TrendingItemAdapter : Adapter<TrendingItemViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrendingItemViewHolder {
            val binding = TrendingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return TrendingItemViewHolder(binding, ViewModalHandler())
        }

        /**
         * The badge shows only when isPremium is false and lockStatus is true; every other case
         * hides it.
         */
        override fun onBindViewHolder(holder: TrendingItemViewHolder, @SuppressLint("RecyclerView") position: Int) {
            if (!isPremium) {
                if (lockStatus) {
                    holder.viewBinding.premiumBadge.visibility = View.VISIBLE
                } else {
                    holder.viewBinding.premiumBadge.visibility = View.GONE
                }
            } else {
                holder.viewBinding.premiumBadge.visibility = View.GONE
            }
            // The URL is built from the item's postImage, and the background resource is cleared
            // so no earlier background stays behind the loaded image.
            holder.viewBinding.iconView.loadUriCenterFitStory(FileDownloader.buildImageUrl(itemsFragment[position].postImage))
            holder.viewBinding.iconView.setBackgroundResource(0)
            holder.viewBinding.containerLayout.setOnClickListener {
                // Visibility is checked at tap time, so a badged tile routes to callback and never
                // reaches goEditScreen.
                if (holder.viewBinding.premiumBadge.isVisible) {
                    callback?.invoke()
                } else {
                    goEditScreen(holder, it, itemsFragment[position])
                }
            }
        }

        override fun getItemCount(): Int {
            Log.d("HERE_I_M", "tempDataList: " + itemsFragment.size)
            return itemsFragment.size
        }
    }

    /**
     * Each holder gets its own ViewModalHandler, passed along to BaseHolder with the generated
     * binding.
     */
    inner class TrendingItemViewHolder(val viewBinding: TrendingItemBinding, handler: ViewModalHandler) :
        BaseHolder(viewBinding, handler)

    /**
     * Control runs Main to IO to Main: files are checked off the main thread, then the result
     * picks one of three outcomes: launch now, download then launch, or show the network sheet.
     */
    private fun goEditScreen(holder: TrendingItemViewHolder, view: View, item: Items) {
        val itemNotDownloadList: MutableList<String> = mutableListOf()
        catchException {
            CoroutineScope(Dispatchers.Main).launch {
                val job = async(Dispatchers.IO) {
                    runCatching {
                        itemNotDownloadList.clear()
                        // A failure here is caught by runCatching and leaves the list empty, which
                        // then takes the launch-without-download branch.
                        itemNotDownloadList.addAll(findMissingFiles(holder.context, holder.adapterPosition, item))
                    }
                }
                job.await()
                withContext(Dispatchers.Main) {
                    runCatching {

                        // Stops before touching the UI if the hosting activity is no longer alive.
                        if (!ThemeUtils.getActivityIsAlive(view.activity)) return@withContext
                        if (itemNotDownloadList.size == 0) {
                            // The item is handed over through ItemData before StoryMakerActivity
                            // starts, with request code 654 used for the result.
                            ItemData.setItems(item)
                            view.context?.getActivity()?.let { activity ->
                                activity.startActivityForResult(
                                    Intent(
                                        activity,
                                        StoryMakerActivity::class.java
                                    ), 654
                                )
                            }
                        } else {
                            if (ThemeUtils.isDeviceOnline(holder.context)) {
                                val imageDownloader = FileDownloader()
                                // The dialog is built and shown on first access to value, from
                                // onStart or onProgressChange; its cancel action stops the
                                // downloader and dismisses it.
                                val progressDialog: Lazy<DownloadAssertProgress?> = lazy {
                                    holder.itemView.context.getActivity()?.let { mActivity ->
                                        DownloadAssertProgress(mActivity).apply {
                                            this.setupDialog()
                                            setCancelCallback {
                                                imageDownloader.cancelDownloads()
                                                this.dismiss()
                                            }
                                            this.show()

                                        }
                                    }
                                }

                                imageDownloader.setListener(object : FileDownloader.ProgressListener {
                                    override fun onProgressChange(percentage: Int) {
                                        // Progress may arrive off the main thread, so the dialog
                                        // update is posted to the UI thread.
                                        executeOnUiThread {
                                            progressDialog.value?.updateProgress(percentage)
                                        }
                                    }

                                    override fun onStart() {
                                        progressDialog.value?.show()
                                        onProgressChange(0)
                                    }

                                    override fun onComplete() {
                                        // A position of -1 means the holder is no longer bound to
                                        // a row, so only the dialog is closed and the editor is
                                        // not opened.
                                        if (holder.adapterPosition == -1) {
                                            runCatching { progressDialog.value?.dismiss() }
                                            return
                                        }
                                        runCatching {
                                            progressDialog.value?.dismiss()
                                            ItemData.setItems(item)
                                            view.context?.getActivity()?.let { activity ->
                                                activity.startActivityForResult(
                                                    Intent(
                                                        activity,
                                                        StoryMakerActivity::class.java
                                                    ), 654
                                                )
                                            }
                                        }
                                    }
                                }
                                )
                                imageDownloader.download(itemNotDownloadList, true)
                            } else {
                                // Offline devices get the network sheet and no download starts.
                                holder.context.showNetworkSheet()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A path counts as missing when it is non-null, non-empty and its resolved local file does not
     * exist; null or empty paths are skipped. It checks the item's bg and fg, each image item's bg
     * and fg, every sticker path, and each text item's path and fontPath. Example: bg present, fg
     * empty, and one of two stickers absent gives a list with that single sticker path. A path
     * repeated in several places is added once per occurrence.
     */
    private fun findMissingFiles(context: Context, position: Int, selectedItem: Items): MutableList<String> {
        val missing = mutableListOf<String>()

        fun isMissing(path: String?): Boolean {
            return !path.isNullOrEmpty() && !isFile(FileDownloader.resolveLocalPath(context, path)).exists()
        }

        isMissing(selectedItem.bg.path)
            .also { if (it) missing.add(selectedItem.bg.path) }

        isMissing(selectedItem.fg.path)
            .also { if (it) missing.add(selectedItem.fg.path) }

        selectedItem.imageItemList?.forEach {
            isMissing(it.bg.path)
                .also { result -> if (result) missing.add(it.bg.path) }
            isMissing(it.fg.path)
                .also { result -> if (result) missing.add(it.fg.path) }
        }
        selectedItem.stickerItemsList?.forEach {
            isMissing(it.path)
                .also { result -> if (result) missing.add(it.path) }
        }

        selectedItem.textItemsList?.forEach {
            isMissing(it.path)
                .also { result -> if (result) missing.add(it.path!!) }

            isMissing(it.fontPath)
                .also { result -> if (result) missing.add(it.fontPath!!) }
        }
        return missing
    }

    /**
     * Computed once per view, on first bind, as the negation of PremiumChecker.isPremiumForApp(),
     * so later changes to that answer are not picked up by this view.
     */
    private val isPremium by lazy {
        PremiumChecker.isPremiumForApp().not()
    }
}
