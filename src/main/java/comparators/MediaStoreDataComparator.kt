package comparators

import com.ixrovel.datalibrary.mediadatastore.MediaStoreData
import java.io.File

/** By file name (the last part of uri), ignoring case; items without a uri sort last. */
class MediaStoreDataComparator : Comparator<MediaStoreData> {
    override fun compare(first: MediaStoreData?, second: MediaStoreData?): Int {
        val firstName = first?.uri?.let { File(it).name }
        val secondName = second?.uri?.let { File(it).name }
        return if (firstName != null && secondName != null) firstName.compareTo(secondName, true) else if (firstName == secondName) 0 else if (firstName == null) 1 else -1
    }
}
