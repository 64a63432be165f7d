/*
 * Orders albums by bucketDateTaken in ascending order, so the smallest value comes first. Albums
 * with no value, or a null album, sort after all others, and two such entries compare equal.
 */
package com.ixrovel.datalibrary.sort

import com.ixrovel.datalibrary.model.AlbumModel

class DateModifiedComparatorFolder : Comparator<AlbumModel> {
    override fun compare(first: AlbumModel?, second: AlbumModel?): Int {
        return if (first?.bucketDateTaken != null && second?.bucketDateTaken != null) {
            first.bucketDateTaken.compareTo(second.bucketDateTaken)
        } else (if (first?.bucketDateTaken == second?.bucketDateTaken) {
            0
        } else if (first?.bucketDateTaken == null) {
            1
        } else
            -1
                )
    }
}
