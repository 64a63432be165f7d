/*
 * Lists categories as thumbnails labelled by subCatName, with no extra rows, and passes the
 * clicked entry to callback. Each bind loads categoryImage into firstThumb through
 * loadImageOptionalCenterCrop and formats the name.
 */
package com.ixrovel.shop.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.ixrovel.shop.database.CategoryEntry
import com.ixrovel.shop.databinding.RelatableViewHolderBinding
import com.ixrovel.themelibrary.extensions.loadImageOptionalCenterCrop

import java.util.Locale

class RelatableCategoryAdapter(
    val callback: (CategoryEntry) -> Unit
) : ListAdapter<CategoryEntry, RelatableCategoryVHolder>(CategoryEntry.DIFF) {

    override fun onBindViewHolder(holder: RelatableCategoryVHolder, position: Int) {
        with(getItem(position)) {
            holder.binding.firstThumb.loadImageOptionalCenterCrop(this.categoryImage)
        }
        holder.itemView.setOnClickListener {
            // The position is read when the click happens, not at bind time, so a list change
            // after binding still gives the current entry. Clicks are ignored while the row has no
            // position.
            val clickedPosition = holder.adapterPosition
            if (clickedPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            callback(getItem(clickedPosition))
        }
       runCatching {
           // Underscores become spaces and a lowercase first letter is title-cased, so "kids_wear"
           // shows as "Kids wear". Any exception leaves the previous text.
           holder.binding.categoryName.text =
               getItem(position).subCatName.replace("_", " ").replaceFirstChar {
                   if (it.isLowerCase()) it.titlecase(
                       Locale.ROOT
                   ) else it.toString()
               }
       }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelatableCategoryVHolder {
        return RelatableCategoryVHolder(
            RelatableViewHolderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
