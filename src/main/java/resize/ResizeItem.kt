package resize

import androidx.recyclerview.widget.DiffUtil

/** A target size for the resize screen: a preset, a percent of the original, or a custom size. */
data class ResizeItem(val id: Int, val width: Int, val height: Int) {
    companion object {
        fun defaultItem() = object : DiffUtil.ItemCallback<ResizeItem>() {
            override fun areItemsTheSame(oldItem: ResizeItem, newItem: ResizeItem) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: ResizeItem, newItem: ResizeItem) = oldItem == newItem
        }
    }
}
