package app.sticker

import android.net.Uri
import java.io.File

/** The user's saved image stickers ("<n>.png" in the app's files folder), newest first. */
object PathHelper {
    fun getFiles(dir: File?): ArrayList<Uri>? =
        dir?.listFiles { file -> file.isFile && file.name.endsWith(".png") }
            ?.sortedByDescending { it.lastModified() }
            ?.mapTo(ArrayList()) { Uri.fromFile(it) }
}
