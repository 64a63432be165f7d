package com.ixrovel.videodownloader

import com.ixrovel.videodownloader.downloadmanager.ImageDetailsFetch
import com.ixrovel.videodownloader.downloadmanager.VideoDetailsFetcher
import com.ixrovel.videodownloader.downloadmanager.VideoDetailsModel

/**
 * Fetches details for every URL in mediaDataList and passes the collected models to callBack.
 */
class MediaFetchDetail(
    private val callBack: (result: MutableList<VideoDetailsModel>) -> Unit,
    private val mediaDataList: List<String>,
    private val onlyFirstImage: Boolean
) : VideoDetailsFetcher.FetchDetailsListenerWithModel {
    private var count = 0
    private val getTotalItem: Int?
        get() = mediaDataList?.size

    private var mediaFetchDetail : MutableList<VideoDetailsModel> ? =null

    fun fetMediaDetails() {
        // A fresh list on each call, so results from an earlier call are dropped.
        mediaFetchDetail = ArrayList()
        count = 0
        if (onlyFirstImage) {
            mediaDataList?.forEachIndexed { index, s ->
                if (s.contains("mp4")) {
                    VideoDetailsFetcher().run {
                        // With onlyFirstImage set, only the item at index 0 caches its image.
                        saveImageCache(index ==0)
                        fetchDetailsModel(s,this@MediaFetchDetail)
                    }
                } else {
                    ImageDetailsFetch().run {
                        saveImageCache(index ==0)
                        fetchImageDetails(s,this@MediaFetchDetail)
                    }
                }
            }

        }else{
            mediaDataList?.forEach {s ->
                if (s.contains("mp4")) {
                    VideoDetailsFetcher().run {
                        saveImageCache(false )
                        fetchDetailsModel(s,this@MediaFetchDetail)
                    }
                } else {
                    ImageDetailsFetch().run {
                        saveImageCache(false)
                        fetchImageDetails(s,this@MediaFetchDetail)
                    }
                }
            }
        }
    }

    override fun onFetched(vdm: VideoDetailsModel?) {
        if(vdm!=null){
            mediaFetchDetail?.add(vdm)
        }
        // count rises in onPreFetch, so the callback fires on the onFetched call that arrives when
        // count equals the list size. Null results are dropped from the list.
        if (count == getTotalItem) {
            mediaFetchDetail?.let { callBack(it) }
        }
    }

    override fun onPreFetch() {
        count++
    }

    override fun onUnFetched(message: String?) {

    }

}
