/*
 * Shows AudioModel entries as audio_view rows with album art, a title, and a line with duration
 * and file size. It also turns a picked row back into a file path. The adapter passes itself as
 * the PositionListener of each OnSelectedViewHolder it creates. Positions reported there arrive in
 * onPositionSelected, which looks up the entry's path and hands it to the AudioClickListener.
 */
package app.adapters

import android.content.ContentUris
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.audio.AudioModel
import app.download.R
import app.gallery.view.OnSelectedViewHolder
import app.gallery.view.PositionListener
import com.ixrovel.themelibrary.extensions.getFileDurationDetail
import com.ixrovel.themelibrary.extensions.getStringSizeLengthFile
import com.ixrovel.themelibrary.extensions.loadUri
import java.io.File

class AudioAdapter
    (
    private val audioList: List<AudioModel?>?,
    private val onClickItem: AudioClickListener
) : PositionListener, RecyclerView.Adapter<OnSelectedViewHolder?>() {

    // A null position, a null list or a null entry all end in onAudioSelected(null); an index past
    // the end of the list throws instead.
    override fun onPositionSelected(position: Int?) {
        var mediapath: String? = null
        if (position != null) {
            val index = position
            val list = audioList
            if (list != null) {
                val audioModel = list[index]
                if (audioModel != null) {
                    mediapath = audioModel.path
                }
            }
        }
        onClickItem.onAudioSelected(mediapath)
    }

    interface AudioClickListener {
        fun onAudioSelected(path: String?)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnSelectedViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.audio_view, parent, false)
        return OnSelectedViewHolder(itemView, this)
    }

    override fun getItemCount(): Int {
        // A null list throws here, so the list must be set before the RecyclerView lays out.
        return audioList!!.size

    }

    override fun onBindViewHolder(holder: OnSelectedViewHolder, position: Int) {
        val img: ImageView? = holder.itemView.findViewById(R.id.ivAudioThumbnail)
        img?.let {
            val uri = audioList?.get(position)?.albumId?.let { albumId ->
                ContentUris.withAppendedId(
                    Uri.parse("content://media/external/audio/albumart"),
                    albumId.toLong()
                )
            }
            it.loadUri(uri)
        }
        val title = holder.itemView.findViewById<android.widget.TextView>(R.id.title)
        title?.text = audioList?.get(position)?.title
        val textViewDur = holder.itemView.findViewById<android.widget.TextView>(R.id.sizeAndDuration)
        // File.length() returns 0 for a path that does not exist, and a null path is also counted
        // as 0 bytes, so the size part is then formatted from 0.
        textViewDur?.text =
            audioList?.get(position)?.duration?.let { getFileDurationDetail(it) } + " | " +
                getStringSizeLengthFile(
                    audioList?.get(position)?.path?.let { File(it).length() } ?: 0L
                )
    }
}
