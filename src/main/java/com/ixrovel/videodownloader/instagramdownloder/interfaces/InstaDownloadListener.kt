package com.ixrovel.videodownloader.instagramdownloder.interfaces

import com.ixrovel.videodownloader.downloadmanager.VideoDetailsModel

/**
 * Both arguments of onFetchData may be null, so check them before use; onUnFetchData reports the
 * failure case.
 */
interface InstaDownloadListener {

    /**
     * on start downloading
     * called when downloading starts.
     * */
    fun onStartDownloading()

    /**
     * on fetch data
     * called with the fetched [videoDetailsModel] and the link [dataUri].
     * */

    fun onFetchData(videoDetailsModel: VideoDetailsModel?, dataUri: String?)

    /**
     * unFetch data
     * called when the data could not be fetched, with a [massage].
     * */
    fun onUnFetchData(massage: String?)
}
