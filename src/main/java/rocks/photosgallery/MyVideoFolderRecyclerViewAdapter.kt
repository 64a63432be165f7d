/*
 * Shows a video folder list in a RecyclerView, with one title header row at position 0 followed by
 * one row per VideoFolderinfo. Adapter positions are shifted by headerCount to index mValues. The
 * header's add-more area is hidden when fullAccess is true and otherwise calls addMoreClick.
 * Constructing the adapter starts an interstitial ad request, and the loaded ad goes to the shared
 * EntryInterstitialSingletone. Tapping a row opens the folder through mListener.onFolderSelected;
 * tapping its thumbnail first shows a held interstitial and opens the folder once the ad closes.
 */
package rocks.photosgallery

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdUnits
import com.ixrovel.datalibrary.model.VideoFolderinfo
import com.ixrovel.photosgallery.R
import com.ixrovel.photosgallery.databinding.FragmentVideofolderBinding
import com.ixrovel.photosgallery.viewholder.TitleHolder
import com.ixrovel.themelibrary.EntryInterstitialSingletone
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.extensions.loadFileWithAnimation
import com.ixrovel.themelibrary.loadInterstitialAdWithoutEntryAdsEnable
import com.google.android.gms.ads.AdListener

class MyVideoFolderRecyclerViewAdapter(
    private val context: Activity,
    private val mValues: List<VideoFolderinfo>?,
    private val mListener: VideoAlbumsFragment.FolderInteractionListener?,
    var fullAccess: Boolean?,
    private val addMoreClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{

    /**
     * Count of rows before the folder list, so adapter position 1 shows mValues[0].
     */
    private val headerCount = 1

    /**
     * Converts an adapter position to a list index, for example position 3 to index 2; it is only
     * called for folder rows, never for the header at position 0.
     */
    private fun toDataPosition(position: Int): Int {
        return position - headerCount
    }

    /**
     * When offline it returns without a request; otherwise the loaded ad is handed to the shared
     * EntryInterstitialSingletone instance for the thumbnail click path.
     */
    private fun loadInterstitialAd() {
        val packageName = context.packageName
        Log.d("sdjhvhchj", "loadInterstitialAd: ff-1")
        if (!ThemeUtils.isDeviceOnline(context)) {
            return
        } else {
            loadInterstitialAdWithoutEntryAdsEnable(context, AdUnits.getExitAdId(packageName)) { interstitialAd ->
                EntryInterstitialSingletone.getInstance().setInterstitial(interstitialAd)
            }
        }
    }

    /**
     * Runs at construction, so the ad request starts as soon as the adapter is created.
     */
    init {
        loadInterstitialAd()
    }


    /**
     * A null list gives 0 rows, with no header either; an empty list gives the header alone, and 5
     * folders give 6 rows.
     */
    override fun getItemCount(): Int {
        Log.d("sdjhvhchj", "loadInterstitialAd: ff-2")
        return if (mValues != null) {
            mValues.size + headerCount
        } else {
            0
        }
    }

    // position 0 holds the title header
    override fun getItemViewType(position: Int): Int {
        // Type 0 makes onCreateViewHolder build a TitleHolder; every other position gets type 1
        // and a VideoFolderViewHolder.
        if (position==0) {
            return 0
        }
        else {
            return 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        Log.d("sdmjbvjhsdv","mm-1")
        // Any holder that is not a folder holder is the header built by TitleHolder.
        if (holder is VideoFolderViewHolder){
            val item = (mValues?.get(toDataPosition(position)))
            holder.binding.albumName.text = item?.folderName
            holder.binding.albumCount.text = item?.fileCount
            holder.binding.imageViewPhoto.loadFileWithAnimation(item?.firstVideoPath)
        }
        else {
            // fullAccess is nullable, so both null and false show the add-more row; a changed
            // value only shows after the header is rebound.
            if (fullAccess==true){
                holder.itemView.findViewById<LinearLayout>(R.id.add_more_video_)!!.visibility=View.GONE
            }
            else{
                holder.itemView.findViewById<LinearLayout>(R.id.add_more_video_)!!.visibility=View.VISIBLE
            }
            // The click listener is set again on every bind and only forwards to the addMoreClick
            // callback.
            holder.itemView.findViewById<LinearLayout>(R.id.add_more_video_)!!.setOnClickListener {
                addMoreClick.invoke()

            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            TitleHolder.from(parent)
        } else {
            VideoFolderViewHolder(FragmentVideofolderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        }
    }

    /**
     * Listeners are attached once when the holder is created, and they read adapterPosition at
     * click time, so a recycled holder opens the folder it currently shows.
     */
    inner class VideoFolderViewHolder(val binding: FragmentVideofolderBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener { onItemClick(this@MyVideoFolderRecyclerViewAdapter, this@VideoFolderViewHolder, it) }
            binding.imageViewPhoto.setOnClickListener {
                onImageClick(this@MyVideoFolderRecyclerViewAdapter, this@VideoFolderViewHolder, it)
            }
        }
    }

    companion object {
        /**
         * Passes the folder at adapterPosition minus the header to the listener; when mListener is
         * null the click does nothing.
         */
        private fun onItemClick(
            adapter: MyVideoFolderRecyclerViewAdapter,
            holder: VideoFolderViewHolder,
            view: View
        ) {
            Log.d("jhsdbjvsdv","item clicked")
            adapter.mListener?.onFolderSelected(
                adapter.mValues?.get(
                    adapter.toDataPosition(
                        holder.adapterPosition
                    )
                )
            )
        }
        private fun onImageClick(
            adapter: MyVideoFolderRecyclerViewAdapter,
            holder: VideoFolderViewHolder,
            view: View
        ) {
            // When an ad is held, the folder opens only after the ad is closed, and the holder
            // position is read at that moment.
            if (EntryInterstitialSingletone.mInterstitialAd != null) {
                // show the interstitial, then open the folder
                EntryInterstitialSingletone.showInterstitialAd(adapter.context, object :
                    AdListener() {
                    override fun onAdClosed() {
                        super.onAdClosed()
                        adapter.mListener?.onFolderSelected(
                            adapter.mValues?.get(
                                adapter.toDataPosition(
                                    holder.adapterPosition
                                )
                            )
                        )

                    }
                })
            } else {
                // open the folder
                adapter.mListener?.onFolderSelected(adapter.mValues?.get(adapter.toDataPosition(holder.adapterPosition)))
            }
        }
    }
}
