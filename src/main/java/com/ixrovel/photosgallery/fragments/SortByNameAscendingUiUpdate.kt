/*
 * Pushes a name-sorted album list into the fragment's album adapter and highlights the name sort
 * label. Nothing happens unless the host activity is alive and the fragment is added.
 */
package com.ixrovel.photosgallery.fragments

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixrovel.datalibrary.model.AlbumModel
import com.ixrovel.photosgallery.R
import com.ixrovel.themelibrary.ThemeUtils

internal class SortByNameAscendingUiUpdate(
    private val fragment: PhotosHomeFragment,
    private val data: MutableList<AlbumModel>?,
) : () -> Unit {
    override fun invoke() {
        // The isAdded check also keeps requireContext below from throwing after the fragment is
        // detached.
        if (ThemeUtils.getActivityIsAlive(fragment.activity) && fragment.isAdded) {
            // Empties the pool so cached view holders are not reused for the reordered items.
            fragment.mRecyclerView?.recycledViewPool?.clear()
            // The adapter gets the very list that was sorted, not a copy; null is passed on
            // unchanged.
            fragment.mAlbumItemRecyclerViewAdapter?.updateListAndNotify(data)
            fragment.view?.findViewById<TextView>(R.id.byAlphaBate)
                ?.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.select_yellow))
        }
    }
}
