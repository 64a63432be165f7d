/*
 * Callbacks that report a video item and its list position for removal or trash.
 */
package com.ixrovel.photosgallery

import com.ixrovel.datalibrary.model.VideoFileInfo

interface IDataNotifyListener {
    fun onRemoveData(videoFileInfo: VideoFileInfo, position: Int)
    fun moveToTrash(videoFileInfo: VideoFileInfo, position: Int)
}
