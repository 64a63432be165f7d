/*
 * Sorts an album list in place by folder last-modified date and then reverses it, which gives the
 * opposite order to SortByDateTask. Through executeOnUiThread it then swaps the list into the
 * adapter and highlights the date-sort label.
 */
package com.ixrovel.photosgallery.fragments

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixrovel.datalibrary.model.AlbumModel
import com.ixrovel.datalibrary.utils.sortLastModifyDateFolder
import com.ixrovel.photosgallery.R
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.executeOnUiThread

internal class SortByDateFolderTask(
    private val data: MutableList<AlbumModel>?,
    private val fragment: AlbumFragment
) : () -> Unit {
    override fun invoke() {
        data?.let { it.sortLastModifyDateFolder() }
        data?.reverse()
        executeOnUiThread {
            // View work runs only while the activity is alive and the fragment is attached,
            // because requireContext throws on a detached fragment.
            if (ThemeUtils.getActivityIsAlive(fragment.activity) && fragment.isAdded) {
                // Cached row holders are discarded before the adapter gets the reordered list.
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
