/*
 * Reads audio from the MediaStore, either grouped into one AlbumModel2 per folder or as AudioModel
 * songs directly inside one folder path. Both public loaders return an empty list and call
 * logException when the context is null or checkPermission fails. loadFolders picks a query shape
 * by API level: before Android Q a selection string injects a GROUP BY, giving one row per parent
 * folder with a count column; from Q onward every audio row is read and rows are collapsed by
 * bucket ID in a SparseArray. getAllFolders feeds it the external Files URI.
 */
package app.folders

import android.content.Context
import android.database.Cursor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import app.audio.AudioModel
import com.ixrovel.themelibrary.checkPermission
import com.ixrovel.themelibrary.logException
import app.albums.AlbumModel2
import java.io.File

class MediaStoreReader(private val appContext: Context?) {

    /**
     * True from Android Q (API 29) onward; it picks the query shape in loadFolders and where song
     * durations come from in getSongsInAlbum.
     */
    private val isScopedStorage = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    /**
     * Pre-Q projection whose first entry and trailing "count()" are raw SQL expressions in the
     * SELECT list; loadFolders reads each folder's file count from the "count()" column.
     */
    private val legacyFolderProjection = arrayOf(
        " Distinct ${MediaStore.Audio.Media._ID}, COUNT(" + MediaStore.Audio.Media.DATA + ") AS totalFiles",
        MediaStore.Files.FileColumns.MEDIA_TYPE,
        MediaStore.Audio.Media._ID,
        MediaStore.Files.FileColumns.PARENT,
        MediaStore.Audio.Media.DATA,
        MediaStore.Files.FileColumns.DISPLAY_NAME,
        "count()")

    /**
     * Q-and-later projection: BUCKET_ID says which folder a row belongs to, and DATA is the file
     * path that folder name and path are derived from.
     */
    private val folderProjection = arrayOf(
        MediaStore.Audio.Media.BUCKET_ID,
        MediaStore.Files.FileColumns.MEDIA_TYPE,
        MediaStore.Audio.Media._ID,
        MediaStore.Files.FileColumns.PARENT,
        MediaStore.Audio.Media.DATA
    )

    // Legacy query closes the selection early to group the rows by parent folder
    private val folderSelection =
        "" + MediaStore.Files.FileColumns.MEDIA_TYPE + " = " + MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO + ") GROUP BY (" + MediaStore.Files.FileColumns.PARENT
    /**
     * Keeps only audio rows with a positive size, so empty files create no folder; nothing is
     * grouped here, so collapsing happens in loadFolders.
     */
    private val audioSelection = "" + MediaStore.Files.FileColumns.MEDIA_TYPE + " = " + MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO + " AND " + MediaStore.Audio.Media.SIZE + ">0"
    /**
     * Folder rows are ordered by file display name; queryAudioInFolder declares a local sortOrder
     * that shadows this field.
     */
    private val sortOrder = MediaStore.Files.FileColumns.DISPLAY_NAME + " ASC"

    /**
     * Columns read by getSongsInAlbum; DURATION is only read before Q.
     */
    private val audioProjection = arrayOf(
        MediaStore.Audio.Media._ID,
        MediaStore.Audio.Media.ARTIST,
        MediaStore.Audio.Media.TITLE,
        MediaStore.Audio.Media.DATA,
        MediaStore.Audio.Media.DISPLAY_NAME,
        MediaStore.Audio.Media.DURATION,
        MediaStore.Audio.Media.ALBUM_ID
    )

    /**
     * Returns a cursor over external audio rows, limited to files directly in albumPath when it is
     * non-empty. The !! throws if appContext is null or the resolver returns null, and the caller
     * must close the cursor.
     */
    private fun queryAudioInFolder(albumPath: String?): Cursor {

        val whereClause: String?
        val prmWhereParams: Array<String>?
        val sortOrder: String?

        if (!TextUtils.isEmpty(albumPath)) {
            val folderPrefix = "$albumPath/"
            // Match files directly in the folder, not in its subfolders
            prmWhereParams = arrayOf("$folderPrefix%", "$folderPrefix%/%")
            // For albumPath /sdcard/Music the parameters are /sdcard/Music/% and
            // /sdcard/Music/%/%, so /sdcard/Music/a.mp3 matches while /sdcard/Music/Live/b.mp3 is
            // excluded by the NOT LIKE pattern.
            whereClause = MediaStore.Audio.Media.DATA+" LIKE ? AND " + MediaStore.Audio.Media.DATA+" NOT LIKE ?"
            // Orders songs by the title_key column, compared without regard to case.
            sortOrder = "title_key COLLATE NOCASE ASC"
        } else {
            // With no albumPath, every external audio row is returned in the provider's default
            // order.
            whereClause = null
            prmWhereParams = null
            sortOrder = null
        }


        return appContext?.contentResolver?.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            audioProjection,
            whereClause,
            prmWhereParams,
            sortOrder
        )!!

    }

    /**
     * Returns one AlbumModel2 per audio folder under contentUri, or an empty list when permission
     * is missing, contentUri is null, or the query fails; a null cursor hits the !! and lands in
     * the catch too.
     */
    fun loadFolders(contentUri: Uri?): java.util.ArrayList<AlbumModel2> {
        val autoList = java.util.ArrayList<AlbumModel2>()
        if (appContext == null || appContext.checkPermission() == false) {
            logException(Throwable("Read file permission required"))
            return autoList
        }


        val cursor = try {
          (if(contentUri != null) {
              if (isScopedStorage) {
                  appContext!!.contentResolver.query(
                      contentUri,
                      folderProjection,
                      audioSelection,
                      null,
                      sortOrder
                  )
              } else {
                  // folderSelection ends with ") GROUP BY (parent", so once the provider wraps the
                  // selection in parentheses the query becomes WHERE (media type is audio) GROUP
                  // BY (parent), one row per folder.
                  appContext!!.contentResolver.query(
                      contentUri,
                      legacyFolderProjection,
                      folderSelection,
                      null,
                      sortOrder
                  )
              }
          } else null)!!
        } catch (e: Exception) {
            return autoList
        }

        cursor.use { cursor ->
            val audio_id = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)
            // Both projections include _ID and DATA, so these lookups resolve for either query
            // shape.
            val audio_data = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)
            // append acts like put when the key is not the largest so far, so each bucket keeps
            // the last row read for it: bucket IDs 7, 3, 7 give two entries, with 7 holding the
            // third row.
            val filter = SparseArray<AlbumModel2>()
            if (cursor.moveToFirst()) {
                do {
                    try {
                        if (isScopedStorage) {
                            val folderIndex = cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.Media.BUCKET_ID))
                            val model = AlbumModel2()
                            model.id = cursor.getString(audio_id)
                            model.setPath(cursor.getString(audio_data))
                            // parentFile!! throws for a path with no parent; the per-row catch
                            // then logs it and skips only that row.
                            model.setFolderName(File(cursor.getString(audio_data)).parentFile!!.name)
                            model.setFolderPath(File(cursor.getString(audio_data)).parentFile!!.path)
                            // Counts every entry in the folder on disk, including non-audio files
                            // and subfolders; a null from listFiles leaves the count null.
                            model.countItemNumber = File(cursor.getString(audio_data)).parentFile!!.listFiles()?.size
                            filter.append(folderIndex, model)

                        } else {
                            val model = AlbumModel2()
                            model.id = cursor.getString(audio_id)
                            model.setPath(cursor.getString(audio_data))
                            model.setFolderName(File(cursor.getString(audio_data)).parentFile!!.name)
                            model.setFolderPath(File(cursor.getString(audio_data)).parentFile!!.path)
                            // Reads the aggregate from legacyFolderProjection, the number of audio
                            // rows grouped under this parent.
                            val index = cursor.getColumnIndexOrThrow("count()")
                            model.countItemNumber = cursor.getInt(index)
                            autoList.add(model)
                        }
                    } catch (e: Exception) {
                        Log.d("Error in Audio folder", e.toString());
                    }
                } while (cursor.moveToNext())

            }
            // SparseArray keeps keys sorted, so folders are added in ascending bucket-ID order
            // rather than by display name.
            if (isScopedStorage && filter.size()>0) {
                for(index in 0 until filter.size()) {
                    autoList.add(filter.valueAt(index))
                }
            }

        }

        return autoList
    }

    /**
     * Builds an AudioModel for each audio file directly in albumPath, or for all audio when it is
     * null or empty. The try wraps the whole loop, so a failure on one row stops reading and keeps
     * only the songs added before it.
     */
    fun getSongsInAlbum(albumPath: String?): List<AudioModel> {
        val songList: MutableList<AudioModel> = mutableListOf()

        if (appContext == null || appContext.checkPermission() == false) {
            logException(Throwable("Read file permission required"))
            return songList
        }
        val cursor = queryAudioInFolder(albumPath)

        if (cursor.moveToFirst()) {
            try {
                do {
                    val sTitle = cursor.getString(
                        cursor
                            .getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE)
                    )
                    val sAlbumId = cursor.getLong(
                        cursor
                            .getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM_ID)
                    )
                    val path =
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA))


                    var dur:String?
                    val model = AudioModel()
                    model.path = path
                    // Before Q the DURATION column is used; from Q each file is opened with
                    // MediaMetadataRetriever, so this branch does file I/O per song.
                    if (!isScopedStorage) {
                        dur = cursor.getString(
                            cursor.getColumnIndexOrThrow(
                                MediaStore.Audio.Media.DURATION
                            )
                        )
                    } else {
                        val retriever = MediaMetadataRetriever()
                        dur = try {
                            // An unreadable path throws here; finally releases the retriever
                            // before the outer catch ends the loop.
                            retriever.setDataSource(path)
                            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                        } finally {
                            retriever.release()
                        }
                    }


                    // Duration is a millisecond string; null stays null, while non-numeric text
                    // throws and ends the loop.
                    model.duration = dur?.toLong()
                    model.title = sTitle
                    // The album ID is stored as its decimal string, so 42 becomes "42".
                    model.albumId = sAlbumId.toString()
                    songList.add(model)

                } while (cursor.moveToNext())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        cursor.close()
        return songList
    }

    /**
     * Runs loadFolders over the external volume's Files collection, which both query shapes narrow
     * to audio rows.
     */
    fun getAllFolders() : List<AlbumModel2> {
        val contentUri = MediaStore.Files.getContentUri("external")
        return loadFolders(contentUri)
    }
}
