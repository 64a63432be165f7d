/*
 * Hands a sorted album list to the fragment's album adapter and colours the byDateSort label with
 * select_yellow. Nothing happens unless the activity is alive and the fragment is added.
 */
package com.ixrovel.photosgallery.fragments

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixrovel.datalibrary.model.AlbumModel
import com.ixrovel.photosgallery.R
import com.ixrovel.themelibrary.ThemeUtils

class UpdateSortedAlbumListAction(private val fragment: PhotosHomeFragment, private val data: MutableList<AlbumModel>?) : () -> Unit {
    override fun invoke() {
        // The guard keeps requireContext below from throwing when the fragment is detached.
        if (ThemeUtils.getActivityIsAlive(fragment.activity) && fragment.isAdded) {
            // The recycled view pool is cleared before the adapter receives the new list.
            fragment.mRecyclerView?.recycledViewPool?.clear()
            fragment.mAlbumItemRecyclerViewAdapter?.updateListAndNotify(data)
            fragment.view?.findViewById<TextView>(R.id.byDateSort)?.setTextColor(ContextCompat.getColor(fragment.requireContext(),R.color.select_yellow))


        }
    }
}
