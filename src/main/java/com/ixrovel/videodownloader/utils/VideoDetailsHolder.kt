package com.ixrovel.videodownloader.utils

import com.ixrovel.videodownloader.downloadmanager.VideoDetailsModel

// in data holder for carrying huge amount and type of data container
enum class VideoDetailsHolder {
    /**
     * A single enum constant gives one process-wide holder. The data is lost if the process is
     * killed.
     */
    INSTANCE;

    private var mObjectList: List<VideoDetailsModel>? = null
    fun hasData(): Boolean {
        // Null means no data. An empty list still counts as data.
        return INSTANCE.mObjectList != null
    }

    fun getData(): List<VideoDetailsModel>? {
        return INSTANCE.mObjectList
    }

    fun setData(objectList: List<VideoDetailsModel>?) {
        // Keeps the given reference, and null clears the holder.
        INSTANCE.mObjectList = objectList
    }


}
