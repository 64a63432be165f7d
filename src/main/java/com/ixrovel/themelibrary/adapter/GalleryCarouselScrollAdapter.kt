/*
 * Shows a fixed list of CarouselModel banners, one per row. Each row loads the item's bannerUrl
 * into the holder's mCarousel image through loadUrl. A tap on that image hands the item's model to
 * callback. Rows are built by calling the generated CarouselItemBinding.inflate reflectively.
 */
package com.ixrovel.themelibrary.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixrovel.themelibrary.binds.onClick
import com.ixrovel.themelibrary.databinding.CarouselItemBinding
import com.ixrovel.themelibrary.extensions.loadUrl

class GalleryCarouselScrollAdapter(private val listOfItems: List<CarouselModel>,
                                   val callback: (CarouselModel) -> (Unit)
) : RecyclerView.Adapter<CarouselScrollHolder>() {

    override fun getItemCount(): Int {
        return listOfItems.size
    }

    override fun onBindViewHolder(holder: CarouselScrollHolder, position: Int) {
        val item = listOfItems[position]
        holder.mBinding.mCarousel.loadUrl(item.bannerUrl,30)
        // The listener is set again on every bind, so a recycled row reports its current item. It
        // looks the item up by the position captured at bind time.
        holder.mBinding.mCarousel.onClick {
            callback(listOfItems[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselScrollHolder {
        // Calls the static inflate(LayoutInflater, ViewGroup, Boolean) by reflection.
        // Boolean::class.java is the primitive boolean type, which matches that signature.
        // attachToParent is false because RecyclerView attaches rows itself.
        val mBinding = CarouselItemBinding::class.java
            .getMethod("inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java)
            .invoke(null, LayoutInflater.from(parent.context), parent, false) as CarouselItemBinding
        return CarouselScrollHolder(mBinding)
    }
}
