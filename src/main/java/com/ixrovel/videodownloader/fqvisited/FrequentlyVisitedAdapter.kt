/*
 * Lists frequently visited profiles in a RecyclerView, with FrequentlyVisitedDiff deciding row
 * changes when a new list is submitted. Each row shows a circular profile image and the user name,
 * and tapping a row opens that user's posts through the parent's context.
 */
package com.ixrovel.videodownloader.fqvisited

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter

import com.ixrovel.themelibrary.extensions.loadUriWithCircleShape
import com.ixrovel.videodownloader.R
import com.ixrovel.videodownloader.instagramdownloder.newdatabase.FrequentlyVisited
import com.ixrovel.videodownloader.utils.viewOnInstagramUserPosts

class FrequentlyVisitedAdapter  : ListAdapter<FrequentlyVisited, FrequentlyVisitedHolder>(FrequentlyVisitedDiff()) {

    override fun onBindViewHolder(holder: FrequentlyVisitedHolder, position: Int) {
        getItem(position).run {
            // Both view lookups use safe calls, so a row layout missing either view just skips
            // that field.
            holder.itemView.findViewById<ImageView>(R.id.profileImage)?.apply {
                loadUriWithCircleShape(
                    getItem(position).profileImagePath,
                    R.drawable.ic_icon_profile
                )
            }
            holder.itemView.findViewById<TextView>(R.id.userName)?.apply {
                text = getItem(position).userName
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FrequentlyVisitedHolder {
        // The callback reads the item at tap time from the position the holder reports, so it
        // follows list updates rather than the position at creation.
        return FrequentlyVisitedHolder.from(parent) {
            parent.context?.viewOnInstagramUserPosts(getItem(it).userName)
        }

    }
}
