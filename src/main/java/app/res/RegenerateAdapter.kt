/*
 * Lists generated images with date, time, prompt, model and style text plus a thumbnail, offering
 * regenerate and edit buttons per row. The adapter passes its current callbacks into each bind,
 * and the view holder wires them to that row's buttons.
 */
package app.res

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.HistoryAdapBinding
import com.bumptech.glide.Glide

class RegenerateAdapter(
    private var onRegenerateClick: ((ImageItem) -> Unit)? = null,
    private var onRegenerateClickItem: ((String) -> Unit)? = null
) : ListAdapter<ImageItem, RegenerateAdapter.RegenerateViewHolder>(RegenerateDiffCallback()) {

    override fun onBindViewHolder(holder: RegenerateViewHolder, position: Int) {
        val itemName = getItem(position)
        // Callbacks are passed fresh on each bind, so a setter change reaches a row only when that
        // row is next bound.
        holder.bind(itemName,onRegenerateClick,onRegenerateClickItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegenerateViewHolder {
        val binding = HistoryAdapBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return RegenerateViewHolder(binding)
    }

    fun setOnRegenerateClick(onRegenerateClick: ((ImageItem) -> Unit)?) {
        this.onRegenerateClick = onRegenerateClick
    }

    fun setOnRegenerateClickItem(onRegenerateClickItem: ((String) -> Unit)?) {
        this.onRegenerateClickItem = onRegenerateClickItem
    }

    class RegenerateViewHolder(private val binding: HistoryAdapBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ImageItem,onRegenerateClick: ((ImageItem) -> Unit)?,onRegenerateClickItem: ((String) -> Unit)?) {
            binding.date.text = item.formattedDate
            binding.time.text = item.formattedTime
            binding.promptText.text = item.itemName
            binding.effectText.text = item.modelId
            binding.styleText.text = item.loraModel
            // A failed image load is swallowed here, so the text fields set above stay bound.
            runCatching {
                Glide.with(itemView).load(item.imageUri).centerCrop().into(binding.thumbnailImg)

            }
            binding.regenerate.setOnClickListener {
                // A null callback makes the button tap do nothing.
                onRegenerateClick?.invoke(item)
            }
            binding.edit.setOnClickListener {
                // Edit reports only the image URI string, not the whole item.
                onRegenerateClickItem?.invoke(item.imageUri)
            }


        }
    }
}
