package com.ixrovel.photosgallery.fragments

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixrovel.datalibrary.model.AlbumModel
import com.ixrovel.photosgallery.R
import com.ixrovel.themelibrary.ThemeUtils

/**
 * Shows a reverse name-ordered album list in the fragment's adapter and highlights the same name
 * sort label as the ascending path. It only runs while the activity is alive and the fragment is
 * added.
 */
internal class SortByNameDescendingUiUpdate(
    private val fragment: PhotosHomeFragment,
    private val data: MutableList<AlbumModel>?,
) : () -> Unit {
    override fun invoke() {
        // The isAdded check also keeps requireContext below from throwing once the fragment is
        // detached.
        if (ThemeUtils.getActivityIsAlive(fragment.activity) && fragment.isAdded) {
            // Empties the pool so cached view holders are not reused for the reordered items.
            fragment.mRecyclerView?.recycledViewPool?.clear()
            // The sorted list instance itself goes to the adapter, and null passes through.
            fragment.mAlbumItemRecyclerViewAdapter?.updateListAndNotify(data)
            fragment.view?.findViewById<TextView>(R.id.byAlphaBate)
                ?.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.select_yellow))
        }
    }
}
