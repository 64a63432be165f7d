/*
 * Writes a bitmap as a JPEG on Presenter's background step and then reports the written path to a
 * SaveCallback. saveToGallery writes quality-100 output into a PhotoEditor folder under the public
 * Pictures directory and calls back only when the write succeeds. saveToFile writes quality-30
 * output to the file it is given and always calls back, passing null when the write fails or the
 * file is null. Both methods share savedPath: doInBackground clears and sets it, and onPostExeCute
 * reads it.
 */
package app.photoeditor

import android.graphics.Bitmap
import android.os.Environment
import com.ixrovel.themelibrary.coroutines.Presenter
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class BitmapSaver(val bitmap: Bitmap?, val callback: SaveCallback) {

        var savedPath: String? = null

        fun saveToGallery() {
            Presenter(object : Presenter.OnCoroutineScope {
                override fun onPreExeCute() {}

                override fun doInBackground() {
                    val bytes = ByteArrayOutputStream()
                    // A null bitmap adds no bytes, so an empty file is still created and its path
                    // is reported.
                    bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
                    val folder =
                        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/PhotoEditor")
                    if (!folder.exists()) {
                        // mkdir creates only this last folder and its result is ignored. If the
                        // folder is still missing, createNewFile throws IOException and savedPath
                        // stays null.
                        folder.mkdir()
                    }
                    val outputStream: FileOutputStream
                    // The name is the current time in milliseconds; for example, 12345 gives
                    // PhotoEditor/12345.jpg.
                    val imageFile = File(folder.absolutePath + File.separator + System.currentTimeMillis() + ".jpg")
                    // This is cleared first and set only once the write succeeds.
                    savedPath = null
                    try {
                        imageFile.createNewFile()
                        outputStream = FileOutputStream(imageFile)
                        // use closes the stream even when write or flush throws.
                        outputStream.use {
                            outputStream.write(bytes.toByteArray())
                            outputStream.flush()
                        }
                        savedPath = imageFile.absolutePath
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }

                override fun onPostExeCute() {
                    // On failure nothing is delivered, so the callback never sees null from this
                    // path.
                    savedPath?.let { callback.onSaveComplete(it) }
                }
            }).startTask()
        }

        fun saveToFile(outputFile: File?) {
            Presenter(object : Presenter.OnCoroutineScope {
                override fun onPreExeCute() {}

                override fun doInBackground() {
                    val bytes = ByteArrayOutputStream()
                    bitmap?.compress(Bitmap.CompressFormat.JPEG, 30, bytes)
                    savedPath = null
                    try {
                        // A null file skips the write, and the callback then receives null.
                        if (outputFile != null) {
                            outputFile.createNewFile()
                            val outputStream = FileOutputStream(outputFile)
                            outputStream.use {
                                outputStream.write(bytes.toByteArray())
                                outputStream.flush()
                            }
                            savedPath = outputFile.absolutePath
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }

                // Called after every run, whether it succeeded or not.
                override fun onPostExeCute(): Unit = callback.onSaveComplete(savedPath)
            }).startTask()
        }
    }
