/*
 * Turns a picked uri into a file path. A file: uri gives its path directly; any other uri is
 * queried through the content resolver for the DATA column of the first row. A null uri, a null
 * cursor, a missing column or an empty cursor all give null.
 */
package com.dorrelin.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/** Resolves a picked image's uri to its file path. */
object PathUtils {
    fun getPathReal(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        if (ContentResolver.SCHEME_FILE == uri.scheme) return uri.path
        // use closes the cursor even if reading it throws.
        return context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
            val column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
            if (column >= 0 && cursor.moveToFirst()) cursor.getString(column) else null
        }
    }
}
