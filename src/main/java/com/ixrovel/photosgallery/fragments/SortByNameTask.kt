/*
 * Sorts an album list in place by folder name, without the reversal that SortByNameReverseTask
 * applies. It then updates the album adapter and highlights the alphabetical-sort label through
 * executeOnUiThread.
 */
package com.ixrovel.photosgallery.fragments

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixrovel.datalibrary.model.AlbumModel
import com.ixrovel.datalibrary.utils.sortByNameFolder
import com.ixrovel.photosgallery.R
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.executeOnUiThread

internal class SortByNameTask(
    private val data: MutableList<AlbumModel>?,
    private val fragment: AlbumFragment
) : () -> Unit {
    override fun invoke() {
        data.sortByNameFolder()
        executeOnUiThread {
            // This is skipped entirely when the activity has died or the fragment is detached, so
            // in that case the sorted data never reaches the adapter.
            if (ThemeUtils.getActivityIsAlive(fragment.activity) && fragment.isAdded) {
                fragment.mRecyclerView?.recycledViewPool?.clear()
                fragment.mAlbumItemRecyclerViewAdapter?.updateListAndNotify(data)
                fragment.view?.findViewById<TextView>(R.id.byAlphaBate)?.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.select_yellow
                    )
                )
            }
        }
    }
}
