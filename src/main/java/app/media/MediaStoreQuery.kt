/*
 * Reads image rows from the external MediaStore images table, newest first by date taken, and
 * turns each row into a MediaStoreData. queryImages is the only public entry point. It passes
 * column names and a limit of -1 to queryMedia. queryMedia returns an empty list when storage
 * permission is missing, when the query throws or when it returns null. A non-null bucketIds with
 * a non-null first element restricts results to that bucket.
 */
package app.media

import android.app.Application
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

import app.state2.hasStoragePermission

import com.ixrovel.fetcher.MediaStoreData

class MediaStoreQuery(
    // The context and the bucket MediaStore should query
    private val application: Application, private val bucketIds: Array<String>?
) {
    /**
     * A single placeholder, filled from bucketIds when a bucket filter is used.
     */
    private val selection = MediaStore.Images.Media.BUCKET_ID + "=?"

    /**
     * Given the required params, return a list of MediaStoreData objects
     */
    private fun queryMedia(
        contentUri: Uri,
        projection: Array<String>,
        sortByCol: String,
        idCol: String,
        dateTakenCol: String,
        dateModifiedCol: String,
        mimeTypeCol: String,
        orientationCol: String,
        limit: Int
    ): MutableList<MediaStoreData> {
        val mediaData = mutableListOf<MediaStoreData>()
        if (application.hasStoragePermission()) {
            val sortOrderToUse: String
            val shouldLimit: Boolean

            // With a positive limit below Android R, the limit is written into the sort string,
            // for example "datetaken DESC LIMIT 10". From R on, the limit is enforced while
            // reading the cursor instead. A limit of zero or less, such as the -1 from
            // queryImages, means no cap.
            if (limit > 0) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    sortOrderToUse = "$sortByCol DESC LIMIT $limit"
                    shouldLimit = false
                } else {
                    sortOrderToUse = "$sortByCol DESC"
                    shouldLimit = true
                }
            } else {
                sortOrderToUse = "$sortByCol DESC"
                shouldLimit = false
            }

            val cursor = try {
                // Get the Media Store data
                val selectionArgs =
                    if (bucketIds != null && bucketIds[0] != null) bucketIds else null
                // When bucketIds is null or its first element is null, both selection and args are
                // null, so every image is queried.
                val selectionToUse = if (bucketIds != null && bucketIds[0] != null) {
                    selection
                } else {
                    null
                }
                application.contentResolver.query(
                    contentUri, projection, selectionToUse, selectionArgs, sortOrderToUse
                )
            } catch (t: Throwable) {
                // Any exception from the query yields the empty list rather than propagating.
                return mediaData

            } ?: return mediaData
            // getColumnIndexOrThrow throws if a column is missing from the cursor; the catch below
            // then returns whatever rows were already collected.
            try {
                // Get the columns specified by the projection once and save them
                val idColumn = cursor.getColumnIndexOrThrow(idCol)
                val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                val dateTakenColumn = cursor.getColumnIndexOrThrow(dateTakenCol)
                val dateModifiedColumn = cursor.getColumnIndexOrThrow(dateModifiedCol)
                // Unlike the others, this lookup uses getColumnIndex, which returns -1 instead of
                // throwing when the column is absent.
                val mimeTypeColumn = cursor.getColumnIndex(mimeTypeCol)
                val orientationColumn = cursor.getColumnIndexOrThrow(orientationCol)
                val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)


                // Stops reading once the limit is reached when it is applied manually
                var isContinue = true
                var count = 0
                // Iterate through the cursor and add each result to the list
                while (cursor.moveToNext() && isContinue) {
                    count++
                    if (shouldLimit) {
                        // With limit 3, the third row sets isContinue to false but is still added;
                        // the next loop check fails, so exactly three items are kept.
                        isContinue = count < limit
                    }
                    // Get the values once
                    val id = cursor.getLong(idColumn)
                    val takenDate = cursor.getLong(dateTakenColumn)
                    val mimeType = cursor.getString(mimeTypeColumn)
                    val modifiedDate = cursor.getLong(dateModifiedColumn)
                    val orientation = cursor.getInt(orientationColumn)
                    // This holds the DATA column string, which is passed into the item's
                    // contentUri field.
                    val contentUri = cursor.getString(dataColumn)
                    val size = cursor.getLong(sizeColumn)

                    // Add the media item to the list
                    mediaData.add(
                        MediaStoreData(
                            id,
                            contentUri,
                            size,
                            mimeType,
                            takenDate,
                            modifiedDate,
                            orientation,
                            ""
                        )
                    )
                }
            } catch (t: Throwable) {
                // After a failure the cursor is closed and the partial list returned; both here
                // and in finally the isClosed check prevents a second close.
                if (cursor.isClosed) {
                    return mediaData
                }
                cursor.close()
            } finally {
                if (cursor.isClosed) {
                    return mediaData
                }
                cursor.close()
            }
        }
        return mediaData
    }

    /**
     * Query media store for images, newest first
     */
    fun queryImages(): MutableList<MediaStoreData> {
        // DATE_TAKEN serves as both the sort column and the date-taken column, and -1 disables any
        // row limit.
        return queryMedia(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            PROJECTION,
            MediaStore.Images.Media.DATE_TAKEN,
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATE_TAKEN,
            MediaStore.Images.Media.DATE_MODIFIED,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.ORIENTATION,
            -1
        )
    }

    companion object {
        /**
         * Must include every column that queryMedia reads by fixed name (DATA, SIZE) plus those
         * passed by queryImages, or getColumnIndexOrThrow fails.
         */
        private val PROJECTION = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATE_TAKEN,
            MediaStore.Images.Media.DATE_MODIFIED,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.ORIENTATION
        )
    }
}
