/*
 * Shows output image strings as center-cropped Glide thumbnails and reports the tapped string to
 * the caller. Rows are created as OutputViewHolder and filled in bindItem.
 */
package app.res

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.binding.OutputItemsBinding
import com.bumptech.glide.Glide
import ui.adapter.BaseListAdapter
import ui.adapter.BindingViewHolder

class OutputAdapter(
    private val onItemClick: (String) -> Unit
) : BaseListAdapter<String>(diffCallback) {
    override fun bindItem(holder: BindingViewHolder, position: Int) {
        if (holder is OutputViewHolder) {
            holder.itemView.setOnClickListener {
                // Uses the position captured at bind time; runCatching swallows any failure of the
                // lookup or the callback.
                runCatching { onItemClick(getItem(position)) }
            }
           runCatching { Glide.with(holder.itemView).load(getItem(position)).centerCrop().into(holder.getBinding().thumbnail) }
        }
    }

    override fun createItemViewHolder(viewGroup: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val binding = OutputItemsBinding.inflate(inflater, viewGroup, false)
        return OutputViewHolder(binding)
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<String>() {
            // Both checks return false, so every submitted list is treated as all new items and
            // every row is rebound.
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = false

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = false
        }
    }
}
