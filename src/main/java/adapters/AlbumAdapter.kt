/*
 * Shows AlbumModel folders as a name plus a center-cropped Glide thumbnail and passes a tapped
 * row's item to callback. Row 0 is handled apart: it gets no click action and takes its thumbnail
 * from the item at index 1.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.FolderItemViewBinding
import com.bumptech.glide.Glide
import com.ixrovel.fetcher.AlbumModel
import ui.adapter.BaseListAdapter
import ui.adapter.BindingViewHolder

class AlbumAdapter(
    private val callback: (AlbumModel) -> Unit
) : BaseListAdapter<AlbumModel>(AlbumModel.diffCallback) {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = FolderItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AlbumViewHolder(binding)
    }

    override fun bindItem(holder: BindingViewHolder, position: Int) {
        if (holder !is AlbumViewHolder) return
        // Holders are recycled, so the listener is cleared here; otherwise a holder that last
        // showed a clickable row would still fire the callback.
        if (position == 0){
            holder.itemView.setOnClickListener(null)
            // If getItem(1) throws, for example with a one-item list, the name is already set, the
            // thumbnail is skipped and the error is dropped.
            runCatching {
                holder.binding.nameText.text = getItem(position).bucketName
                Glide.with(holder.itemView)
                    .load(getItem(1).bucketData)
                    .centerCrop()
                    .into(holder.binding.folderThumbnail)
            }
        }else {
            Glide.with(holder.itemView)
                .load(getItem(position).bucketData)
                .centerCrop()
                .into(holder.binding.folderThumbnail)
            holder.binding.nameText.text = getItem(position).bucketName
            // The listener uses the holder's current adapter position. Any exception from the callback is
            // swallowed.
            holder.itemView.setOnClickListener { runCatching { callback(getItem(holder.adapterPosition)) } }
        }
    }
}
