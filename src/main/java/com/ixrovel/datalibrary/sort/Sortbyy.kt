package com.ixrovel.datalibrary.sort

import com.ixrovel.datalibrary.model.VideoFolderinfo

class Sortbyy : Comparator<VideoFolderinfo> {
    override fun compare(p0: VideoFolderinfo?, p1: VideoFolderinfo?): Int {
        // Compares bucket_id as text, ignoring case; entries with a null bucket_id go last.
        return if (p0?.bucket_id != null && p1?.bucket_id != null) {
            p0.bucket_id.compareTo(p1.bucket_id, true)
        } else (if (p0?.bucket_id == p1?.bucket_id) {
            0
        } else if (p0?.bucket_id == null) {
            1
        } else {
            -1
        })
    }
}
