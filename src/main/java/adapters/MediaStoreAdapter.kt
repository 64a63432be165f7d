/*
 * Shows MediaStoreData entries as center-cropped images that Glide loads from each uri, and passes
 * a tapped entry to callback.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageItemViewBinding
import com.bumptech.glide.Glide
import com.ixrovel.fetcher.MediaStoreData
import ui.adapter.BaseListAdapter
import ui.adapter.BindingViewHolder

class MediaStoreAdapter(
    private val callback: (MediaStoreData) -> Unit
) : BaseListAdapter<MediaStoreData>(MediaStoreData.diffCallback) {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = ImageItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(binding)
    }

    override fun bindItem(holder: BindingViewHolder, position: Int) {
        // Only an ImageViewHolder gets an image; the listener below is set on any holder.
        if (holder is ImageViewHolder) {
            Glide.with(holder.itemView).load(getItem(position).uri).centerCrop().into(holder.binding.image)
        }
        holder.itemView.setOnClickListener {
            // Read at tap time, so a row that moved after binding reports its current item;
            // NO_POSITION is ignored.
            val pos = holder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) callback(getItem(pos))
        }
    }
}
