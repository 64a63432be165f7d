package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.download.LayoutIds
import app.download.PositionListener

class RecentItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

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
        /**
         * Shared by all holders, so each click goes to the listener given in the latest create
         * call, even for holders made earlier.
         */
        private var clickListener: PositionListener? = null
        fun create(parent: ViewGroup, onClickItem1: PositionListener): RecentItemHolder {
            clickListener = onClickItem1
            return RecentItemHolder(
                LayoutInflater.from(parent.context).inflate(LayoutIds.recent_item_view, parent, false)
            )
        }
    }


}
