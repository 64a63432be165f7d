/*
 * Shows a list of CarouselModel entries as rounded images and, once isAdLoad is set, turns
 * position 2 into a native-ad slot. On construction it starts a background job that, for a
 * non-premium user with a premium URL from remote config, inserts a "PER" entry and refreshes the
 * list on the main thread. LoadAdBody and LoadAdUiUpdate work on the same list from outside: they
 * insert an "AD" entry and then set isAdLoad. Tapping an image passes the entry at that position
 * to callback.
 */
package com.ixrovel.themelibrary.adapter

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.nativead.NativeAd
import com.ixrovel.themelibrary.LoadLargeNativeAd
import com.ixrovel.themelibrary.RemotConfigUtils
import com.ixrovel.themelibrary.ad.NativeAdSingleton
import com.ixrovel.themelibrary.binds.onClick
import com.ixrovel.themelibrary.databinding.CarouselItemBinding
import com.ixrovel.themelibrary.databinding.CarouselNativeAdScreenBinding
import com.ixrovel.themelibrary.extensions.loadImageWithCorner

import app.premium.PremiumChecker

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CarouselScrollAdapter(
    val activity: AppCompatActivity?,
    val listOfItems: MutableList<CarouselModel>,
    val callback:(CarouselModel)->Unit
):RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mLoadLargeNativeAd: LoadLargeNativeAd? = null
    init {
        loadPremium()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadAd(ad: NativeAd) {

    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadPremium() {
        // With a null activity no job starts and the list stays as given; the job runs in the
        // activity's lifecycleScope, so it is cancelled when that lifecycle ends.
        activity?.lifecycleScope?.launch(Dispatchers.IO) {

            // Premium users never get the premium entry.
            val isPer = PremiumChecker.isPremiumUser()
            if (isPer) {
                return@launch
            }

            val uriPremium = RemotConfigUtils.getPremiumUrl(activity)


            // A null or empty URL from remote config adds nothing.
            if (uriPremium.isNullOrEmpty()) {
                return@launch
            }

            // Index 2, or the end of a list of fewer than two items.
            listOfItems.add(minOf(2, listOfItems.size),
                CarouselModel(uriPremium, "", "PER", "", "", "", 0)
            )

            // The adapter is notified on the main thread after a 100 ms delay.
            withContext(Dispatchers.Main) {
                delay(100)
                notifyDataSetChanged()
            }
        }

    }



    /**
     * The count includes any "PER" or "AD" entries inserted after construction.
     */
    override fun getItemCount(): Int = listOfItems.size

    // View type 0 is the native ad slot at position 2
    override fun getItemViewType(position: Int): Int {

        // Position 2 maps to type 0 only when isAdLoad is true; every other position, and position
        // 2 before then, uses type 1.
        return if(position==2 && isAdLoad)
            0
        else 1
    }
    /**
     * Set by LoadAdUiUpdate, which then calls notifyDataSetChanged so view types are recomputed.
     */
    var isAdLoad = false

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


        // If bannerUrl is non-empty, it is loaded with corner value 30; otherwise srcId is loaded
        // with the same value.
        if(holder is CarouselScrollHolder) {
            val item = listOfItems[position]
            Log.d("CAROUSEL_ITEM", item.srcId.toString())
            val bannerUrl = item.bannerUrl
            if (!bannerUrl.isNullOrEmpty()) {
                Log.d("CAROUSEL_ITEM_banner", item.bannerUrl.toString())
                holder.mBinding.mCarousel.loadImageWithCorner( bannerUrl, 30)
            }
            else{
                Log.d("CAROUSEL_ITEM", item.srcId.toString())
                holder.mBinding.mCarousel.loadImageWithCorner( item.srcId, 30)
            }

            // The lambda keeps the bound position and reads the entry from the list only when the
            // image is tapped.
            holder.mBinding.mCarousel.onClick {
                callback(listOfItems[position])
            }
        }
        else{
            // The ad slot is filled only when NativeAdSingleton holds an ad; otherwise the
            // inflated layout is left as it is.
            if(NativeAdSingleton.nativeAd!=null){
                mLoadLargeNativeAd?.intiView(holder.itemView)
                if(mLoadLargeNativeAd!=null){
                }
                mLoadLargeNativeAd?.setNativeAdId(true)
            }

        }


    }

    /**
     * Each binding's static inflate(LayoutInflater, ViewGroup, Boolean) is called by reflection
     * with attachToParent false, because RecyclerView adds the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val mBinding =
                CarouselNativeAdScreenBinding::class.java
                    .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                    .invoke(null, LayoutInflater.from(parent.context), parent, false) as CarouselNativeAdScreenBinding

            return CarouselNativeAdHolder(mBinding)

        } else {
            val mBinding =
                CarouselItemBinding::class.java
                    .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                    .invoke(null, LayoutInflater.from(parent.context), parent, false) as CarouselItemBinding

            return CarouselScrollHolder(mBinding)
        }
    }

}
