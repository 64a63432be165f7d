/*
 * Holds one share-button row. Only the three-argument constructor adds a click listener, which
 * looks up the ButtonData at the row's current position and passes its buttonName to the optional
 * callback.
 */
package com.ixrovel.datalibrary.viewHolder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ixrovel.datalibrary.adapter.ShareButtonAdapter

class ShareButtonHolder  : RecyclerView.ViewHolder {
    constructor(itemView : View) : super(itemView)
    constructor(itemView : View, buttonList : ArrayList<ShareButtonAdapter.ButtonData>, onClickShareButton: ShareButtonAdapter.OnClickShareButton?) : this(itemView){
        itemView.setOnClickListener {
            onClickShareButton?.onClick(buttonList[adapterPosition].buttonName)

        }
    }

}
