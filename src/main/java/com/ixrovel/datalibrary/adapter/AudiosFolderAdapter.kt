/*
 * Shows audio folders in a list whose first row is a synthetic Recent entry, so every other
 * adapter position is one past its index in audioList. Each holder gets this adapter as its
 * OnSelectedItem, so a tap comes back through onClickAudio and is passed on to OnClickItem as a
 * folder path and name. Row 0 sends a null path instead. Album art is loaded from a MediaStore
 * album-art content URI built from an item's id.
 */
package com.ixrovel.datalibrary.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixrovel.datalibrary.R
import com.ixrovel.datalibrary.model.AudioFolderModel
import com.ixrovel.datalibrary.viewHolder.AudiosFolderHolder
import com.ixrovel.datalibrary.viewHolder.OnSelectedItem
import com.ixrovel.themelibrary.extensions.loadUri

class AudiosFolderAdapter(private var audioList: List<AudioFolderModel>?,private val onClickItem: OnClickItem) : RecyclerView.Adapter<AudiosFolderHolder>(), OnSelectedItem {

    override fun getItemCount(): Int {
        // The extra row is Recent. audioList must be non-null here or this throws.
        return audioList!!.size+1
    }

    /**
     * Converts an adapter position to a list index; position 3 gives index 2, and null stays null.
     */
    private fun newPosition(position: Int?): Int? {
        return position?.minus(1)
    }
    override fun onClickAudio(position: Int?) {
        // Positions above 0 map to a folder. For example, position 1 sends the path and name of
        // audioList[0]. Position 0 reports Recent.
        if(position!! > 0) {
            onClickItem.onClick(newPosition(position)?.let { audioList?.get(it)?.folderPath}, newPosition(position)?.let { audioList?.get(it)?.fileName})
        }else{
            onClickItem.onClick(null, "Recent")
        }
    }

    override fun onBindViewHolder(holder: AudiosFolderHolder, position: Int) {
        // The Recent count is summed again on every bind, and every totalcount must be non-null.
        var totalCount = 0
        for (item in audioList!!){
            totalCount= totalCount.plus(item.totalcount!!)
        }

        if(position == 0){
            // Row 0 is always bound as Recent. Its art comes from the item at index 1, or from
            // the only folder when there is just one.
            run {
                val myUri: Uri = Uri.parse("content://media/external/audio/media/"+(audioList?.getOrNull(1) ?: audioList?.firstOrNull())?.id+"/albumart")
                holder.itemView.findViewById<TextView>(R.id.album_name)?.text = "Recent"
                holder.itemView.findViewById<TextView>(R.id.albumAudioCount)?.text =  totalCount.toString()
                holder.itemView.findViewById<ImageView>(R.id.albumAudio).loadUri(myUri)
                return
            }
        }

        val myUri: Uri = Uri.parse("content://media/external/audio/media/"+ newPosition(position)?.let {
            audioList?.get(
                it
            )?.id }.toString()+"/albumart")
        val title = newPosition(position)?.let { audioList?.get(it)?.fileName }
        // A folder name of "0" is shown as "Internal storage".
        holder.itemView.findViewById<TextView>(R.id.album_name)?.text = if(title == "0")"Internal storage" else title
        holder.itemView.findViewById<TextView>(R.id.albumAudioCount)?.text =  newPosition(position)?.let { audioList?.get(it)?.totalcount }.toString()
        holder.itemView.findViewById<ImageView>(R.id.albumAudio).loadUri(myUri)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudiosFolderHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.audio_item_view, parent, false)
        // Passing this adapter lets holder taps reach onClickAudio.
        return AudiosFolderHolder(view, this)
    }


}
