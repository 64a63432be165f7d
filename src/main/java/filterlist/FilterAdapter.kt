package filterlist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import effects.FilterEffect
import filters.ImageFilter
import metrics.burhanrashid52.photoeditor.R

/** The row of filters; a tap selects the item and reports its plain filter or its GPU effect. */
class FilterAdapter(
    private val context: Context?,
    private var items: List<FilterItem>,
    private val listener: Listener,
) : RecyclerView.Adapter<FilterAdapter.Holder>() {

    interface Listener {
        fun onPlainFilterSelected(filter: ImageFilter)
        fun onAdjustableFilterSelected(filter: FilterEffect?)
    }

    var useThumbnails = false
    private var selectedName: String? = "Normal"

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val thumb: ImageView = view.findViewById(R.id.filterThumb)
        val name: TextView = view.findViewById(R.id.filterName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context ?: parent.context).inflate(R.layout.filter_list_item, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.name.text = item.name
        holder.thumb.setImageBitmap(if (useThumbnails) item.thumbnail else null)
        holder.itemView.isSelected = item.name.equals(selectedName, true)
        holder.itemView.alpha = if (holder.itemView.isSelected) 1f else 0.6f
        holder.itemView.setOnClickListener {
            selectFilter(item.name)
            val effect = item.adjustableFilter()
            if (effect != null) listener.onAdjustableFilterSelected(effect)
            else item.filter?.let { listener.onPlainFilterSelected(it) }
        }
    }

    fun selectFilter(name: String?) {
        selectedName = name
        notifyDataSetChanged()
    }

    fun updateItems(newItems: List<FilterItem>) {
        items = newItems
        notifyDataSetChanged()
    }
}
