package app.res

import androidx.recyclerview.widget.DiffUtil

/** History rows are the same item when they show the same image. */
class RegenerateDiffCallback : DiffUtil.ItemCallback<ImageItem>() {
    override fun areItemsTheSame(oldItem: ImageItem, newItem: ImageItem) = oldItem.imageUri == newItem.imageUri
    override fun areContentsTheSame(oldItem: ImageItem, newItem: ImageItem) = oldItem == newItem
}
