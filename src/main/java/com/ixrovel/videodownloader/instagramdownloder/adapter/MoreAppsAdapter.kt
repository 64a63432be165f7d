/*
 * Shows cross-promotion MoreData entries as rows with a name, a description and an image. Each
 * holder it creates gets the same list. Binding looks up the entry at the row's position in that
 * shared list.
 */
package com.ixrovel.videodownloader.instagramdownloder.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.themelibrary.crosspromotion.MoreData
import com.ixrovel.videodownloader.R
import com.ixrovel.videodownloader.instagramdownloder.viewholder.MoreAppsHolder

class MoreAppsAdapter (private var listOfMoreAppsData: List<MoreData>?) : RecyclerView.Adapter<MoreAppsHolder>() {
    override fun getItemCount(): Int {
        // A null list throws NullPointerException when the count is requested.
        return listOfMoreAppsData!!.size
    }

    override fun onBindViewHolder(holder: MoreAppsHolder,position: Int) {
        holder.itemView?.findViewById<TextView>(R.id.description)?.text = listOfMoreAppsData?.get(position)?.description
        // If an entry has no drawable, the image view keeps its current image.
        listOfMoreAppsData?.get(position)?.drawable?.let { holder.itemView.findViewById<ImageView>(R.id.iv_image).setImageResource(it) }
        holder.itemView?.findViewById<TextView>(R.id.app_name)?.text = listOfMoreAppsData?.get(position)?.name
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreAppsHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.more_apps_row, parent, false)
        return MoreAppsHolder(view, listOfMoreAppsData)
    }

}
