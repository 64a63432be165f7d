package com.ixrovel.photosgallery.fragments

import com.ixrovel.datalibrary.model.VideoFolderinfo

class VideoFolderInfoFolderNameComparator<T> : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        // Sorts ascending by folderName; compareValues puts a null name before any other.
        return compareValues((a as VideoFolderinfo).folderName, (b as VideoFolderinfo).folderName)

    }
}
