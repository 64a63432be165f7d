package com.ixrovel.datalibrary.sort

import com.ixrovel.datalibrary.mediadatastore.MediaStoreData

/**
 * The arguments are reversed for descending order; swap first and second for oldest first.
 */
class DateModifiedComparator : Comparator<MediaStoreData> {
    override fun compare(first: MediaStoreData?, second: MediaStoreData?): Int {
        // Newest first; 0 when either side is missing
        return if (second != null && first != null) second.dateModified.compareTo(first.dateModified) else 0
    }
}
