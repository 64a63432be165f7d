/*
 * Saves a bitmap as a JPEG at quality 50 in a subfolder of the app's cache directory and returns
 * the new file's absolute path. The cache directory comes from the context stored in
 * InstaDownloaderApp.
 */
package com.ixrovel.videodownloader

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class CreateBitmap {
    fun saveBitmap(
        bitmap: Bitmap,
        folderName: String?,
    ): String? {
        var file: File? = null
        try {
            val out = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out)
            // folderName is appended with no separator, so it needs its own leading one: "/thumbs"
            // gives <cacheDir>/thumbs.
            val dir = File(InstaDownloaderApp.instance?.cacheDir?.absolutePath + folderName)
            if (!dir.exists()) {
                dir.mkdir()
            }
            file =
                File(dir.absolutePath + File.separator + System.currentTimeMillis() + ".jpg")
            file.createNewFile()
            FileOutputStream(file).use { fileOutputStream ->
                fileOutputStream.write(out.toByteArray())
            }
        } catch (e: IOException) {
        }
        return if (file != null) {
            file.absolutePath
        } else null
    }
}
