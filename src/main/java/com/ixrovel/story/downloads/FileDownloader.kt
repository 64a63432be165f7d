/*
 * Downloads a list of image paths on a background coroutine, buffers each response in memory and
 * writes it under the app's external Pictures directory, keeping the path's folder layout.
 * Progress goes to one listener held in the companion object, so every instance shares it: onStart
 * runs on the calling thread, onProgressChange on the IO thread and onComplete on the main thread.
 * The companion also turns relative locations into absolute local paths and caches the Pictures
 * root in basePath on first use. Each instance owns one SupervisorJob, which cancelDownloads
 * cancels.
 */
package com.ixrovel.story.downloads

import android.content.Context
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import com.bumptech.glide.Glide
import com.ixrovel.themelibrary.GlobalContextWrapper
import com.ixrovel.themelibrary.RemoteConfiguration
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FileDownloader {

    /**
     * The file name is the last segment of location, and getImageFile creates the folders before
     * it. For example, "/s/a/b.png" gives the folder Pictures + "/s/a" and the file "b.png". Any
     * exception from the write or from Glide is swallowed.
     */
    private fun writeImageFile(location: String?, result: ByteArrayOutputStream?) {
        val paths: MutableList<String>? = location?.split("/")?.toMutableList()
        val imageFile = getImageFile(GlobalContextWrapper.context, location)

        val file = File("${imageFile?.absolutePath}/${paths?.last()}")
        try {
            if (!file.exists()) file.createNewFile()
            val outputStream: FileOutputStream?
            outputStream = FileOutputStream(file)
            outputStream.use { it.write(result?.toByteArray()) }
            // get() blocks the calling IO coroutine until Glide has decoded the written file as a
            // bitmap.
            Glide.with(GlobalContextWrapper.context!!).asBitmap().load(file).submit().get()
        } catch (e: Exception) {
        }
    }

   /**
    * displayProgress only picks between a manual 8 KB read loop and copyTo. Progress is reported
    * on either branch.
    */
   fun download(url: List<String>?, displayProgress : Boolean) {
        listener?.onStart()

        CoroutineScope(job + Dispatchers.IO).launch {
            url?.forEachIndexed { index, it ->
                ensureActive()
                var httpURLConnection: HttpURLConnection? = null
                var stream: InputStream? = null
                var outputStream: ByteArrayOutputStream? = null
                try {
                    httpURLConnection = URL(buildImageUrl(it)).openConnection() as HttpURLConnection
                    // Bytes are buffered into outputStream on both branches.
                    if (displayProgress) {
                        httpURLConnection.connect()
                        val inputStream = BufferedInputStream(httpURLConnection.inputStream, 8192)
                        stream = inputStream
                        val fileOutputStream = ByteArrayOutputStream()
                        outputStream = fileOutputStream
                        val byteArray = ByteArray(8192)
                        var bytesRead: Int
                        while (stream.read(byteArray).also { bytesRead = it } != -1) {
                            fileOutputStream.write(byteArray, 0, bytesRead)
                        }
                    } else {
                        val inputStream = httpURLConnection.inputStream
                        stream = inputStream
                        outputStream = ByteArrayOutputStream().also { inputStream.copyTo(it) }
                    }
                } catch (e: Throwable) {
                    // a failed download still goes on to the next image
                    Log.e("@DOWNLOAD", "Image download failed", e)
                    outputStream = null
                } finally {
                    try {
                        httpURLConnection?.disconnect()
                        outputStream?.flush()
                        outputStream?.close()
                        stream?.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Skipped after a failed request, which leaves outputStream null.
                if (outputStream != null) writeImageFile(it, outputStream)
                // Counts failed images too. With 4 URLs, index 1 gives (2 * 100 / 4) = 50.
                listener?.onProgressChange(((index + 1) * 100f / url.size).toInt())
            }
            // Switches to the main thread for the final callback. The job is passed so that a
            // cancelled job also skips this step.
            withContext(job + Dispatchers.Main) {
                listener?.onComplete()
            }
        }
    }

    /**
     * The running loop stops before its next image. A cancelled job stays cancelled, so later
     * download calls on this instance will not run their loop.
     */
    fun cancelDownloads() {
        job.cancel()
    }

    fun setListener(listener: ProgressListener) {
        // Assigns the companion field, so setting a listener on one instance replaces it for all
        // instances.
        FileDownloader.listener = listener
    }

    val job = SupervisorJob()

    companion object {
        var basePath: String? = null
        var listener : ProgressListener? = null

        // The path is appended to the configured domain as it stands, with no separator added.
        fun buildImageUrl(path : String?) = "${RemoteConfiguration.getTempApiDomainUrlForImage("https://images.example/img/story_maker")}$path"
        // Drops the last path segment and appends the rest directly to the Pictures path, so
        // location is expected to start with "/". It returns null only for a null location. A
        // failed mkdirs is only logged, and the File is still returned.
        fun getImageFile(context: Context?, location: String?): File? {
            val paths: MutableList<String>? = location?.split("/")?.toMutableList()
            paths?.let { it.removeAt(it.lastIndex) }
            if (paths != null) {
                val path = TextUtils.join("/", paths)
                val dirPath = "${context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath}$path"

                val file = File(dirPath)
                if (!file.exists()) {
                    if (!file.mkdirs()) Log.e("@STORAGE", "Directory not created")
                }

                return file
            }
            return null
        }

        // Locations that contain "font" and null locations are returned unchanged. The first call
        // caches basePath and normalises the result through File.absolutePath. Later calls just
        // join the cached basePath and the location.
        fun resolveLocalPath(context: Context?, location: String?): String? {
            var localPath = location
            if (localPath != null) {
                if (!localPath.contains("font")) {
                    if (basePath.isNullOrEmpty()) {
                        basePath = context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath
                        val file = File("$basePath$localPath")
                        localPath = file.absolutePath
                    } else localPath = "$basePath$localPath"
                }
            }

            return localPath
        }

        // Works like resolveLocalPath but has no "font" exception. It only builds a string, and
        // nothing is created on disk.
        fun resolveOrCreatePath(context: Context?, location: String?): String {
            return if (basePath.isNullOrEmpty()) {
                basePath = context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath
                val file = File("$basePath$location")
                file.absolutePath
            } else "$basePath$location"
        }
    }

    interface ProgressListener {
        fun onStart()
        fun onProgressChange(percentage : Int)
        fun onComplete()
    }
}
