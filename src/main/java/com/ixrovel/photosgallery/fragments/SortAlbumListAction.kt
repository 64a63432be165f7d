/*
 * Sorts the album list in place with sortLastModifyDateFolder and reverses it, then hands it to
 * UpdateDateSortListAction through executeOnUiThread.
 */
package com.ixrovel.photosgallery.fragments

import com.ixrovel.datalibrary.model.AlbumModel
import com.ixrovel.datalibrary.utils.sortLastModifyDateFolder
import com.ixrovel.themelibrary.executeOnUiThread

class SortAlbumListAction(private val data: MutableList<AlbumModel>?, private val fragment: PhotosHomeFragment) : () -> Unit {
    override fun invoke() {
        data?.let { it.sortLastModifyDateFolder() }
        // Reversing after the sort gives the opposite of the order the sort produces.
        data?.reverse()
        executeOnUiThread( UpdateDateSortListAction(fragment,data))
    }
}
