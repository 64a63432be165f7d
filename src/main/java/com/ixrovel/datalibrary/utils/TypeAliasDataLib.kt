/*
 * Copies a read-only video folder list into a new, independently mutable list.
 */
package com.ixrovel.datalibrary.utils

import com.ixrovel.datalibrary.model.VideoFolderinfo

fun List<VideoFolderinfo>.toVideoFolderInfoList(): MutableList<VideoFolderinfo> {
    return this.toMutableList()
}
