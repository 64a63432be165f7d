/*
 * Shows video folders with an extra Recent row at position 0, so adapter position p maps to
 * folderList index p-1. Each VideoFolderHolder reports its taps back to this adapter as
 * VideoFolderAdapterListener. The adapter turns each tap into two OnSelectVideoFolder callbacks:
 * first the bucket id and path, then the display name. For the Recent row, the first callback gets
 * a null bucket id with RECENT_ID, and the second gets the RECENT label.
 */
package com.ixrovel.datalibrary.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.datalibrary.R
import com.ixrovel.datalibrary.appbase.AppConstant
import com.ixrovel.datalibrary.model.VideoFolderinfo
import com.ixrovel.datalibrary.viewHolder.VideoFolderHolder
import com.ixrovel.themelibrary.RoundRectCornerImageView
import com.ixrovel.themelibrary.extensions.loadUri
import com.bumptech.glide.request.RequestOptions

class VideoFolderAdapter(private val folderList: List<VideoFolderinfo>?, val onSelectVideoFolder: OnSelectVideoFolder) : RecyclerView.Adapter<VideoFolderHolder>(), VideoFolderHolder.VideoFolderAdapterListener {
    /**
     * Removes the Recent-row offset: position 3 reads folderList[2]. Position 0 would give -1, so
     * every caller handles the Recent row before calling this.
     */
    private fun managePosition(position: Int): Int {
        return position - 1
    }

    interface OnSelectVideoFolder {
        fun onSelectedFolder(bucketId: String?,folderName:String?)
        fun onSelectedFolderName(folderName: String?)
    }

    override fun getItemCount(): Int {
        // Adds one row for Recent, so three folders give four rows.
        return folderList?.size?.plus(1)!!
    }

    override fun onClickVideoFolderItem(adapterPosition: Int?) {
        if (adapterPosition == 0) {
            // For Recent, the second argument is the RECENT_ID sentinel. For folder rows, that
            // same argument is the folder's folderPath.
            onSelectVideoFolder?.onSelectedFolder(null,AppConstant.RECENT_ID)
            onSelectVideoFolder?.onSelectedFolderName(AppConstant.RECENT)
        } else {
            // When adapterPosition is null, both arguments become null and the list is never
            // indexed.
            onSelectVideoFolder?.onSelectedFolder(if (adapterPosition != null) folderList?.get(managePosition(adapterPosition))?.bucketId else null,if (adapterPosition != null) folderList?.get(managePosition(adapterPosition))?.folderPath else null)
            onSelectVideoFolder?.onSelectedFolderName(if (adapterPosition != null) folderList?.get(managePosition(adapterPosition))?.folderName else null)
        }
    }

    private var requestOptions: RequestOptions = RequestOptions().apply {
        placeholder(R.drawable.transparent_bg)
    }

    override fun onBindViewHolder(holder: VideoFolderHolder, position: Int) {

        // The Recent row's thumbnail is the first folder's first video, or none when folderList is
        // empty.
        if(position==0)
        {
            var allVideos=0
            for (pp in folderList!!)
            {
                allVideos+=pp.fileCount.toInt()
            }
            holder.itemView.findViewById<RoundRectCornerImageView>(R.id.album_image).loadUri(folderList.firstOrNull()?.firstVideoPath)
            holder.itemView.findViewById<TextView>(R.id.album_name).text= AppConstant.RECENT
        }
        else
        {
            // Row 1 shows folderList[0]'s first video, row 2 shows folderList[1]'s, and so on.
            holder.itemView.findViewById<RoundRectCornerImageView>(R.id.album_image).loadUri(folderList?.get(managePosition(position))?.firstVideoPath)
            // A null or empty folderName gives an empty label instead of the text "null".
            if(!TextUtils.isEmpty(folderList?.get(managePosition(position))?.folderName))
            {
                holder.itemView.findViewById<TextView>(R.id.album_name).text = "" + folderList?.get(managePosition(position))?.folderName

            }
            else
                holder.itemView.findViewById<TextView>(R.id.album_name).text = ""

        }
    }

    /**
     * Passes this adapter to each holder as its listener, so taps on every row arrive at
     * onClickVideoFolderItem.
     */
    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): VideoFolderHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.album_rv_view, parent, false)
        return VideoFolderHolder(view, this)
    }
}
