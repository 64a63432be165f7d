package com.ixrovel.themelibrary.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import com.ixrovel.themelibrary.R

/** Views of carousel_item: the banner image. */
class CarouselItemBinding private constructor(private val rootView: View) : ViewBinding {
    val mCarousel: ImageView = ViewCompat.requireViewById(rootView, R.id.m_carousel)
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            CarouselItemBinding(inflater.inflate(R.layout.carousel_item, parent, attach))
    }
}
