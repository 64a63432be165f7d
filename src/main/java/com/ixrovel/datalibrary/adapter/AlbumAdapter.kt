/*
 * RecyclerView adapter that shows albums, one album_rv_view row each, with a thumbnail loaded from
 * bucketData and the bucket name or "Unknown". The list and the selection callback are handed to
 * each AlbumHolder, so the adapter itself only binds images and text.
 */
package com.ixrovel.datalibrary.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixrovel.datalibrary.Interface.OnMediaItemSelected
import com.ixrovel.datalibrary.R
import com.ixrovel.datalibrary.model.AlbumModel
import com.ixrovel.datalibrary.viewHolder.AlbumHolder
import com.ixrovel.themelibrary.RoundRectCornerImageView
import com.ixrovel.themelibrary.extensions.loadUri

import com.bumptech.glide.request.RequestOptions

class AlbumAdapter(
    private val albumModel: List<AlbumModel>?,
    private val onMediaItemSelected: OnMediaItemSelected
) : RecyclerView.Adapter<AlbumHolder>() {

    private var requestOptions: RequestOptions = RequestOptions()
    override fun getItemCount(): Int {
        // The list must be non-null; a null list throws here on the first layout pass.
        return albumModel!!.size
    }

    init {
        requestOptions.placeholder(R.drawable.transparent_bg)
    }


    override fun onBindViewHolder(holder: AlbumHolder, position: Int) {

        // Row 0 borrows item 1's thumbnail when there are at least two albums. For example, with
        // three albums, row 0 shows item 1's image with item 0's name. A single-album list falls
        // to the else branch and uses its own image.
        if (position == 0 && albumModel?.size!!>1)
        {
           holder.itemView.findViewById<RoundRectCornerImageView>(R.id.album_image)?.loadUri(albumModel?.get(1)?.bucketData)

            // TextUtils.isEmpty treats both null and "" as missing, so either shows "Unknown".
            if (!TextUtils.isEmpty(albumModel?.get(position)?.bucketName)) holder.itemView.findViewById<TextView>(R.id.album_name).text = albumModel?.get(position)?.bucketName?.let { albumModel?.get(position)!!.bucketName }.toString() else holder.itemView.findViewById<TextView>(R.id.album_name).text = "Unknown"

        }

        else {

            holder.itemView.findViewById<RoundRectCornerImageView>(R.id.album_image)?.loadUri(albumModel?.get(position)?.bucketData )
            // Only null maps to "Unknown" here; an empty name shows as a blank label, unlike row
            // 0.
            if (albumModel?.get(position)?.bucketName != null) holder.itemView.findViewById<TextView>(R.id.album_name).text = "" + albumModel!!.get(position).bucketName else holder.itemView.findViewById<TextView>(R.id.album_name).text = "Unknown"
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumHolder {
        return AlbumHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.album_rv_view, parent, false),
            albumModel, onMediaItemSelected

        )

    }

}
