/*
 * File-level helpers for deleting downloaded media and taking a file name from a path; JvmName
 * fixes the Java class name to StorageUtilsKt. deleteList works off the caller's thread through
 * AsyncTaskCoroutine. It matches each selected CompleteDownloads to the stored completed rows by
 * dataId, ignoring case. It then either deletes files and database rows directly or gathers the
 * files for one deleteMultipleItemsFromFileR request, and only the direct mode fires the callback.
 */
@file:JvmName("StorageUtilsKt")

package com.ixrovel.videodownloader.utils

import android.content.Context
import android.text.TextUtils
import com.ixrovel.datalibrary.task.AsyncTaskCoroutine
import com.ixrovel.themelibrary.deleteMultipleItemsFromFileR
import com.ixrovel.themelibrary.extensions.isFile
import com.ixrovel.themelibrary.MediaScanner
import com.ixrovel.videodownloader.instagramdownloder.newdatabase.CompleteDownloads
import com.ixrovel.videodownloader.instagramdownloder.newdatabase.NewAppDataBase
import java.io.File
import java.util.ArrayList

/**
 * Does nothing for a null or empty path or for a missing file. After a deletion it asks
 * MediaScanner to scan the removed path.
 */
fun Context.delete(path: String?) {
    if (!TextUtils.isEmpty(path)) {
        val file = File(path!!)
        if (file.exists()) {
            file.delete()

            MediaScanner(this).scan(file.absolutePath)

        }
    }
}

/**
 * sendRequest chooses the mode: false deletes each file, thumbnail, profile image and database row
 * here, and true only collects the matching media files for deleteMultipleItemsFromFileR.
 */
fun Context.deleteList(downloads: List<CompleteDownloads>?, sendRequest: Boolean, callback: () -> Unit) {
    AsyncTaskCoroutine(object : AsyncTaskCoroutine.TaskCallback<Array<String>?> {
        override fun doInBackground(): Array<String>? {

            val appDataBase = NewAppDataBase.getAppDataBase(this@deleteList)
            val listOfFiles = ArrayList<File>()

            // completedDao.getAll is queried again for every selected download, so the work grows
            // with the selection size times the table size.
            downloads?.forEach { download ->
                appDataBase?.completedDao?.getAll()?.forEach { task ->
                    if (task.dataId?.equals(download.dataId, ignoreCase = true) == true) {
                        if (!sendRequest) {
                            delete(task.storagePath)
                        }

                        else
                            task.storagePath?.isFile()?.let { listOfFiles.add(it) }
                    }
                }
                // Thumbnail, profile image and the database row are removed only in direct mode,
                // so in request mode the row stays.
                if (!sendRequest) {
                    delete(download.thumbnail)
                    delete(download.profileImagePath)

                    appDataBase?.completedTask?.delete(download)
                }
            }
            if (sendRequest) {
                deleteMultipleItemsFromFileR(listOfFiles, this@deleteList)
            }
            return null
        }

        override fun onPreExecute() {}

        // The result is always null. The callback runs only in direct mode, so request mode needs
        // another way to learn that the deletion finished.
        override fun onPostExecute(result: Array<String>?) {
            if (!sendRequest) {
                callback()
            }


        }
    }, 0L).execute()
}

/**
 * Returns the text after the last slash, so "a/b/c.mp4" gives "c.mp4" and a path with no slash
 * gives the whole string, because lastIndexOf returns -1 and the start index becomes 0.
 */
fun String.getFileNameFromPath(): String = try {
    substring(this.lastIndexOf("/") + 1)
} catch (ex: Exception) {
    "file" +System.currentTimeMillis()
}
