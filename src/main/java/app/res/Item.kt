/*
 * Room entity for one image entry keyed by imageUri, with its settings stored under renamed
 * columns. Companion helpers turn creationDate into date, time and day strings that fill
 * constructor defaults.
 */
package app.res

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ixrovel.themelibrary.logException
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Entity(tableName = "Item")
data class ImageItem(
    val id: Long = 0,
    val itemName: String?,
    @PrimaryKey val imageUri: String,
    val bitmap: String? = null,
    @ColumnInfo(name = "val1") val optionalCount: Int? = null,
    val modelId: String? = null,
    val loraModel: String? = null,
    @ColumnInfo(name = "value4") val prompt: String? = null,
    @ColumnInfo(name = "value5") val steps: Int? = null,
    @ColumnInfo(name = "value6") val guidance: Float? = null,
    @ColumnInfo(name = "value7") val sampler: String? = null,
    @ColumnInfo(name = "value8") val scheduler: String? = null,
    @ColumnInfo(name = "value9") val width: String? = null,
    @ColumnInfo(name = "value10") val height: String? = null,
    @ColumnInfo(name = "value11") val seedValue: String? = null,
    @ColumnInfo(name = "value12") val batchSize: String? = null,
    val creationDate: Long = System.currentTimeMillis(),
    val formattedDate: String? = formatCreationDate(creationDate),
    val formattedTime: String = formatTimeOfDay(creationDate),
    val formattedDay: String = formatDayName(creationDate)
) {
    companion object ImageItemFormatter {
        fun formatCreationDate(timeDateinMilies: Long): String {
            return try {
                val sdf: Format = SimpleDateFormat("yyyy-MM-dd")
                // Zero counts as an unknown time and yields N/A rather than the epoch; any other
                // value is formatted as yyyy-MM-dd in the default time zone.
                val date = if (timeDateinMilies != 0L) {
                    sdf.format(timeDateinMilies)
                } else {
                    "N/A"
                }
                date
            } catch (e: Exception) {
                Throwable("Creation Date Format issue", e).logException()
                "N/A"
            }
        }

        private fun formatDayName(timestamp: Long): String {
            // Full weekday name in the default locale and time zone, such as Monday in English.
            val sdf = SimpleDateFormat("EEEE", Locale.getDefault())
            return sdf.format(Date(timestamp))
        }

        // Function to format time of day
        private fun formatTimeOfDay(timestamp: Long): String {
            // 12-hour clock with an am/pm marker, so 14:05 becomes 02:05 PM in an English locale.
            val sdf = SimpleDateFormat("hh:mm a", Locale.getDefault())
            return sdf.format(Date(timestamp))
        }
    }
}
