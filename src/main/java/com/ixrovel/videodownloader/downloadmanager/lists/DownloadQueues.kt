package com.ixrovel.videodownloader.downloadmanager.lists

import android.content.Context
import com.ixrovel.videodownloader.downloadmanager.DownloadVideo
import java.io.File
import java.io.ObjectInputStream

/** The old download queue, kept serialized in the app's files; empty when none was saved. */
class DownloadQueues private constructor(val list: List<DownloadVideo>) {
    companion object {
        @Suppress("UNCHECKED_CAST")
        fun load(context: Context): DownloadQueues = DownloadQueues(
            try {
                File(context.filesDir, "downloads.dat").inputStream().use { ObjectInputStream(it).readObject() as List<DownloadVideo> }
            } catch (e: Exception) {
                emptyList()
            }
        )
    }
}
