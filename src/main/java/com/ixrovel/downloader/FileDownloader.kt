package com.ixrovel.downloader

import android.graphics.Bitmap
import android.os.Environment
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Writes generated images to Pictures/AI as PNG off the main thread, in the given scope. */
class FileDownloader(private val scope: CoroutineScope) {

    /** [onSaved] gets the written file; it runs on the IO dispatcher. */
    fun saveBitmap(bitmap: Bitmap, onSaved: (File) -> Unit) {
        scope.launch(Dispatchers.IO) {
            val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "AI")
            dir.mkdirs()
            val file = File(dir, "AI_${System.currentTimeMillis()}.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            onSaved(file)
        }
    }
}
