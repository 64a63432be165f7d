/*
 * Shows saved story projects as list rows with a thumbnail and a selection marker, and opens
 * StoryMakerActivity when a row is tapped. Binding loads the thumbnail from a local file when one
 * exists and otherwise from a remote URL. The select button stores one selected position, reports
 * the item through callback and redraws the list. A tap fills ItemData and starts the editor right
 * away when online; offline, it first checks on an IO thread whether any auth sticker lacks a
 * local copy, and shows the network sheet if one does.
 */
package com.ixrovel.story

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixrovel.api.base.BaseAdapter
import com.ixrovel.api.base.BaseHolder
import com.ixrovel.api.base.ViewModalHandler
import com.ixrovel.api.getFileAsync
import com.ixrovel.api.network.Url
import com.ixrovel.api.roundConner
import com.ixrovel.story.data.ScreenMap
import com.ixrovel.story.downloads.FileDownloader
import com.ixrovel.story.maker.StoryMakerActivity
import com.ixrovel.themelibrary.GlobalContextWrapper
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.binds.onClick
import com.ixrovel.themelibrary.getDpToPx
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible
import com.ixrovel.themelibrary.getActivity
import com.ixrovel.themelibrary.showNetworkSheet
import app.databinding3.ProjectItemViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.story.dao.StoryItemViewHolder

class ProjectItemAdapter(
    val callback: (ScreenMap,Int) -> Unit
) : BaseAdapter<ScreenMap>(ScreenMap.getDiff()) {

    /**
     * -1 means no row is selected; only one row can show the indicator because binding compares
     * each position with this single value.
     */
    private var selectedPosition: Int = -1

    /**
     * A full redraw is needed because the row that was selected before is not tracked separately.
     */
    fun clearSelection() {
        selectedPosition = -1
        notifyDataSetChanged()
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        val binding = ProjectItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StoryItemViewHolder(binding, ViewModalHandler())
    }

    override fun onBindItemViewHolder(holder: BaseHolder, position: Int) {
        if (holder is StoryItemViewHolder) {
            with(holder.binding) {
                // When resolveLocalPath returns null the safe call skips the whole chain, so
                // nothing is loaded into mItemThumbnail here.
                FileDownloader.resolveLocalPath(holder.context, getItem(position).postImage)?.getFileAsync {
                    if (it.exists()) {
                        mItemThumbnail.roundConner(
                            it.absolutePath,10f.getDpToPx()
                        )
                    } else {
                        // Falls back to a remote URL built from the same postImage, with the same
                        // 10dp corner radius converted to pixels.
                        mItemThumbnail.roundConner(
                            FileDownloader.buildImageUrl(getItem(position).postImage),10f.getDpToPx()
                        )
                    }
                }

                selectButton.onClick {
                    runCatching {
                        // adapterPosition is read at click time rather than the bound position,
                        // because the row may have moved since binding; runCatching discards any
                        // exception thrown while the selection is handled.
                        selectedPosition = holder.adapterPosition
                        callback.invoke(getItem(holder.adapterPosition),holder.adapterPosition)
                        // Redraws every row so the previously selected row hides its indicator.
                        notifyDataSetChanged()
                    }
                }
                // Both branches set visibility, so a recycled holder never keeps a stale
                // indicator.
                if (selectedPosition == position) {
                    selectedIndicator.beVisible()
                } else {
                    selectedIndicator.beGone()
                }

                holder.itemView.onClick {
                    runCatching {
                        if(ThemeUtils.isDeviceOnline(holder.context)){

                            // ItemData must be filled before the activity starts, because the
                            // intent itself carries only the from_project flag.
                            ItemData.setType(getItem(holder.adapterPosition).type)
                            ItemData.setScreen(getItem(holder.adapterPosition).mapToScreen())
                            ItemData.setIndex(holder.adapterPosition)
                            it.context?.getActivity()?.let { activity ->
                                val intent = Intent(it.context, StoryMakerActivity::class.java)
                                intent.putExtra("from_project",true)
                                // The result comes back to the hosting activity's onActivityResult
                                // under this request code.
                                activity.startActivityForResult(intent, 654)
                            }
                        }
                        else{
                            // The position and the item are captured before the background scan,
                            // so later list changes don't affect which item opens.
                            val currentIndex = holder.adapterPosition
                            val currentScreen = getItem(currentIndex)
                            // Written on the IO thread and read only after withContext switches to
                            // Main, inside the same sequential coroutine.
                            var isNetworkToShow = false
                            CoroutineScope(Dispatchers.IO).launch {
                                runCatching {
                                    currentScreen.data.forEach { screen ->
                                        screen.stickerItemsList.forEach {
                                            // One auth sticker whose path getUrlLocation reports
                                            // false is enough; for example, two screens with a
                                            // single such sticker set the flag and lead to the
                                            // network sheet.
                                            if (it.isAuth && !Url.getUrlLocation(
                                                    GlobalContextWrapper.context,
                                                    it.path
                                                )
                                            ) {
                                                isNetworkToShow = true
                                            }
                                        }
                                    }

                                }
                                withContext(Dispatchers.Main){
                                    runCatching {
                                        // The activity may have finished during the scan, so
                                        // nothing is opened or shown unless it is still alive.
                                        if (ThemeUtils.getActivityIsAlive(holder.itemView.context.getActivity())){
                                            if(!isNetworkToShow){
                                                // The item captured before the scan is used here,
                                                // because the list may have changed during the background scan.
                                                ItemData.setType(currentScreen.type)
                                                ItemData.setScreen(currentScreen.mapToScreen())
                                                ItemData.setIndex(currentIndex)
                                                it.context?.getActivity()?.let { activity ->
                                                    val intent = Intent(it.context, StoryMakerActivity::class.java)
                                                    intent.putExtra("from_project",true)
                                                    activity.startActivityForResult(intent, 654)
                                                }
                                            }
                                            else {
                                                holder.itemView.context.showNetworkSheet()
                                            }
                                        }

                                    }
                                }

                            }
                        }


                    }
                }
            }
        }
    }

}
