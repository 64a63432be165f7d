package com.ixrovel.themelibrary.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ixrovel.themelibrary.R

/** The root of carousel_native_ad_screen, the carousel's native ad slot. */
class CarouselNativeAdScreenBinding private constructor(private val rootView: View) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            CarouselNativeAdScreenBinding(inflater.inflate(R.layout.carousel_native_ad_screen, parent, attach))
    }
}
