/*
 * Feeds the date-ordered photo list to the recent-photos adapter and highlights the date sort
 * label. It only runs while the activity is alive and the fragment is added. Ordering is fixed by
 * the task, so this update only displays the data.
 */
package com.ixrovel.photosgallery.fragments

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.datalibrary.mediadatastore.MediaStoreData
import com.ixrovel.datalibrary.viewHolder.RecentAdap
import com.ixrovel.photosgallery.R
import com.ixrovel.themelibrary.ThemeUtils

internal class SortPhotosByDateDescendingUiUpdate(
    private val fragment: PhotosHomeFragment,
    private val data: MutableList<MediaStoreData>?,
) : () -> Unit {
    override fun invoke() {
        if (ThemeUtils.getActivityIsAlive(fragment.activity) && fragment.isAdded) {
            // Empties mRecyclerView's pool so stale cached holders are not reused.
            fragment.mRecyclerView?.recycledViewPool?.clear()
            // The adapter is looked up by view id on each call. The as? cast yields null for a
            // missing view or a different adapter type, and then the adapter update is skipped.
            val recentAdapter =
                (fragment.view?.findViewById<RecyclerView>(R.id.rvRecentPhotosnew)?.adapter as? RecentAdap)
            // toMutableList hands the adapter a new list, so later in-place sorts of data do not
            // change the adapter's list.
            recentAdapter?.updateAndNoitfy(data!!.toMutableList())
            fragment.view?.findViewById<TextView>(R.id.byDateSort)?.setTextColor(
                ContextCompat.getColor(fragment.requireContext(), R.color.select_yellow)
            )
        }
    }
}
