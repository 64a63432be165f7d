/*
 * Lists CalloutsModel items in CalloutsHolder rows inflated from NeonsItemBinding, compares lists
 * with CalloutsModel.DIFF, and runs the callback with the tapped item as its receiver.
 */
package com.dorrelin.collout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.NeonsItemBinding
import com.ixrovel.api.base.BaseAdapter
import com.ixrovel.api.base.BaseHolder
import com.ixrovel.api.modal.CalloutsModel
import com.ixrovel.themelibrary.binds.onClick

class CalloutsAdapter(val callback: CalloutsModel.() -> Unit) :
    BaseAdapter<CalloutsModel>(CalloutsModel.DIFF) {
    override fun onBindItemViewHolder(holder: BaseHolder, position: Int) {
        val item = getItem(position)
        // A holder of any other type is neither bound nor given a click handler.
        if (holder is CalloutsHolder) {
            holder.bind(item)
            holder.itemView.onClick {
                // Reads the item at the holder's current position, not the position captured at
                // bind time.
                val currentPosition = holder.adapterPosition
                // NO_POSITION means the holder is no longer tied to an item, for example while it
                // is being removed, so the tap is ignored instead of looking up an invalid index.
                if (currentPosition != RecyclerView.NO_POSITION) {
                    callback.invoke(getItem(currentPosition))
                }
            }
        }
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        return CalloutsHolder(
            NeonsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
