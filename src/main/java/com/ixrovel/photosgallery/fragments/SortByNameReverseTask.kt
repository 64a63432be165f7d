/*
 * Sorts an album list by folder name and then reverses it, the mirror of SortByNameTask. Through
 * executeOnUiThread it then updates the album adapter and highlights the alphabetical-sort label.
 */
package com.ixrovel.photosgallery.fragments

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixrovel.datalibrary.model.AlbumModel
import com.ixrovel.datalibrary.utils.sortByNameFolder
import com.ixrovel.photosgallery.R
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.executeOnUiThread

internal class SortByNameReverseTask(
    private val data: MutableList<AlbumModel>?,
    private val fragment: AlbumFragment
) : () -> Unit {
    override fun invoke() {
        // The extension is called on the nullable list directly, so its own handling decides what
        // happens when data is null; the reverse below is then skipped.
        data.sortByNameFolder()

        data?.reverse()
        executeOnUiThread {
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
