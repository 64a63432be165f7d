package com.ixrovel.datalibrary.sort

import com.ixrovel.datalibrary.model.VideoFolderinfo

class Sortbyy : Comparator<VideoFolderinfo> {
    override fun compare(first: VideoFolderinfo?, second: VideoFolderinfo?): Int {
        // Compares bucketId as text, ignoring case; entries with a null bucket_id go last.
        return if (first?.bucketId != null && second?.bucketId != null) {
            first.bucketId.compareTo(second.bucketId, true)
        } else (if (first?.bucketId == second?.bucketId) {
            0
        } else if (first?.bucketId == null) {
            1
        } else {
            -1
        })
    }
}
