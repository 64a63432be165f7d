/*
 * Shows inspiration images by loading each item's imageUrl with Glide, centre-cropped, into the
 * bound image view. A tap on a row sends that row's item to the constructor's callback. Holders
 * only wrap the inflated item binding, and the ListAdapter supplies the items and change detection
 * through InspirationData.DIFF.
 */
package com.ixrovel.ui.inspiration

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixrovel.InspirationData
import app.binding.ImageItemBaseBinding as InspirationItemBinding

class InspirationAdapter(val callback: (data: InspirationData) -> Unit) : ListAdapter<InspirationData, InspirationHolder>(InspirationData.DIFF) {

    override fun onBindViewHolder(holder: InspirationHolder, position: Int) {
        Glide.with(holder.itemView.context)
            .load(getItem(position).imageUrl)
            .centerCrop()
            .into(holder.binding.imageItem)
        // The listener is set again on each bind and replaces the earlier one on a recycled view.
        holder.itemView.setOnClickListener {
            // The position is read when the click happens, not captured at bind time, so a row
            // shifted by later list updates still reports its current item.
            val pos = holder.adapterPosition
            // When the holder has no adapter position, the tap is dropped rather than calling
            // getItem with -1.
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            val item = getItem(pos)
            callback.invoke(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InspirationHolder {
        val binding = InspirationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InspirationHolder(binding)
    }

}

class InspirationHolder(val binding: InspirationItemBinding) : RecyclerView.ViewHolder(binding.root)
