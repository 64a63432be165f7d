/*
 * Holds a fixed file-not-found row in a RecyclerView; adapters build it through the companion
 * factory, which inflates that layout.
 */
package com.ixrovel.videodownloader.swiper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixrovel.videodownloader.R

class FileNotFoundHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        fun from(parent: ViewGroup) : FileNotFoundHolder{
            val layoutId = R.layout.file_not_found_view
            // Passing false lets the RecyclerView attach the row itself, while parent still
            // supplies layout params.
            val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
            return FileNotFoundHolder(view)
        }
    }
}
