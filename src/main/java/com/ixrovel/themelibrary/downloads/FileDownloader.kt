/*
 * Downloads a list of relative image paths from a domain read from remote config, buffers each
 * response fully in memory, and writes it under the app's external pictures directory, mirroring
 * the path's folders. Work runs in a background coroutine launched by download: the listener gets
 * onStartDownloads on the caller's thread, then one onProgressChange per URL, then onComplete on
 * the main dispatcher. The companion helpers map the same relative paths to local files for
 * readers of the saved data.
 */
package com.ixrovel.themelibrary.downloads

import android.content.Context
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import com.ixrovel.themelibrary.GlobalContextWrapper
import com.ixrovel.themelibrary.RemotConfigUtils
import coroutines.CoroutineLauncher
import coroutines.DispatcherProvider
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * The listener and its T result are fixed per instance; callbackResult is passed back unchanged in
 * onComplete.
 */
class FileDownloader<T>(private val mImageLoaderListener: OnImageLoaderListener<T> ) {

    /**
     * Interface to notify the status of download
     */
    interface OnImageLoaderListener<T> {
        fun onProgressChange(percent: Int)
        fun onComplete(callbackResult: T)
        fun onStartDownloads()
    }
    private val defaultUrl="https://cdn.example"
    /**
     * The remote-config domain is used when available; otherwise defaultUrl is passed as the
     * fallback.
     */
    private fun getBaseUrl(context: Context?): String {
        return RemotConfigUtils.getApiDomainUrl(context,defaultUrl)
    }

    companion object {
        /**
         * Returns the local folder for a relative location, creating it if needed; creation
         * failure is only logged. Returns null when location is null.
         */
        fun getFilePath(context: Context?, location: String?): File? {
            val list =location?.split("/")?.toMutableList() ?: return null
            // Drops the file name: "/themes/a/b.png" splits to ["", "themes", "a", "b.png"] and
            // joins back to "/themes/a".
            list.removeAt(list.lastIndex)
            // directory part of the location, without the file name
            val joinedPath = TextUtils.join("/", list)

            val sd = File("${context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath}$joinedPath")
            if (!sd.exists() && !sd.mkdirs()) {
                Log.e("@STORAGE", "Directory not created")
            }
            return sd
        }

        /**
         * Locations containing "font" are returned as given; any other location is resolved under
         * the pictures directory.
         */
        fun getFontPath(context: Context?, location: String?): String? {
            var mPath : String? = location ?: return null
            if(mPath?.contains("font") == true){
                return mPath
            }
            mPath = File("${context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath}$mPath").absolutePath
            return mPath

        }

        fun getPath(context: Context?, location: String?): String {
            return File("${context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath}$location").absolutePath
        }
    }

    /**
     * Canonical paths resolve ".." and symlinks, so "/../x" resolves outside base and is rejected.
     * Any I/O error also counts as outside.
     */
    private fun isInsideBase(base: File, target: File): Boolean {
        return try {
            val basePath = base.canonicalPath
            val targetPath = target.canonicalPath
            // Appending the separator stops a sibling such as "Pictures2" from matching a base of
            // "Pictures".
            targetPath == basePath || targetPath.startsWith(basePath + File.separator)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Silently skips locations outside the pictures directory and failed downloads; write errors
     * are swallowed.
     */
    private fun saveFile(location: String?, result: ByteArrayOutputStream?) {
        val basePath = "${GlobalContextWrapper.context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath}"
        if (!isInsideBase(File(basePath), File("$basePath$location"))) {
            return
        }
        if (result == null) {
            return
        }
        val list =location?.split("/")?.toMutableList()

        // Target is the mirrored folder plus the last path segment, so "/themes/a/b.png" is
        // written as b.png inside the "/themes/a" folder.
        val file: File = File("${getFilePath(GlobalContextWrapper.context, location)?.absolutePath}/${list?.last()}")
        try {
                if (!file.exists()) {
                    file.createNewFile()
                }

            // write the bytes in file
            FileOutputStream(file).use { fOutputStream ->
                fOutputStream.write(result!!.toByteArray())
            }
        } catch (e: Exception) {

        }

    }

    /**
     * The relative path is appended after "/img", so it should start with "/".
     */
    fun getAuthorizationUrl(url : String?) : String {
        return "${getBaseUrl(GlobalContextWrapper.context)}/img$url"
    }

    /**
     * URLs are fetched one at a time, in list order.
     */
    fun download(imageUrls: List<String>?, displayProgress: Boolean, callbackResult: T) {
        mImageLoaderListener.onStartDownloads()
        CoroutineLauncher.launch(CoroutineScope(SupervisorJob() + DispatcherProvider.default())){
            if (imageUrls != null) {
                for ((index, url) in imageUrls.withIndex()) {
                    var result: ByteArrayOutputStream? = null
                    var inputStream: InputStream? = null
                    var urlConnection: HttpURLConnection? = null
                    try {
                        val requestUrl = URL(getAuthorizationUrl(url))
                        urlConnection = requestUrl.openConnection() as HttpURLConnection

                        // Both branches read the whole body into memory; progress is reported per
                        // file, never per byte.
                        if (!displayProgress) {
                            inputStream = urlConnection.inputStream
                            result = ByteArrayOutputStream()
                            inputStream.copyTo(result)

                        } else {
                            urlConnection.connect()

                            // input stream to read file - with 8k buffer
                            inputStream = BufferedInputStream(urlConnection.inputStream, 8192)

                            // in-memory stream that collects the downloaded bytes
                            result = ByteArrayOutputStream()

                            val data = ByteArray(8192)
                            var count = inputStream.read(data)
                            while (count != -1) {
                                result.write(data, 0, count)
                                count = inputStream.read(data)
                            }

                        }

                    } catch (e: Throwable) {
                        Log.e("@DOWNLOAD", "Download failed", e)
                        // Discards partial data so saveFile skips this URL.
                        result = null
                    }
                    // Runs after success and failure alike, closing the connection and streams
                    // before saving.
                    try {
                        urlConnection?.disconnect()
                        result?.flush()
                        result?.close()
                        inputStream?.close()
                    } catch (e: Exception) {
                        e.printStackTrace()

                    }

                    // Progress advances even when this download failed.
                    saveFile(url,result)
                    // Float math avoids integer truncation: with 3 URLs, index 1 gives 66.67,
                    // reported as 66, and the last gives 100.
                    val percent = (index + 1) * 100f / imageUrls.size
                    mImageLoaderListener.onProgressChange(percent.toInt())

                }
            }

            // Runs even when imageUrls is null, so callers always get onComplete.
            CoroutineLauncher.withContext(SupervisorJob() + DispatcherProvider.main()) {
                mImageLoaderListener.onComplete(callbackResult)
            }
        }

    }
}
