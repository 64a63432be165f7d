package com.ixrovel.photosgallery.fragments

import com.ixrovel.datalibrary.model.VideoFolderinfo

class VideoFolderInfoLastModifiedComparator<T> : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        // The arguments are swapped, so the most recently modified folder sorts first.
        return compareValues((b as VideoFolderinfo).lastModified, (a as VideoFolderinfo).lastModified)

    }
}
