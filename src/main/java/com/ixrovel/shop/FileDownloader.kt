/*
 * Downloads a list of image URLs on a background coroutine, buffers each response in memory and
 * writes it to a file under the app's external pictures directory, reporting start, per-item
 * progress and completion to a listener on the main dispatcher. download drives the loop and hands
 * each successfully buffered body to writeFile, which gets the parent folder from ensureDirectory
 * and uses isWithin to keep the target inside it. The companion keeps a shared rootPath that
 * resolvePath fills from the pictures directory when it is unset or empty.
 */
package com.ixrovel.shop

import android.content.Context
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import coroutines.CoroutineLauncher
import coroutines.DispatcherProvider
import app.network.UrlProvider
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

class FileDownloader(private val context: Context?, private val mImageLoaderListener: DownloadListener) {
    interface DownloadListener {
        fun onStart()
        fun onComplete()
        fun onProgressChange(percent: Int)
    }

    private fun writeFile(location: String?, result: ByteArrayOutputStream?) {
        // Only the last segment is used, as the file name: "/a/b/c.jpg" gives "c.jpg".
        val list = location?.split("/")?.toMutableList()
        val directory = ensureDirectory(context, location) ?: return
        val path = File("${directory.absolutePath}/${list?.last()}")
        try {
            // A name such as ".." resolves outside the directory, and an empty last segment from a
            // trailing slash resolves to the directory itself; both cases write nothing.
            if (!isWithin(directory, path) || path.canonicalPath == directory.canonicalPath) {
                return
            }
            if (!path.exists()) {
                path.createNewFile()
            }
            FileOutputStream(path).use { outputStream ->
                outputStream.write(result?.toByteArray())
            }
        } catch (e: Throwable) {
            // write failures are ignored
        }
    }

    fun download(imageUrls: List<String>?, displayProgress: Boolean) {
        CoroutineLauncher.launch(CoroutineScope(SupervisorJob().plus(DispatcherProvider.default()))) {
            CoroutineLauncher.withContext(DispatcherProvider.main()) {
                mImageLoaderListener.onStart()
            }

            imageUrls?.forEachIndexed { index, url ->
                var connection: HttpURLConnection? = null
                var inputStream: InputStream? = null
                var byteArrayOutputStream: ByteArrayOutputStream? = null
                try {
                    // The same url string is sent through UrlProvider for fetching and later
                    // reused as the relative storage path in writeFile.
                    val storageLocation = URL(UrlProvider.getImageUrl(url))
                    connection = storageLocation.openConnection() as HttpURLConnection

                    if (displayProgress) {
                        connection.connect()
                        inputStream = BufferedInputStream(connection.inputStream, 8192)
                        byteArrayOutputStream = ByteArrayOutputStream()
                        val buf = ByteArray(8192)
                        var length: Int
                        // The assignment inside the condition stores the byte count of each read;
                        // -1 marks end of stream.
                        while ((inputStream.read(buf).also { length = it }) != -1) {
                            byteArrayOutputStream.write(buf, 0, length)
                        }
                    } else {
                        inputStream = connection.inputStream
                        byteArrayOutputStream = ByteArrayOutputStream()
                        inputStream?.copyTo(byteArrayOutputStream)
                    }
                } catch (e: Throwable) {
                    // a failed download skips writeFile but still goes on to the progress update
                    Log.e("@DOWNLOAD", "Download failed", e)
                    byteArrayOutputStream = null
                } finally {
                    try {
                        connection?.disconnect()
                        // Closing a ByteArrayOutputStream has no effect, so writeFile can still
                        // read its bytes after this finally block.
                        byteArrayOutputStream?.flush()
                        byteArrayOutputStream?.close()
                        inputStream?.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // byteArrayOutputStream is null only when the download failed; nothing is written
                // then.
                if (byteArrayOutputStream != null) {
                    writeFile(url, byteArrayOutputStream)
                }
                CoroutineLauncher.withContext(DispatcherProvider.main()) {
                    // Progress counts attempts, failed ones included: with 3 URLs, index 0 gives
                    // 100/3 = 33.3, which truncates to 33, and the last index gives 100.
                    mImageLoaderListener.onProgressChange((((index + 1) * 100.0f) / imageUrls.size).toInt())
                }
            }

            // onComplete is reached even when every download failed, since failures are caught
            // inside the loop.
            CoroutineLauncher.withContext(SupervisorJob().plus(DispatcherProvider.main())) {
                mImageLoaderListener.onComplete()
            }
        }
    }

    companion object {
        private var rootPath: String? = null

        fun getRootPath(): String? {
            return rootPath
        }

        fun setRootPath(rootPath: String?) {
            this.rootPath = rootPath
        }

        fun resolvePath(context: Context?, storageLocation: String?): String? {
            // Once set, the cached root is reused and concatenated without a separator, so
            // storageLocation needs its own leading "/".
            return if (getRootPath()?.isNotEmpty() == true) {
                getRootPath() + storageLocation
            } else {
                setRootPath(context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath)
                File(getRootPath() + storageLocation).absolutePath
            }
        }

        // Creates the parent directory of the given location under the external pictures folder.
        fun ensureDirectory(context: Context?, storageLocation: String?): File? {
            // A null location returns null; otherwise the last segment is dropped, so "/a/b/c.jpg"
            // becomes "/a/b".
            val list = storageLocation?.split("/")?.toMutableList() ?: return null

            list.removeAt(list.lastIndex)
            val fs = TextUtils.join("/", list)

            val base = File("${context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath}")
            // Joined without a separator, like resolvePath, so the leading "/" of the location
            // supplies it.
            val file = File("${base.path}$fs")

            if (!isWithin(base, file)) {
                return null
            }

            if (!file.exists()) {
                // A failed mkdirs is only logged and the directory is still returned; the later
                // write then fails inside writeFile's catch.
                if (!file.mkdirs()) {
                    Log.e("@STORAGE", "Directory not created")
                }
            }

            return file
        }

        private fun isWithin(base: File, target: File): Boolean {
            return try {
                val basePath = base.canonicalPath
                val targetPath = target.canonicalPath
                // Appending the separator stops a sibling such as "/pics2" from matching base
                // "/pics"; an IOException counts as outside.
                targetPath == basePath || targetPath.startsWith(basePath + File.separator)
            } catch (e: java.io.IOException) {
                false
            }
        }
    }
}
