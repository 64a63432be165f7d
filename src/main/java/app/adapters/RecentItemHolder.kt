package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.download.LayoutIds
import app.download.PositionListener

class RecentItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Set for each holder in create, so each click goes to the listener given when this
     * holder was made.
     */
    private var clickListener: PositionListener? = null

    init {
        itemView.setOnClickListener {
            onItemClicked(it)
        }
    }

    private fun onItemClicked(view: View) {
        // adapterPosition is RecyclerView.NO_POSITION while the holder has no current position,
        // and that value is passed on as is.
        clickListener?.onItemSelected(adapterPosition)
    }

    companion object {
        fun create(parent: ViewGroup, onClickItem1: PositionListener): RecentItemHolder {
            return RecentItemHolder(
                LayoutInflater.from(parent.context).inflate(LayoutIds.recent_item_view, parent, false)
            ).also { it.clickListener = onClickItem1 }
        }
    }


}
