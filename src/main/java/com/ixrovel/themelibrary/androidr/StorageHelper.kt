/*
 * Lets the user grant read access to a folder under Android/media through the system document-tree
 * picker, then remembers the granted tree uri. openDirectoryWhatsapp launches the picker unless a
 * uri is already saved. getPermission takes a persistable read grant on the returned uri and saves
 * it. getWhatsappNewPath reads it back. All of them use one private SharedPreferences file.
 */
package com.ixrovel.themelibrary.androidr

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.storage.StorageManager
import android.provider.DocumentsContract.EXTRA_INITIAL_URI
import android.text.TextUtils

import androidx.annotation.RequiresApi

import com.ixrovel.themelibrary.isR

object StorageHelper {

    const val DEVICE_DIR_LINKS = "com.whatsapp/WhatsApp/Media/.Links"
    const val DEVICE_DIR_STATUS = "com.whatsapp/WhatsApp/Media/.Statuses"
    const val DEVICE_DIR_STATUS_BUSINESS = "com.whatsapp.w4b/WhatsApp Business/Media/.Statuses"
    const val DOT_LINKS = ".Links"
    const val DOT_STATUSES = ".Statuses"
    /**
     * Request code passed to startActivityForResult, so a caller's result handler can match the
     * picker's reply.
     */
    const val OPEN_DIRECTORY_REQUEST_CODE = 61726

    private const val DEVICE_DIR = "Android/media"
    private const val SAVE_ACTION_OPEN_DOCUMENT_TREE_PATH_WHATS_APP = "SAVE_ACTION_OPEN_DOCUMENT_TREE_PATH"


    @JvmStatic
    fun chekPersistPermissionFolder(uri: Uri?): Boolean {


        // A null uri, or one with an empty path, counts as no folder.
        if (uri == null || TextUtils.isEmpty(uri.path)) return false

        try {
            var path: String?=uri.path

            // Only the tail of the path is compared against the media folder
            if (path?.length!! >= 13) path=path.substring(path.length - 13)


            // Because the tail kept is 13 characters, the length of DEVICE_DIR, this passes only
            // when the path ends with DEVICE_DIR. A path shorter than 13 characters can never
            // match.
            if (path!!.contains(DEVICE_DIR)) {
                return true
            }

        } catch (ignore: Exception) {
        }

        // Also the result when any exception is thrown above, since the catch falls through to
        // here.
        return false


    }

    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.Q)
    fun getDocumentPath(context: Context, startDir: String): Uri? {
        // For example, "Android/media" becomes "Android%2Fmedia", so the slash survives inside a
        // single uri segment.
        val formattedDir = startDir.replace("/", "%2F")
        val storageManager =
            context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
        val volume = storageManager.primaryStorageVolume
        val intent = volume.createOpenDocumentTreeIntent()
        // Turns the volume root uri into a document uri pointing at startDir
        var startUri = (intent.getParcelableExtra<Uri>(EXTRA_INITIAL_URI)).toString()
        // For example, an initial uri ending in "/root/V" becomes
        // ".../document/V%3AAndroid%2Fmedia".
        startUri =
            startUri.replace("/root/", "/document/") + "%3A" + formattedDir
        return Uri.parse(startUri)
    }

    @JvmStatic
    fun getPermission(context: Context, data: Uri?) {
        // The persistable grant keeps read access to the tree after the app restarts.
        data?.let {
            context.contentResolver?.takePersistableUriPermission(
                it,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }
        // Once a non-null uri is stored here, openDirectoryWhatsapp stops launching the picker.
        if (data != null) saveWhatsappNewPath(data.toString(), context)
    }


    @JvmStatic
    fun getWhatsappNewPath(context: Context): String? {
        // Returns the empty default when nothing has been saved, and openDirectoryWhatsapp treats
        // that as no folder chosen yet.
        return getSharedPrefStringValue(context, SAVE_ACTION_OPEN_DOCUMENT_TREE_PATH_WHATS_APP, "")

    }

    @JvmStatic
    fun openDirectoryWhatsapp(context: Activity) {
        // Nothing happens unless isR() is true.
        if (isR()) {
            if (!TextUtils.isEmpty(getWhatsappNewPath(context))) return
            try {
                val intent =
                    (context.getSystemService(Context.STORAGE_SERVICE) as StorageManager)
                        .primaryStorageVolume.createOpenDocumentTreeIntent()

                // The picker opens at DEVICE_DIR, built by getDocumentPath.
                intent.putExtra(
                    EXTRA_INITIAL_URI,(getDocumentPath(
                        context,
                        DEVICE_DIR
                    ))
                )
                context.startActivityForResult(intent, OPEN_DIRECTORY_REQUEST_CODE)


            } catch (ignore: java.lang.Exception) {
            }
        }
    }

    private fun saveWhatsappNewPath(mWhatsAppPath: String, context: Context) {
        setSharedPrefStringValue(
            context,
            SAVE_ACTION_OPEN_DOCUMENT_TREE_PATH_WHATS_APP,
            mWhatsAppPath
        )
    }

    /**
     * Writes to the same preferences file that getSharedPrefStringValue reads, so a saved path is
     * visible to getWhatsappNewPath.
     */
    private fun setSharedPrefStringValue(
        context: Context,
        prefKey: String?,
        value: String,
    ) {
        val sharedPreferences = context.getSharedPreferences(
            "com.music.rockes",
            Context.MODE_PRIVATE
        )
        val editor: SharedPreferences.Editor = sharedPreferences.edit()
        editor.putString(
            prefKey,
            value
        )
        editor.apply()
        editor.commit()
    }

    private fun getSharedPrefStringValue(
        context: Context,
        prefKey: String,
        defaultValue: String?,
    ): String? {
        return context.getSharedPreferences(
            "com.music.rockes",
            Context.MODE_PRIVATE
        )
            .getString(prefKey, defaultValue)
    }
}
