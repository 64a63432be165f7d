/*
 * Fetches details for a list of media URLs, sending any URL that contains "mp4" to
 * VideoDetailsFetcher and the rest to ImageDetailsFetch. The object is the listener for every
 * fetch: onPreFetch counts started fetches, and onFetched stores each non-null result and hands
 * the list to the callback once the count equals the list size.
 */
package com.ixrovel.videodownloader

import com.ixrovel.videodownloader.downloadmanager.ImageDetailsFetch
import com.ixrovel.videodownloader.downloadmanager.VideoDetailsFetcher
import com.ixrovel.videodownloader.downloadmanager.VideoDetailsModel

class MediaFetchDetail(
    private val callBack: (result: MutableList<VideoDetailsModel>) -> Unit,
    private val mediaDataList: List<String>,
    private val onlyFirstImage: Boolean
) : VideoDetailsFetcher.FetchDetailsListenerWithModel {
    private var count = 0
    private val totalItemCount: Int?
        get() = mediaDataList?.size

    private var fetchedDetails : MutableList<VideoDetailsModel> ? =null

    fun fetchMediaDetails() {
        fetchedDetails = ArrayList()
        // The list and the counter are reset so the same object can be run again.
        count = 0
        // With onlyFirstImage, only the item at index 0 gets saveImageCache(true); otherwise every
        // fetcher gets false.
        if (onlyFirstImage) {
            mediaDataList?.forEachIndexed { index, mediaUrl ->
                if (mediaUrl.contains("mp4")) {
                    VideoDetailsFetcher().run {
                        saveImageCache(index ==0)
                        fetchDetailsModel(mediaUrl,this@MediaFetchDetail)
                    }
                } else {
                    ImageDetailsFetch().run {
                        saveImageCache(index ==0)
                        fetchImageDetails(mediaUrl,this@MediaFetchDetail)
                    }
                }
            }

        }else{
            // For an empty list no fetch starts, so the callback is never called.
            mediaDataList?.forEach { mediaUrl ->
                if (mediaUrl.contains("mp4")) {
                    VideoDetailsFetcher().run {
                        saveImageCache(false )
                        fetchDetailsModel(mediaUrl,this@MediaFetchDetail)
                    }
                } else {
                    ImageDetailsFetch().run {
                        saveImageCache(false)
                        fetchImageDetails(mediaUrl,this@MediaFetchDetail)
                    }
                }
            }
        }
    }

    override fun onFetched(videoDetailsModel: VideoDetailsModel?) {
        if(videoDetailsModel!=null){
            fetchedDetails?.add(videoDetailsModel)
        }
        // count is raised in onPreFetch, not here, so with 3 URLs nothing is delivered until count
        // reaches 3; results that were null are simply missing from the list.
        if (count == totalItemCount) {
            fetchedDetails?.let { callBack(it) }
        }
    }

    override fun onPreFetch() {
        count++
    }

    override fun onUnFetched(message: String?) {

    }

}
