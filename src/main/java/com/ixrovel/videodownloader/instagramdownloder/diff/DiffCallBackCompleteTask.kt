/*
 * Lets a list adapter diff completed downloads: rows with the same mInt, the table key, count as
 * one item, and equals() decides whether that item changed.
 */
package com.ixrovel.videodownloader.instagramdownloder.diff

import androidx.recyclerview.widget.DiffUtil
import com.ixrovel.videodownloader.instagramdownloder.newdatabase.CompleteDownloads

class DiffCallBackCompleteTask : DiffUtil.ItemCallback<CompleteDownloads>() {
    override fun areItemsTheSame(oldItem: CompleteDownloads, newItem: CompleteDownloads) = oldItem.mInt == newItem.mInt
    override fun areContentsTheSame(oldItem: CompleteDownloads, newItem: CompleteDownloads) = oldItem == newItem
}
