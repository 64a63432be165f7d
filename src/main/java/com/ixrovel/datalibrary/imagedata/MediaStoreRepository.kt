/*
 * Loads albums, images and filtered media through FetchAlbumsAsync, MediaStoreTask and
 * MediaStoreDataLoader, and returns each result directly to the caller. It also passes itself as
 * the completion listener to the first two. Any callback they make is then forwarded to the
 * OnMediaDataChangeListener given at construction. Every fetch creates a new helper, so calls
 * share only the context and that listener.
 */
package com.ixrovel.datalibrary.imagedata

import android.app.Application

import com.ixrovel.datalibrary.mediadatastore.FetchAlbumsAsync
import com.ixrovel.datalibrary.mediadatastore.MediaStoreTask
import com.ixrovel.datalibrary.mediadatastore.MediaStoreData
import com.ixrovel.datalibrary.mediadatastore.MediaStoreDataLoader
import com.ixrovel.datalibrary.model.AlbumModel
import com.ixrovel.datalibrary.utils.FILE_MIME_TYPE

class MediaStoreRepository(
    private val context: Application,
    private val onDataChangeListener: OnMediaDataChangeListener
) : FetchAlbumsAsync.FetchAlbumAsyncCompleteListener, MediaStoreTask.ResultListener {

    /**
     * Forwards album results from FetchAlbumsAsync to the listener unchanged.
     */
    override fun fetchAlbumCompleted(albumModels: List<AlbumModel>) {
        onDataChangeListener.getAllAlbumList(albumModels)
    }

    interface OnMediaDataChangeListener {
        fun getAllAlbumList(albumList: List<AlbumModel>)
        fun getAllImagesList(imageList: List<MediaStoreData>)
    }


    fun fetchAlbumList(recent: Boolean): List<AlbumModel> {
        val fetchAlbumsAsync = FetchAlbumsAsync(
            context, this, true, recent
        )
        return fetchAlbumsAsync.allAlbumDetails
    }

    /**
     * Passes the possibly null bucket array straight through, with false as the task's third
     * argument.
     */
    fun fetchAllImagesList(bucketsId: Array<String>?): List<MediaStoreData> {
        fun fetchImages(): List<MediaStoreData> {
            val fetchAllImagesAsync: MediaStoreTask = MediaStoreTask(
                context, bucketsId,
                false, this
            )
            return fetchAllImagesAsync.getImages()
        }
        // Fetch all
        return fetchImages()
    }

    fun fetchAllMediaType(
        bucketsId: Array<String>?,
        findDuplicate: Boolean,
        onlyHidden: Boolean,
        fileType: FILE_MIME_TYPE,
        path: String?
    ): List<MediaStoreData>? {
        // loadInBackground is called directly, and its nullable list is returned as it is.
        return MediaStoreDataLoader(
            context,
            bucketsId,
            findDuplicate,
            onlyHidden,
            fileType,
            path
        ).loadInBackground()
    }

    override fun onResult(listOfImages: List<MediaStoreData>) {
        onDataChangeListener.getAllImagesList(listOfImages)

    }

    /**
     * Works like the overload above, but reads its results through getImagesWithLimit(limit).
     */
    fun fetchAllImagesList(bucketsId: Array<String>?, limit: Int): List<MediaStoreData> {
        fun fetchImages(): List<MediaStoreData> {
            val fetchAllImagesAsync: MediaStoreTask =
                MediaStoreTask(context, bucketsId, false, this)
            return fetchAllImagesAsync.getImagesWithLimit(limit)
        }

        return fetchImages()
    }
}
