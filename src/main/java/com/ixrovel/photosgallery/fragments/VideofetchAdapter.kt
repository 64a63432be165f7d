/*
 * Shows a nullable list of video folders in a RecyclerView through a base adapter that can reserve
 * extra rows for ads. Every folder row uses one layout that shows the folder's name and file count
 * and loads its first video into the image view. Adapter positions are turned into list indices in
 * the same way (the inherited getItemPosition minus addRecentHeader) for both binding and click
 * handling, so the two always agree. updateListAndNotify swaps the list and rebinds every row.
 */
package com.ixrovel.photosgallery.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.datalibrary.model.VideoFolderinfo
import android.widget.ImageView
import android.widget.TextView
import com.ixrovel.photosgallery.R
import com.ixrovel.themelibrary.adapter.BaseRecylerViewAdapter
import com.ixrovel.themelibrary.extensions.loadUriWithAnimation
import com.ixrovel.themelibrary.logException
import rocks.photosgallery.PhotoApplication
import rocks.photosgallery.VideoAlbumsFragment

class VideofetchAdapter(
    var mValues: List<VideoFolderinfo?>?,
    private val mListener: VideoAlbumsFragment.FolderInteractionListener?
) : BaseRecylerViewAdapter(PhotoApplication.getAppContext(), false) {

    /**
     * Offset added to the item count and subtracted from mapped positions; stays 0 unless changed
     * here.
     */
    private var addRecentHeader = 0

    init {
        // With AD_POSITION 0, getItemViewType gives type 2 to positions 0, 250, 500 and so on.
        AD_POSITION = 0
    }

    private fun getItemNewPosition(pos: Int): Int {
        // A negative difference falls back to the raw position, so the index is never below zero
        // from this step.
        val diff = getItemPosition(pos) - addRecentHeader
        return if (diff < 0) pos else diff
    }
    override fun getItemCount(): Int {
        // A null or empty list gives no rows at all, ads included. Once an ad is loaded or
        // appInfoData is set, one extra row per 250 folders plus one is added: 600 folders give
        // 600 + 600/250 + 1 = 603.
        return if (mValues.isNullOrEmpty()) {
            0
        } else if (!addLoaded && appInfoData == null) {
            mValues!!.size + addRecentHeader
        } else mValues!!.size + addRecentHeader + mValues!!.size / 250 + 1
    }

    override fun getItemViewType(postion: Int): Int {
        return if (addLoaded) {
            if (postion % 250 == AD_POSITION) {
                2
            } else {
                TYPE_HEADER
            }
        } else {
            TYPE_HEADER
        }
    }

    override fun insertAdInDataList() {
        this.notifyDataSetChanged()
    }

    override fun onBindItemViewHolder(itemHolder: RecyclerView.ViewHolder, position: Int) {
        // Holders of other types are left unbound here.
        if (itemHolder !is AlbumViewHolder) return

        // Errors such as an out-of-range index are logged instead of being thrown to the
        // RecyclerView.
        try {
            val realPosition = getItemNewPosition(position)
            val photoFolder: VideoFolderinfo? = mValues?.get(realPosition)
            itemHolder.itemView.findViewById<TextView>(R.id.albumName)?.text = photoFolder?.folderName
            itemHolder.itemView.findViewById<TextView>(R.id.albumCount)?.text = photoFolder?.fileCount
            itemHolder.itemView.findViewById<ImageView>(R.id.imageViewPhoto)?.loadUriWithAnimation(photoFolder?.firstVideoPath)

        }catch (e:Exception){
            e.logException("AlbumViewHolder")
        }
    }

    override fun onCreateItenViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.fragment_item, parent, false)
        return AlbumViewHolder(
            view
        ) { clickPosition: Int ->
            val realPosition = getItemNewPosition(clickPosition)
            // Clicks that map outside the list are ignored, so the listener only ever gets a real
            // element.
            if (realPosition > -1 && mValues?.size!! > realPosition) {
                mListener?.onFolderSelected(mValues!![realPosition])
            }
        }
    }

    fun setSpanCount(count: Int) {
        numberOfColumCount = count
    }

    fun updateListAndNotify(albumList: List<VideoFolderinfo?>?) {
        this.mValues = albumList
        this.notifyDataSetChanged()
    }

    companion object {
        const val TYPE_RECENT = 1
        const val TYPE_HEADER = 0
    }
}
