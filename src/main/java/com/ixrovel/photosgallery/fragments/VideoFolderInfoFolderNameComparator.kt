/*
 * Orders VideoFolderinfo objects by folderName ascending; both arguments must be VideoFolderinfo,
 * or the cast fails.
 */
package com.ixrovel.photosgallery.fragments

import com.ixrovel.datalibrary.model.VideoFolderinfo

class VideoFolderInfoFolderNameComparator<T> : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int {
        return compareValues((first as VideoFolderinfo).folderName, (second as VideoFolderinfo).folderName)

    }
}
