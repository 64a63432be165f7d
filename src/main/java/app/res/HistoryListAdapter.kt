/*
 * Lists history models in a RecyclerView, optionally preceded by a "no effect" header row at
 * position 0 that shifts every data row down by one. Adapter positions go through toDataPosition
 * before the list is read, and getItemCount adds the header back. A filter string set by the
 * caller decides highlighting: a model row is outlined when its name occurs in the filter, and the
 * header is outlined when the filter is empty. Clicks report the model, or null for the header.
 */
package app.res

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ModelListItemBinding
import app.binding.ModelTopHeaderItemBinding
import app.binding.NoEffectItemBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import model.HistoryItem
import ui.adapter.BaseListAdapter
import ui.adapter.BindingViewHolder

class HistoryListAdapter(
    private val showHeader: Boolean,
    private val onItemClick: (HistoryItem?) -> Unit
) : BaseListAdapter<HistoryItem>(HistoryItem.diffCallback()) {

    private var filterText: String? = ""
    private fun getItemAt(position: Int): HistoryItem {
        return getItem(toDataPosition(position))
    }

    // The "no effect" header occupies adapter position 0 when shown
    private fun toDataPosition(position: Int): Int {
        var pos = position
        if (showHeader) {
            pos -= 1
        }
        // Clamps to 0 so the header position never indexes -1; for example, with the header shown,
        // position 3 reads item 2 and position 0 would read item 0.
        return if (pos < 0) 0 else pos
    }


    override fun bindItem(holder: BindingViewHolder, position: Int) {
        if (holder is ModelViewHolder) {
            val item = getItemAt(position)
            val binding = holder.getBinding()
            // The built-in default model at the top of the model list has no name.
            binding.modelItemId.text = item.name ?: holder.itemView.context.getString(R.string.ai_model_default)
            Glide.with(holder.itemView.context)
                .load(item.imageUri)
                .into(binding.modelImage)
            // The listener looks the item up again using the holder's current adapter position.
            holder.itemView.setOnClickListener {
                // Reads the position at click time rather than the bound one, so rows moved since
                // binding report the right item; NO_POSITION means the row is being removed.
                val currentPosition = holder.adapterPosition
                if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = getItemAt(currentPosition)
                onItemClick(item)
            }

            // This is a substring test: a filter of "Anime Pro" outlines an item named "Anime",
            // while items with no name are never outlined.
            if (!filterText.isNullOrEmpty() && !item.name.isNullOrEmpty() && filterText?.contains(item.name.orEmpty()) == true) {
                binding.selectedView.setBackgroundResource(R.drawable.bg_boarder_selected)
            }else{
                binding.selectedView.setBackgroundResource(0)
            }


        } else if (holder is NoEffectViewHolder) {
            holder.itemView.setOnClickListener {

                onItemClick(null)
            }
            // The header counts as selected whenever no filter text is set.
            if (filterText.isNullOrEmpty()) {
                holder.getBinding().container.setBackgroundResource(R.drawable.bg_boarder_selected)
            } else {
                holder.getBinding().container.setBackgroundResource(0)
            }
        }
    }

    override fun createItemViewHolder(viewGroup: ViewGroup, viewType: Int): BindingViewHolder {
        return when (viewType) {
            VIEW_TYPE_NO_EFFECT -> {
                val inflater = LayoutInflater.from(viewGroup.context)
                val binding = NoEffectItemBinding.inflate(inflater, viewGroup, false)
                NoEffectViewHolder(binding)
            }
            VIEW_TYPE_TOP_HEADER -> {
                val inflater = LayoutInflater.from(viewGroup.context)
                val binding = ModelTopHeaderItemBinding.inflate(inflater, viewGroup, false)
                TopHeaderViewHolder(binding)
            }
            else -> {
                val inflater = LayoutInflater.from(viewGroup.context)
                val binding = ModelListItemBinding.inflate(inflater, viewGroup, false)
                ModelViewHolder(binding)
            }
        }
    }


    override fun getItemCount(): Int {
        return if (showHeader) {
            super.getItemCount() + 1
        } else {
            super.getItemCount()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (showHeader && position == 0) {
            VIEW_TYPE_NO_EFFECT
        } else {
            // Non-header rows pass the raw adapter position to the base type lookup.
            super.getItemViewType(position)
        }
    }

    /**
     * Only stores the text; rows show the new highlight once they are rebound.
     */
    fun setFilterText(text: String?) {
        this.filterText = text
    }

    companion object {
        private const val VIEW_TYPE_NO_EFFECT = -2
        private const val VIEW_TYPE_TOP_HEADER = -1
    }
}
