/*
 * Sorts the fragment's recent-file list in place by last-modified date, then hands that same list
 * to loadRecentFiles through executeOnUiThread.
 */
package com.ixrovel.photosgallery.fragments

import android.util.Log
import com.ixrovel.datalibrary.utils.sortLastModifyDate
import com.ixrovel.themelibrary.executeOnUiThread

internal class RecentFilesSortTask(private val fragment: AlbumFragment) : () -> Unit {

    override fun invoke() {
        // A null list skips the sort but is still passed on below.
        fragment.mRecentList?.let { it.sortLastModifyDate() }
        Log.d("asjhgjhdgcsdc", "size = ${fragment.mRecentList?.size}")

        executeOnUiThread {
            fragment.loadRecentFiles(fragment.mRecentList)
        }
    }

}
