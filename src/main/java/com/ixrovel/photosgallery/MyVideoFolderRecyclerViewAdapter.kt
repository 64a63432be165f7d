/*
 * Lists video folders in a RecyclerView below a single header row. The header has an add-more
 * action that is hidden when full access is granted. Item positions are shifted down by one
 * through getNewPosition before mValues is indexed. Creating the adapter starts loading an
 * interstitial ad if the device is online. Tapping a folder's thumbnail shows that ad first, if
 * one is held, and reports the folder when the ad closes; tapping anywhere else on the row reports
 * it at once.
 */
package com.ixrovel.photosgallery

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixrovel.datalibrary.model.VideoFolderinfo
import com.ixrovel.photosgallery.viewholder.TitleHolder
import com.ixrovel.themelibrary.EntryInterstitialSingletone
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.extensions.loadFileWithAnimation
import com.ixrovel.themelibrary.loadInterstitialAdWithoutEntryAdsEnable
import g5.c_2

class MyVideoFolderRecyclerViewAdapter(

    private var context: Activity,
    val mValues: List<VideoFolderinfo>?,
    private val mListener: VideoAlbumsFragment.OnVideoAlbumListFragmentInteractionListener?,
    var fullAccess: Boolean?,
    var addMoreClick:()->Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
    }

    // Position 0 is the header row
    private val addHeader = 1

    /**
     * Maps an adapter position to a list index: position 3 gives index 2. The header at position 0
     * would give -1, so this is called only for item rows.
     */
    internal fun getNewPosition(position: Int): Int {
        return position - addHeader
    }

    override fun getItemCount(): Int {
        Log.d("ssnjkasc", "f2  9")
        // Adds the header row to the folder count, so 4 folders give 5 rows. mValues has to be
        // non-null here.
        return mValues?.size!! + addHeader

    }

    override fun getItemViewType(position: Int): Int {

        // Returns TYPE_HEADER for position 0 and TYPE_ITEM for every other position, matching the
        // literal checked in onCreateViewHolder.
        return if (position == 0) 0 else 1

    }

    init {
        loadInterstitialAd()

    }
    protected fun loadInterstitialAd() {
        val context = context
        // No ad is requested while offline. A loaded ad is stored in the shared singleton, where
        // the thumbnail click handler reads it.
        if (ThemeUtils.isDeviceOnline(context)) {
            val interstitialAdUnitId = context.resources.getString(R.string.interstitial_edit_ad_unit_id)
            loadInterstitialAdWithoutEntryAdsEnable(
                context,
                interstitialAdUnitId
            ) { EntryInterstitialSingletone.getInstance().setInterstitial(it) }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Any holder that is not a ViewHolder is the header row built by TitleHolder.
        if (holder is ViewHolder) {
            val item = mValues?.get(getNewPosition(position))

            holder.itemView.findViewById<TextView>(R.id.albumName)?.text = item?.folderName
            holder.itemView.findViewById<TextView>(R.id.albumCount)?.text = item?.fileCount
            holder.itemView.findViewById<ImageView>(R.id.imageViewPhoto)?.loadFileWithAnimation(item?.firstVideoPath)

        }else{
            // A null fullAccess is treated as no full access, so the add-more row stays visible.
            if (fullAccess != null && fullAccess!!){
                holder.itemView.findViewById<LinearLayout>(R.id.add_more_video_).visibility = View.GONE
            }else{
                holder.itemView.findViewById<LinearLayout>(R.id.add_more_video_).visibility = View.VISIBLE
            }

            holder.itemView.findViewById<LinearLayout>(R.id.add_more_video_).setOnClickListener {
                addMoreClick()
            }

        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == 0) {
            TitleHolder.from(parent)

        } else {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.fragment_videofolder, parent, false)
            ViewHolder(view)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            // adapterPosition is read at click time, so the reported folder matches the row's
            // current position.
            itemView.setOnClickListener {
                mListener?.onVideoAlbumListFragmentInteraction(
                    mValues?.get(getNewPosition(adapterPosition))
                )
            }
            itemView.findViewById<ImageView>(R.id.imageViewPhoto)?.setOnClickListener {
                Log.d("ajaobahutderhuyi","itemviewphoto")
                // With no interstitial held, the folder is reported immediately; otherwise
                // reporting waits until the ad closes.
                if (EntryInterstitialSingletone.mInterstitialAd != null) {
                    EntryInterstitialSingletone.showInterstitialAd(context, object : c_2() {
                        override fun onAdClosed() {
                            super.onAdClosed()
                            mListener?.onVideoAlbumListFragmentInteraction(
                                mValues?.get(getNewPosition(adapterPosition))
                            )
                        }
                    })
                } else
                    mListener?.onVideoAlbumListFragmentInteraction(
                        mValues?.get(getNewPosition(adapterPosition))
                    )



            }


        }
    }


}
