/*
 * Lists audio folders from AlbumModel2 entries below an extra first row labelled Recent, which
 * sums all folders' item counts. Row positions map to list indices through toDataIndex, both when
 * binding and when a selected position comes back. That happens because the adapter registers
 * itself as each PositionClickViewHolder's PositionListener. A pick is reported to
 * FileActionListener as the folder path plus bucket id, or as null plus "Recent" for the first
 * row.
 */
package app.adapters

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.download.R
import app.gallery.view.PositionClickViewHolder
import app.gallery.view.PositionListener
import com.ixrovel.themelibrary.extensions.loadUri
import app.albums.AlbumModel2

class FolderAdapter(
    private var audioList: List<AlbumModel2>?,
    private val onClickItem: FileActionListener
) : RecyclerView.Adapter<PositionClickViewHolder?>(), PositionListener {
    // Position 0 is the "Recent" entry, so list indices are shifted by one
    private fun toDataIndex(position: Int?): Int? {
        // A null position stays null and position 0 maps to -1, so callers must handle row 0
        // before indexing.
        return position?.minus(1)
    }


    override fun onPositionSelected(position: Int?) {
        // A null position throws here. Position 3, for instance, reports the folderPath and
        // bucketId of audioList[2].
        if (position!! > 0) {
            val folderPath = toDataIndex(position)?.let { audioList?.get(it)?.folderPath }
            val bucketId = toDataIndex(position)?.let { audioList?.get(it)?.bucketId }
            onClickItem.onFileSelected(folderPath,bucketId)
        }else{
            onClickItem.onFileSelected(null,"Recent")

        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PositionClickViewHolder {
        return PositionClickViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.audio_item_view,
                parent,
                false
            ), this
        )
    }

    override fun getItemCount(): Int {
        // Four folders give five rows, the Recent row included; a null list throws.
        return audioList!!.size + 1
    }

    override fun onBindViewHolder(holder: PositionClickViewHolder, position: Int) {
        var audioCount = 0
        // The total is recomputed on every bind, for every row, and a null countItemNumber in any
        // entry throws.
        for (f in audioList!!) {
            audioCount += f.countItemNumber!!
        }
        // The Recent row shows the total count and borrows the art of the first folder,
        // audioList[0], when there is one.
        if (position == 0) {
            val albumId = audioList?.getOrNull(0)?.albumId
            // With an empty list the albumId is null, and string concatenation puts the text null
            // into the Uri path.
            val albumArt = Uri.parse("content://media/external/audio/media/" + "" + albumId + "/albumart")
            holder.itemView.findViewById<android.widget.TextView>(R.id.album_name)?.text =
                "Recent"
            holder.itemView.findViewById<android.widget.TextView>(R.id.albumAudioCount)?.text =
                audioCount.toString()
            val img: ImageView? = holder.itemView.findViewById(R.id.albumAudio)
            img?.let { it.loadUri(albumArt.toString()) }
        } else {
            val albumId = toDataIndex(position)?.let { audioList?.get(it)?.albumId.toString() }
            val albumArt = Uri.parse("content://media/external/audio/media/" + "" + albumId + "/albumart")
            val bucket = toDataIndex(position)?.let { audioList?.get(it)?.bucketId }
            // Bucket id "0" is shown as Internal storage; any other bucket id is shown directly as
            // the folder name.
            if ("0" == bucket) {
                holder.itemView.findViewById<android.widget.TextView>(R.id.album_name)?.text =
                    "Internal storage"
            } else {
                holder.itemView.findViewById<android.widget.TextView>(R.id.album_name)?.text =
                    bucket
            }
            holder.itemView.findViewById<android.widget.TextView>(R.id.albumAudioCount)?.text =
                toDataIndex(position)?.let { audioList?.get(it)?.countItemNumber.toString() }
            val img: ImageView = holder.itemView.findViewById(R.id.albumAudio)
            img.let { it.loadUri(albumArt.toString()) }
        }

    }
}
