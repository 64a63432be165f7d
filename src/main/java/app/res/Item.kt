package app.res

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ixrovel.themelibrary.logException
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Entity
data class Item(
    val id: Long = 0,
    val itemName: String?,
    @PrimaryKey val imageUri: String,
    val bitmap: String? = null,
    val val1: Int? = null,
    val modelId: String? = null,
    val loraModel: String? = null,
    val value4: String? = null,
    val value5: Int? = null,
    val value6: Float? = null,
    val value7: String? = null,
    val value8: String? = null,
    val value9: String? = null,
    val value10: String? = null,
    val value11: String? = null,
    val value12: String? = null,
    val creationDate: Long = System.currentTimeMillis(),
    val formattedDate: String? = formatCreationDate(creationDate),
    val formattedTime: String = formatTimeOfDay(creationDate),
    val formattedDay: String = formatDayName(creationDate)
) {
    companion object ImageItemFormatter {
        /**
         * A zero timestamp yields "N/A" instead of a 1970 date; a formatting error is logged and
         * also gives "N/A".
         */
        fun formatCreationDate(timeDateinMilies: Long): String {
            return try {
                val sdf: Format = SimpleDateFormat("yyyy-MM-dd")
                val date = if (timeDateinMilies != 0L) {
                    sdf.format(timeDateinMilies)
                } else {
                    "N/A"
                }
                date
            } catch (e: Exception) {
                logException(Throwable("Creation Date Format issue", e))
                "N/A"
            }
        }

        private fun formatDayName(timestamp: Long): String {
            val sdf = SimpleDateFormat("EEEE", Locale.getDefault())
            return sdf.format(Date(timestamp))
        }

        // Function to format time of day
        private fun formatTimeOfDay(timestamp: Long): String {
            // Example: 13:05 gives "01:05 PM" in an English locale; the day name, such as
            // "Monday", also follows the default locale.
            val sdf = SimpleDateFormat("hh:mm a", Locale.getDefault())
            return sdf.format(Date(timestamp))
        }
    }
}
