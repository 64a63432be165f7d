package app.sticker

import android.net.Uri
import java.io.File

/** The picked images kept as PNGs in the given folder (the app's files folder), as file URIs. */
object PathHelper {
    @JvmStatic
    fun getFiles(dir: File?): ArrayList<Uri>? =
        dir?.listFiles { f -> f.isFile && f.name.endsWith(".png") }?.mapTo(ArrayList()) { Uri.fromFile(it) }
}
