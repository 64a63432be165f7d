/*
 * Builds a notification about media added since the app was last opened, scanning in the
 * background as an AsyncTask. doInBackground checks storage permission, asks
 * getRecentAddedVideoData for new videos, and falls back to getRecentAddedPhotoData only when none
 * are found. Each scan merges MediaStore rows taken after the stored LASTOPENTIME value with files
 * modified after it in status and Telegram folders. The result goes into the shared
 * notificationData field. onPostExecute then picks a notification style from the media type, the
 * count, the platform version and a remote config flag.
 */
package com.ixrovel.notification

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.AsyncTask
import android.os.Build
import android.provider.MediaStore
import android.util.Log

import androidx.core.content.ContextCompat

import com.ixrovel.datalibrary.utils.StorageUtils
import com.ixrovel.photosgallery.model.ImageFileFilter
import com.ixrovel.photosgallery.model.VideoFileFilter
import com.ixrovel.photosgallery.utils.Utils
import com.ixrovel.themelibrary.AppThemePrefrences
import com.ixrovel.themelibrary.FirebaseAnalyticsUtils
import com.ixrovel.themelibrary.RemotConfigUtils
import com.ixrovel.themelibrary.logException
import app.notify.RecentNotificationBuilder
import rocks.notification.NotificationModel

import java.io.File

/**
 * doInBackground dereferences mContext with !! before any other work, so the task throws if it was
 * created with a null context.
 */
class FetchRecentPhotoOrVideoInfo(var mContext: Context?) : AsyncTask<Void, Void, RecentNotificationData>() {


    /**
     * Filled only by getRecentAddedPhotoData, and only when that scan finds at least one path; the
     * video scan never touches it.
     */
    private var photoItemsList:java.util.ArrayList<com.ixrovel.datalibrary.mediadatastore.MediaStoreData>? = null

    /**
     * Never assigned in this class; whatever value the caller sets is passed unchanged to the
     * custom and decorated notification builders.
     */
    var notificationModel:NotificationModel? = null
    /**
     * doInBackground fills and returns this same object, so on success onPostExecute's parameter
     * and this field are one instance.
     */
    var notificationData: RecentNotificationData= RecentNotificationData(0, null, 0, null)

    /**
     * Only the DATA path column is read back from the cursor; DATE_TAKEN is listed here but
     * filtering on it happens in the selection string.
     */
    val VIDEO_RECENT = arrayOf(
        MediaStore.MediaColumns.DATA,
        MediaStore.Video.Media.DATE_TAKEN
    )

    val PHOTO_RECENT = arrayOf(
        MediaStore.Images.ImageColumns.DATA,
        MediaStore.Images.Media.DATE_TAKEN
    )

    /**
     * Returns null when write storage permission is not granted, so onPostExecute shows nothing.
     */
    override fun doInBackground(vararg params: Void?): RecentNotificationData? {
        if (ContextCompat.checkSelfPermission(
                mContext!!,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            Log.d("Recent_data","doInBackground")

            // Videos take priority: photos are scanned only when the video list is empty, so one
            // result never mixes both kinds.
            var list: ArrayList<String>? = getRecentAddedVideoData()
            var type:Int = VIDEO_TYPE
            if (list == null || list.size == 0) {
                Log.d("Recent_data","0 video found")

                list = getRecentAddedPhotoData()
                type = PHOTO_TYPE
            }
            // Both scan methods return a non-null list, so this branch always runs; an empty list
            // sets count to 0, which onPostExecute treats as nothing to show.
            if (list != null) {
                Log.d("Recent_data","list fetched")

                notificationData.pathList = list
                notificationData.type = type
                notificationData.count = list.size
                notificationData.photoItemsList = photoItemsList
            }
            return notificationData
        }
        return null
    }

    @SuppressLint("Range")
    private fun getRecentAddedPhotoData(): ArrayList<String> {

        // Compared with DATE_TAKEN and File.lastModified, both milliseconds since the epoch; a
        // value of 0 or less disables every source below, giving an empty list.
        var lastOpenedTime:Long = AppThemePrefrences.GetLongSharedPreference(mContext, "LASTOPENTIME")

        val listOfAllPhotos: ArrayList<String> = ArrayList<String>()
        try {
            mContext?.let {

                // Only rows taken after the last open are returned: with lastOpenedTime = 1000, a
                // row taken at 1500 is kept and one taken at 900 is not.
                val selection = "${MediaStore.Images.Media.DATE_TAKEN} > $lastOpenedTime"

                val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

                val cursor: Cursor =
                    it.applicationContext.contentResolver.query(
                        images,
                        PHOTO_RECENT,
                        selection,
                        null, null
                    ) ?: return@let

                // The query runs before this check, so with no stored open time the cursor is
                // opened and then closed without reading any row.
                if (lastOpenedTime <= 0L) {
                    cursor.close()
                    return@let
                }

                var dataColumnIndex: Int? = null
                try {
                    // The column index is looked up only when a first row exists; an empty cursor
                    // leaves it null and the loop is skipped.
                    if (cursor.moveToFirst()) {
                        dataColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
                    }
                }
                catch (e:Exception){
                    // A missing DATA column ends the MediaStore part of the scan, but the folder
                    // scans below still run.
                    return@let

                }
                if (dataColumnIndex != null) {
                    do {
                        try {

                            val path = cursor.getString(dataColumnIndex)
                            val f = File(path)
                            // Rows whose file is gone or empty are dropped, and an exception on
                            // one row skips only that row.
                            if (f.exists()&&f.length()>0) {
                                listOfAllPhotos.add(path)
                            }
                        } catch (e: Exception) {

                        }
                    } while (cursor.moveToNext())
                }
                try {
                    if (!cursor.isClosed) {
                        cursor.close()
                    }
                } catch (e: Exception) {

                }
            }
        }
        catch (e:Exception){
        }

        /*Adding from status folders*/
        val file: File = File(StorageUtils.STATUS_PATH)
        val filesList = java.util.ArrayList<String>()
        try {
            if (file.exists()) {
                val files: Array<File?>? = file.listFiles(ImageFileFilter())
                if (files != null) {
                    for (fi in files) {
                        // A file is kept only if it was modified after the last open; unlike in
                        // the newer folder below, zero-length files are not excluded here.
                        if (fi != null && fi.exists() && lastOpenedTime > 0L && fi.lastModified() > lastOpenedTime) {
                            filesList.add(fi.path)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logException(e)

        }
        // NEW_STATUS_PATH is read only when the first status folder gave no match, so at most one
        // status folder contributes.
        if (filesList.size == 0) {
            val file: File = File(StorageUtils.NEW_STATUS_PATH)
            try {
                if (file.exists()) {
                    val files: Array<File?>? = file.listFiles(ImageFileFilter())
                    if (files != null) {
                        for (fi in files) {
                            if (fi != null && fi.exists() && fi.length() > 0 && lastOpenedTime > 0L && fi.lastModified() > lastOpenedTime) {
                                filesList.add(fi.path)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                logException(e)

            }
        }


        // Paths already found by MediaStore are skipped, so each path is listed and counted once.
        listOfAllPhotos.addAll(filesList.filter { it !in listOfAllPhotos })

        /*Adding from Telegram*/

        val telegramList = ArrayList<String>()
        try {
            val telegramFile = File(StorageUtils.TELEGRAM_IMAGE_PATH)
            if (telegramFile.exists()) {
                val files: Array<File?>? = telegramFile.listFiles(ImageFileFilter())
                if (files != null) {
                    for (fi in files) {
                        if (fi != null && fi.exists() && lastOpenedTime > 0L && fi.lastModified() > lastOpenedTime){
                            telegramList.add(fi.path)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logException(e)
        }
        // Because each source is appended in turn, the list order is MediaStore rows, then status
        // files, then Telegram files.
        listOfAllPhotos.addAll(telegramList.filter { it !in listOfAllPhotos })


        // Each collected path becomes a MediaStoreData entry built from the file's length and
        // lastModified time, and doInBackground attaches the list to notificationData; with no
        // paths the field keeps its previous value.
        if(listOfAllPhotos.size>0)
        {
            photoItemsList = ArrayList()
            for(path in listOfAllPhotos)
            {
                val photoFile:File = File(path)
                var mediaStoreData = com.ixrovel.datalibrary.mediadatastore.MediaStoreData(0,path,photoFile.length(),null,photoFile.lastModified(),
                    photoFile.lastModified(),
                    0,Utils.convertIntoDate(photoFile.lastModified(),mContext))
                mediaStoreData?.setFindDuplicate(false)
                photoItemsList?.add(mediaStoreData)
            }
        }

        return listOfAllPhotos
    }




    @SuppressLint("Range")
    private fun getRecentAddedVideoData(): ArrayList<String> {

        var lastOpenedTime:Long = AppThemePrefrences.GetLongSharedPreference(mContext, "LASTOPENTIME")

        Log.d("landing_type",lastOpenedTime.toString()+" "+System.currentTimeMillis())
        val listOfAllVideos: ArrayList<String> = ArrayList<String>()
        try {

            mContext?.let {

                val selection = MediaStore.Images.Media.DATE_TAKEN + " > " + lastOpenedTime
                    val videos = MediaStore.Video.Media.EXTERNAL_CONTENT_URI

                    val cursor: Cursor =
                        it.applicationContext.contentResolver.query(
                            videos,
                            VIDEO_RECENT,
                            selection,
                            null, null
                        ) ?: return@let

                    // As in the photo scan, a non-positive open time closes the cursor unread, and
                    // the folder scans below reject every file for the same reason.
                    if (lastOpenedTime <= 0L) {
                        cursor.close()
                        return@let
                    }

                    var dataColumnIndex: Int? = null
                    try {
                        if (cursor.moveToFirst()) {
                            dataColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
                        }
                    }

                    catch (e: IllegalArgumentException) {

                        Log.d("landing_type",e.toString())

                        return@let
                    } catch (e: Exception) {
                        Log.d("landing_type",e.toString())
                        return@let
                    }

                    if (dataColumnIndex != null) {
                        do {
                            try {
                                val path = cursor.getString(dataColumnIndex)
                                val f = File(path)
                                if (f.exists()&&f.length()>0) {
                                    listOfAllVideos.add(path)
                                }
                            } catch (e: Exception) {
                            }

                            // Advancing is wrapped on its own so that a failure while moving the
                            // cursor ends the MediaStore part rather than looping; moving past the
                            // last row breaks out normally.
                            try {
                                if (!cursor.moveToNext()) {
                                    break
                                }
                            } catch (e: IllegalArgumentException) {
                                Log.d("landing_type",e.toString())
                                return@let
                            } catch (e: Exception) {
                                Log.d("landing_type",e.toString())
                                return@let
                            }
                        } while (true)
                    }
                    try {
                        if (!cursor.isClosed) {
                            cursor.close()
                        }
                    } catch (e: IllegalArgumentException) {
                        Log.d("landing_type",e.toString())

                    }catch (e: Exception) {
                        Log.d("landing_type",e.toString())

                    }
            }
        }

        catch (e: IllegalArgumentException) {
            Log.d("landing_type",e.toString())

        } catch (e: Exception) {
            Log.d("landing_type",e.toString())

        }

        /*Adding from status folders*/
        val file : File = File(StorageUtils.STATUS_PATH)
        // Same two-folder rule as the photo scan, but files are filtered with VideoFileFilter
        // instead of ImageFileFilter.
        val filesList = java.util.ArrayList<String>()
        try {
            if (file.exists()) {
                val files = file.listFiles(VideoFileFilter())
                if (files != null) {
                    for (fi in files) {
                        if (fi != null && fi.exists() && lastOpenedTime > 0L && fi.lastModified() > lastOpenedTime) {
                            filesList.add(fi.path)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("landing_type",e.toString())
            logException(e)

        }
        // The newer status folder is checked only when the older one gave no video newer than the
        // last open; zero-length files are also skipped here.
        if(filesList.size==0){
            val file : File = File(StorageUtils.NEW_STATUS_PATH)
            try {
                if(file.exists()){
                    val files = file.listFiles(VideoFileFilter())
                    if (files != null) {
                        for (fi in files) {
                            if (fi != null && fi.exists() && fi.length()>0 && lastOpenedTime > 0L && fi.lastModified() > lastOpenedTime){
                                filesList.add(fi.path)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                logException(e)

            }
        }
        listOfAllVideos.addAll(filesList.filter { it !in listOfAllVideos })

        /*Adding from Telegram*/

        val telegramList = java.util.ArrayList<String>()
        try {
            val telegramFile = File(StorageUtils.TELEGRAM_VIDEO_PATH)
            if (telegramFile.exists()) {
                val files: Array<File?>? = telegramFile.listFiles(VideoFileFilter())
                if (files != null) {
                    for (fi in files) {
                        if (fi != null && fi.exists() && lastOpenedTime > 0L && fi.lastModified() > lastOpenedTime) {
                            telegramList.add(fi.path)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logException(e)
        }
        listOfAllVideos.addAll(telegramList.filter { it !in listOfAllVideos })

        // Unlike the photo scan, no MediaStoreData list is built for videos, so photoItemsList is
        // left unchanged.
        return listOfAllVideos
    }


    /**
     * Nothing is shown for a null result or a count of 0, and any type other than VIDEO_TYPE is
     * treated as photos.
     */
    override fun onPostExecute(notificationData: RecentNotificationData?) {
        super.onPostExecute(notificationData)
        if (notificationData != null
            && notificationData.count!!>0) {
            if (notificationData.type != VIDEO_TYPE)
            {
                FirebaseAnalyticsUtils.sendEventWithParameter(mContext,"IMAGE_TYPE","TYPE","RECENT_NOTIFICATION_RECEIVED")

                // The remote config flag chooses between the custom notification, which also
                // receives notificationModel, and the big picture one.
                if (RemotConfigUtils.getEnableColorNotification(mContext)){
                    RecentNotificationBuilder.showRecentCustomNotification(
                        "${notificationData.count} photos added",
                        "Click here to view",
                        mContext,
                        this.notificationData,
                        this.notificationModel
                    )
                }
                else{
                    RecentNotificationBuilder.showRecentBigPictureNotification(
                        "${notificationData.count} photos added",
                        "Click here to view",
                        mContext,
                        this.notificationData
                    )
                }

            } else {
                FirebaseAnalyticsUtils.sendEventWithParameter(mContext,"VIDEO_TYPE","TYPE","RECENT_NOTIFICATION_RECEIVED")

                // The decorated style needs API 26 or later and at least 3 videos: 5 videos on API
                // 26 give a decorated notification, while 2 videos fall through to the same flag
                // check used for photos.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationData.count!!>=3)
                    RecentNotificationBuilder.showRecentDecoratedNotification(
                        "${notificationData.count} videos added",
                        "Click here to watch",
                        mContext,
                        this.notificationData,
                        this.notificationModel
                    )
                else {
                    if (RemotConfigUtils.getEnableColorNotification(mContext)){
                        RecentNotificationBuilder.showRecentCustomNotification(
                            "${notificationData.count} videos added",
                            "Click here to view",
                            mContext,
                            this.notificationData,
                            this.notificationModel
                        )
                    }
                    else {
                        RecentNotificationBuilder.showRecentBigPictureNotification(
                            "${notificationData.count} videos added",
                            "Click here to watch",
                            mContext,
                            this.notificationData
                        )
                    }

                }
            }
        }
    }

}
