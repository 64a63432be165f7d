/*
 * Receives a finished list of video files for one named bucket.
 */
package app.media2

import com.ixrovel.datalibrary.model.VideoFileInfo

interface VideoListCallback {
    fun onVideoListReady(videoFileInfoList: List<VideoFileInfo>, bucketName: String)
}
