/*
 * Keeps the app context and an Intent for the DownloadManager service in static fields, which stay
 * null until onCreate is called with a context.
 */
package com.ixrovel.videodownloader

import android.content.Context
import android.content.Intent
import com.ixrovel.videodownloader.downloadmanager.DownloadManager

class InstaDownloaderApp {

    fun onCreate(context: Context) {
        instance = context
        downloadService = Intent(context , DownloadManager::class.java)
    }

    companion object {

        @JvmStatic
        var instance: Context? = null
            private set

        @JvmStatic
        var downloadService: Intent? = null
            private set

    }
}
