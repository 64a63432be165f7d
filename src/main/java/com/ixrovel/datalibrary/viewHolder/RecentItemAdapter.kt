/*
 * Binds MediaStoreData items into RecentItemHolder rows and loads each item's uri into the
 * recentItem image with loadUri and the transparent drawable. The holder is created with this
 * adapter as its OnclickHolderItem, so a row tap comes back through onClick. onClick then forwards
 * it to onRecentListener with the whole list and the position. On each bind, checkbox visibility
 * and check state are set from showSelectedCheckBox and selectedItems.
 */
package com.ixrovel.datalibrary.viewHolder

import android.util.SparseBooleanArray
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.ixrovel.datalibrary.OnclickHolderItem
import com.ixrovel.datalibrary.R
import com.ixrovel.datalibrary.adapter.RecentItemHolder
import com.ixrovel.datalibrary.mediadatastore.MediaStoreData
import com.ixrovel.themelibrary.LongPressListener
import com.ixrovel.themelibrary.extensions.loadUri

class RecentItemAdapter(
    var longPressListener: LongPressListener?,
    private var mRecentList: List<MediaStoreData>?,
    var onRecentListener: OnRecentListener,


    ) :
    RecyclerView.Adapter<RecentItemHolder>(), OnclickHolderItem {

    private var showSelectedCheckBox = false

    private var selectedItems: SparseBooleanArray? = null
    private var mlongPressListener: LongPressListener? = null

    private fun setCheckItem(checked: Boolean, itemCheckView: CheckBox) {
        if (checked) { // ... when checked
            itemCheckView.isChecked = true
        } else {  // ... when unchecked
            itemCheckView.isChecked = false
        }

    }




    /**
     * A null list reports zero rows.
     */
    override fun getItemCount() = mRecentList?.size ?: 0



    override fun onClick(pos: Int) {
        onRecentListener?.onClickItem(mRecentList,pos)
    }

    override fun onLongPress(pos : Int) {
        TODO("Not yet implemented")
    }




    /**
     * Swaps the list and rebinds every row.
     */
    fun updateData(recentList: List<MediaStoreData>) {
        mRecentList = recentList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecentItemHolder, position: Int) {
        // Copies the public listener again on each bind, so a reassignment takes effect from the
        // next row that is bound.
        mlongPressListener = longPressListener
        holder.itemView.findViewById<ImageView>(R.id.recentItem)
            .loadUri(mRecentList?.get(position)?.uri, R.drawable.transparent)

        // Visibility is written only when it differs from the wanted state.
        if (showSelectedCheckBox){
            if (holder.itemView.findViewById<CheckBox>(R.id.item_check_view).visibility == View.GONE)
                holder.itemView.findViewById<CheckBox>(R.id.item_check_view).visibility = View.VISIBLE
        }
        else{
            if (holder.itemView.findViewById<CheckBox>(R.id.item_check_view).visibility == View.VISIBLE)
                holder.itemView.findViewById<CheckBox>(R.id.item_check_view).visibility = View.GONE
        }

        // Check state is set in both directions, so a recycled row drops the state of its previous
        // item.
        if(selectedItems != null){

            val checked = selectedItems?.get(position)
            val itemCheckView = holder.itemView.findViewById<CheckBox>(R.id.item_check_view)
            setCheckItem(checked!!, itemCheckView)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentItemHolder {
        return RecentItemHolder.from(parent,this)
    }

    interface OnRecentListener
    {
        fun onClickItem(mediaStoreData: List<MediaStoreData>?, pos: Int)
    }


}
