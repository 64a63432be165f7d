/*
 * Inflates one fqv_view row and forwards each tap to the adapter's callback with the row's
 * position.
 */
package com.ixrovel.videodownloader.fqvisited

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixrovel.videodownloader.R

class FrequentlyVisitedHolder(itemView: View, onItemClick: (Int) -> Unit) :
    RecyclerView.ViewHolder(itemView) {
    init {
        itemView.setOnClickListener {
            // adapterPosition is read at tap time. It can be RecyclerView.NO_POSITION (-1) while
            // the row is being removed, and the callback gets that value unchanged.
            onItemClick(adapterPosition)
        }
    }

    companion object {
        fun from(parent: ViewGroup, onItemClick: (Int) -> Unit): FrequentlyVisitedHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view = layoutInflater.inflate(R.layout.fqv_view, parent, false)
            return FrequentlyVisitedHolder(view, onItemClick)
        }
    }
}
