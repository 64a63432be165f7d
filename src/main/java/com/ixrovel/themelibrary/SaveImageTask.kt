/*
 * Captures a view as a bitmap and writes it as a PNG under folderName/imageName in the public
 * Pictures directory, passing the file's absolute path to a callback through executeOnUiThread.
 * execute captures the view synchronously on the calling thread, then hands the bitmap to a
 * coroutine on the IO dispatcher for the file write.
 */
package com.ixrovel.themelibrary

import android.graphics.Bitmap
import android.os.Environment
import android.view.View
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SaveImageTask(
    val view: View, val folderName: String, val imageName: String
) {

    /**
     * Each call creates its own Job-backed scope, so the write is tied to no lifecycle; the
     * launched Job is returned.
     */
    private fun saveImage(
        callback: (String) -> Unit,
        folderName: String,
        fileName: String,
        image: Bitmap?
    ) = CoroutineScope(Job() + Dispatchers.IO).launch {
        val baseDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        // e.g. folderName "Themes" and fileName "a.png" give Pictures/Themes/a.png.
        val imageFile = File(baseDir, "$folderName/$fileName")

        try {
            imageFile.parentFile?.mkdirs()
            // PNG is lossless, so the quality value 80 is ignored by compress.
            image?.let { img -> FileOutputStream(imageFile).use { img.compress(Bitmap.CompressFormat.PNG, 80, it) } }
            executeOnUiThread {
                callback(imageFile.absolutePath)
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun getBitmapFromView(view: View): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            view.clearFocus()
            view.isPressed = false
            val willNotCache: Boolean = view.willNotCacheDrawing()
            view.setWillNotCacheDrawing(false)

            val color: Int = view.getDrawingCacheBackgroundColor()
            // A non-zero previous background means an existing cache was drawn with it, so that
            // cache is destroyed before rebuilding with background 0.
            view.setDrawingCacheBackgroundColor(0)
            if (color != 0) {
                view.destroyDrawingCache()
            }
            view.buildDrawingCache()
            val cacheBitmap = view.getDrawingCache()
            // createBitmap copies the cache, so the result survives the destroyDrawingCache call
            // below.
            bitmap = cacheBitmap?.let { Bitmap.createBitmap(it) }

            // Restore
            view.destroyDrawingCache()
            view.setWillNotCacheDrawing(willNotCache)
            view.setDrawingCacheBackgroundColor(color)
        } catch (ignored: Exception) {
        }
        // Null when the drawing cache was unavailable or capture threw.
        return bitmap
    }

    fun execute(callback: (String) -> Unit) {
        val image = getBitmapFromView(view)
        saveImage(callback, folderName, imageName, image)
    }
}
