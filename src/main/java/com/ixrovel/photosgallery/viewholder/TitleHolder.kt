/*
 * Holds a title row; from() inflates R.layout.title against the parent without attaching it, so
 * the RecyclerView attaches the view itself.
 */
package com.ixrovel.photosgallery.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.photosgallery.R

class TitleHolder constructor(itemView: View) :
    RecyclerView.ViewHolder(itemView){
    companion object {
        fun from(parent: ViewGroup): TitleHolder {
            val view=LayoutInflater.from(parent.context)
                .inflate(R.layout.title, parent, false)
            return TitleHolder(view)
        }
    }
}
