/*
 * Binds AlbumModel items into the album grid on top of BaseRecylerViewAdapter, which supplies the
 * ad state (addLoaded, appInfoData, AD_POSITION) and the column count. getItemCount reserves extra
 * slots for ads, and getItemViewType marks the ad positions. getItemNewPosition maps an adapter
 * position back to an index into mValues, both for binding and for click handling.
 * updateListAndNotify swaps the whole list and redraws every item.
 */
package rocks.photosgallery.fragments

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.datalibrary.model.AlbumModel
import android.widget.ImageView
import android.widget.TextView
import com.ixrovel.photosgallery.R
import com.ixrovel.photosgallery.fragments.AlbumViewHolder
import com.ixrovel.themelibrary.adapter.BaseRecylerViewAdapter
import com.ixrovel.themelibrary.extensions.loadUriWithAnimation
import com.ixrovel.themelibrary.logException
import rocks.photosgallery.PhotoApplication

class AlbumItemRecyclerViewAdapter(
    private var mValues: MutableList<AlbumModel>?,
    private val mListener: AlbumFragment.OnAlbumInteractionListener?
): BaseRecylerViewAdapter(PhotoApplication.getAppContext(),false) {

    private var headerCount=0

    init {
         AD_POSITION=0
    }

    /**
     * Falls back to the raw position when the mapped index would be negative; headerCount stays 0
     * here, so the fallback applies only when getItemPosition returns a negative value.
     */
    private fun getItemNewPosition(pos: Int): Int {
        val position = getItemPosition(pos)-headerCount
        return if (position>=0) position else pos
    }
    /**
     * For example, 600 albums with an ad loaded give 600/250 + 1 = 3 extra slots, for 603 items in
     * total. With neither addLoaded nor appInfoData set the count is 600, and a null or empty list
     * gives 0.
     */
    override fun getItemCount(): Int {
        Log.d("sdkdbcjhd", "getItemCount: WORKING")
        // one extra slot for every 250 items, used for ads once one is there
        return mValues?.size?.let { if (it>0) (if (addLoaded || appInfoData != null) (it/ 250)+1 else 0)+(it+headerCount) else 0 } ?: 0
    }

    /**
     * With an ad loaded and AD_POSITION at 0, positions 0, 250, 500 and so on get view type 2;
     * every other position is type 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (addLoaded && position % 250==AD_POSITION) 2 else 0
    }


    fun getMValues(): MutableList<AlbumModel>? {
        return mValues
    }
    override fun insertAdInDataList() {
        notifyDataSetChanged()
    }
    override fun onBindItemViewHolder(itemHolder: RecyclerView.ViewHolder, position: Int) {
        if (itemHolder is AlbumViewHolder){
            try {
                val currentItem  = getMValues()?.get(getItemNewPosition(position))
                itemHolder.itemView.findViewById<TextView>(R.id.albumName)?.text = currentItem?.bucketName
                itemHolder.itemView.findViewById<TextView>(R.id.albumCount)?.text = currentItem?.bucketCount
                itemHolder.itemView.findViewById<ImageView>(R.id.imageViewPhoto)?.loadUriWithAnimation(currentItem?.bucketData)
            }catch (e:Exception){
                e.logException("AlbumViewHolder")
            }
        }
    }

    override fun onCreateItenViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LayoutInflater.from(parent.context).inflate(R.layout.fragment_item, parent, false)
            .let { AlbumViewHolder(it) { position ->
                val adjustPos = getItemNewPosition(position)
                // Clicks are forwarded only when the mapped index lies inside the current list, so
                // tapping a slot with no backing album does nothing.
                if (adjustPos>-1 && getMValues()?.size!! >  adjustPos) {
                    Log.d("sdjdvchsdva", "y-1")
                    mListener?.onAlbumSelected(getMValues()!![adjustPos])
                }
            } }
    }


    fun setSpanCount(count: Int){
        numberOfColumCount=count
    }

    fun updateListAndNotify(albumList: MutableList<AlbumModel>?) {
        mValues=albumList
        notifyDataSetChanged()
    }

}
