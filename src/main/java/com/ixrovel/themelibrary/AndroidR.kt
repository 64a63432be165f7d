/*
 * Asks the user, on Android 11 and later, to approve deletion of media files or write access to
 * them through a MediaStore request. Each public function turns its files or path into a list of
 * paths. It then calls askMediaStore with a collection uri, a request code and whether to delete.
 * askMediaStore resolves the paths to MediaStore uris and launches the system dialog from the
 * activity.
 */
package com.ixrovel.themelibrary

import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import java.io.File

/*
 * Scoped storage (Android 11 and later): an app may change other apps' media only after the user
 * confirms a MediaStore request. Each function asks for one and the host screen gets the answer in
 * onActivityResult under the code below, then does the delete / trash / hide / rename / move.
 */
private const val DELETE_SINGLE = 1875
/**
 * The request codes are all distinct, so the host can tell in onActivityResult which action was
 * approved.
 */
private const val DELETE_MULTIPLE = 1876
private const val MOVE = 1877
private const val RENAME = 1878
private const val TRASH = 1880
private const val FIRST_TIME_HIDE = 1890
private const val HIDE = 2890

/**
 * True on API 30 and up; below that, askMediaStore returns without asking.
 */
fun isR(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

/**
 * These are getters, so the uri is read each time it is used.
 */
private val IMAGES: Uri get() = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
private val VIDEOS: Uri get() = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
private val FILES: Uri get() = MediaStore.Files.getContentUri("external")

/** The MediaStore uri of each path in [collection]; paths it does not know are left out. */
private fun Context.mediaUris(paths: List<String?>, collection: Uri): List<Uri> = paths.filterNotNull().mapNotNull { path ->
    if (path.startsWith("content:")) return@mapNotNull Uri.parse(path)
    // Paths already starting with content: skip this lookup and are parsed as they are. Otherwise
    // the first row whose DATA equals the path gives the uri, and a null cursor or no matching row
    // drops the path.
    contentResolver.query(collection, arrayOf(MediaStore.MediaColumns._ID), MediaStore.MediaColumns.DATA + "=?", arrayOf(path), null)
        ?.use { cursor -> if (cursor.moveToFirst()) ContentUris.withAppendedId(collection, cursor.getLong(0)) else null }
}

private fun Context?.askMediaStore(paths: List<String?>?, collection: Uri, requestCode: Int, delete: Boolean) {
    // A context that is not an Activity cannot start the dialog, so the call returns silently.
    val activity = this as? Activity ?: return
    if (!isR() || paths.isNullOrEmpty()) return
    try {
        val uris = activity.mediaUris(paths, collection)
        // Example: listOf(null) from a single-path function passes the empty check above, but
        // filterNotNull leaves no path, so this returns without a dialog.
        if (uris.isEmpty()) return
        // A delete request asks to remove the items; a write request only asks for write access to
        // the listed uris.
        val request = if (delete) MediaStore.createDeleteRequest(activity.contentResolver, uris)
        else MediaStore.createWriteRequest(activity.contentResolver, uris)
        // The user's answer comes back to the activity's onActivityResult under requestCode.
        activity.startIntentSenderForResult(request.intentSender, requestCode, null, 0, 0, 0)
    } catch (e: Exception) {
        e.logException()
    }
}

private fun List<File>?.paths() = this?.map { it.absolutePath }

fun deleteMultipleItemsFromFileR(files: List<File>?, context: Context?) = context.askMediaStore(files.paths(), FILES, DELETE_MULTIPLE, true)

fun deleteMultipleItemsFromFileRImage(files: List<File>?, context: Context?) = context.askMediaStore(files.paths(), IMAGES, DELETE_MULTIPLE, true)

fun deleteMultipleItemsFromFileRVideo(files: List<File>?, context: Context?) = context.askMediaStore(files.paths(), VIDEOS, DELETE_MULTIPLE, true)

fun deleteSingleItemFromPathRImage(path: String?, context: Context?) = context.askMediaStore(listOf(path), IMAGES, DELETE_SINGLE, true)

fun deleteSingleItemFromPathRVideo(path: String?, context: Context?) = context.askMediaStore(listOf(path), VIDEOS, DELETE_SINGLE, true)

/** Trash copies the files into the trash folder and then removes them: write access. */
fun trashMultipleItemsFromFileRImage(context: Context?, files: List<File>?) = context.askMediaStore(files.paths(), IMAGES, TRASH, false)

fun trashMultipleItemsFromFileRVideo(files: List<File>?, context: Context?) = context.askMediaStore(files.paths(), VIDEOS, TRASH, false)

fun hiderxMultipleItemsFromFileRImage(context: Context?, files: List<File>?) = context.askMediaStore(files.paths(), IMAGES, HIDE, false)

fun hiderxMultipleItemsFromFileRVideo(files: List<File>?, context: Context?) = context.askMediaStore(files.paths(), VIDEOS, HIDE, false)

fun firstTimeMoveFileRImage(context: Context?, files: List<File>?) = context.askMediaStore(files.paths(), IMAGES, FIRST_TIME_HIDE, false)

fun firstTimeFromFileRVideo(files: List<File>?, context: Context?) = context.askMediaStore(files.paths(), VIDEOS, FIRST_TIME_HIDE, false)

fun renameFileImage(path: String?, context: Context?) = context.askMediaStore(listOf(path), IMAGES, RENAME, false)

fun renameFileVideo(path: String?, context: Context?) = context.askMediaStore(listOf(path), VIDEOS, RENAME, false)

fun moveFileImage(path: String?, context: Context?) = context.askMediaStore(listOf(path), IMAGES, MOVE, false)

fun moveFileVideo(path: String?, context: Context?) = context.askMediaStore(listOf(path), VIDEOS, MOVE, false)
