/*
 * Shows a strip of category names with an extra "All" row at position 0 ahead of the submitted
 * list, so adapter position n shows list item n-1. The selected row is drawn at 18sp and every
 * other row at 14sp. A click reports the category, or null for "All", plus the adapter position
 * through callback.
 */
package com.ixrovel.shop.adapter

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.ixrovel.shop.database.CategoryEntry
import com.ixrovel.shop.databinding.HorizontalItemViewBinding

import java.util.Locale

class HorizontalCategoryAdapter(
    val callback: (CategoryEntry?, position: Int) -> Unit
) : ListAdapter<CategoryEntry, HorizontalCategoryHolder>(CategoryEntry.DIFF) {

    override fun getItemCount(): Int {
        // Adds one row for "All", so an empty list still shows that row.
        return super.getItemCount() + 1
    }

    // The list's diff uses list indices, not the shifted rows, so a new list redraws every row.
    @SuppressLint("NotifyDataSetChanged")
    override fun onCurrentListChanged(previousList: MutableList<CategoryEntry>, currentList: MutableList<CategoryEntry>) {
        notifyDataSetChanged()
    }

    /**
     * For example, position 3 reads item 2. Position 0 also gives 0, but the bind and click code
     * never read an item for it.
     */
    fun getPosition(position: Int): Int {
        // this is for -> when asks for position 1 then it should provide item with position 0
        // hack for Showing All category on index 0
        return if (position == 0) 0 else position - 1
    }

    /**
     * Holds an adapter position, not a list index. It starts on the "All" row.
     */
    private var selectedIndex = 0
    fun setSelectedIndex(i: Int) {
        // Redraws both the old and the new selected rows. An exception from either notify call is
        // swallowed.
        runCatching {
            notifyItemChanged(selectedIndex)
            selectedIndex = i
            notifyItemChanged(i)
        }
    }

    override fun onBindViewHolder(holder: HorizontalCategoryHolder, position: Int) {
        if(position==0){
            holder.binding.categoryName.text = "All"
        }
        else{
            // Underscores become spaces and a lowercase first letter is title-cased, so
            // "home_decor" shows as "Home decor". An exception leaves the old text.
            runCatching {
                holder.binding.categoryName.text = getItem(getPosition(position)).categoryName?.replace("_", " ")
                    ?.replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(
                            Locale.ROOT
                        ) else it.toString()
                    }
            }
        }

        if (position == selectedIndex) {
            holder.binding.categoryName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        } else {
            holder.binding.categoryName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        }

        // The "All" row reports no category.
        holder.itemView.setOnClickListener {
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            // Reads the position at click time, so a row that has shifted since binding still
            // reports its current item.
            val item = if (holder.adapterPosition == 0) null else getItem(getPosition(holder.adapterPosition))
            callback(item, holder.adapterPosition)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorizontalCategoryHolder {
        val binding =
            HorizontalItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HorizontalCategoryHolder(binding)
    }
}
