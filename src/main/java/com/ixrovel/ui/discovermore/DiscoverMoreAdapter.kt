/*
 * Adapter that inflates a binding for each holder and fills each row's image view with Glide. The
 * item count is the submitted list size plus one, and every row shows the same fixed image
 * whatever its position.
 */
package com.ixrovel.ui.discovermore

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.bumptech.glide.Glide
import com.ixrovel.InspirationData
import com.ixrovel.ui.databinding.DiscoverMoreItemBinding

class DiscoverMoreAdapter : ListAdapter<InspirationData, DiscoverMoreHolder>(InspirationData.DIFF) {
    override fun getItemCount(): Int {
        // A list of 4 items shows 5 rows. getItem is never called here, so the extra position
        // cannot go out of range.
        return super.getItemCount() + 1
    }

    override fun onBindViewHolder(holder: DiscoverMoreHolder, position: Int) {
        // The position is ignored, so each bound row loads the same constant image.
        Glide.with(holder.itemView.context)
            .load("https://img.photo-studio.example/img/AI/img_example1.jpg")
            .t()
            .into(holder.binding.imageItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscoverMoreHolder {
        val binding = DiscoverMoreItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DiscoverMoreHolder(binding)
    }

}
