package app.media

import android.app.Application
import android.content.ContentUris
import android.provider.MediaStore.Images.Media
import app.state2.hasStoragePermission
import com.ixrovel.fetcher.AlbumModel

/**
 * The image albums (MediaStore buckets), the one with the newest image first; each carries its
 * newest image as bucketData. With [withAll] the list starts with an "All" entry counting every image.
 */
class AlbumLoader(private val application: Application, private val withAll: Boolean) {

    fun load(): List<AlbumModel> {
        val albums = LinkedHashMap<String, AlbumModel>()
        var total = 0
        if (application.hasStoragePermission()) {
            val projection = arrayOf(Media._ID, Media.BUCKET_ID, Media.BUCKET_DISPLAY_NAME, Media.DATE_TAKEN)
            application.contentResolver.query(Media.EXTERNAL_CONTENT_URI, projection, null, null, "${Media.DATE_MODIFIED} DESC")?.use { cursor ->
                while (cursor.moveToNext()) {
                    total++
                    val id = cursor.getString(1) ?: continue
                    albums.getOrPut(id) {
                        val uri = ContentUris.withAppendedId(Media.EXTERNAL_CONTENT_URI, cursor.getLong(0))
                        AlbumModel(id, uri.toString(), cursor.getString(2), cursor.getString(3), null)
                    }.count++
                }
            }
        }
        albums.values.forEach { it.bucketCount = it.count.toString() }
        if (!withAll || albums.isEmpty()) return albums.values.toList()
        return listOf(AlbumModel(null, null, "All", null, total.toString())) + albums.values
    }
}
