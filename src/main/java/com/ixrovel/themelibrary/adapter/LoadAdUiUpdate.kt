/*
 * Given to executeOnUiThread by LoadAdBody: if the activity is alive, it sets isAdLoad so that
 * position 2 becomes the ad slot, then redraws the list.
 */
package com.ixrovel.themelibrary.adapter

import com.ixrovel.themelibrary.ThemeUtils

internal class LoadAdUiUpdate(private val adapter: CarouselScrollAdapter) : () -> Unit {
    override fun invoke() {
        if (ThemeUtils.getActivityIsAlive(adapter.activity)) {
            adapter.isAdLoad = true
            adapter.notifyDataSetChanged()
        }
    }
}
