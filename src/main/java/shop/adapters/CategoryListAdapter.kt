/*
 * Shows category titles behind an extra "All" row at position 0, so each adapter position is one
 * past its list index. Binding replaces underscores with spaces and capitalises the first letter,
 * so "pop_art" shows as "Pop art". The selected row gets larger text. A click reports the
 * category, or null for All, together with the adapter position. setSelectedPosition moves the
 * highlight.
 */
package shop.adapters

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding2.HorizontalItemViewBinding
import app.category.CategoryEntry
import java.util.Locale

class CategoryListAdapter(private val onItemClick: (data: CategoryEntry?,position: Int) -> Unit):ListAdapter<CategoryEntry, CategoryItemHolder>(
    CategoryEntry.DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryItemHolder {

        val binding: HorizontalItemViewBinding = HorizontalItemViewBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryItemHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryItemHolder, position: Int) {
        if(position==0){
            holder.binding.horizontalTitle.text = "All"
        } else {

            // If this fails, for example with an index past the list, the title keeps whatever the
            // recycled view last showed.
            runCatching {
                val name = getItem(toItemIndex(position)).categoryName?.replace("_", " ")
                holder.binding.horizontalTitle.text = name?.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(
                        Locale.ROOT
                    ) else it.toString()
                }
            }

        }
        // Unit is dip. With selectedPosition 2, row 2 is drawn at 18 and every other row at 14.
        holder.binding.horizontalTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (position == selectedPosition) 18F else 14F)
        holder.itemView.setOnClickListener {
            // adapterPosition is read at click time because the bound position can be stale by
            // then. The "All" row reports no category.
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            val data = if (holder.adapterPosition == 0) null else getItem(toItemIndex(holder.adapterPosition))
            onItemClick(data,holder.adapterPosition)
        }
    }

    override fun getItemCount(): Int {
        // Adds one for the All row, so an empty list still shows a single row.
        return super.getItemCount() + 1
    }

    // Position 0 is the "All" entry, so list items are shifted by one
    fun toItemIndex(position: Int):Int {
        return if(position == 0) 0
        else position-1
    }

    /**
     * Adapter position, not list index, of the highlighted row. It starts on All.
     */
    private var selectedPosition = 0

    fun setSelectedPosition(index: Int) {
        // The old and new rows are both redrawn so that the shrink and the grow both appear.
        runCatching {
            notifyItemChanged(selectedPosition)
            selectedPosition = index
            notifyItemChanged(selectedPosition)
        }
    }
}
