/*
 * Orders albums by name and then reverses them, so the result is the reverse of sortByNameFolder's
 * order. The same list is then queued to SortByNameDescendingUiUpdate through executeOnUiThread.
 */
package com.ixrovel.photosgallery.fragments

import com.ixrovel.datalibrary.model.AlbumModel
import com.ixrovel.datalibrary.utils.sortByNameFolder
import com.ixrovel.themelibrary.executeOnUiThread

internal class SortByNameDescendingTask(
    private val data: MutableList<AlbumModel>?,
    private val fragment: PhotosHomeFragment,
) : () -> Unit {
    override fun invoke() {
        data.sortByNameFolder()
        // Reversal must come after the sort. A null list skips it, but the update is still queued.
        data?.reverse()
        executeOnUiThread(SortByNameDescendingUiUpdate(fragment, data))
    }
}
