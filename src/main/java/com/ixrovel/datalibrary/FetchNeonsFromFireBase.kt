package com.ixrovel.datalibrary

import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.ListResult
import com.ixrovel.datalibrary.utils.StorageUtils
import com.ixrovel.themelibrary.AppThemePrefrences
import java.io.File

/** This class used to download the neons photos from the FireBase */

class FetchNeonsFromFireBase(context: Context?) {

    companion object {

        /**
         * Returns a new instance on every call, so mostNeonsCount and the failure flag are never
         * shared between callers.
         */
        fun getInstance(context: Context?): FetchNeonsFromFireBase {
            return FetchNeonsFromFireBase(context)
        }

        /**
         * Written true when a folder's last item is present or downloaded, and false when listing
         * a folder fails.
         */
        const val IS_NEONS_NOT_DOWNLOADED_FROM_FIRE_BASE = "IS_NEONS_NOT_DOWNLOADED_FROM_FIRE_BASE"
        const val FIRE_BASE_STORAGE_PUBLIC_BASE_URL = "gs://storage-bucket.example"
        const val FIRE_BASE_STORAGE_NEONS_PATH = "Neons/"
    }

    /* Initializing the context and mostNeonsCount variable. */
    private var context: Context? = context
    /**
     * Folder index whose completion or failure stops NeonsService; getAllNeonsFiles resets it to 0
     * and setCount raises it.
     */
    private var mostNeonsCount = 1

    /**
     * Set on any cancelled or failed download and never cleared, so afterwards this instance sends no
     * success completion.
     */
    private var isDownloadStickerFailed = false

    /** Files finished (downloaded or already present) per folder index. */
    private val finishedCounts = HashMap<Int, Int>()
    private val firebaseStorage: FirebaseStorage = FirebaseStorage.getInstance(FIRE_BASE_STORAGE_PUBLIC_BASE_URL)

    /**
     * This function downloads a file from Firebase storage and saves it to the device's local storage.
     *
     * @param rootPath The root path of the local storage where the file should be saved.
     * @param listResult The result of the list operation, which contains the file to be downloaded.
     * @param fileIndex Current index of the file being downloaded.
     * @param folderIndex Index of the folder being downloaded.
     */
    private fun downloadFileFromFireBase(rootPath: File, listResult: ListResult, fileIndex: Int, folderIndex: Int) {

        val path = rootPath.absolutePath + "/" + listResult.items[fileIndex].name
        val localFile = File(path)
        val firebaseStorage = firebaseStorage.reference.child(listResult.items[fileIndex].path)

        firebaseStorage.getFile(localFile)
            .addOnSuccessListener { // Successfully downloaded data to local file
                Log.d("_downloaded", "new_downloaded:-->${localFile.name}")

                // Progress comes from the number of files finished in this folder.
                val finished = (finishedCounts[folderIndex] ?: 0) + 1
                finishedCounts[folderIndex] = finished
                val progress = finished.toFloat() / listResult.items.size * 100

                try {
                    val intent = Intent()
                    intent.action = "NS_PROGRESS_ACTION"
                    intent.putExtra("NS_PROGRESS_ACTIONNS_PROGRESS", progress.toInt())
                    intent.putExtra("NS_PROGRESS_ACTIONNS_INDEX", folderIndex)
                    context?.sendBroadcast(intent)
                } catch (e: java.lang.Exception) {
                }

                // Downloads start together and finish in any order, so completion follows the
                // success of whichever file finishes last.
                if (finished == listResult.items.size && !isDownloadStickerFailed) {

                    Log.d("@as", "getAllStickerFiles: $fileIndex")

                    if (mostNeonsCount == folderIndex) {
                        stopService(context)
                    }

                    try {
                        val intent = Intent()
                        intent.action = "NS_COMPLETE_ACTION"
                        intent.putExtra("NS_COMPLETE_ACTIONNS_SUCCESS", true)
                        // The folder index is sent under the progress extra name, even with the
                        // complete action.
                        intent.putExtra("NS_PROGRESS_ACTIONNS_INDEX", folderIndex)
                        context?.sendBroadcast(intent)
                    } catch (e: java.lang.Exception) {
                    }

                    AppThemePrefrences.SetBooleanSharedPreference(context, IS_NEONS_NOT_DOWNLOADED_FROM_FIRE_BASE, true)

                }

            }.addOnCanceledListener {

                // Cancellation reports failure for this folder and blocks success completions for
                // every folder this instance handles afterwards.
                isDownloadStickerFailed = true

                if (mostNeonsCount == folderIndex) {
                    stopService(context)
                }

                try {
                    val intent = Intent()
                    intent.action = "NS_COMPLETE_ACTION"
                    intent.putExtra("NS_COMPLETE_ACTIONNS_SUCCESS", false)
                    intent.putExtra("NS_PROGRESS_ACTIONNS_INDEX", folderIndex)
                    context?.sendBroadcast(intent)
                } catch (e: java.lang.Exception) {
                }

            }.addOnFailureListener {

                isDownloadStickerFailed = true

                if (mostNeonsCount == folderIndex) {
                    stopService(context)
                }

                try {
                    val intent = Intent()
                    intent.action = "NS_COMPLETE_ACTION"
                    intent.putExtra("NS_COMPLETE_ACTIONNS_SUCCESS", false)
                    intent.putExtra("NS_PROGRESS_ACTIONNS_INDEX", folderIndex)
                    context?.sendBroadcast(intent)
                } catch (e: java.lang.Exception) {
                }

            }

    }


    private fun stopService(context: Context?) {
        try {
            context?.stopService(Intent(context, NeonsService::class.java))
        } catch (e: Exception) {
        }
    }

    /**
     * This function is used to fetch all available Neons files from the server.
     */
    fun getAllNeonsFiles() {
        // With a bound of 0, the inclusive loop visits only folder 0, which is also the stop
        // target.
        val mostStickerCount = 0
        mostNeonsCount = mostStickerCount

        var i = 0
        while (i <= mostStickerCount) {
            singleFolderDownload(i)
            i++
        }
    }

    fun setCount() {
        mostNeonsCount++
    }

    /**
     * This function is used to fetch a single neons folder's files from the server
     */
    fun singleFolderDownload(folderIndex: Int) {

        // Remote folder is the path plus the index, e.g. "Neons/3".
        val targetFirebaseStorage = firebaseStorage.reference.child(FIRE_BASE_STORAGE_NEONS_PATH + folderIndex)

        val localTargetFolder = StorageUtils.getAllNeonsFilePath(context, folderIndex.toString())

        targetFirebaseStorage.listAll().addOnSuccessListener {

            // A null result means the local folder is missing or unreadable, and is treated as
            // holding no files.
            val existingItems = localTargetFolder.listFiles()
            finishedCounts[folderIndex] = 0

            var i = 0
            // An empty remote listing sends no broadcast and never stops the service.
            while (i < it.items.size) {

                var isAlreadyDownloaded = false
                if (existingItems != null) {
                    for (existingFile in existingItems) {
                        // The remote name is compared literally with the whole local name.
                        if (existingFile.name == it.items[i].name) {

                            val finished = (finishedCounts[folderIndex] ?: 0) + 1
                            finishedCounts[folderIndex] = finished
                            val progress = finished.toFloat() / it.items.size * 100
                            try {
                                val intent = Intent()
                                intent.action = "NS_PROGRESS_ACTION"
                                intent.putExtra("NS_PROGRESS_ACTIONNS_PROGRESS", progress.toInt())
                                intent.putExtra("NS_PROGRESS_ACTIONNS_INDEX", folderIndex)
                                context?.sendBroadcast(intent)
                            } catch (e: java.lang.Exception) {
                            }

                            Log.d("_downloaded", "already_downloaded:--> ${existingFile.name}")
                            isAlreadyDownloaded = true

                            // When the last file to finish is already local, the folder completes
                            // here instead of in a download callback.
                            if (finished == it.items.size && !isDownloadStickerFailed) {

                                if (mostNeonsCount == folderIndex) {
                                    stopService(context)
                                }

                                try {
                                    val intent = Intent()
                                    intent.action = "NS_COMPLETE_ACTION"
                                    intent.putExtra("NS_COMPLETE_ACTIONNS_SUCCESS", true)
                                    intent.putExtra("NS_PROGRESS_ACTIONNS_INDEX", folderIndex)
                                    context?.sendBroadcast(intent)
                                } catch (e: java.lang.Exception) {
                                }

                                AppThemePrefrences.SetBooleanSharedPreference(context, IS_NEONS_NOT_DOWNLOADED_FROM_FIRE_BASE, true)

                            }

                            break
                        }
                    }
                }

                if (!isAlreadyDownloaded) {
                    downloadFileFromFireBase(localTargetFolder, it, i, folderIndex)
                }
                i++
            }


        }.addOnFailureListener {
            if (mostNeonsCount == folderIndex) {
                stopService(context)
            }
            try {
                val intent = Intent()
                intent.action = "NS_COMPLETE_ACTION"
                intent.putExtra("NS_COMPLETE_ACTIONNS_SUCCESS", false)
                intent.putExtra("NS_PROGRESS_ACTIONNS_INDEX", folderIndex)
                context?.sendBroadcast(intent)
            } catch (e: java.lang.Exception) {
            }
            AppThemePrefrences.SetBooleanSharedPreference(context, IS_NEONS_NOT_DOWNLOADED_FROM_FIRE_BASE, false)
        }

    }

}
