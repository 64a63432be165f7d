package com.ixrovel.themelibrary.adapter

import com.ixrovel.themelibrary.executeOnUiThread

internal class LoadAdBody(private val adapter: CarouselScrollAdapter) : () -> Unit {
    override fun invoke() {
        val itemType = adapter.listOfItems.map { it.type }
        // Checks for an existing AD entry so repeated runs insert only one at index 2; a list of
        // fewer than two items gets none, as only position 2 shows the ad.
        if (!itemType.contains("AD") && adapter.listOfItems.size >= 2) {
            adapter.listOfItems.add(2,
                CarouselModel("", "", "AD", "", "", "", 0)
            )
        }

        executeOnUiThread(LoadAdUiUpdate(adapter))
    }
}
