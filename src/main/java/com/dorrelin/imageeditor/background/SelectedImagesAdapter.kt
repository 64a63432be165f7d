/*
 * Shows a list of selected media items as thumbnails, each with a remove button. Items are added
 * or removed by copying the current list, editing the copy and submitting it, so the diff callback
 * below works out what changed. Tapping a remove button does not change the list. It only passes
 * the item to callback, and the list changes only through removeItem or clearItems.
 */
package com.dorrelin.imageeditor.background

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.imageeditor.databinding.SelectedImagesItemBinding
import com.ixrovel.api.base.BaseAdapter
import com.ixrovel.api.base.BaseHolder
import com.ixrovel.datalibrary.mediadatastore.MediaStoreData
import com.ixrovel.themelibrary.extensions.loadImageOptionalCenterCrop
import app.color.background.SelectedImageHolder

class SelectedImagesAdapter(val callback: (mediaStoreData: MediaStoreData)->Unit) : BaseAdapter<MediaStoreData>(ITEM_CALLBACK) {

    fun addItem(data: MediaStoreData, rvSelectedPhotos: RecyclerView) {
        runCatching {
            val currentList = this.currentList.toMutableList()
            currentList.add(data)
            submitList(currentList)
            // The scroll is posted to the view's queue, so it runs after submitList returns. With
            // 5 items, it targets position 4.
            rvSelectedPhotos.post {
                scrollToLastPosition(rvSelectedPhotos,currentList)
            }
        }
    }

    private fun scrollToLastPosition(rvSelectedPhotos: RecyclerView, currentList: MutableList<MediaStoreData>) {
        runCatching {
            rvSelectedPhotos.smoothScrollToPosition(currentList.size -1)
        }
    }

    fun clearItems() {
        submitList(null)
    }

    fun removeItem(data: MediaStoreData) {
        runCatching {
            val currentList = this.currentList.toMutableList()
            // When the list holds equal duplicates, only the first one is removed.
            currentList.remove(data)
            if (currentList.size == 0) clearItems()
            else submitList(currentList)
        }
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        // The binding is inflated through its static inflate method
        val binding = SelectedImagesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectedImageHolder(binding)
    }

    override fun onBindItemViewHolder(holder: BaseHolder, position: Int) {
        holder.safeBinding<SelectedImagesItemBinding> {
            val data = getItem(position)
            thumbnail.loadImageOptionalCenterCrop(data.uri)
            removeButton.setOnClickListener {
                runCatching {
                    // The position is read when the click happens, because earlier removals may
                    // have shifted items. If the holder has left the adapter, getItem fails and
                    // runCatching drops the click.
                    val selectedData = getItem(holder.adapterPosition)
                    callback(selectedData)
                }
            }
        }
    }

    companion object {
        /**
         * Both checks use equality, so an entry that has changed counts as a removal plus an
         * insertion.
         */
        private val ITEM_CALLBACK = object : DiffUtil.ItemCallback<MediaStoreData>() {
            override fun areItemsTheSame(oldItem: MediaStoreData, newItem: MediaStoreData): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: MediaStoreData, newItem: MediaStoreData): Boolean {
                return oldItem == newItem
            }
        }
    }
}
