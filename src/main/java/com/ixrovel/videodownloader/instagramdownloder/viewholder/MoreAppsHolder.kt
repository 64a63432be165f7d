/*
 * Handles taps on a row that promotes another app: it uses the adapter position to pick an entry
 * from the shared list, calls the launch helper when that package is installed or the store helper
 * when it is not, and then sends an analytics event for the tap.
 */
package com.ixrovel.videodownloader.instagramdownloder.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ixrovel.themelibrary.FirebaseAnalyticsUtils
import com.ixrovel.themelibrary.crosspromotion.MoreData
import com.ixrovel.themelibrary.extensions.getContext
import com.ixrovel.themelibrary.getLaunchIntentForPackage
import com.ixrovel.themelibrary.gotoPlayStore
import com.ixrovel.themelibrary.isAppInstalled

class MoreAppsHolder(itemView: View, private val listOfMoreAppsData: List<MoreData>?) :
    RecyclerView.ViewHolder(itemView) {

    init {
        itemView.setOnClickListener(View.OnClickListener {
            // A holder that is being laid out or removed reports NO_POSITION, which would make the
            // list lookups below fail.
            if (adapterPosition == RecyclerView.NO_POSITION) return@OnClickListener
            val isAppInstalled = getContext()?.let { context -> context.isAppInstalled(listOfMoreAppsData?.get(adapterPosition)?.packageName!!) }!!
            if (isAppInstalled) {
                getContext()?.getLaunchIntentForPackage(listOfMoreAppsData?.get(adapterPosition)?.packageName)
            } else {
                getContext()?.gotoPlayStore(listOfMoreAppsData?.get(adapterPosition)?.packageName)
            }
            FirebaseAnalyticsUtils.sendEvent(
                itemView.context,
                "MORE_APP_${adapterPosition}", listOfMoreAppsData?.get(adapterPosition)?.name
            )
        })
    }

}
