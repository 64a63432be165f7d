/*
 * A RecyclerView row holder that inflates full_screen_button_view through from() and reports a tap
 * anywhere on the row to onClick as the row's adapter position.
 */
package com.ixrovel.themelibrary.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixrovel.themelibrary.R

class FullScreenButtonHolder(itemView: View,onClick: (Int) -> Unit) :
    RecyclerView.ViewHolder(itemView) {

    init {
        itemView.setOnClickListener {
            // The position is read when the tap happens, so it reflects moves made since binding.
            // It is RecyclerView.NO_POSITION (-1) if the row has left the adapter.
            onClick(adapterPosition)
        }
    }

    companion object {
        fun from(parent: ViewGroup,onClick: (Int) -> Unit): FullScreenButtonHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view = layoutInflater.inflate(R.layout.full_screen_button_view, parent, false)
            return FullScreenButtonHolder(view,onClick)
        }
    }
}
