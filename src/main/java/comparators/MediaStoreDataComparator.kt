package comparators

import com.ixrovel.datalibrary.mediadatastore.MediaStoreData
import java.io.File

/** By file name (the last part of uri), ignoring case; items without a uri sort last. */
class MediaStoreDataComparator : Comparator<MediaStoreData> {
    override fun compare(first: MediaStoreData?, second: MediaStoreData?): Int {
        val a = first?.uri?.let { File(it).name }
        val b = second?.uri?.let { File(it).name }
        return if (a != null && b != null) a.compareTo(b, true) else if (a == b) 0 else if (a == null) 1 else -1
    }
}
