/*
 * Downloads a list of images on the AsyncTask thread pool, decodes each one into a Bitmap, and
 * saves it as a PNG under the app's external pictures directory in dataType/category subfolders.
 * For each item, download fetches the image with an Authorization header, then calls saveImage.
 * saveImage checks the path with isInsideDirectory, creates the folders through getFilePath, and
 * hands the bitmap to writeToDisk. Progress and errors are reported to OnImageLoaderListener from
 * the worker thread inside doInBackground, while onComplete and the cancel error arrive through
 * the AsyncTask's post-execute and cancel callbacks.
 */
package com.ixrovel.api.downloads

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import android.os.Environment
import android.util.Log
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.ixrovel.api.modal.ImageData
import com.ixrovel.api.network.Url
import com.ixrovel.api.network.authorization
import com.ixrovel.themelibrary.GlobalContextWrapper
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale

/**
 * dataType and category become the two nested folder names under the pictures directory for every
 * saved image.
 */
class BasicImageDownloader(private val dataType:String?,private val category:String?,
                           private val mImageLoaderListener: OnImageLoaderListener)  {

    /**
     * Uses single-level mkdir, so the pictures directory itself must already exist. A failure is
     * only logged and the path is returned anyway, leaving writeToDisk to report the problem.
     */
    private fun getFilePath(context:Context?,dataType: String?,category:String?): File {
        val mainDirectory =
            File(context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES), dataType)
        if (!mainDirectory.exists()) if (!mainDirectory.mkdir()) {
            Log.e("@STORAGE", "Directory not created")
        }
        val imageDirectory = File(mainDirectory, category)
        if (!imageDirectory.exists()) if (!imageDirectory.mkdir()) {
            Log.e("@STORAGE", "Directory not created")
        }
        return imageDirectory
    }

    fun download(imageUrls: List<ImageData>?, displayProgress: Boolean) {

        object : AsyncTask<Void?, Int?, Boolean>() {
            /**
             * Holds the last fetch error seen while not cancelled; only onCancelled reads it.
             */
            private var error: ImageError? = null
            override fun onPreExecute() {}
            override fun doInBackground(vararg params: Void?): Boolean {
                try {
                    if (imageUrls != null) {
                        imageUrls.forEachIndexed { indexOfImage,imageData ->
                            //create output bitmap  object
                            var outputPlain: Bitmap? = null
                            var outputSmall: ByteArrayOutputStream? = null
                            var conn: HttpURLConnection? = null
                            var iptSmall: InputStream? = null
                            var fetchError: ImageError? = null
                            try {
                                val url: URL = URL(Url.getAuthorizationUrl(imageData.url))
                                conn = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
                                conn.setRequestProperty("Authorization", authorization)
                                // With displayProgress the whole body is buffered in memory in 8
                                // KB reads and then decoded; otherwise the bitmap is decoded
                                // straight from the connection stream.
                                if (displayProgress) {
                                    conn.connect()
                                    val length = conn.contentLength
                                    // A missing or zero content length only records the error for
                                    // onCancelled; reading continues.
                                    if (length <= 0) {
                                        error = ImageError("Invalid content length. The URL is probably not pointing to a file")
                                            .setErrorCode(ImageError.ERROR_INVALID_FILE)
                                    }
                                    val iStreamSmall = conn.inputStream
                                    iptSmall = BufferedInputStream(iStreamSmall, 8192)
                                    outputSmall = ByteArrayOutputStream()
                                    val data = ByteArray(8192)
                                    var count = 0
                                    // The lambda assigns count and yields it, so the loop stops at
                                    // the end-of-stream value -1 and writes only the bytes
                                    // actually read.
                                    while ({
                                            count = iptSmall.read(data)
                                            count
                                        }() != -1) {
                                        outputSmall.write(data, 0, count)
                                    }
                                    val smallres = outputSmall.toByteArray()
                                    outputPlain = BitmapFactory.decodeByteArray(smallres, 0, smallres.size)
                                } else {
                                    iptSmall = conn.inputStream
                                    outputPlain = BitmapFactory.decodeStream(iptSmall)
                                }
                            } catch (e: Throwable) {
                                fetchError = ImageError(e).setErrorCode(ImageError.ERROR_GENERAL_EXCEPTION)
                                // fetchError is kept for the per-item report even when the task is
                                // cancelled.
                                if (!this.isCancelled) error = fetchError
                            } finally {
                                try {
                                    conn?.disconnect()
                                    try {
                                        outputSmall?.flush()
                                        outputSmall?.close()
                                        iptSmall?.close()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            try {
                                // A null bitmap reports fetchError, or a decode-failure error if
                                // there was none. saveImage still runs but writes nothing, and
                                // progress still advances.
                                if (outputPlain == null) mImageLoaderListener.onError(
                                    fetchError ?: ImageError("downloaded file could not be decoded as bitmap")
                                        .setErrorCode(ImageError.ERROR_DECODE_FAILED)
                                )

                                saveImage(dataType,category,imageData.name,outputPlain)

                                // Percent of items processed: with 3 images, index 0 gives 100/3 =
                                // 33 and index 2 gives 100.
                                mImageLoaderListener.onProgressChange(((indexOfImage + 1) * 100f / imageUrls.size).toInt())
                            } catch (e: Exception) {
                                mImageLoaderListener.onError(
                                    ImageError(e).setErrorCode(ImageError.ERROR_GENERAL_EXCEPTION)
                                )
                            }

                        }
                    }
                } catch (e:Exception){
                    mImageLoaderListener.onError(
                        ImageError(e).setErrorCode(ImageError.ERROR_GENERAL_EXCEPTION)
                    )
                    return false
                }
                return true
            }

            override fun onProgressUpdate(vararg values: Int?) {

            }

            override fun onPostExecute(result: Boolean) {
                // onComplete always receives null because images are saved rather than returned; a
                // null imageUrls list also reaches here with true.
                if (result) mImageLoaderListener.onComplete(null)
            }

            override fun onCancelled() {

                mImageLoaderListener.onError(error)
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }


    /**
     * name is turned into text with toString, so a null name yields a file named "null.png".
     */
    fun saveImage(
        dataType: String?,
        category: String?,
        name: String?,
        outputPlain: Bitmap?
    ) {

        val format = Bitmap.CompressFormat.PNG

        val fileName = name.toString()
        val extension = format.name.lowercase(Locale.getDefault())
        val baseDirectory = GlobalContextWrapper.context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // Builds the intended path purely to validate it. For example, dataType "a", category "b"
        // and name "../../../x" resolve to a path above the pictures directory and are rejected
        // before any folder is created.
        val target = File(File(File(baseDirectory, dataType), category), "$fileName.$extension")
        if (!isInsideDirectory(baseDirectory, target)) {
            Log.e("@STORAGE", "Image path outside pictures directory")
            return
        }
        // Folders are created only after the check passes; overwrite is true, so an existing image
        // with the same name is replaced.
        val directory = getFilePath(GlobalContextWrapper.context,dataType, category).getAbsolutePath()
        val filePath = "$directory/$fileName.$extension"
        val file = File(filePath)

        if (outputPlain != null) {
            writeToDisk(file, outputPlain,
                object : OnBitmapSaveListener {
                    override fun onBitmapSaved() {

                    }

                    override fun onBitmapSaveError(error: ImageError) {
                        mImageLoaderListener.onError(error)
                    }
                },
                format, true)
        }

    }


    /**
     * Compares canonical paths, which resolve ".." and symlinks. The separator suffix means the
     * root itself and a sibling such as "Pictures2" do not count as inside.
     */
    private fun isInsideDirectory(base: File?, file: File): Boolean {
        val root = (base ?: File("")).canonicalFile
        val target = file.canonicalFile
        return target.path.startsWith(root.path + File.separator)
    }

    /**
     * Reports the outcome of a single writeToDisk call.
     */
    interface OnBitmapSaveListener {
        fun onBitmapSaved()
        fun onBitmapSaveError(error: ImageError)
    }

    /**
     * percent runs from 0 to 100 across the whole list, and onError may be called once per failing
     * item.
     */
    interface OnImageLoaderListener {
        fun onProgressChange(percent: Int)
        fun onComplete(result: Bitmap?)
        fun onError(error: ImageError?)
    }

    /**
     * Describes why downloading, decoding or saving an image failed.
     */
    class ImageError : Throwable {
        /**
         * Gets the error code associated with this error.
         */
        var errorCode: Int = 0

            /**
             * Changed only through setErrorCode; until then it is 0, which equals
             * ERROR_INVALID_FILE.
             */
            private set

        constructor(message: String) : super(message)

        /**
         * Copies the wrapped error's message, cause and stack trace rather than chaining the
         * wrapped error as the cause.
         */
        constructor(error: Throwable) : super(error.message, error.cause) {
            stackTrace = error.stackTrace
        }

        /**
         * Sets the error code indicating the precise cause of the error.
         */
        fun setErrorCode(errorCode: Int): ImageError {
            this.errorCode = errorCode
            // Returning this lets callers build and tag an error in one expression.
            return this
        }

        /**
         * Identifies the precise cause of the error.
         */
        companion object {
            /**
             * ERROR_FILE_EXISTS is raised only when writeToDisk is called with overwrite false;
             * wrapped exceptions use ERROR_GENERAL_EXCEPTION.
             */
            const val ERROR_INVALID_FILE = 0
            const val ERROR_DECODE_FAILED = 1
            const val ERROR_FILE_EXISTS = 2
            const val ERROR_PERMISSION_DENIED = 3
            const val ERROR_IS_DIRECTORY = 4
            const val ERROR_GENERAL_EXCEPTION = -1
        }
    }

    companion object {
        /**
         * Checks run in order: the path must not be a directory, an existing file is deleted or
         * refused, the parent folders are created, and a new empty file is created. Only then is
         * the bitmap compressed into it at quality 100, and each failing step reports one error
         * and returns.
         */
        fun writeToDisk(
            imageFile: File, image: Bitmap, listener: OnBitmapSaveListener,
            format: Bitmap.CompressFormat, overwrite: Boolean
        ) {
            if (imageFile.isDirectory) {
                listener.onBitmapSaveError(
                    ImageError("the specified path points to a directory, should be a file")
                        .setErrorCode(ImageError.ERROR_IS_DIRECTORY)
                )
                return
            }
            if (imageFile.exists()) {
                if (overwrite) {
                    // A failed delete is treated as a permission problem, since the file exists
                    // but could not be removed.
                    if (!imageFile.delete()) {
                        listener.onBitmapSaveError(
                            ImageError("could not delete existing file, most likely the write permission was denied")
                                .setErrorCode(ImageError.ERROR_PERMISSION_DENIED)
                        )
                        return
                    }
                } else {
                    listener.onBitmapSaveError(
                        ImageError("file already exists, write operation cancelled")
                            .setErrorCode(ImageError.ERROR_FILE_EXISTS)
                    )
                    return
                }
            }
            val parent = imageFile.parentFile
            if (!parent.exists() && !parent.mkdirs()) {
                listener.onBitmapSaveError(
                    ImageError("could not create parent directory")
                        .setErrorCode(ImageError.ERROR_PERMISSION_DENIED)
                )
                return
            }
            try {
                // createNewFile returns false if the file appeared again after the delete above.
                if (!imageFile.createNewFile()) {
                    listener.onBitmapSaveError(
                        ImageError("could not create file")
                            .setErrorCode(ImageError.ERROR_PERMISSION_DENIED)
                    )
                    return
                }
            } catch (e: IOException) {
                listener.onBitmapSaveError(
                    ImageError(e).setErrorCode(ImageError.ERROR_GENERAL_EXCEPTION)
                )
                return
            }
            var fos: FileOutputStream? = null
            try {
                fos = FileOutputStream(imageFile)
                image.compress(format, 100, fos)
            } catch (e: IOException) {
                return
            }finally {
                    // The stream is flushed and closed even when compress throws; close errors are
                    // only printed.
                    try {
                        fos?.flush()
                        fos?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

            }


        }
    }

}
