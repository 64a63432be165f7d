/*
 * Shows each ResizeItem as a "width x height" label, with at most one item selected at a time. A
 * click stores the item, hands it to the callback and redraws the list. The chosen row then gets
 * the second background with black text, and every other row gets the first background with white
 * text.
 */
package id.zelory.compressor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.ixrovel.themelibrary.BaseAdapter
import com.ixrovel.themelibrary.BaseHolder
import com.ixrovel.themelibrary.isNotNull
import com.ixrovel.themelibrary.binds.onClick
import app.databinding.ResizeButtonItemBinding
import resize.ColorIds
import app.ids.DrawableIds
import resize.ResizeHolder
import resize.ResizeItem

class ResizeAdapter(val callback : (ResizeItem) -> Unit)  : BaseAdapter<ResizeItem>(ResizeItem.defaultItem()) {

    private var selectedItem: ResizeItem? = null

    /**
     * With no selection, every row is redrawn with the first background and white text.
     */
    fun clearSelection() {
        selectedItem = null
        notifyDataSetChanged()
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): ResizeHolder {
        val binding = ResizeButtonItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ResizeHolder(binding)
    }

    override fun onBindItemViewHolder(holder: BaseHolder, position: Int) {
        val item = getItem(position)
        if (holder is ResizeHolder) {
            holder.binding.nameView.text = "${item.width} x ${item.height}"

            // Rows are matched by id, so any item with the same id as the stored one is drawn as
            // selected.
            if(isNotNull(selectedItem) && selectedItem?.id == item.id)
            {
                holder.binding.nameView.setBackgroundResource(DrawableIds.resize_button_bg_2)
                holder.binding.nameView.apply {
                    setTextColor(ContextCompat.getColor(holder.itemView.context, ColorIds.black))
                }
            }
            else
            {
                holder.binding.nameView.setBackgroundResource(DrawableIds.resize_button_bg_1)
                holder.binding.nameView.apply {
                    setTextColor(ContextCompat.getColor(holder.itemView.context, ColorIds.white))
                }
            }

            holder.itemView.onClick {
                selectedItem = getItem(position)
                callback(selectedItem!!)
                notifyDataSetChanged()
            }
        }
    }

}
