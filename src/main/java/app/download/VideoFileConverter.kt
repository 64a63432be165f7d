/*
 * Turns the documents of a storage-access folder into video entries, keeping folder order and
 * dropping everything else.
 */
package app.download

import androidx.documentfile.provider.DocumentFile
import com.ixrovel.datalibrary.model.VideoFileInfo

/** Turns a storage-access folder's documents (statuses) into video entries. */
object VideoFileConverter {
    @JvmStatic
    fun toVideoFiles(files: Array<DocumentFile>): ArrayList<VideoFileInfo> {
        val list = ArrayList<VideoFileInfo>()
        for (file in files) {
            // Skips folders, and skips documents whose MIME type is null or does not start with
            // video/.
            if (!file.isFile || file.type?.startsWith("video/") != true) continue
            val info = VideoFileInfo()
            // The path is the content URI as a string, not a file system path.
            info.filePath = file.uri.toString()
            info.fileName = file.name
            info.createdTime = file.lastModified()
            list.add(info)
        }
        return list
    }
}
