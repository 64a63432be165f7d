/*
 * Fills a media grid RecyclerView from a list of MediaStoreData. It can put one ad row at position
 * 0, so adapter positions are mapped back to list indexes through getItemPosition. A tap either
 * hands one Uri to the MediaItemListener or, in multi-select mode, appends the item to the
 * caller's multiSelected map keyed by uri. The size of each uri's list is drawn as a count badge.
 * onItemClick, deselectItem and clearSelection change that shared map in place and then trigger a
 * rebind, and onBindViewHolder reads it to draw the selection.
 */
package app.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.download.DrawableResources
import app.download.LayoutIds
import app.download.ResourceIds
import app.gallery.view.EmptyViewHolder
import app.media2.MediaItemListener
import toast.ToastUtils
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.internal.ViewUtils
import com.ixrovel.datalibrary.mediadatastore.MediaStoreData
import com.ixrovel.themelibrary.LoadLargeNativeAd
import com.ixrovel.themelibrary.ad.NativeAdSingleton
import com.ixrovel.themelibrary.crosspromotion.HomeAdHolder
import com.ixrovel.themelibrary.crosspromotion.retrofit.AppDataResponse
import com.ixrovel.themelibrary.crosspromotion.setHomeAdHolder
import com.ixrovel.themelibrary.extensions.loadImageOptionalCenterCrop
import com.ixrovel.themelibrary.getActivity
import com.ixrovel.themelibrary.getLimitedAccess

class MediaGridAdapter(
    activeMultiImage: Boolean,
    private val context: Context,
    listOfImages: List<MediaStoreData>?,
    private val onMediaItemSelected: MediaItemListener?,
    private val multiSelected: HashMap<String, MutableList<MediaStoreData>>,
    private val maxSelectionCount: Int
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read once at construction, so a change in granted access takes effect only in a new adapter.
     */
    private val limitedAccess: Boolean
    private var mediaItems: List<MediaStoreData>? = null
    private var multiSelectEnabled: Boolean = false

    /**
     * When this is non-null and hasAdHeader is false, position 0 becomes a home ad row filled by
     * setHomeAdHolder.
     */
    private var appInfo: AppDataResponse.AppInfoData? = null

    /**
     * When true, position 0 is a native ad loader row, and this wins over appInfo in
     * getItemViewType.
     */
    private var hasAdHeader = false
    init {
        multiSelectEnabled = activeMultiImage
        mediaItems = listOfImages
        limitedAccess = getLimitedAccess(context)
        Log.d(TAG, "ImageHolderRV Adapter init $limitedAccess")
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearSelection() {
        multiSelected.clear()
        notifyDataSetChanged()
    }


    @SuppressLint("NotifyDataSetChanged")
    fun deselectItem(it: MediaStoreData) {
        try {
            if (multiSelected.containsKey(it.uri)) {
                if (multiSelected[it.uri]?.size == 1) {
                    multiSelected.remove(it.uri)
                } else {
                    multiSelected[it.uri]?.removeAt(0)
                }
            }
            notifyDataSetChanged()
        } catch (ex: Throwable) {
            // failures are ignored
        }
    }

    /**
     * Returns zero for a null or empty list even when a header would apply, so a lone ad row is
     * never shown. Otherwise it adds one row for the header, e.g. 12 items with appInfo set gives
     * 13.
     */
    override fun getItemCount(): Int {
        val listSize = mediaItems?.size ?: 0
        if (listSize > 0) {
            if ( isAdHeaderShown() || hasAdHeader) {
                return (mediaItems?.size ?: 0) + 1
            }
            return mediaItems?.size ?: 0
        }
        return 0
    }

    private fun isAdHeaderShown(): Boolean {
        return hasAdHeader.not() && appInfo != null
    }

    /**
     * 0 selects the native ad loader, 1 the home ad holder and 2 a media cell. onCreateViewHolder
     * maps the same numbers to layouts.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 && hasAdHeader -> { // native ad loader
                0
            }
            position == 0 && isAdHeaderShown() -> {
                1
            }
            else -> 2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HomeAdHolder -> {
                setHomeAdHolder(holder.itemView.context,this@MediaGridAdapter.appInfo, holder, false)
            }
            is NativeAdViewHolder -> {
                holder.loadNativeAd()
            }
            else ->{
                val data = mediaItems?.get(getItemPosition(position))
                // In limited-access mode position 0 is an add-photos tile. The item looked up for
                // it is not drawn, and a tap there calls onClearSelection.
                if (limitedAccess) {
                    if (position == 0) {
                        Log.d(TAG, "rv Limited Access")
                        holder.itemView.findViewById<ShapeableImageView>(ResourceIds.img_image).setImageDrawable(holder.itemView.context.resources.getDrawable(DrawableResources.add_icon))
                        holder.itemView.findViewById<ImageView>(ResourceIds.img_image)?.scaleType = ImageView.ScaleType.CENTER_INSIDE
                        holder.itemView.findViewById<TextView>(ResourceIds.addPhotosText).visibility = View.VISIBLE
                    } else {
                        holder.itemView.findViewById<ShapeableImageView>(ResourceIds.img_image).loadImageOptionalCenterCrop(data?.uri)
                        holder.itemView.findViewById<TextView>(ResourceIds.addPhotosText).visibility = View.GONE
                    }
                } else {
                    holder.itemView.findViewById<ShapeableImageView>(ResourceIds.img_image).loadImageOptionalCenterCrop(data?.uri)
                    holder.itemView.findViewById<TextView>(ResourceIds.addPhotosText).visibility = View.GONE
                }
                // Stroke, overlay and badge are set in both states because a recycled view keeps
                // the previous item's values.
                if (multiSelectEnabled == true) {
                    val isSelected = multiSelected.containsKey(data?.uri)
                    if (isSelected) {
                        holder.itemView.findViewById<ShapeableImageView>(ResourceIds.img_image).strokeWidth =
                            ViewUtils.dpToPx(holder.itemView.context, 2).toFloat()
                    } else {
                        holder.itemView.findViewById<ShapeableImageView>(ResourceIds.img_image).strokeWidth = 0f
                    }
                    holder.itemView.findViewById<View>(ResourceIds.trans_layer).visibility =
                        if (isSelected) View.VISIBLE else View.GONE
                    holder.itemView.findViewById<TextView>(ResourceIds.count).visibility =
                        if (isSelected) View.VISIBLE else View.GONE

                    if (isSelected) {
                        // The badge shows the taps stored for this uri, e.g. a list of two entries
                        // shows 2.
                        val selectedCount = multiSelected[data?.uri]?.size
                        holder.itemView.findViewById<TextView>(ResourceIds.count).text = "$selectedCount"
                    }
                }

                // Listeners are set again on each bind. The click passes the bound position, which
                // is used for the limited-access tile test, while item lookups use the holder's
                // current adapterPosition.
                holder.itemView.setOnLongClickListener {
                    onItemLongClick(holder, it)
                }
                holder.itemView.setOnClickListener {
                    onItemClick(position, holder, it)
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder = when (viewType) {
            0 -> {
                val view =
                    (LayoutInflater.from(parent.context)).inflate(LayoutIds.native_ad_layout_loader, parent, false)
                NativeAdViewHolder(view)
            }
            1 -> {
                val view = (LayoutInflater.from(parent.context)).inflate(LayoutIds.list_home_ad_layout, parent, false)
                HomeAdHolder(view)
            }
            else -> {
                val view =
                    (LayoutInflater.from(parent.context)).inflate(LayoutIds.image_grid_layout, parent, false)
                EmptyViewHolder(view)
            }
        }
        return holder
    }


    class NativeAdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Does nothing when NativeAdSingleton holds no ad, which leaves the loader layout as it
         * was inflated.
         */
        fun loadNativeAd(){
            if (NativeAdSingleton.nativeAd != null) {
                LoadLargeNativeAd(itemView.context.getActivity()).apply {
                    intiView(itemView)
                    setNativeAdId(true)
                }
            }
        }

    }


    private fun onItemLongClick(
        holder: RecyclerView.ViewHolder,
        view: View
    ): Boolean {
        // Returning true consumes the long press, so the click listener does not also fire. Lookup
        // failures, such as an index out of range for a row already removed, are swallowed.
        runCatching {
            val data = mediaItems?.get(getItemPosition(holder.adapterPosition))
            data?.let {
                onMediaItemSelected?.onItemMenuClick(it, view)
            }
        }
        return true
    }

    // shifts the adapter position past the header row when one is shown
    private fun getItemPosition(pos: Int): Int {
        // With a header, adapter position 3 maps to item 2 and position 0 clamps to 0. Without
        // one, the position is returned unchanged.
        if (hasAdHeader.not() && !isAdHeaderShown()) {
            return pos
        }
        return (pos - 1).let { if (it < 0) 0 else it }
    }


    private fun onItemClick(
        position: Int,
        holder: RecyclerView.ViewHolder,
        view: View
    ) {
        if (limitedAccess && position == 0) {
            Log.d(TAG, "clicked null pointer")
            onMediaItemSelected?.onClearSelection()
        } else if (multiSelectEnabled == true) {
            runCatching {
                // Counts every stored tap across all uris. With a maximum of 5 and lists of sizes
                // 2 and 3, the total is 5, so a toast is shown and nothing is added.
                var totalSize = 0
                multiSelected.values.forEach {
                    totalSize += it.size
                }
                if (totalSize >= maxSelectionCount) {
                    Log.d("sdbcc", "totalSize = $totalSize, MAX_IMAGE_SELECTION_COUNT = $maxSelectionCount")
                    ToastUtils.normal(
                        holder.itemView.context,
                        "You can select maximum $maxSelectionCount Photos.",
                        Toast.LENGTH_SHORT
                    ).show()
                    // runCatching is inline, so this return leaves onItemClick entirely.
                    return
                }
                val multiItem = mediaItems?.get(getItemPosition(holder.adapterPosition))
                multiItem?.let {
                    // Tapping an item that is already selected appends another entry rather than
                    // removing it, which raises its badge count by one.
                    if (multiSelected.containsKey(multiItem.uri)) {
                        multiSelected[multiItem.uri ?: ""]?.add(multiItem)
                    } else {
                        multiSelected[multiItem.uri ?: ""] = mutableListOf(multiItem)
                    }
                    onMediaItemSelected?.onImageClick(
                        multiSelected,multiItem,
                        holder.itemView.findViewById(ResourceIds.img_image),
                    )
                    // Only this row is rebound, since only its badge and stroke changed.
                    notifyItemChanged(holder.adapterPosition)
                }
            }
        } else {
            // Single-select mode: any exception from the lookup or from Uri.parse is swallowed, so
            // the tap does nothing.
            runCatching {
                val imageUri = mediaItems?.get(getItemPosition(holder.adapterPosition))?.uri
                val data = Uri.parse(imageUri)
                data?.let {
                    onMediaItemSelected?.onUriSelected(it)
                }
            }
        }
    }

    companion object {
        private const val TAG = "ADD_IMAGE_CHECK"
    }

}
