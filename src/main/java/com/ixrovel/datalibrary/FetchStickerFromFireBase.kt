/*
 * Downloads sticker images from the Firebase Storage folders stickers/0 up to
 * stickers/MOST_STICKER_FM_COUNT into local per-folder directories, skipping files whose names
 * already exist there. getAllStickerFiles sets the stop target and calls singleFolderDownload for
 * each folder. That method lists the remote folder, reports files already present and passes the
 * rest to downloadFileFromFireBase. Progress and completion go out as ST_PROGRESS_ACTION and
 * ST_COMPLETE_ACTION broadcasts carrying the folder index. StickerService is stopped when the
 * shared downloadsCount reaches mostStrikerCount, and the shared isDownloadStickerFailed flag
 * suppresses later success completions once any file fails.
 */
package com.ixrovel.datalibrary

import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.ListResult
import com.ixrovel.datalibrary.utils.StorageUtils
import com.ixrovel.themelibrary.AppThemePrefrences
import java.io.File

/**
 * Counters and the failure flag live per instance, so the stop check only counts folders started
 * through the same instance.
 */
class FetchStickerFromFireBase (context: Context?) {

    /* A Kotlin feature that allows you to create a static method. */
    companion object {
        /**
         * Builds a new instance on every call and caches nothing, so separate calls share no
         * counters.
         */
        fun getInstance(context: Context?): FetchStickerFromFireBase {
            return FetchStickerFromFireBase(context)
        }

        /**
         * Preference key written true after a folder completes successfully and false when a
         * folder listing fails.
         */
        const val IS_STICKER_NOT_DOWNLOADED_FROM_FIRE_BASE = "IS_STICKER_NOT_DOWNLOADED_FROM_FIRE_BASE"
        const val FIRE_BASE_STORAGE_PUBLIC_BASE_URL = "gs://storage-bucket.example"
        const val FIRE_BASE_STORAGE_STICKER_PATH = "stickers/"
    }

    /**
     * Broadcasts and the service stop go through ?. on this field, so they are skipped when it is
     * null.
     */
    private var context:Context? = context

    /* Creating an instance of FirebaseStorage. */
    private val firebaseStorage: FirebaseStorage = FirebaseStorage.getInstance(FIRE_BASE_STORAGE_PUBLIC_BASE_URL)

    /* Initializing the variables. */
    private var mostStrikerCount = 0
    /**
     * Counts finished folders, empty folders and failed listings, plus one for every cancelled or
     * failed file download.
     */
    private var downloadsCount = 0
    /**
     * Set by any cancelled or failed file and never cleared, so this instance sends no later
     * success completion.
     */
    private var isDownloadStickerFailed = false

    /**
     * This function downloads a file from Firebase storage and saves it to the device's local storage.
     *
     * @param rootPath The root path of the local storage where the file should be saved.
     * @param listResult The result of the list operation, which contains the file to be downloaded.
     * @param fileIndex Index of the file being downloaded.
     * @param folderIndex Index of the folder being downloaded.
     */
    private fun downloadFileFromFireBase(rootPath: File, listResult: ListResult, fileIndex:Int, folderIndex: Int) {

        // The local file keeps the remote item's name inside rootPath, and singleFolderDownload
        // compares against that same name to skip files.
        val path = rootPath.absolutePath+"/"+listResult.items[fileIndex].name
        val localFile = File(path)
        // This local value shadows the firebaseStorage field and holds a reference to the item's
        // full remote path.
        val firebaseStorage = firebaseStorage.reference.child(listResult.items[fileIndex].path)

        // A finished task runs only one of the three listeners below: success, cancellation or
        // failure.
        firebaseStorage.getFile(localFile).addOnSuccessListener {

            // Successfully downloaded data to local file
            Log.d("_downloaded", "new_downloaded:-->${localFile.name}")

            // Progress comes from the item's position in the listing, not from how many files have
            // finished. For example, index 3 of 14 items gives 21.4, which is sent as 21, and the
            // last index, 13, gives 92.
            val progress = fileIndex.toFloat() / listResult.items.size * 100

            try {
                val intent = Intent()
                intent.action = "ST_PROGRESS_ACTION"
                intent.putExtra("ST_PROGRESS_ACTIONST_PROGRESS", progress.toInt())
                intent.putExtra("ST_PROGRESS_ACTIONST_INDEX", folderIndex)
                context?.sendBroadcast(intent)
            } catch (e: Exception) {
            }

            // Completion is tied to the success of the item at the last index, and only while no
            // file has failed. With 14 items, that is fileIndex 13.
            if (fileIndex == listResult.items.size - 1 && !isDownloadStickerFailed) {

                Log.d("@as", "getAllStickerFiles: $fileIndex")

                increment()

                // StickerService stops once this count catches up with mostStrikerCount, and the
                // success broadcast is still sent afterwards.
                if (mostStrikerCount == downloadsCount) {
                    stopService(context)
                }

                try {
                    val intent = Intent()
                    intent.action = "ST_COMPLETE_ACTION"
                    intent.putExtra("ST_COMPLETE_ACTIONST_SUCCESS", true)
                    intent.putExtra("ST_PROGRESS_ACTIONST_INDEX", folderIndex)
                    context?.sendBroadcast(intent)
                } catch (e: Exception) {
                }

                AppThemePrefrences.SetBooleanSharedPreference(context, IS_STICKER_NOT_DOWNLOADED_FROM_FIRE_BASE, true)

            }

        }.addOnCanceledListener {

            // A cancellation counts as a failure for every folder handled by this instance.
            isDownloadStickerFailed = true

            // Each cancelled file adds one to downloadsCount, so a folder with several cancelled
            // files adds several.
            increment()

            if (mostStrikerCount == downloadsCount) {
                stopService(context)
            }

            try {
                val intent = Intent()
                intent.action = "ST_COMPLETE_ACTION"
                intent.putExtra("ST_COMPLETE_ACTIONST_SUCCESS", false)
                intent.putExtra("ST_PROGRESS_ACTIONST_INDEX", folderIndex)
                context?.sendBroadcast(intent)
            } catch (e: Exception) {
            }

        }.addOnFailureListener {

            isDownloadStickerFailed = true

            increment()

            if (mostStrikerCount == downloadsCount) {
                stopService(context)
            }

            try {
                val intent = Intent()
                intent.action = "ST_COMPLETE_ACTION"
                intent.putExtra("ST_COMPLETE_ACTIONST_SUCCESS", false)
                intent.putExtra("ST_PROGRESS_ACTIONST_INDEX", folderIndex)
                context?.sendBroadcast(intent)
            } catch (e: Exception) {
            }

        }

    }

    /** This function increments the downloadCount variable by 1. */
    private fun increment() {
        downloadsCount++
    }

    /**
     * It downloads all the stickers from the server
     */
    fun getAllStickerFiles() {
        // With 13 and an inclusive loop, folders 0 to 13 are visited, 14 in all, and the stop
        // check matches once downloadsCount reaches 14.
        val mostStickerCount = MOST_STICKER_FM_COUNT
        // The stop target is one more than the highest folder number, and setCount can raise it
        // further.
        mostStrikerCount = mostStickerCount + 1

        var folderNumber = 0
        while (folderNumber <= mostStickerCount) {
            singleFolderDownload(folderNumber)
            folderNumber++
        }
    }

    /**
     * Raises the stop target by one, so one more counted completion is needed before the service
     * stops.
     */
    fun setCount(){
        mostStrikerCount++
    }

    /**
     * On a fresh instance mostStrikerCount is 0 and the first increment makes downloadsCount 1.
     * The stop check then never matches unless the target was set first.
     */
    fun singleFolderDownload(folderIndex: Int) {

        // The remote path is the prefix plus the folder number, for example stickers/5 for
        // folderIndex 5.
        val targetFirebaseStorage = firebaseStorage.reference.child(Companion.FIRE_BASE_STORAGE_STICKER_PATH + folderIndex)

        val localTargetFolder = StorageUtils.getAllStickerFilePath(context, folderIndex.toString())

        // Only the file items of the listing are used; any prefixes it returns are ignored.
        targetFirebaseStorage.listAll().addOnSuccessListener {

            // File.listFiles returns null when the directory is missing or unreadable, and then
            // every item is downloaded.
            val existingItems = localTargetFolder.listFiles()

            var index = 0
            // An empty remote listing sends nothing but still counts the folder in downloadsCount.
            if (it.items.isEmpty()) {
                increment()
                if (mostStrikerCount == downloadsCount) {
                    stopService(context)
                }
            }
            // Downloads start one after another without waiting, so their callbacks can arrive in
            // any order after this loop ends.
            while (index < it.items.size) {

                var isAlreadyDownloaded = false
                if (existingItems != null) {
                    for (existingFile in existingItems) {
                        // The remote name is compared with the whole local name.
                        if (existingFile.name == it.items[index].name) {

                            val progress = index.toFloat() / it.items.size * 100
                            try {
                                val intent = Intent()
                                intent.action = "ST_PROGRESS_ACTION"
                                intent.putExtra("ST_PROGRESS_ACTIONST_PROGRESS", progress.toInt())
                                intent.putExtra("ST_PROGRESS_ACTIONST_INDEX", folderIndex)
                                context?.sendBroadcast(intent)
                            } catch (e: Exception) {
                            }

                            Log.d("_downloaded", "already_downloaded:--> ${existingFile.name}")
                            isAlreadyDownloaded = true

                            // The folder completes here only when the already-present file sits at
                            // the last index. Earlier present files send progress only.
                            if( index == it.items.size-1 && !isDownloadStickerFailed){
                                increment()

                                if(mostStrikerCount == downloadsCount){
                                    stopService(context)
                                }

                                try {
                                    val intent = Intent()
                                    intent.action = "ST_COMPLETE_ACTION"
                                    intent.putExtra("ST_COMPLETE_ACTIONST_SUCCESS", true)
                                    intent.putExtra("ST_PROGRESS_ACTIONST_INDEX", folderIndex)
                                    context?.sendBroadcast(intent)
                                }catch (e:Exception){}
                                AppThemePrefrences.SetBooleanSharedPreference(context,IS_STICKER_NOT_DOWNLOADED_FROM_FIRE_BASE,true)
                            }

                            break
                        }
                    }
                }

                if (!isAlreadyDownloaded) {
                    downloadFileFromFireBase(localTargetFolder, it, index, folderIndex)
                }
                index++
            }

        }.addOnFailureListener {

            // A failed listing still counts the folder, so the stop check can be reached.
            increment()

            if(mostStrikerCount == downloadsCount){
               stopService(context)
            }

           try {
               val intent = Intent()
               intent.action = "ST_COMPLETE_ACTION"
               intent.putExtra("ST_COMPLETE_ACTIONST_SUCCESS", false)
               intent.putExtra("ST_PROGRESS_ACTIONST_INDEX", folderIndex)
               context?.sendBroadcast(intent)
           }catch (e:Exception){}

            // Sets the preference false, which the file-level failure callbacks never do.
            AppThemePrefrences.SetBooleanSharedPreference(context,IS_STICKER_NOT_DOWNLOADED_FROM_FIRE_BASE,false)

        }

    }

     /**
      * The log line runs only when stopService returns without throwing.
      */
     fun stopService(context: Context?) {
         try {
             context?.stopService(Intent(context, StickerService::class.java))
             Log.d("@q", "stopService: ")
         }catch (e:Exception){}
    }

}
