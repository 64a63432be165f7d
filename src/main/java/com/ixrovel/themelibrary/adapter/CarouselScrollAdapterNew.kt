/*
 * Shows carousel banners in a RecyclerView and passes a tapped item to the callback. Construction
 * starts a coroutine in the activity's lifecycle scope. For a non-premium user with a configured
 * banner URL, it inserts a premium item into the same list the adapter reads, then redraws
 * everything on the main thread after a short delay. With a null activity none of this runs, and
 * the list is shown as given.
 */
package com.ixrovel.themelibrary.adapter

import android.annotation.SuppressLint
import android.content.res.Resources
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.themelibrary.RemotConfigUtils
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.binds.onClick
import com.ixrovel.themelibrary.databinding.CarouselItemBinding
import com.ixrovel.themelibrary.extensions.loadUrlWithCustomDim
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CarouselScrollAdapterNew(val activity: FragmentActivity?,private val listOfItems: MutableList<CarouselModel>,val callback: (CarouselModel)->Unit) : RecyclerView.Adapter<CarouselScrollHolder>() {

    init {
        loadPremium()
    }
    @SuppressLint("NotifyDataSetChanged")
    private  fun loadPremium(){
        // Both early returns leave the list untouched, so premium users, and any case where the
        // URL is null or empty, see only the supplied items.
        activity?.lifecycleScope?.launch(Dispatchers.IO) {
            if(ThemeUtils.isPremiumUser()) return@launch
            val premiumBanner = RemotConfigUtils.getPremiumUrl(activity)
            if (premiumBanner.isNullOrEmpty()) return@launch
            Log.d("add_premium", "listOfItems ${listOfItems}")
            // The banner goes in as the third item, or last when the list holds fewer than two.
            listOfItems.add(minOf(2, listOfItems.size), CarouselModel(premiumBanner, "PREMIUM", "PER", "", "", "", 0))
            withContext(Dispatchers.Main)
            {
                delay(100)
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return listOfItems.size
    }

    override fun onBindViewHolder(holder: CarouselScrollHolder, position: Int) {
        val data = listOfItems[position]

        // The height is the width divided by 1.5, so on a screen 1080 pixels wide the image is
        // requested at 1080 by 720.
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        loadUrlWithCustomDim(holder.mBinding.mCarousel, data.bannerUrl, 30, screenWidth, (screenWidth/1.5f).toInt())

        // The lambda captures the position from this bind, so the callback gets whatever item sits
        // at that index when the tap happens.
        holder.mBinding.mCarousel.onClick {
            callback(listOfItems[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselScrollHolder {
        return CarouselScrollHolder(CarouselItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }
}
