package model

import androidx.recyclerview.widget.DiffUtil

/** One entry of the AI model list: a model, or a style when [type] is "lora". */
data class HistoryItem(
    val id: String? = null,
    val name: String? = null,
    val type: String? = null,
    val model: String? = null,
    val orientation: String? = null,
    val modelId: String? = null,
    val demoImageUrl: String? = null,
    val imageUri: String? = null
) {
    companion object {
        fun diffCallback() = object : DiffUtil.ItemCallback<HistoryItem>() {
            override fun areItemsTheSame(oldItem: HistoryItem, newItem: HistoryItem) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: HistoryItem, newItem: HistoryItem) = oldItem == newItem
        }
    }
}
