/*
 * Puts recent-photo entries in the reverse of sortLastModifyDate order, then queues
 * SortPhotosByDateDescendingUiUpdate with the same list via executeOnUiThread. A null list skips
 * both steps, but the update is still queued.
 */
package com.ixrovel.photosgallery.fragments

import com.ixrovel.datalibrary.mediadatastore.MediaStoreData
import com.ixrovel.datalibrary.utils.sortLastModifyDate
import com.ixrovel.themelibrary.executeOnUiThread

internal class SortPhotosByDateDescendingTask(
    private val data: MutableList<MediaStoreData>?,
    private val fragment: PhotosHomeFragment,
) : () -> Unit {
    override fun invoke() {
        data?.sortLastModifyDate()
        data?.reverse()
        executeOnUiThread(SortPhotosByDateDescendingUiUpdate(fragment, data))
    }
}
