package com.ixrovel

import android.content.Context
import com.ixrovel.datalibrary.utils.StorageUtils
import java.io.File

/**
 * Holds no members; it is a single shared object instance.
 */
object UtilsCommon {
}

/** The folder (created if missing) that hidden videos go to on Android 11 and later; the video twin of StorageUtils.getPathForAndroid11HiderxImages. */
fun getPathForAndroid11HiderxVideo(context: Context?): String {
    val file = File(StorageUtils.getInternalStoragePath() + "/Documents/Gallery Hiderx Files/Videos")
    if (!file.exists()) file.mkdirs()
    return file.path
}

/** The path of StorageUtils.getPathForAndroid11HiderxImages, where hidden photos go on Android 11 and later. */
fun getPathForAndroid11HiderxImages(context: Context?): String = StorageUtils.getPathForAndroid11HiderxImages(context).path
