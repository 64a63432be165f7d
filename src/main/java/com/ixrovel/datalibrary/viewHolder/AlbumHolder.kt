/*
 * Routes a tap on an album row to OnMediaItemSelected, sending the position, the bucket ids or the
 * album path depending on the row's data, and usually the bucket name after it.
 */
package com.ixrovel.datalibrary.viewHolder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.datalibrary.Interface.OnMediaItemSelected
import com.ixrovel.datalibrary.model.AlbumModel

class AlbumHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    constructor(itemView: View, albumModel: List<AlbumModel>?, onMediaItemSelected: OnMediaItemSelected?) : this(itemView) {

        itemView.setOnClickListener {
            // Row 0 always reports its position and then its bucket name, with no bucket id or
            // path lookup.
            if (adapterPosition==0)
            {
                onMediaItemSelected?.onMediaAlbumSelected(adapterPosition)
                onMediaItemSelected?.onMediaAlbumSelected(albumModel!![adapterPosition].bucketName)
            }
            else if (adapterPosition != RecyclerView.NO_POSITION)
            {
                val ids = arrayOf(albumModel?.get(adapterPosition)?.bucket_id)
                if (albumModel?.get(adapterPosition)?.bucketName != null) {
                    // A non-blank id selects by bucket ids and a blank one falls back to the
                    // album's path; either way the bucket name is sent next.
                    if (ids[0]!!.isNotBlank()) {
                        onMediaItemSelected?.onMediaAlbumSelected(ids)
                    } else {
                        onMediaItemSelected?.onMediaAlbumSelectedPath(albumModel?.get(adapterPosition)?.path)
                    }
                    onMediaItemSelected?.onMediaAlbumSelected(albumModel[adapterPosition].bucketName)
                } else {
                    // Albums whose bucket name is null report only their position.
                    onMediaItemSelected?.onMediaAlbumSelected(adapterPosition)
                }
            }

        }

    }
}
