/*
 * Sorts recent-photo entries with sortLastModifyDate, then queues SortPhotosByDateUiUpdate with
 * the same list through executeOnUiThread. With null data the sort is skipped, but the update is
 * still queued.
 */
package com.ixrovel.photosgallery.fragments

import com.ixrovel.datalibrary.mediadatastore.MediaStoreData
import com.ixrovel.datalibrary.utils.sortLastModifyDate
import com.ixrovel.themelibrary.executeOnUiThread

internal class SortPhotosByDateTask(
    private val data: MutableList<MediaStoreData>?,
    private val fragment: PhotosHomeFragment,
) : () -> Unit {
    override fun invoke() {
        data?.sortLastModifyDate()
        executeOnUiThread(SortPhotosByDateUiUpdate(fragment, data))
    }
}
