/*
 * Orders VideoFolderinfo objects newest first by lastModified; for example, 200 sorts before 100.
 */
package com.ixrovel.photosgallery.fragments

import com.ixrovel.datalibrary.model.VideoFolderinfo

class VideoFolderInfoLastModifiedComparator<T> : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int {
        // Comparing the second argument against the first reverses the natural ascending order.
        return compareValues((second as VideoFolderinfo).lastModified, (first as VideoFolderinfo).lastModified)

    }
}
