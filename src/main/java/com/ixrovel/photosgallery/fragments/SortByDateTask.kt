/*
 * Sorts an album list in place by folder last-modified date, with no reversal. Through
 * executeOnUiThread it then gives the sorted list to the album adapter and colors the date-sort
 * label.
 */
package com.ixrovel.photosgallery.fragments

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixrovel.datalibrary.model.AlbumModel
import com.ixrovel.datalibrary.utils.sortLastModifyDateFolder
import com.ixrovel.photosgallery.R
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.executeOnUiThread

internal class SortByDateTask(
    private val data: MutableList<AlbumModel>?,
    private val fragment: AlbumFragment
) : () -> Unit {
    override fun invoke() {
        data?.let { it.sortLastModifyDateFolder() }
        executeOnUiThread {
            // Both checks must pass before views are touched, because requireContext throws once
            // the fragment is detached.
            if (ThemeUtils.getActivityIsAlive(fragment.activity) && fragment.isAdded) {
                // Pooled view holders are discarded before the adapter receives the reordered
                // list.
                fragment.mRecyclerView?.recycledViewPool?.clear()
                fragment.mAlbumItemRecyclerViewAdapter?.updateListAndNotify(data)
                fragment.view?.findViewById<TextView>(R.id.byDateSort)?.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.select_yellow
                    )
                )
            }
        }
    }
}
