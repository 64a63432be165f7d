/*
 * Background job: sorts the loaded items by last-modified date in place, stores them in a new
 * allPhotoList, then queues the UI rebuild.
 */
package com.ixrovel.photosgallery.photo

import com.ixrovel.datalibrary.mediadatastore.MediaStoreData
import com.ixrovel.datalibrary.utils.sortLastModifyDate
import com.ixrovel.themelibrary.executeOnUiThread

class PhotoListFragmentLoadDataList(private val data : MutableList<MediaStoreData>, private val fragment: PhotoListFragment) : () -> Unit {
    override fun invoke() {
        data.sortLastModifyDate()

        fragment.apply {
            allPhotoList = ArrayList()
            allPhotoList?.addAll(data)
            executeOnUiThread(PhotoListFragmentLoadDataListUi(this))
        }

    }
}
