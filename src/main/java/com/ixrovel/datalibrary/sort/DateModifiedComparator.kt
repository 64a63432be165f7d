package com.ixrovel.datalibrary.sort

import com.ixrovel.datalibrary.mediadatastore.MediaStoreData

/**
 * The arguments are reversed for descending order; swap p1 and p2 for oldest first.
 */
class DateModifiedComparator : Comparator<MediaStoreData> {
    override fun compare(p1: MediaStoreData?, p2: MediaStoreData?): Int {
        // Newest first; 0 when either side is missing
        return if (p2 != null && p1 != null) p2.dateModified.compareTo(p1.dateModified) else 0
    }
}
