/*
 * Resolves and creates the folders that downloaded media is written to, and moves or copies files
 * between plain paths. Public folders sit under the shared Downloads directory, and the main one
 * takes its name from the "custom path" preference with PUBLIC_DIRECTORY_DOWNLOADED as the
 * default. Private and status folders sit under the app-specific external Movies directory. The FB
 * folder sits at the external storage root and is returned as a String ending in a separator. The
 * directory getters call mkdirs and log when it returns false, which also happens when the folder
 * already exists.
 */
package com.ixrovel.videodownloader.utils

import android.content.Context
import android.os.Environment
import android.util.Log
import com.ixrovel.videodownloader.InstaDownloaderApp
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

object StorageUtils {

    /**
     * Computed once, when the object is first initialised, from the external storage root at that
     * moment.
     */
    val STATUS_PATH = Environment.getExternalStorageDirectory().absolutePath + "/WhatsApp/Media/.Statuses"

    const val DIRECTORY_NAME = "private_videos"
    const val DIRECTORY_STATUSES = "statuses_videos"
    /**
     * A mutable JVM static, so Java callers can change the default folder name used whenever the
     * "custom path" preference is unset.
     */
    @JvmStatic
    var PUBLIC_DIRECTORY_DOWNLOADED = "InstagramDownloads"
    const val PUBLIC_DIRECTORY_NAME = "Public videos"

    const val PUBLIC_DIRECTORY_FB_DOWNLODED  = "FBDownloads"

    /**
     * The preference key is the same string as CUSTOM_PATH_SAVE_KEY, read from the "pref" file
     * through getStringSharedPreference.
     */
    @JvmStatic
    fun getPublicDownloadedVideoStorageDir(): File {
        // Folder name may be overridden by the "custom path" preference
        val storageDir = InstaDownloaderApp.instance?.let {
            File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                it.getStringSharedPreference("custom path", PUBLIC_DIRECTORY_DOWNLOADED)

            )
        }
        // storageDir is null only when the application instance is not yet set, and the
        // force-unwrap below then throws.
        if (storageDir != null) {
            // mkdirs returns false for an existing folder as well as for a failure, so this log
            // line appears on every call after the first.
            if (!storageDir.mkdirs()) {
                Log.e("@STORAGE", "Directory not created")
            }
        }
        return storageDir!!
    }
    fun getPublicAlbumStorageDir(context: Context): File {
        val file = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS
            ), PUBLIC_DIRECTORY_NAME
        )

        if (file != null) {
            if (!file.mkdirs()) {
                Log.e("@STORAGE", "Directory not created")
            }
        }
        return file
    }




    private fun getFile(path: String): File {
        return File(path)
    }

    /**
     * Implemented only with File.renameTo, which returns false instead of throwing on failure. A
     * move across filesystems can therefore fail with no copy fallback.
     */
    fun move(fromPath: String, toPath: String): Boolean {
        return rename(fromPath, toPath)
    }

    private fun rename(fromPath: String, toPath: String): Boolean {
        val file = getFile(fromPath)
        val to = File(toPath)
        return file.renameTo(to)
    }

    /**
     * Returns false without touching the destination when the source is not a regular file.
     * FileOutputStream creates the destination or truncates an existing one before the transfer.
     */
    fun copy(fromPath: String, toPath: String): Boolean {
        val from = getFile(fromPath)
        if (!from.isFile()) {
            return false
        }
        var isSuccess = false
        var inputStream: FileInputStream? = null
        var outputStream: FileOutputStream? = null
        try {
            inputStream = FileInputStream(from)
            outputStream = FileOutputStream(File(toPath))

            val src = inputStream.getChannel()
            val dst = outputStream.getChannel()
            // The whole source size is requested in a single transferTo call. isSuccess becomes
            // true only if no exception was raised before this point.
            src.transferTo(0, src.size(), dst)
            isSuccess = true
        } catch (e: Exception) {
            Log.e("Copy file", "Failed copy", e)
        } finally {
            // Both streams are closed in finally on every path, and the null check inside
            // closeSilently covers a stream that never opened.
            closeSilently(inputStream)
            closeSilently(outputStream)
        }

        return isSuccess
    }

    /**
     * Close errors are swallowed so that they cannot replace the copy result or an earlier
     * exception.
     */
    private fun closeSilently(closeable: Closeable?) {
        if (closeable == null) return
        try {
            closeable.close()
        } catch (t: IOException) {
            // do nothing
        }

    }


    /**
     * Lives in app-specific external storage, next to getStatusesStorageDir under the same Movies
     * parent.
     */
    fun getPrivateAlbumStorageDir(context: Context): File {
        val file = File(
            context.getExternalFilesDir(
                Environment.DIRECTORY_MOVIES
            ), DIRECTORY_NAME
        )

        if (file != null) {
            if (!file.mkdirs()) {
                Log.e("@STORAGE", "Directory not created")
            }
        }
        return file
    }

    fun getStatusesStorageDir(context: Context): File {
        val file = File(
            context.getExternalFilesDir(
                Environment.DIRECTORY_MOVIES
            ), DIRECTORY_STATUSES
        )
        if (file != null) {
            if (!file.mkdirs()) {
                Log.e("@STORAGE", "Directory not created")
            }
        }

        return file
    }

    /**
     * mkdir creates only the last level, which is enough because the parent is the external
     * storage root. Its result is not checked.
     */
    fun getPublicFBDownloadedVideoStorageDir(): String {
        val storageDir = Environment.getExternalStorageDirectory().toString() +
                        File.separator + PUBLIC_DIRECTORY_FB_DOWNLODED + File.separator

        if (!File(storageDir).exists()) {
            File(storageDir).mkdir()
        }

        return storageDir
    }

}
