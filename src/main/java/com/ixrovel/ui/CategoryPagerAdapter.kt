/*
 * Shows one category per list item, with its name and one chip per subcategory, and reports the
 * whole category to the listener when the item is tapped. Items get their layout from the holder,
 * whose view lookups happen once when the holder is created. The chip set is rebuilt on each bind,
 * because a recycled holder still carries the chips from its previous category.
 */
package com.ixrovel.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

class CategoryPagerAdapter(
    private val context: Context,
    private val categories: List<KeywordModelData>?,
    private val onCategoryClickListener: (KeywordModelData) -> Unit
) : RecyclerView.Adapter<CategoryPagerAdapter.CategoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.page_item, parent, false)
        return CategoryViewHolder(view)
    }

    /**
     * Requires a non-null category at this position, a non-null subcategory list and non-null
     * subcategories; otherwise the !! operators throw.
     */
    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = categories?.get(position)
        holder.categoryTextView.text = category!!.categoryName
        holder.itemView.setOnClickListener {
            onCategoryClickListener(category)
        }

        // Clear and populate chips for subcategories
        holder.chipGroup.removeAllViews()
        category.subcategories!!.forEach { subcategory ->
            val chip = Chip(context).apply {
                text = subcategory!!.subcategoryName
            }
            holder.chipGroup.addView(chip)
        }
    }

    /**
     * A null list counts as 0 items, so onBindViewHolder is never reached with a null list.
     */
    override fun getItemCount(): Int {
        return if (categories.isNullOrEmpty()) {
            0  // No items if the list is empty or null
        } else {
            categories.size  // Otherwise return the size of the list
        }
    }

    /**
     * Looks up both views once, when the holder is created.
     */
    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var categoryTextView: TextView = itemView.findViewById(R.id.categoryTextView)
        var chipGroup: ChipGroup = itemView.findViewById(R.id.chipGroup)

        init {
             chipGroup.setOnCheckedChangeListener { group, checkedId ->

            }
        }

    }
}
