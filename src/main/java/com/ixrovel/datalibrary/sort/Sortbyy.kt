package com.ixrovel.datalibrary.sort

import com.ixrovel.datalibrary.model.VideoFolderinfo

class Sortbyy : Comparator<VideoFolderinfo> {
    override fun compare(p0: VideoFolderinfo?, p1: VideoFolderinfo?): Int {
        // Compares bucketId as text, ignoring case; entries with a null bucket_id go last.
        return if (p0?.bucketId != null && p1?.bucketId != null) {
            p0.bucketId.compareTo(p1.bucketId, true)
        } else (if (p0?.bucketId == p1?.bucketId) {
            0
        } else if (p0?.bucketId == null) {
            1
        } else {
            -1
        })
    }
}
