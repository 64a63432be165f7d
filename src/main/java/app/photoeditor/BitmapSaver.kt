package app.photoeditor

import android.graphics.Bitmap
import android.os.Environment
import com.ixrovel.themelibrary.coroutines.Presenter
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Both save methods write on a background task and report the result through callback once that
 * task completes.
 */
class BitmapSaver(val bitmap: Bitmap?, val callback: SaveCallback) {

        var savedPath: String? = null

        fun saveToGallery() {
            Presenter(object : Presenter.OnCoroutineScope {
                override fun onPreExeCute() {}

                override fun doInBackground() {
                    val bytes = ByteArrayOutputStream()
                    // A null bitmap compresses nothing, so the file written below is empty.
                    bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
                    val file =
                        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/PhotoEditor")
                    if (!file.exists()) {
                        file.mkdir()
                    }
                    val fo: FileOutputStream
                    // The file name is the current time in milliseconds, so saves in the same
                    // millisecond share one name.
                    val f = File(file.absolutePath + File.separator + System.currentTimeMillis() + ".png")
                    try {
                        f.createNewFile()
                        fo = FileOutputStream(f)
                        fo.write(bytes.toByteArray())
                        fo.flush()
                        fo.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    // This is set after the try, so it holds the path whether or not the write
                    // succeeded.
                    savedPath = f.absolutePath
                }

                override fun onPostExeCute() {
                    // The callback fires only when a path was set.
                    savedPath?.let { callback.onSaveComplete(it) }
                }
            }).startTask()
        }

        fun saveToFile(outputFile: File?) {
            Presenter(object : Presenter.OnCoroutineScope {
                override fun onPreExeCute() {}

                override fun doInBackground() {
                    val bytes = ByteArrayOutputStream()
                    // Quality 30 gives much smaller output than the gallery save at 100.
                    bitmap?.compress(Bitmap.CompressFormat.JPEG, 30, bytes)
                    try {
                        outputFile?.createNewFile()
                        // outputFile must not be null; the IOException catch does not handle the
                        // NullPointerException this throws.
                        val fo = FileOutputStream(outputFile!!)
                        fo.write(bytes.toByteArray())
                        fo.flush()
                        fo.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    savedPath = outputFile?.absolutePath
                }

                // Unlike saveToGallery, this always calls back, even with a null path.
                override fun onPostExeCute(): Unit = callback.onSaveComplete(savedPath)
            }).startTask()
        }
    }
