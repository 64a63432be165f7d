/*
 * Builds lists of video folders and of single video files, from the platform media store or from
 * directory listings. getVideoFolderList uses a remote config value to choose one of two folder
 * sources. One is queryVideoFolders, a cursor over the video table that is grouped in SQL before
 * Android Q and grouped in a SparseArray from Q on. The other is collectFolders, which scans
 * internal storage and a card. Extra folders from MediaStoreFinder are then put at the front of
 * the list. getVideoFiles runs one video query, filtered by bucket id when bucketIds is given, and
 * keeps only non-empty files; every query path first checks read permission on the constructor's
 * context and returns an empty list without it.
 */
package app.folders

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
import com.ixrovel.datalibrary.model.MediaInfoFactory
import com.ixrovel.datalibrary.model.VideoFileInfo
import com.ixrovel.datalibrary.model.VideoFolderinfo
import com.ixrovel.themelibrary.RemotConfigUtils
import com.ixrovel.themelibrary.checkPermission
import com.ixrovel.themelibrary.logException
import dialogs.FileUtils
import dialogs.MediaStoreFinder
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.LinkedList
import com.ixrovel.datalibrary.model.VideoFileFilter

internal class VideoMediaQuery(private val context: Context?,
                               private var bucketIds: Array<String>?) {
    /**
     * When true, getVideoFolderList adds no status folder. Only the three-argument constructor
     * sets it; otherwise it stays false.
     */
    private var notShowStatus : Boolean = false
    /**
     * Set to true by queryVideoFolders on Android Q and later and never reset. After the cursor
     * loop the same flag decides whether the SparseArray results are copied into the returned
     * list.
     */
    private var useScopedStorage = false
    private val bucketSelection = MediaStore.Video.Media.BUCKET_ID + "=?"

    private val bucketFileProjection = arrayOf(
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DATE_TAKEN,
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.BUCKET_ID,
            MediaStore.Video.Media.SIZE)

    private val videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    /**
     * Projection for the pre-Q grouped query. The count(1) column gives the number of rows in each
     * group and is read back by that literal name.
     */
    private val folderProjection = arrayOf(
            MediaStore.Video.Media.BUCKET_ID,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Video.Media.DATE_TAKEN,
            MediaStore.Video.Media.DATE_MODIFIED,
            MediaStore.Video.Media.DATA,
                "count(1)")

    /**
     * Used from Android Q on. That query has no selection, so one row per video comes back and the
     * grouping by bucket happens in code.
     */
    private val folderProjectionNoCount = arrayOf(
            MediaStore.Video.Media.BUCKET_ID,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Video.Media.DATE_TAKEN,
            MediaStore.Video.Media.DATE_MODIFIED,
            MediaStore.Video.Media.DATA)

    // Passed as the selection so that the query groups rows by bucket
    private val groupBy = "1) GROUP BY 1,(2"
    /**
     * Used only on the pre-Q path. From Q on, rows come back in the provider's default order.
     */
    private val sortOrder = MediaStore.Video.Media.BUCKET_DISPLAY_NAME + " ASC"

    /**
     * Counts files whose length is above zero, so empty entries, and any the platform reports as
     * length 0, are left out. A null array gives 0. Example: three files of 0, 512 and 2048 bytes
     * give 2.
     */
    private fun countNonEmptyFiles(files: Array<File>?): Long{
        return files?.filter { it.length() > 0 }?.size?.toLong() ?: 0
    }

    /**
     * Delegates to the primary constructor first, so context and bucketIds are set before the
     * flag.
     */
    constructor(context: Context?, bucketIds: Array<String>?,notShowStatus : Boolean): this(context,bucketIds)
    {
        this.notShowStatus = notShowStatus
    }

    /**
     * Permission is checked on the constructor's context, while the query runs on mContext. A
     * SQLite or argument failure during the query leaves the cursor null and yields an empty list.
     * An exception inside the row loop stops the loop but keeps the folders collected so far, and
     * finally closes the cursor.
     */
    private fun queryVideoFolders(mContext: Context): MutableList<VideoFolderinfo> {
        val folderList = mutableListOf<VideoFolderinfo>()
        if (this.context == null || !this.context.checkPermission()) {
            logException(Throwable("Read file permission required"))
            return folderList
        }

        var cursor: Cursor? = null
        try {

                // The flag is only ever switched on, so it stays true for later calls on the same
                // object.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    useScopedStorage = true
                }
                if(useScopedStorage) {
                    cursor = mContext.contentResolver.query(
                            videoUri, folderProjectionNoCount, null, null, null)
                } else
                {
                    cursor = mContext.contentResolver.query(
                            videoUri, folderProjection, groupBy, null, sortOrder)
                }

        } catch (e: SQLiteException) {
            logException(Throwable("Exception in Query", e))
        } catch (e: IllegalArgumentException) {
        }

        if (cursor == null) {
            return folderList
        }

        // Used only on the scoped path. It maps an Int bucket id to the folder whose totals are
        // built up across that bucket's rows.
        val mapFolderInfo = SparseArray<VideoFolderinfo>()

        try {
            val columnIndexBucketId = cursor
                    .getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_ID)
            val bucketIndex = cursor
                    .getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)
            val columnIndexData = cursor
                    .getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
            val columnIndexModifiedTime = cursor
                    .getColumnIndexOrThrow(MediaStore.Video.Media.DATE_MODIFIED)

            if (cursor.moveToFirst()) {
                do {

                    if(!useScopedStorage) {
                        val folderinfo = VideoFolderinfo()
                        folderinfo.folderName = cursor.getString(bucketIndex)
                        // A bucket display name equal to "0" (ignoring case) is replaced by a
                        // fixed label.
                        if (!TextUtils.isEmpty(folderinfo.folderName) && "0".equals(
                                        folderinfo.folderName,
                                        true
                                )
                        ) {
                            folderinfo.folderName = "Internal storage"
                        }

                        folderinfo.bucketId = cursor.getString(columnIndexBucketId)

                        folderinfo.lastModified = cursor.getLong(columnIndexModifiedTime)

                        folderinfo.folderPath = cursor.getString(columnIndexData)

                        // In the grouped query each row stands for a whole bucket. DATA here is
                        // therefore the path of one video in it, used both as the preview path and
                        // as the starting point for the folder path below.
                        folderinfo.firstVideoPath = cursor.getString(columnIndexData)

                        // This SQL count is only a fallback. When the path is non-null, it is
                        // replaced by the number of non-empty video files found by listing the
                        // parent directory.
                        folderinfo.fileCount = "" + cursor.getInt(cursor.getColumnIndex("count(1)"))

                        if (folderinfo.folderPath != null) {
                            val file = File(folderinfo.folderPath)
                            folderinfo.fileSize = file.length()
                            try {
                                if (file.parentFile != null) {
                                    // The folder path becomes the canonical parent of the sample
                                    // file. If canonicalPath throws IOException, the trace is
                                    // printed and the earlier path and count stay in place.
                                    folderinfo.folderPath = file.parentFile.canonicalPath
                                    val files: Array<File> = file.parentFile.listFiles(VideoFileFilter())
                                    folderinfo.fileCount = ("" + countNonEmptyFiles(files))
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                            } catch (e: Exception) {
                                logException(e)
                            }
                        }

                        // Folders whose count ends up "0" are dropped, for example a bucket whose
                        // videos on disk are all empty.
                        if (!"0".equals(folderinfo.fileCount, true)) folderList.add(folderinfo)
                    }
                    else {
                        // The bucket id is read as a long and narrowed to Int for the SparseArray
                        // key, so ids are matched after truncation to 32 bits.
                        var bucketID: Int = cursor.getLong(columnIndexBucketId).toInt()
                        var info = mapFolderInfo.get(bucketID)

                        // A bucket enters the map only when the first file seen for it exists on
                        // disk. If that file is missing, the next row of the same bucket is again
                        // treated as the first.
                        if(null == info)
                        {
                            var folderinfo = VideoFolderinfo()
                            folderinfo.folderName = cursor.getString(bucketIndex)

                            var sourcePAth = cursor.getString(columnIndexData)
                            var sourceFile = File(sourcePAth)
                            if(sourceFile.exists())
                                folderinfo.folderPath = sourceFile.parent

                            if (!TextUtils.isEmpty(folderinfo.folderPath)) {
                                // A folder that is the external storage root itself gets the fixed
                                // internal-storage label instead of its bucket name.
                                if (folderinfo.folderPath.equals(Environment.getExternalStorageDirectory().toString(), true)) {
                                    folderinfo.folderName = "Internal storage"
                                }
                            }

                            folderinfo.bucketId = cursor.getString(columnIndexBucketId)

                            folderinfo.lastModified = cursor.getLong(columnIndexModifiedTime)


                            folderinfo.firstVideoPath = cursor.getString(columnIndexData)

                            if (null != folderinfo.firstVideoPath) {
                                var tempFile = File(folderinfo.firstVideoPath)
                                if (tempFile.exists()) {
                                    folderinfo.fileSize = tempFile.length()
                                    // The count is kept as a string, seeded with "1" for the first
                                    // file; later rows parse it and add one.
                                    folderinfo.fileCount = "1"
                                    mapFolderInfo.append(bucketID,folderinfo)
                                }
                            }
                        }
                        else
                        {
                            try {
                                // Each later row overwrites firstVideoPath, so after the loop it
                                // holds the path from the bucket's last row. Each row also adds
                                // its file's length to fileSize. Example: files of 10, 20 and 30
                                // bytes end with fileSize 60 and fileCount "3"; a missing file
                                // adds 0 bytes but still counts.
                                info.firstVideoPath = cursor.getString(columnIndexData)

                                if (null != info.firstVideoPath) {
                                    var tempFile = File(info.firstVideoPath)
                                    info.fileSize = info.fileSize + tempFile.length()
                                }
                                info.fileCount =  "" + (info.fileCount.toInt() + 1)
                            } catch (e: Exception) {
                                // do nothing
                            }
                        }

                    }

                } while (cursor.moveToNext())
            }

        } catch (npe: NullPointerException) {
            Log.d("Error ", npe.toString())
        } catch (exception: Exception) {
            Log.d("Error ", exception.toString())
        } finally {
            cursor.close()
        }

        // Map entries are copied in SparseArray key order, which is ascending bucket id, since the
        // scoped query was given no sort order.
        if(useScopedStorage)
        {
            val size: Int = mapFolderInfo.size()
            if(size > 0){
                for (i in 0 until size) {
                    var valueAtIndex = mapFolderInfo.valueAt(i)
                    folderList.add(valueAtIndex)
                }
            }
         }


        return folderList
    }

    /**
     * Lists single videos. With no bucket ids, rows whose mime_type matches %video% are selected.
     * Otherwise the single ? in bucketSelection is bound from bucketIds, so one id is expected.
     * Rows come back with the highest _ID first. A null cursor gives an empty list, and use closes
     * the cursor afterwards.
     */
    private fun queryVideoFiles(contentUri: Uri, projection: Array<String>,
                                 sortByCol: String, idCol: String,
                                 fileName: String, dateTakenCol: String,
                                 dateModifiedCol: String, mimeTypeCol: String): List<VideoFileInfo> {
        val fileList = LinkedList<VideoFileInfo>()
        val mimeType = arrayOf("%video%")
        if (this.context == null || !this.context.checkPermission()) {
            logException(Throwable("Read file permission required"))
            return fileList
        }
        if(bucketIds.isNullOrEmpty()) {
            context?.contentResolver?.query(contentUri, projection, "mime_type like ?", mimeType, "$idCol DESC")
        } else {
            context?.contentResolver?.query(contentUri, projection, bucketSelection, bucketIds, "$idCol DESC")
        }?.use { cursor ->
            val idIndex = cursor.getColumnIndexOrThrow(idCol)
            val nameIndex = cursor.getColumnIndexOrThrow(fileName)
            val dataIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
            val dateIndex = cursor.getColumnIndexOrThrow(dateModifiedCol)
            // DURATION and BOOKMARK are looked up with getColumnIndexOrThrow, so they must stay in
            // the projection passed in.
            val durationIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
            val bookmark = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BOOKMARK)

            while (cursor.moveToNext()) {
                try {
                    // This value comes from the date-modified column and is stored as createdTime.
                    val dateTaken = cursor.getLong(dateIndex)
                    val videoFileInfo = VideoFileInfo()
                    videoFileInfo.playbackPosition = cursor.getLong(bookmark)
                    videoFileInfo.fileName = cursor.getString(nameIndex)
                    videoFileInfo.filePath = cursor.getString(dataIndex)
                    videoFileInfo.createdTime = dateTaken
                    videoFileInfo.fileId = cursor.getLong(idIndex)
                    videoFileInfo.findDuplicate = false
                    videoFileInfo.setDirectory(false)
                    if(videoFileInfo.filePath != null && videoFileInfo.filePath != "") {
                        // Media info is built only for a non-empty path, using the duration taken
                        // from the cursor.
                        videoFileInfo.fileInfo = MediaInfoFactory.createInfoWithDuration(File(videoFileInfo.filePath), cursor.getLong(durationIndex), 1)
                    }
                    // Only files with a positive length on disk are kept. A null path makes File
                    // throw, and the catch below logs that row and skips it.
                    if (File(videoFileInfo.filePath).length() > 0) {
                        videoFileInfo.incrementViewCount()
                        fileList.add(videoFileInfo)
                    }
                } catch (exception: Exception){
                    logException(Throwable("Filed in file info", exception))
                }

            }
        }

        return fileList
    }

    /**
     * Builds the folder list by directory scanning instead of the media store; the Uri and column
     * arguments are not read here. Internal storage folders come first. When getExtraStoragePath
     * returns a non-empty path, the card's folders are appended after them.
     */
    private fun collectFolders(externalContentUri: Uri, bucketId: String, bucketDisplayName: String, dateModified: String, data: String): MutableList<VideoFolderinfo> {
        val folders = LinkedList<VideoFolderinfo>()
        if (this.context == null || !this.context.checkPermission()) {
            logException(Throwable("Read file permission required"))
            return folders
        }

        val internalStoragePath = Environment.getExternalStorageDirectory()
        val folderInternaList = getVideoFoldersList(this.context, internalStoragePath.path)
        val extraPath = getExtraStoragePath(this.context)
        var externalCardFolderList: java.util.ArrayList<VideoFolderinfo>?
        if (!TextUtils.isEmpty(extraPath)) {
            externalCardFolderList = getVideoFoldersList(context, extraPath)
            // If internal storage has no folders but the card does, only the card list is
            // returned.
            if (folderInternaList.size > 0) {
                if (externalCardFolderList != null && !externalCardFolderList.isEmpty()) {
                    folderInternaList.addAll(externalCardFolderList)
                }
            } else if (externalCardFolderList != null && !externalCardFolderList.isEmpty()) {
                return externalCardFolderList
            }
        }

        // Copies into a LinkedList, so this path returns a LinkedList unless the card-only return
        // above was taken.
        if (folderInternaList.size > 0) {
            folders.addAll(folderInternaList)
        }

        return folders
    }

    /**
     * Returns a folder for a fixed hidden status directory under the external storage root. It
     * returns null when the directory is missing, holds no matching files, or any exception
     * occurs. fileCount counts every file that passes VideoFileFilter, empty ones included, and
     * fileSize is the length of the directory entry itself. firstVideoPath is the first entry
     * listFiles returns, and the platform does not fix that order.
     */
    @Suppress("DEPRECATION")
    fun getWhatsAppStatusFolder(): VideoFolderinfo? {
        try {
            val filesStrings = Environment.getExternalStorageDirectory().absolutePath + "/WhatsApp/Media/.Statuses"
            Log.d("PATH ",filesStrings)
            val file = File(filesStrings)
            if (file.exists() && file.isDirectory) {
                val files: Array<File> = file.listFiles(VideoFileFilter())
                if(files.isNotEmpty()) {
                    val videoFolderinfo = VideoFolderinfo()
                    videoFolderinfo.fileCount = "" + files.size
                    videoFolderinfo.folderPath = file.absolutePath
                    videoFolderinfo.firstVideoPath = files[0].absolutePath
                    videoFolderinfo.fileSize = file.length()
                    videoFolderinfo.folderName = file.name
                    videoFolderinfo.lastModified = file.lastModified()
                    return videoFolderinfo
                }
            }
        } catch (e: Exception) {
            Log.d("Error in Whats app", e.toString())
        }
        return null
    }

    /**
     * Chooses the folder source by a remote config value: either the cursor path, which needs a
     * non-null context because of !!, or the directory scan. Extra folders are then inserted at
     * index 0, so the one inserted last ends up first.
     */
    fun getVideoFolderList(): List<VideoFolderinfo>? {
        var folders: MutableList<VideoFolderinfo> = ArrayList<VideoFolderinfo>()

        if (RemotConfigUtils.getCusrsorModeEnableValue(context)) {
            folders = queryVideoFolders(context!!)
        } else {
            folders = collectFolders(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.BUCKET_ID, MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.DATE_MODIFIED, MediaStore.Video.Media.DATA)
        }

        // Example of the final order: when both extras are found, the list runs status folder,
        // this folder, then the queried folders.
        val telegramFolder = MediaStoreFinder.getTelegramVideoFolder()
        telegramFolder?.let {
            folders.add(0, it)
        }

        if(!notShowStatus) {
            // The second status path is tried only when the first yields null, so at most one
            // status folder is added.
            val waFolder = MediaStoreFinder.getVideoFolderInfo(FileUtils.WHATSAPP_STATUS_PATH)
            if(waFolder != null){
                folders.add(0, waFolder)
            } else {
                val newWAFolder = MediaStoreFinder.getVideoFolderInfo(FileUtils.WHATSAPP_MEDIA_STATUS_PATH)
                newWAFolder?.let {
                    folders.add(0, it)
                }
            }
        }

        return folders
    }

    /**
     * Delegates to queryVideoFiles over the video table, so the bucketIds given to the constructor
     * decide the filter.
     */
    fun getVideoFiles(): List<VideoFileInfo> {
        return queryVideoFiles(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            FILE_PROJECTION, MediaStore.Video.Media.DATE_TAKEN,
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DATE_TAKEN,
            MediaStore.Video.Media.DATE_MODIFIED,
            MediaStore.Video.Media.MIME_TYPE)
    }

    companion object {
        /**
         * Mixes generic file columns with the video-only DURATION and BOOKMARK. queryVideoFiles
         * looks up every one of them by name except the mime type and date taken, so removing one
         * would throw at column lookup.
         */
        private val FILE_PROJECTION = arrayOf(MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.DATE_TAKEN,
                MediaStore.Files.FileColumns.DATE_MODIFIED,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.BOOKMARK)
    }
}
