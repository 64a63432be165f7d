/*
 * Shows the home screen's "recent" header row: a horizontal list of recent media plus a view-all
 * button that logs an analytics event and opens the album detail screen. from() inflates the
 * layout, and the constructor wires the button once. bind() hides the row for a null or empty
 * list. Otherwise it shows the row and either creates the inner adapter or passes the new list to
 * the existing one.
 */
package com.ixrovel.photosgallery.viewholder

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.datalibrary.mediadatastore.MediaStoreData
import com.ixrovel.datalibrary.viewHolder.RecentItemAdapter
import rocks.photosgallery.FullScreenPhotos
import com.ixrovel.photosgallery.PhotoAlbumDetailActivity
import com.ixrovel.photosgallery.R
import com.ixrovel.themelibrary.FirebaseAnalyticsUtils

class RecentHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    init {
        itemView.findViewById<ImageView>(R.id.viewAll).setOnClickListener {
            FirebaseAnalyticsUtils.sendEvent(itemView.context, "HOME", "VIEW_ALL")
            PhotoAlbumDetailActivity.starActivity(itemView.context)
        }
    }

    companion object {
        fun from(parent: ViewGroup): RecentHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view = layoutInflater.inflate(
                R.layout.recent_header, parent, false
            )
            return RecentHolder(view)
        }
    }


    /**
     * Works on the views of the holder passed in, not on this instance's itemView.
     */
    fun bind(holder: RecentHolder, mRecentList: List<MediaStoreData>?) {

        if (!mRecentList.isNullOrEmpty()) {
            holder.itemView.findViewById<RecyclerView>(R.id.rvRecentPhotos)?.visibility = View.VISIBLE
            holder.itemView.findViewById<LinearLayout>(R.id.topHolder).visibility = View.VISIBLE
            // A new LinearLayoutManager is assigned on every bind, even when the adapter is kept.
            holder.itemView.findViewById<RecyclerView>(R.id.rvRecentPhotos)?.layoutManager = LinearLayoutManager(holder.itemView.context, RecyclerView.HORIZONTAL, false)
            // The adapter is built only on the first non-empty bind; after that, updateData feeds
            // the same adapter, so its click listener and scroll state survive rebinds.
            if (holder.itemView.findViewById<RecyclerView>(R.id.rvRecentPhotos).adapter == null) {
                holder.itemView.findViewById<RecyclerView>(R.id.rvRecentPhotos).adapter = RecentItemAdapter(null,
                    mRecentList, object : RecentItemAdapter.OnRecentListener {
                        override fun onClickItem(mediaStoreData: List<MediaStoreData>?, pos: Int) {
                            // A tap opens the viewer only with a non-empty list. The holder's
                            // context must be an Activity, or the cast throws.
                            if (mediaStoreData != null && mediaStoreData.isNotEmpty()) {
                                FullScreenPhotos.openPhotoViewer(holder.itemView.context as Activity, FullScreenPhotos::class.java, mediaStoreData, pos, false)
                            }
                        }
                    })
            } else {
                (holder.itemView.findViewById<RecyclerView>(R.id.rvRecentPhotos)?.adapter as RecentItemAdapter).updateData(mRecentList)
            }
        } else {
            // An empty or null list collapses both the inner list and the header bar, so the row
            // takes no space.
            holder.itemView.findViewById<RecyclerView>(R.id.rvRecentPhotos)?.visibility = View.GONE
            holder.itemView.findViewById<LinearLayout>(R.id.topHolder).visibility = View.GONE
        }
    }

}
