package com.ixrovel

import android.content.Context
import android.os.Environment
import java.io.File

/**
 * Holds no members; it is a single shared object instance.
 */
object UtilsCommon {
}

/** The folder (created if missing) under Documents/Gallery Hiderx Files where hidden media go on Android 11 and later. */
private fun hiderxFolder(kind: String): String {
    val root = if (File("/storage/emulated/0").exists()) "/storage/emulated/0" else Environment.getExternalStorageDirectory().toString()
    val file = File("$root/Documents/Gallery Hiderx Files/$kind")
    if (!file.exists()) file.mkdirs()
    return file.path
}

fun getPathForAndroid11HiderxVideo(context: Context?): String = hiderxFolder("Videos")

fun getPathForAndroid11HiderxImages(context: Context?): String = hiderxFolder("Images")

/** The folder (created if missing) under Pictures where items restored from the bin are written back. */
fun getPathForRestoreItems(context: Context?): String {
    val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Restored")
    if (!file.exists()) file.mkdirs()
    return file.path
}
