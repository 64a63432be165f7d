/*
 * Sorts the fragment's mRecentList in place, then passes the recentFiles given at construction to
 * LoadRecentFilesOnUiThread through executeOnUiThread.
 */
package com.ixrovel.photosgallery.fragments

import com.ixrovel.datalibrary.mediadatastore.MediaStoreData
import com.ixrovel.datalibrary.utils.sortLastModifyDate
import com.ixrovel.themelibrary.executeOnUiThread

class SortRecentListAndPost(private val fragment: PhotosHomeFragment, private val recentFiles: List<MediaStoreData>?) : () -> Unit{
    override fun invoke() {
        // If mRecentList is null, nothing is sorted and posting still happens.
        fragment.mRecentList?.let { sortLastModifyDate(it) }
        executeOnUiThread(LoadRecentFilesOnUiThread(fragment, recentFiles))
    }

}
