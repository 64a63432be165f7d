/*
 * Loads the given recent files into the fragment, then dismisses its loader, so the loader stays
 * up until loading returns.
 */
package com.ixrovel.photosgallery.fragments

import com.ixrovel.datalibrary.mediadatastore.MediaStoreData

class LoadRecentFilesOnUiThread(private val fragment: PhotosHomeFragment, private val recentFiles: List<MediaStoreData>?) : () -> Unit
{
    override fun invoke() {
        fragment.loadRecentFiles(recentFiles)
        fragment.dismissLoader()
    }

}
