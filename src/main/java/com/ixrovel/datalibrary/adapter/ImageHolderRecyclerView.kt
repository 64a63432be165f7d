/*
 * Shows MediaStore images in a grid that can start with a native ad row or a cross-promotion row.
 * When fullAccess is false it also adds an add-more-images row that requests media permissions.
 * getItemCount, getItemViewType, isPositionAddMore and getItemPosition must agree on this layout:
 * an ad row at 0 if present, then the pick row under partial access, then the images. A plain tap
 * passes the image URI to the listener. In multi-select mode a tap instead toggles the image in
 * the shared multiSelected map, keyed by URI and capped at 9 entries. Ad state is set in init for
 * non-premium users and refreshed by a load callback that rebinds everything.
 */
package com.ixrovel.datalibrary.adapter

import android.Manifest
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.ixrovel.datalibrary.Interface.OnMediaItemSelected
import com.ixrovel.datalibrary.R
import com.ixrovel.datalibrary.mediadatastore.MediaStoreData
import com.ixrovel.datalibrary.viewHolder.ImageHolder
import com.ixrovel.themelibrary.LoadLargeNativeAd
import com.ixrovel.themelibrary.RoundRectCornerImageView
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.ad.NativeAdSingleton
import com.ixrovel.themelibrary.crosspromotion.HomeAdHolder
import com.ixrovel.themelibrary.crosspromotion.RetrofitUtils
import com.ixrovel.themelibrary.crosspromotion.retrofit.AppDataResponse
import com.ixrovel.themelibrary.crosspromotion.setHomeAdHolder
import com.ixrovel.themelibrary.extensions.beVisible
import com.ixrovel.themelibrary.getActivity
import com.ixrovel.themelibrary.is33
import com.ixrovel.themelibrary.is34
import com.ixrovel.themelibrary.ui.CheckView

import toast.ToastUtils

/**
 * For non-premium users, onMediaItemSelected must also be a Context, because init casts it.
 */
class ImageHolderRecyclerView(
    var activeMultiImage: Boolean = false, private var listOfImages: List<MediaStoreData>?,
    private var onMediaItemSelected: OnMediaItemSelected?,
    private var multiSelected: HashMap<String, MediaStoreData>,
    var fullAccess: Boolean?, var activity: Activity?,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder.
     */
    companion object {
        const val TYPE_AD = 0
        const val TYPE_CP = 1
        const val TYPE_IMAGE = 2
        const val PICK_MORE_IMAGE = 3
    }

    /**
     * Set to true only when the shared NativeAdSingleton holds an ad.
     */
    private var isAdLoaded = false

    /**
     * Cross-promotion data. It produces a CP row only while no native ad is loaded.
     */
    private var appInfoData: AppDataResponse.AppInfoData? = null

    /**
     * Maps an adapter position to a list index. With an ad row it subtracts 1, or 2 when
     * fullAccess is false. Without an ad row it subtracts 1 when fullAccess is false.
     * For example, position 5 with an ad and partial access gives index 3.
     * Negative results are clamped to 0.
     */
    private fun getItemPosition(pos: Int): Int {
        var position = pos
        if (isAdLoaded || isCpAdLoaded()) {
            position = if (fullAccess != false) {
                position.minus(1)
            } else {
                position.minus(2)
            }

            return if (position < 0) {
                0
            } else {
                position
            }
        }
        // With no ad row and partial access, position 3 gives index 2. Position 0 stays 0 because
        // that row is the pick row.
        return if (fullAccess == false && position > 0) position.minus(1) else position
    }

    /**
     * A native ad takes precedence over cross-promotion, so at most one of the two rows is shown.
     */
    private fun isCpAdLoaded(): Boolean {return !isAdLoaded && appInfoData != null
    }

    /**
     * Under partial access the pick row sits at 1 when an ad or CP row is at 0, and at 0
     * otherwise.
     */
    private fun isPositionAddMore(pos: Int): Boolean {
        var isPositionAddMore = false
        if(fullAccess == false){
            if (isAdLoaded || isCpAdLoaded()) {
                if (pos == 1) {
                    isPositionAddMore = true
                }
            }else{
                if (pos == 0) {
                    isPositionAddMore = true
                }
            }
        }
        return isPositionAddMore
    }

    init {
        if (ThemeUtils.isNotPremiumUser()) {
            //CP AD
            appInfoData = RetrofitUtils.appItem
            isAdLoaded = NativeAdSingleton.nativeAd != null
            // Starts a fresh native ad load. The result arrives later through callbacksAd.
            val ad = LoadLargeNativeAd((onMediaItemSelected as Context).getActivity())
            ad.notShowAd = false
            ad.lodNativeAd((onMediaItemSelected as Context).packageName)
            ad.callbacksAd = {
                notifyWhenAdLoad(it)
            }
        }
    }


    /**
     * The passed ad is not used; the state is read again from the singleton. A full refresh is
     * needed because adding the ad row shifts every position and the count.
     */
    internal fun notifyWhenAdLoad(unifiedNativeAd: com.google.android.gms.ads.nativead.NativeAd) {
        if (ThemeUtils.isNotPremiumUser()) {
            isAdLoaded = NativeAdSingleton.nativeAd != null
            notifyDataSetChanged()
        }
    }

    /**
     * For example, 10 images with an ad and partial access give 12 rows. An empty list gives 2
     * rows under partial access and 0 otherwise.
     */
    override fun getItemCount(): Int {
        Log.d("permission_tag", "getItemCount: $fullAccess")
        return if (listOfImages != null && listOfImages!!.size > 0) {
            if (isCpAdLoaded() || isAdLoaded) {
                if (fullAccess != false) {
                    listOfImages!!.size + 1
                } else {
                    listOfImages!!.size + 2
                }
            } else {
                if (fullAccess == false) listOfImages!!.size + 1 else listOfImages!!.size
            }
        } else {
            if(fullAccess == false){
                2
            }else{
                0
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        Log.d("permission_tag", "getItemViewType: $fullAccess "+this)
        // Row 0 is checked for an ad first, then for CP, and only then for the pick row.
        return if (position == 0 && isAdLoaded) {
            TYPE_AD
        } else if (position == 0 && isCpAdLoaded()) {
            TYPE_CP
        } else {
            if (isPositionAddMore(position)) {
                PICK_MORE_IMAGE
            } else {
                TYPE_IMAGE
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding dispatches on the holder class created in onCreateViewHolder, not on position.
        if (holder is HomeAdHolder) {
            setHomeAdHolder(holder.itemView.context, appInfoData, holder, false)
        } else if (holder is NativeAd) {
            holder.bind()
        }else if(holder is PickImageHolder){
            holder.itemView.findViewById<ConstraintLayout>(R.id.add_more_images_a).setOnClickListener {
                // The permission set is chosen by is34() first, then is33(). Older versions fall
                // back to WRITE_EXTERNAL_STORAGE.
                val permissions = when {
                    is34() -> arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                    )
                    is33() -> arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO
                    )
                    else -> arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
                // Request code 120 is returned to the activity's permission result callback.
                // Nothing is requested when activity is null.
                activity?.let { currentActivity ->
                    ActivityCompat.requestPermissions(
                        currentActivity,
                        permissions, 120
                    )
                }
            }


        } else {



            // This skips image rows with no backing item, such as the second placeholder row shown
            // for an empty list under partial access.
            if (getItemPosition(position) >= (listOfImages?.size ?: 0)) return

            val imageData = listOfImages?.get(getItemPosition(position))


            // A 4% size thumbnail is shown while the full image loads.
            val requestBuilder: RequestBuilder<*> =
                Glide.with(holder.itemView.context)
                    .load(imageData?.uri)
                    .thumbnail(0.04f).centerCrop()

            requestBuilder.into(
                holder.itemView.findViewById<RoundRectCornerImageView>(R.id.img_image))
            if (activeMultiImage) {
                holder.itemView.findViewById<CheckView>(R.id.check_view).beVisible()
                holder.itemView.findViewById<CheckView>(R.id.check_view)
                    .setChecked(multiSelected.containsKey(imageData?.uri))

            }

            // The click reads holder.adapterPosition when tapped rather than the bound position,
            // so it follows later shifts.
            holder.itemView.setOnClickListener {
                if (activeMultiImage) {

                    val dataModel = listOfImages?.get(getItemPosition(holder.adapterPosition))


                    // A selected image is removed. A new one is added only while fewer than 9 are
                    // selected, and otherwise a toast is shown and nothing changes.
                    if (multiSelected.containsKey(dataModel?.uri)) {
                        multiSelected.remove(dataModel?.uri)
                    } else if (multiSelected.size >= 9) {
                        ToastUtils.makeText(
                            holder.itemView.context,
                            "You can select maximum 9 Photos.",
                            Toast.LENGTH_LONG
                        ).show()
                        return@setOnClickListener
                    } else {
                        (multiSelected as MutableMap<String, MediaStoreData?>)[dataModel?.uri ?: ""] = dataModel
                    }
                    // The listener receives the whole updated map after each toggle.
                    onMediaItemSelected?.onMultiImageMap(multiSelected)
                    // Only this row is rebound, so its check mark matches the map.
                    notifyItemChanged(holder.adapterPosition)
                } else {

                    // Failures here, such as an out-of-range index or a null URI string, are
                    // dropped without a callback.
                    runCatching {
                        val dataModel = listOfImages?.get(getItemPosition(holder.adapterPosition))
                        val currentVideoURI = Uri.parse(dataModel?.uri)
                        if (currentVideoURI != null)
                            onMediaItemSelected?.onMediaImageItemSelected(currentVideoURI)
                    }
                }
            }

        }
    }


    /**
     * Any view type other than the three special ones produces an image cell.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_AD -> {
                NativeAd(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.native_ad_layout_loader,
                        parent,
                        false
                    )
                )
            }
            TYPE_CP -> {
                HomeAdHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.list_home_ad_layout,
                        parent,
                        false
                    )
                )
            }
            PICK_MORE_IMAGE -> {
                PickImageHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.pick_more_image,
                        parent,
                        false
                    )
                )
            }
            else -> {
                ImageHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.image_grid_layout, parent, false)
                )
            }
        }
    }


    /**
     * Fills the ad row from the shared singleton ad. If no ad is held, the row stays unfilled.
     */
    class NativeAd(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind() {
            NativeAdSingleton.nativeAd?.let {
                val ad = LoadLargeNativeAd(itemView.context.getActivity())
                ad.intiView(itemView)
                ad.loadAdSingleton(it)
                ad.setNativeAdId(true)
            }
        }
    }
}
