/*
 * Wraps an inflated recent-item row and forwards its clicks, as an adapter position, to the
 * listener that the companion from() assigns right after construction.
 */
package com.ixrovel.datalibrary.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.datalibrary.OnclickHolderItem
import com.ixrovel.datalibrary.R

class RecentItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Listener this holder reports its clicks to, set by from().
     */
    private var onClickItem: OnclickHolderItem? = null

    init {
        itemView.setOnClickListener {
            // Reads onClickItem at click time, so the listener set by from() is used.
            // adapterPosition can be RecyclerView.NO_POSITION (-1) when the holder is detached,
            // and it is passed through unchanged.
            onClickItem?.onClick(adapterPosition)
        }
    }

    companion object {
        fun from(parent: ViewGroup, onClickItem1: OnclickHolderItem): RecentItemHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.recent_item_view, parent, false)
            return RecentItemHolder(view).also { it.onClickItem = onClickItem1 }
        }
    }

}
