package common

import androidx.documentfile.provider.DocumentFile
import com.ixrovel.datalibrary.mediadatastore.MediaStoreData
import com.ixrovel.datalibrary.model.ImageFileFilter
import com.ixrovel.datalibrary.model.VideoFileFilter
import java.io.File
import java.net.URLConnection

/** Turns a folder's files into media entries for the grids: SAF documents (statuses) or plain files. */
object MediaStoreDataMapper {
    /** The images among a storage-access folder's documents. */
    @JvmStatic
    fun fromDocumentFiles(files: Array<DocumentFile>): List<MediaStoreData> =
        files.filter { it.isFile && it.type?.startsWith("image/") == true }.map {
            MediaStoreData(0, it.uri.toString(), it.length(), it.type, it.lastModified(), it.lastModified(), 0, null)
        }

    /** The images and videos among a folder's files. */
    @JvmStatic
    fun fromFiles(files: Array<File>): List<MediaStoreData> =
        files.filter {
            it.isFile && (ImageFileFilter().accept(it.parentFile, it.name) || VideoFileFilter().accept(it.parentFile, it.name))
        }.map { MediaStoreData(0, it.path, it.length(), mimeOf(it), it.lastModified(), it.lastModified(), 0, null) }

    /** The file's type by its name, e.g. "image/jpeg"; any video or image type when the name gives none. */
    private fun mimeOf(file: File): String = URLConnection.guessContentTypeFromName(file.name)
        ?: if (VideoFileFilter().accept(file.parentFile, file.name)) "video/*" else "image/*"
}
