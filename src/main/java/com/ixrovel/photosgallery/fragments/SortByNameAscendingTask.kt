/*
 * Applies sortByNameFolder to the album list, then passes that same list instance to
 * SortByNameAscendingUiUpdate through executeOnUiThread.
 */
package com.ixrovel.photosgallery.fragments

import com.ixrovel.datalibrary.model.AlbumModel
import com.ixrovel.datalibrary.utils.sortByNameFolder
import com.ixrovel.themelibrary.executeOnUiThread

internal class SortByNameAscendingTask(
    private val data: MutableList<AlbumModel>?,
    private val fragment: PhotosHomeFragment,
) : () -> Unit {
    override fun invoke() {
        // Called without a safe call, so the extension takes a nullable receiver and gets null
        // when data is null.
        data.sortByNameFolder()
        executeOnUiThread(SortByNameAscendingUiUpdate(fragment, data))
    }
}
