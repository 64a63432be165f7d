/*
 * Binds history entries to RecyclerView rows, showing each entry's link and title and sending taps
 * back to the caller. DiffUtil compares entries by equality for both identity and content, so an
 * edited entry counts as a removal plus an insertion rather than a change. Each bound row gets two
 * listeners: the delete control calls callback, and tapping the row calls onCLick, both with the
 * entry and its current adapter position.
 */
package com.ixrovel.videodownloader.privatetab

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ixrovel.themelibrary.binds.BaseHolder
import com.ixrovel.videodownloader.databinding.HistoryItemBinding

class HistoryAdapter(val callback: (pos: HistoryModal, index: Int) -> Unit, val onCLick: (pos: HistoryModal, index: Int) -> Unit) : ListAdapter<HistoryModal, BaseHolder>(DIFF) {
    companion object {
        val DIFF = object : DiffUtil.ItemCallback<HistoryModal>() {
            override fun areContentsTheSame(oldItem: HistoryModal, newItem: HistoryModal): Boolean {
                return oldItem == newItem
            }
            override fun areItemsTheSame(oldItem: HistoryModal, newItem: HistoryModal): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        val item = getItem(position)
        if (holder is HistoryHolder) {
            holder.handler.link.set(item.link)
            holder.handler.title.set(item.title)
            holder.viewBinding.visitedPageDelete.setOnClickListener {
                // The position is read when the click happens, not when the row is bound, because
                // rows shift after insertions and removals; -1 means the row is being removed or
                // is not yet laid out.
                if (holder.adapterPosition > -1) {
                    try {
                        val item = getItem(holder.adapterPosition)
                        callback(item, holder.adapterPosition)
                    } catch (e: Exception) {
                    }
                }
            }
            holder.itemView.setOnClickListener {
                if (holder.adapterPosition > -1) {
                    onCLick(getItem(holder.adapterPosition), (holder.adapterPosition))
                }
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = HistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HistoryHolder(binding)
    }
}
