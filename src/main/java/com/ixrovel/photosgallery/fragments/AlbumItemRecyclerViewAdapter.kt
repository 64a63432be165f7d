/*
 * Shows albums in a RecyclerView, each row with a name, a count and a thumbnail, and can mix in ad
 * slots managed by the base adapter. Adapter positions are turned into list indices through
 * getItemNewPosition for both binding and clicks. getItemCount and getItemViewType must agree on
 * where the ad slots fall. updateListAndNotify swaps the list and redraws.
 */
package com.ixrovel.photosgallery.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixrovel.datalibrary.model.AlbumModel
import rocks.photosgallery.PhotoApplication
import com.ixrovel.photosgallery.R
import com.ixrovel.themelibrary.adapter.BaseRecylerViewAdapter
import com.ixrovel.themelibrary.extensions.loadUriWithAnimation
import com.ixrovel.themelibrary.logException

class AlbumItemRecyclerViewAdapter(
    var mValues: List<AlbumModel>?,
    private val mListener: AlbumFragment.OnListFragmentInteractionListener?
) : BaseRecylerViewAdapter(PhotoApplication.getAppContext(),false) {

    /**
     * Header offset: it is added to the row count and subtracted from mapped indices, and it
     * starts at 0.
     */
    private var addRecentHeader:Int = 0
    init {
        // Ad slots sit where position % 250 equals this, so at 0, 250, 500.
        AD_POSITION=0
    }

    companion object{
        const val TYPE_HEADER=0
        const val TYPE_RECENT=1
    }

    private fun getItemNewPosition(pos : Int): Int {
        val calculatedPosition= getItemPosition(pos) - addRecentHeader
        // If the offset makes the index negative, the raw adapter position is used instead.
        return if(calculatedPosition>=0) calculatedPosition else pos
    }

    override fun getItemCount(): Int {
        // A null or empty list gives 0 rows even when an ad is loaded; 600 albums with an ad
        // loaded give 600 + 0 + 2 + 1 = 603.
        return if (!mValues.isNullOrEmpty())
            if (!addLoaded && appInfoData==null) {
                mValues!!.size + addRecentHeader
            } else {
                // one extra ad slot for every 250 items
                mValues!!.size + addRecentHeader + mValues!!.size / 250 + 1
            }
        else 0
    }


    override fun getItemViewType(postion: Int): Int {
        // Album rows get TYPE_HEADER (0).
        return if (addLoaded && postion % 250 == AD_POSITION) 2 else TYPE_HEADER
    }

    override fun insertAdInDataList() {
        // Nothing is added to mValues; the refresh makes the count and view types pick up the ad.
        notifyDataSetChanged()
    }

    override fun onBindItemViewHolder(itemholder: RecyclerView.ViewHolder, position: Int) {
        if (itemholder is AlbumViewHolder) {
            // Errors such as an out-of-range index are logged rather than thrown.
            try{
                val pos = getItemNewPosition(position)

                val model: AlbumModel? = mValues?.get(pos)

                itemholder.itemView.findViewById<TextView>(R.id.albumName)?.text = model?.bucketName
                itemholder.itemView.findViewById<TextView>(R.id.albumCount)?.text = model?.bucketCount

                itemholder.itemView.findViewById<ImageView>(R.id.imageViewPhoto)?.let{
                    it.loadUriWithAnimation(model?.bucketData)
                }
            }
            catch (ex:Exception)
            {
                ex.logException("AlbumViewHolder")
            }
        }
    }

    override fun onCreateItenViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.fragment_item, parent, false)
        return AlbumViewHolder(
            view
        ) {
            // Negative indices and indices past the list end are ignored.
            if (getItemNewPosition(it) > -1) {
                if (mValues!!.size > getItemNewPosition(it)) {
                    mListener?.onListFragmentInteraction(mValues?.get(getItemNewPosition(it)))
                }
            }
        }
    }

    fun setSpanCount(count: Int) {
        this.numberOfColumCount = count
    }

    fun updateListAndNotify(albumList: List<AlbumModel>?) {
        mValues = albumList
        this.notifyDataSetChanged()
    }

}
