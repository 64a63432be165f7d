/*
 * Builds video album and video file lists from the media store and the file system. queryAlbums
 * chooses a folder source from a remote configuration flag: a media store cursor read
 * (getInternalStorageDataWithCursor) or RootHelper folder scans (secondQueryAlbums). It then puts
 * extra folders from PhotoHelper at the front of the list. The cursor read branches on Android Q:
 * from Q it groups rows by bucket id in a SparseArray, and before Q it relies on a GROUP BY in the
 * selection together with count(1). queryVideos reads single files through query, which filters by
 * the constructor's bucket ids or, when there are none, by a video MIME type match. The three
 * private readers return an empty list when the context is missing or read permission is not
 * granted.
 */
package com.ixrovel.datalibrary.mediadatastore

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import com.ixrovel.datalibrary.model.FileSpecUtils
import com.ixrovel.datalibrary.model.VideoFileFilter
import com.ixrovel.datalibrary.model.VideoFileInfo
import com.ixrovel.datalibrary.model.VideoFolderinfo
import com.ixrovel.datalibrary.utils.PhotoHelper
import com.ixrovel.datalibrary.utils.StorageUtils
import com.ixrovel.themelibrary.RemotConfigUtils
import com.ixrovel.themelibrary.checkPermission
import com.ixrovel.themelibrary.logException
import java.io.File
import java.io.IOException
import java.util.LinkedList

class VideoFetcher(
    private val context: Context?,
    private var mBucketId: Array<String>?
) {

    /**
     * Set to true inside getInternalStorageDataWithCursor on Q and later. Nothing in this class
     * sets it back, so it decides both how the cursor is built and how its rows are read.
     */
    private var androidX = false
    /**
     * Has a single placeholder, so query uses it with mBucketId as the selection arguments, one
     * bucket id per placeholder.
     */
    val selection = MediaStore.Video.Media.BUCKET_ID + "=?"
    val projection: Array<String> =
        arrayOf(MediaStore.Video.Media.DATA, MediaStore.Video.Media.DATE_TAKEN, MediaStore.Video.Media._ID, MediaStore.Video.Media.BUCKET_ID, MediaStore.Video.Media.SIZE)

    private val conetentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI


    /**
     * Used only before Q. The selection BUCKET_GROUP_BY groups the rows by bucket, and count(1)
     * then gives the number of rows in each bucket, which the pre-Q branch reads by that column
     * name.
     */
    private val PROJECTION_BUCKET: Array<out String> =
        arrayOf(MediaStore.Video.Media.BUCKET_ID, MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.DATE_TAKEN, MediaStore.Video.Media.DATE_MODIFIED, MediaStore.Video.Media.DATA, "count(1)")

    /**
     * Used from Q on. It has no count column because the Q branch counts videos itself while it
     * walks every row.
     */
    private val PROJECTION_BUCKET_Q: Array<out String> =
        arrayOf(MediaStore.Video.Media.BUCKET_ID, MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.DATE_TAKEN, MediaStore.Video.Media.DATE_MODIFIED, MediaStore.Video.Media.DATA)


    // Closes the selection parenthesis so the query groups by bucket
    private val BUCKET_GROUP_BY =
        "1) GROUP BY 1,(2"


    /**
     * Applied only with the pre-Q grouped query. The Q query passes no sort order.
     */
    private val BUCKET_ORDER_BY = MediaStore.Video.Media.BUCKET_DISPLAY_NAME + " ASC"
    /**
     * Only the secondary constructor can set this. When it is true, queryAlbums skips the status
     * folders.
     */
    private var notShowStatus = false


    /**
     * Same as the primary constructor, but also lets the caller hide the status folder entries in
     * queryAlbums.
     */
    constructor(
        context: Context?,
        mBucketId: Array<String>?,
        notShowStatus: Boolean
    ) : this(context, mBucketId) {
        this.notShowStatus = notShowStatus
    }


    /**
     * Counts only files with length above zero, so empty files are not counted. A null array, as
     * listFiles can return, gives 0.
     */
    private fun getCountOfVideo(files: Array<File>?): Long {
        var count = 0
        if (files != null) {
            for (file in files)
                if (file.length() > 0L)
                    count++
        }
        return count.toLong()
    }


    companion object {
        /**
         * query reads DURATION and BOOKMARK with getColumnIndexOrThrow, so both must stay in this
         * projection for queryVideos to return rows.
         */
        private val VIDEO_PROJECTION = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DATE_TAKEN,
            MediaStore.Video.Media.DATE_MODIFIED,
            MediaStore.Video.Media.MIME_TYPE,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.BOOKMARK
        )


    }

    /**
     * Returns one VideoFolderinfo per media store bucket. From Q, size and count are summed over
     * every row of the bucket. Before Q, the count comes from listing the parent directory.
     */
    private fun getInternalStorageDataWithCursor(mContext: Context): MutableList<VideoFolderinfo> {
        val videoFolderinfos: MutableList<VideoFolderinfo> = ArrayList()

        // Checks the constructor's context, not mContext, so a null constructor context gives an
        // empty list even when mContext is valid.
        if (context == null || !checkPermission(context)) {
            val e = Throwable("Read file permission required")
            logException(e)
            return videoFolderinfos
        }


        val cursor: Cursor?
        cursor = try {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                androidX = true
            }
            if(androidX){
                mContext.contentResolver
                    .query(conetentUri, PROJECTION_BUCKET_Q, null, null, null)
            } else {
                // The grouping text goes in the selection argument, so before Q one row comes back
                // per bucket, sorted by display name.
                mContext.contentResolver
                    .query(conetentUri, PROJECTION_BUCKET, BUCKET_GROUP_BY, null, BUCKET_ORDER_BY)
            }
        } catch (e: SQLiteException) {
            logException(Throwable("Exception in Query", e))
            null
        }catch (e: IllegalArgumentException){
            null
        }
        // A failed or refused query yields an empty list, not an exception.
        if (cursor == null) {
            return videoFolderinfos
        }

        // Keyed by bucket id, so all rows of one bucket from the ungrouped Q query fold into a
        // single entry.
        val videoFolInfoAndPathToQ = SparseArray<VideoFolderinfo>()
        try {
            val bucketID: Int =
                cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_ID)
            val bucketName: Int =
                cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)
            val path: Int =
                cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
            val lastModified: Int =
                cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_MODIFIED)

            if (cursor.moveToFirst()) {
                do {
                    if (androidX) {
                        val key: Int = cursor.getLong(bucketID).toInt()
                        var videoFolderinfo: VideoFolderinfo? =
                            videoFolInfoAndPathToQ[key]
                        if (videoFolderinfo == null) {
                            val newFolderInfo = VideoFolderinfo()
                            newFolderInfo.folderName = cursor.getString(bucketName)
                            val filePath = cursor.getString(path)
                            val fileFromPath = File(filePath)
                            // folderPath stays unset when the file is missing. In that case the
                            // internal storage rename below cannot apply.
                            if (fileFromPath.exists()) {
                                newFolderInfo.folderPath = fileFromPath.parent
                            }

                            // Compares without case against the external storage root, so only
                            // videos sitting directly in the root get the name "Internal storage".
                            if (!TextUtils.isEmpty(newFolderInfo.folderPath) &&
                                newFolderInfo.folderPath.equals(Environment.getExternalStorageDirectory().toString(), true)
                            ) {
                                newFolderInfo.folderName = "Internal storage"
                            }
                            newFolderInfo.bucketId = cursor.getString(bucketID)
                            newFolderInfo.lastModified = cursor.getLong(lastModified)
                            newFolderInfo.firstVideoPath = cursor.getString(path)
                            var exist = false
                            // A bucket is stored only once its first row points to an existing
                            // file. Otherwise the next row of that bucket is tried again as a new
                            // entry.
                            if (newFolderInfo.firstVideoPath != null && File(
                                    newFolderInfo.firstVideoPath
                                ).exists()
                            ) {
                                exist = true
                                val length: Long =
                                    File(newFolderInfo.firstVideoPath).length()
                                newFolderInfo.fileSize = length
                                newFolderInfo.fileCount = "1"
                            }
                            if (exist) {
                                videoFolInfoAndPathToQ.append(key, newFolderInfo)
                            }
                        } else {
                            // Runs for each later row of a bucket. For example, videos of 10, 20
                            // and 30 bytes end as fileCount "3" and fileSize 60. firstVideoPath is
                            // overwritten each time, so it ends as the last row's path.
                            try {
                                videoFolderinfo.firstVideoPath = cursor.getString(path)
                                if (videoFolderinfo.firstVideoPath != null) {
                                    videoFolderinfo.fileSize =
                                        videoFolderinfo.fileSize + File(
                                            videoFolderinfo.firstVideoPath
                                        ).length()
                                }
                                // fileCount is kept as a String, so each step parses it, adds one
                                // and stores it as a String again.
                                videoFolderinfo.fileCount =
                                    (videoFolderinfo.fileCount.toInt() + 1).toString()
                            } catch (e: Exception) {
                            }
                        }
                    } else {
                        // Before Q, each cursor row is already one bucket, so every row builds its
                        // own folder entry.
                        val videoFolderinfo = VideoFolderinfo()
                        videoFolderinfo.folderName = cursor.getString(bucketName)
                        // A bucket display name of "0" is shown as "Internal storage".
                        if (!TextUtils.isEmpty(videoFolderinfo.folderName) &&
                            videoFolderinfo.folderName.equals("0", true)
                        ) {
                            videoFolderinfo.folderName = "Internal storage"
                        }
                        videoFolderinfo.bucketId = cursor.getString(bucketID)
                        videoFolderinfo.lastModified = cursor.getLong(lastModified)
                        videoFolderinfo.folderPath = cursor.getString(path)
                        videoFolderinfo.firstVideoPath = cursor.getString(path)
                        // Takes the grouped row count first. It is replaced below when the parent
                        // directory can be listed.
                        videoFolderinfo.fileCount = "" + cursor.getInt(cursor.getColumnIndex("count(1)"))
                        if (videoFolderinfo.folderPath != null) {
                            val file = File(videoFolderinfo.folderPath)
                            videoFolderinfo.fileSize = file.length()
                            try {
                                // folderPath first holds the sample file's path. Here it becomes
                                // the canonical path of that file's directory.
                                if (file.parentFile != null) {
                                    videoFolderinfo.folderPath =
                                        file.parentFile.canonicalPath
                                    val count =
                                        file.parentFile.listFiles(VideoFileFilter())
                                    // Recounts the directory with VideoFileFilter and non-zero
                                    // length. A folder whose files are all filtered out or empty
                                    // gets "0" and is dropped below.
                                    videoFolderinfo.fileCount =
                                        "" + getCountOfVideo(count)
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                            } catch (e: Exception) {
                                logException(e)
                            }
                        }

                        // A folder is added only when its count is not "0". This covers both the
                        // grouped count and the recount.
                        if (!videoFolderinfo.fileCount.equals("0", true)) {
                            videoFolderinfos.add(videoFolderinfo)
                        }


                    }
                } while (cursor.moveToNext())
            }

        } catch (e: java.lang.Exception) {
            Log.d("Error ", e.toString())
        } finally {
            // The cursor is closed even when reading a row throws. Such a failure ends the loop,
            // and the folders built so far are still returned.
            cursor.close()
        }

        // The Q folders are collected in the SparseArray during the loop and copied to the result
        // only here, after the cursor is closed.
        if (androidX && videoFolInfoAndPathToQ.size() > 0) {
            val value: Int = videoFolInfoAndPathToQ.size()
            for (i in 0 until value) {
                videoFolderinfos.add(videoFolInfoAndPathToQ.valueAt(i))
            }
        }

        return videoFolderinfos
    }


    /**
     * Method: query
     * Param: Uri contentUri, String[] projection,
     * String sortByCol, String idCol, String displayNameCol, String dateTakenCol, String dateModifiedCol, String mimeTypeCol
     * Return: List<VideoFileInfo> Model Object
     * Description: Data fetcher
     */
    private fun query(
        contentUri: Uri, projection: Array<String>,
        sortByCol: String, idCol: String, displayNameCol: String, dateTakenCol: String, dateModifiedCol: String, mimeTypeCol: String
    ): List<VideoFileInfo> {
        // A LinkedList is used, but files are only ever appended, so the list keeps the cursor's
        // order.
        val videoList: MutableList<VideoFileInfo> = LinkedList<VideoFileInfo>()
        // With LIKE and the % wildcards on both sides, this matches any MIME type that contains
        // "video".
        val selectionargs = arrayOf("%video%")
        if ( context == null || !checkPermission(context)) {
            val e = Throwable("Read file permission required")
            logException(e)
            return videoList
        }
        val cursor: Cursor?
        cursor = try {
            // An empty or null bucket array switches to the MIME type filter, so all matching
            // videos are returned.
            val decisionVariable = mBucketId == null || mBucketId!!.isEmpty()
            if (!decisionVariable) {
                // Sorted by idCol descending, so the highest media ids come first.
                context?.contentResolver?.query(contentUri, projection, selection, mBucketId, "$idCol DESC")
            }else{
                context?.contentResolver?.query(contentUri, projection, "${MediaStore.Video.Media.MIME_TYPE} like ?",
                    selectionargs,
                    "$idCol DESC"
                )
            }
        } catch (e: Throwable) {
            null
        }
        if (cursor == null) {
            return videoList
        }
        try {
            val columnidData = cursor.getColumnIndexOrThrow(idCol)
            val columnNameData = cursor.getColumnIndexOrThrow(displayNameCol)
            val columnDataPath = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
            val columnDateModifyData = cursor.getColumnIndexOrThrow(dateModifiedCol)
            val columnDuration = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
            val columnBookmark = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BOOKMARK)

            // moveToNext from the position before the first row visits every row, and an empty
            // cursor gives an empty list.
            while (cursor.moveToNext()) {
                try {
                    val dateModified = cursor.getLong(columnDateModifyData)
                    val video = VideoFileInfo()
                    video.fileId = cursor.getLong(columnidData)
                    video.fileName = cursor.getString(columnNameData)
                    video.filePath = cursor.getString(columnDataPath)
                    video.createdTime = dateModified
                    video.playbackPosition = cursor.getLong(columnBookmark)
                    video.directory = false
                    video.findDuplicate = false
                    // fileInfo is filled only for a non-empty path. It combines the file with the
                    // duration column.
                    if(video.filePath != null && video.filePath != ""){
                        video.fileInfo = FileSpecUtils.getInfo(File(video.filePath), cursor.getLong(columnDuration), 1)
                    }


                    // Only files with content are kept, and each kept one gets incrementViewCount.
                    // A row that throws here is logged and skipped alone.
                    if (File(video.filePath).length() > 0) {
                        video.incrementViewCount()
                        videoList.add(video)
                    }


                } catch (e: Exception) {
                    logException(Throwable("Filed in file info", e))
                }
            }
        } finally {
            cursor.close()
        }
        return videoList
    }


    /**
     * Builds the folder list from RootHelper scans of the external storage root, and of the SD
     * card when one is found, without querying the media store.
     */
    private fun secondQueryAlbums(
        externalContentUri: Uri, bucketId: String,
        bukcketDisplayName: String, dateModified: String, path: String
    ): MutableList<VideoFolderinfo> {

        val videoFolderinfos: MutableList<VideoFolderinfo> = LinkedList<VideoFolderinfo>()
        if (context == null || !checkPermission(context)) {
            val e = Throwable("Read file permission required")
            logException(e)
            return videoFolderinfos
        }


        val internalPath = Environment.getExternalStorageDirectory()

        val localList: MutableList<VideoFolderinfo> =
            RootHelper.getVideoFoldersList(context, internalPath.path)
        // An empty or missing SD card path skips the SD scan, so only the internal list is
        // returned.
        val externalSDcardPath = RootHelper.getExternalSDcardPath(context)
        if (!TextUtils.isEmpty(externalSDcardPath)) {
            val sdCardList: MutableList<VideoFolderinfo>? =
                RootHelper.getVideoFoldersList(context, externalSDcardPath)

            // When both lists have folders, the SD card folders are appended after the internal
            // ones.
            if (localList.size > 0) {
                if (sdCardList != null && sdCardList.isNotEmpty()) {
                    localList.addAll(sdCardList)
                }
            } else {
                if (sdCardList != null && sdCardList.isNotEmpty()) {
                    // When internal storage has no folders, the SD card list is returned alone.
                    return sdCardList
                }
            }
        }

        if (localList.size > 0) {
            videoFolderinfos.addAll(localList)
        }

        return videoFolderinfos
    }


    /**
     * Checks a fixed hidden status directory under external storage. It returns a folder entry
     * only if the directory holds files that pass VideoFileFilter. When the directory is missing
     * or has no such files, or an error is caught, the result is null.
     */
    fun getVideoFolderIfExistWithVideo(): VideoFolderinfo? {
        try {
            val pathOfWhatsAppStatus =
                Environment.getExternalStorageDirectory().absolutePath + "/WhatsApp/Media/.Statuses"
            Log.d("PATH ", pathOfWhatsAppStatus)
            val directory = File(pathOfWhatsAppStatus)
            if (directory.exists()) {
                if (directory.isDirectory) {
                    val files = directory.listFiles(VideoFileFilter())
                    if (files.isNotEmpty()) {
                        val videoFolderinfo = VideoFolderinfo()
                        videoFolderinfo.fileCount = "" + files.size
                        videoFolderinfo.folderPath = directory.absolutePath
                        videoFolderinfo.firstVideoPath = files[0].absolutePath
                        // Uses the directory's own length and modification time, not totals
                        // computed from its files.
                        videoFolderinfo.fileSize = directory.length()
                        videoFolderinfo.folderName = directory.name
                        videoFolderinfo.lastModified = directory.lastModified()
                        return videoFolderinfo
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            Log.d("Error in Whats app", e.toString())
        }
        return null

    }

    /**
     * The final order is: the status folder if present, then the PhotoHelper album, then the
     * folders from the chosen source. This holds because each extra folder is inserted at index 0
     * after the earlier one.
     */
    fun queryAlbums(): List<VideoFolderinfo> {

        val videofolderInfo: MutableList<VideoFolderinfo> = ArrayList()

        val query: MutableList<VideoFolderinfo>


        // When the remote flag is on, the media store cursor path is used, and context must be
        // non-null here or the non-null assertion throws.
        if (RemotConfigUtils.getCusrsorModeEnableValue(context)) {
            query = getInternalStorageDataWithCursor(context!!)
        }else{
            query = secondQueryAlbums(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                MediaStore.Video.Media.BUCKET_ID,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Video.Media.DATE_MODIFIED, MediaStore.Video.Media.DATA
            )
        }


        // Added to the front when PhotoHelper finds it.
        val telegramVideo: VideoFolderinfo? = PhotoHelper.getTelegramVideosAlbum()
        if (telegramVideo != null) {
            query.add(0,telegramVideo)
        }


        // STATUS_PATH is tried first. NEW_STATUS_PATH is checked only when the first gives no
        // folder, so at most one status folder is added.
        if (!notShowStatus) {
            val status: VideoFolderinfo? = PhotoHelper.getVideoFolderIfExistWithVideo(StorageUtils.STATUS_PATH)
            if (status != null) {
                query.add(0, status)
            } else {
                val newStatus: VideoFolderinfo? = PhotoHelper.getVideoFolderIfExistWithVideo(StorageUtils.NEW_STATUS_PATH)
                if (newStatus != null) {
                    query.add(0, newStatus)
                }
            }
        }

        return query
    }

    /**
     * Method: queryVideos
     * Param: null
     * Return: List<VideoFileInfo> Model Object
     * Description: Data fetcher
     */
    fun queryVideos(): List<VideoFileInfo> {
        // Reads from external video content. The Images column constants name the same shared
        // media columns as the video ones, which lets query find them in VIDEO_PROJECTION.
        val contentUri: Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        return query(
            contentUri, VIDEO_PROJECTION,
            MediaStore.Images.ImageColumns.DATE_TAKEN,
            MediaStore.Images.ImageColumns._ID,
            MediaStore.Images.ImageColumns.DISPLAY_NAME,
            MediaStore.Images.ImageColumns.DATE_TAKEN,
            MediaStore.Images.ImageColumns.DATE_MODIFIED,
            MediaStore.Images.ImageColumns.MIME_TYPE
        )
    }

}
