/*
 * Builds image album and video folder lists on request, creating a fresh FetchAlbumsAsync or
 * VideoFetcher each time and passing null where a listener could go.
 */
package com.ixrovel.datalibrary.folderdata

import android.app.Application

import com.ixrovel.datalibrary.mediadatastore.FetchAlbumsAsync
import com.ixrovel.datalibrary.mediadatastore.VideoFetcher
import com.ixrovel.datalibrary.model.AlbumModel
import com.ixrovel.datalibrary.model.VideoFolderinfo

class AllFolderRepository(private val application: Application) {
    fun fetchAlbumListImage(recent: Boolean): List<AlbumModel> {
        return FetchAlbumsAsync(
            application,
            null,
            true,
            recent,
            true
        ).allAlbumDetails
    }

    /**
     * The getter runs a new query on every read, so code that reads it twice does the work twice.
     */
    val fetchAlbumVideo: List<VideoFolderinfo>
        get() = VideoFetcher(application, null, true).queryAlbums()
}
