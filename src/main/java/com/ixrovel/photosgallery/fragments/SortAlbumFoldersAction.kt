/*
 * Sorts the album list in place with sortLastModifyDateFolder, then hands that same list to
 * UpdateSortedAlbumListAction through executeOnUiThread.
 */
package com.ixrovel.photosgallery.fragments

import com.ixrovel.datalibrary.model.AlbumModel
import com.ixrovel.datalibrary.utils.sortLastModifyDateFolder
import com.ixrovel.themelibrary.executeOnUiThread

class SortAlbumFoldersAction(private val data: MutableList<AlbumModel>?, private val fragment: PhotosHomeFragment) : () -> Unit {
    override fun invoke() {
        // A null list skips sorting, and the null is still passed on.
        data?.let { it.sortLastModifyDateFolder() }
        executeOnUiThread( UpdateSortedAlbumListAction(fragment,data))
    }
}
