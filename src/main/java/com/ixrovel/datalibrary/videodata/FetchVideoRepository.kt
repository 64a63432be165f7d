/*
 * Serves video lists to callers by building a new VideoFetcher or calling RootHelper on each call,
 * so the only state kept is the Application given at construction.
 */
package com.ixrovel.datalibrary.videodata

import android.app.Application
import com.ixrovel.datalibrary.R
import com.ixrovel.datalibrary.mediadatastore.RootHelper
import com.ixrovel.datalibrary.mediadatastore.VideoFetcher
import com.ixrovel.datalibrary.model.VideoFileInfo
import com.ixrovel.datalibrary.model.VideoFolderinfo

class FetchVideoRepository(private val application: Application?) {
    /**
     * Bucket ids filter the query and may be null; the fetcher gets the Application's base
     * context.
     */
    fun fetchVideos(mBucketId: Array<String>?): List<VideoFileInfo> {
        val mediaFetcher = VideoFetcher(application?.baseContext,mBucketId)
        return mediaFetcher.queryVideos()
    }

    fun fetchVideosFile(nameFolder: String?): List<VideoFileInfo>? {
        // Matches files against the extensions in R.array.video, with the three flags passed as
        // fixed values.
        return RootHelper.getVideoFilesListFromFolder(nameFolder, R.array.video,true,false,false)
    }

    fun getFetchAlbums(): List<VideoFolderinfo> {
        val vFetcher = VideoFetcher(application,null)
        return vFetcher.queryAlbums()
    }
}
