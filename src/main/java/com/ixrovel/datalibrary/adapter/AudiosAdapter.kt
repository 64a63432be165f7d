/*
 * RecyclerView adapter listing audio files. Each row shows album art resolved from the MediaStore
 * album-art URI, the title, and a "duration | size" line. The size is read from the file on disk
 * at bind time. The adapter passes itself to every AudiosHolder as OnSelectedItem, so a holder
 * click arrives as a position, which the adapter turns into that item's path and forwards to
 * OnClickItem.
 */
package com.ixrovel.datalibrary.adapter

import android.content.ContentUris
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixrovel.datalibrary.R
import com.ixrovel.datalibrary.audiodata.AudioModel
import com.ixrovel.datalibrary.viewHolder.AudiosHolder
import com.ixrovel.datalibrary.viewHolder.OnSelectedItem
import com.ixrovel.themelibrary.extensions.getFileDurationDetail
import com.ixrovel.themelibrary.extensions.getStringSizeLengthFile
import com.ixrovel.themelibrary.extensions.loadUri

import java.io.File

class AudiosAdapter(private val audioList: List<AudioModel>?, private val onClickItem:OnClickItem) : RecyclerView.Adapter<AudiosHolder>(), OnSelectedItem {
    override fun onClickAudio(position: Int?) {
        // A null position yields a null path, which is still forwarded to the listener.
        onClickItem?.onClickItem(position?.let { audioList?.get(it)?.mPath })
    }

    interface OnClickItem
    {
        fun onClickItem(path:String?)
    }


    override fun getItemCount(): Int {
        // The list must be non-null, or this throws.
        return audioList!!.size
    }

    override fun onBindViewHolder(holder: AudiosHolder, position: Int) {
        holder.itemView.findViewById<ImageView>(R.id.ivAudioThumbnail)?.let { img->

            val albumId = audioList?.get(position)?.mAlbumId
            // With no album id, a null URI is passed to loadUri.
            var albumArtworkUri: Uri? = null
            if (albumId != null) {
                albumArtworkUri = ContentUris.withAppendedId(
                    Uri.parse("content://media/external/audio/albumart"),
                    albumId.toLong()
                )
            }
            img.loadUri(albumArtworkUri)
        }


        holder.itemView.findViewById<TextView>(R.id.title)?.text = audioList?.get(position)?.mTitle
        // mPath is force-unwrapped, so a null path throws during binding; a file that does not
        // exist reports length 0.
        holder.itemView.findViewById<TextView>(R.id.sizeAndDuration)?.text =
            audioList?.get(position)?.duration?.getFileDurationDetail() + " | " + File(audioList?.get(position)?.mPath!!).length().getStringSizeLengthFile()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudiosHolder {

        return AudiosHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.audio_view, parent, false),this)
    }
}
