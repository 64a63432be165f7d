/*
 * Holds one album row and sends clicks on the row or its photo to the adapter's callback, passing
 * the holder's current adapter position.
 */
package com.ixrovel.photosgallery.fragments

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.ixrovel.photosgallery.R

class AlbumViewHolder(itemView: View,onClick:(position:Int)->Unit) : RecyclerView.ViewHolder(itemView) {

    init {
        itemView.setOnClickListener {
            onClick(adapterPosition)
        }
        itemView.findViewById<ImageView>(R.id.imageViewPhoto)?.setOnClickListener {
            onClick(adapterPosition)
        }

    }

}
