/*
 * Holds a video list and a list of positions in a single enum instance, with companion accessors
 * marked JvmStatic so Java callers can read and set them as statics.
 */
package com.ixrovel.datalibrary.mediadatastore

import com.ixrovel.datalibrary.model.VideoFileInfo

enum class VideoDataHolder {
    INSTANCE;

    /**
     * Stays null until a setter runs, and the two lists are set independently.
     */
    private var videoList: List<VideoFileInfo>? = null
    private var positionList: List<Int>? = null

    companion object VideoDataAccessor {
        @JvmStatic
        val videos: List<VideoFileInfo>?
            get() = INSTANCE.videoList

        @JvmStatic
        val positions: List<Int>?
            get() = INSTANCE.positionList

        @JvmStatic
        fun setVideos(objectList: List<VideoFileInfo>?) {
            INSTANCE.videoList = objectList
        }

        @JvmStatic
        fun setPositions(mPosition: List<Int>?) {
            INSTANCE.positionList = mPosition
        }
    }
}
