/*
 * Lists BackLayerPath items in CalloutsVariantHolder rows inflated from
 * BackgroundImageListItemBinding, compared with BackLayerPath.DIFF, and passes the tapped item to
 * callback.
 */
package com.dorrelin.collout

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixrovel.api.base.BaseAdapter
import com.ixrovel.api.base.BaseHolder
import com.ixrovel.api.modal.BackLayerPath
import com.ixrovel.themelibrary.binds.onClick
import com.ixrovel.themelibrary.databinding.BackgroundImageListItemBinding

class CalloutsVariantAdapter(val callback: (BackLayerPath) -> Unit) :
    BaseAdapter<BackLayerPath>(BackLayerPath.DIFF) {
    override fun onBindItemViewHolder(holder: BaseHolder, position: Int) {

        if (holder is CalloutsVariantHolder) {
            // Any exception from getItem, bind or attaching the click handler is discarded,
            // leaving that row as it was.
            runCatching {
                val item = getItem(position)
                holder.bind(item)
                holder.itemView.onClick {
                    // The position is read when the tap happens, not at bind time. An exception
                    // from that lookup or from callback itself is swallowed by runCatching.
                    runCatching {
                        callback.invoke(getItem(holder.adapterPosition))
                    }
                }
            }

        }
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        return CalloutsVariantHolder(
            BackgroundImageListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
