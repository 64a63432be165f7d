/*
 * Orders albums by bucketName alphabetically, ignoring case, so "beach" precedes "Camera". Entries
 * whose name or album is null go last and compare equal to each other.
 */
package com.ixrovel.datalibrary.sort

import com.ixrovel.datalibrary.model.AlbumModel

class SortByNameComparatorFolder : Comparator<AlbumModel> {
    override fun compare(first: AlbumModel?, second: AlbumModel?): Int {
        return if (first?.bucketName != null && second?.bucketName != null) {
            first.bucketName.compareTo(second.bucketName, true)
        } else (if (first?.bucketName == second?.bucketName) {
            0
        } else if (first?.bucketName == null) {
            1
        } else {
            -1
        })
    }
}
