/*
 * Feeds the date-sorted photo list to the recent-photos adapter and highlights the date sort
 * label, only while the activity is alive and the fragment added. Its steps match the descending
 * update, because the task alone decides the order.
 */
package com.ixrovel.photosgallery.fragments

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.datalibrary.mediadatastore.MediaStoreData
import com.ixrovel.datalibrary.viewHolder.RecentAdap
import com.ixrovel.photosgallery.R
import com.ixrovel.themelibrary.ThemeUtils

internal class SortPhotosByDateUiUpdate(
    private val fragment: PhotosHomeFragment,
    private val data: MutableList<MediaStoreData>?,
) : () -> Unit {
    override fun invoke() {
        // The isAdded check also keeps requireContext below from throwing after detachment.
        if (ThemeUtils.getActivityIsAlive(fragment.activity) && fragment.isAdded) {
            // Empties mRecyclerView's pool so cached holders are not reused for the new order.
            fragment.mRecyclerView?.recycledViewPool?.clear()
            // The as? cast gives null if the view is missing or holds another adapter type, and
            // the adapter update is then skipped.
            val recentAdapter =
                (fragment.view?.findViewById<RecyclerView>(R.id.rvRecentPhotosnew)?.adapter as? RecentAdap)
            // A copy is passed, so the adapter's list stays independent of later sorts applied to
            // data.
            recentAdapter?.updateAndNoitfy(data!!.toMutableList())
            fragment.view?.findViewById<TextView>(R.id.byDateSort)?.setTextColor(
                ContextCompat.getColor(fragment.requireContext(), R.color.select_yellow)
            )
        }
    }
}
