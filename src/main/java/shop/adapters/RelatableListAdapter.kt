/*
 * Lists categories, compared through CategoryEntry.DIFF_CALLBACK, as a thumbnail and a title. Each
 * row loads categoryImage with a center crop. The title is subCatName with underscores turned into
 * spaces and the first letter capitalised. A click passes the clicked entry to onItemClick.
 */
package shop.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding2.RelatableViewHolderBinding
import app.category.CategoryEntry
import com.ixrovel.themelibrary.extensions.loadImageOptionalCenterCrop
import java.util.Locale

class RelatableListAdapter(private val onItemClick: (data: CategoryEntry) -> Unit):ListAdapter<CategoryEntry, RelatableViewHolder>(
    CategoryEntry.DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelatableViewHolder {

        val binding: RelatableViewHolderBinding = RelatableViewHolderBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return RelatableViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RelatableViewHolder, position: Int) {
        val data = getItem(position)
        val imageView =  holder.binding.firstThumb
        imageView.loadImageOptionalCenterCrop(data.categoryImage)
        holder.itemView.setOnClickListener {
            // The position is read at click time because the bound one can be stale. NO_POSITION
            // means the row is no longer placed in the adapter, so the click is dropped.
            val clickedPosition = holder.adapterPosition
            if (clickedPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            val sticker = getItem(clickedPosition)
            onItemClick(sticker)
        }

        // A failure here leaves the title the recycled view last showed. For example, "space_cats"
        // shows as "Space cats".
        runCatching {
            val name =data.subCatName.replace("_", " ")
            holder.binding.categoryName.text = name.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(
                    Locale.ROOT
                ) else it.toString()
            }
        }

    }
}
