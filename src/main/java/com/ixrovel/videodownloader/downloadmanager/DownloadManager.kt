/*
 * Works through the download queue stored in the database on a background thread. Each pass takes
 * the first in-progress row, streams its link into the save folder while publishing a percent,
 * removes the row, records a completed file and asks the media scanner to index it. When no
 * in-progress row with the same dataId is left, that post's link rows move to the
 * completed-downloads table and the finish listener gets the last file. A token object in the
 * companion marks which start owns the queue. A newer start or stop() replaces it, and the older
 * thread returns at its next check. Listeners and the url, title and user-name fields live in the
 * companion and are shared across the process.
 */
package com.ixrovel.videodownloader.downloadmanager

import android.app.Service
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.IBinder
import com.ixrovel.videodownloader.InstaDownloaderApp
import com.ixrovel.videodownloader.instagramdownloder.newdatabase.CompleteDownloads
import com.ixrovel.videodownloader.instagramdownloder.newdatabase.NewAppDataBase
import com.ixrovel.videodownloader.instagramdownloder.newdatabase.NewCompletedTask
import com.ixrovel.videodownloader.utils.StorageUtils
import java.io.File
import java.io.FileNotFoundException
import java.net.URL

/**
 * The download service. Started with the first queued row's extras (link, name, type, size,
 * chunked, page, website, count); it works through the in-progress table one file at a time,
 * saving each into the save folder. When every file of a post is saved, its link row moves to the
 * completed table and the finish listener is told.
 */
class DownloadManager : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A fresh token for this start. Replacing current makes any earlier thread's loop see that
        // it no longer owns the queue.
        val run = Any()
        current = run
        Thread {
            try {
                downloadQueue(run)
            } catch (e: Exception) {
                // Any exception other than the file-not-found case ends this run, and the
                // remaining rows stay in the table until the next start.
                onDownloadFailExceptionListener?.onDownloadFailException(e.message)
            }
            // Only the thread that still owns the token stops the service, so an older run that
            // ends late does not stop a newer one.
            if (current === run) {
                current = null
                stopSelf()
            }
        }.start()
        // The system does not restart the service after killing it; the queue waits for the next
        // start.
        return START_NOT_STICKY
    }

    private fun downloadQueue(run: Any) {
        val db = NewAppDataBase.getAppDataBase(this) ?: return
        while (current === run) {
            // An empty table ends the run, and the service then stops itself above.
            val task = db.inProgressDao.getAll().firstOrNull() ?: return
            progress = 0
            val file = try {
                // Percent writes are dropped once this run is superseded, so they cannot overwrite
                // a newer run's progress.
                save(task.mLink, task.mTitle, task.mType) { if (current === run) progress = it }
            } catch (e: FileNotFoundException) {
                // FileNotFoundException comes both from a link that answers not found and from a
                // target file that cannot be opened. Either way the row is removed below with no
                // completed entry.
                onLinkNotFoundListener?.onLinkNotFound()
                null
            }
            // If the run was stopped during the download, the row stays in progress, so the next
            // start fetches that file again from the beginning.
            if (current !== run) return
            db.inProgressDao.delete(task)
            if (file != null) {
                db.completedDao.insert(NewCompletedTask(0, task.mSize, task.mType, task.mLink, file.absolutePath, task.mTitle, file.name, task.mainUrl, task.dataId))
                MediaScannerConnection.scanFile(this, arrayOf(file.absolutePath), null, null)
            }
            // For a post with three files of the same dataId, rows remain after the first and
            // second files. After the third none remain, so the link rows move and the finish
            // listener fires once for the post.
            if (db.inProgressDao.getAll().none { it.dataId == task.dataId }) {
                db.linkDataDao.getAll()?.filter { it?.dataId == task.dataId }?.forEach {
                    db.linkDataDao.delete(it!!)
                    db.completedTask.insert(CompleteDownloads(0, it.userName, it.baseUrl, it.profileImagePath, it.countOfFile, it.mTitle, it.dataId, it.thumbnail, it.isVerified))
                }
                progress = 100
                // file is null when the post's last file hit the not-found case.
                onDownloadFinishedListener?.onDownloadFinished(file)
            }
        }
    }

    interface OnDownloadFinishedListener {
        fun onDownloadFinished(downloadedFile: File?)
    }

    interface onDownloadFailExceptionListener {
        fun onDownloadFailException(message: String?)
    }

    interface OnLinkNotFoundListener {
        fun onLinkNotFound()
    }

    companion object {
        /** Marks the running queue; stop() clears it so that queue ends after its current read. */
        @Volatile
        private var current: Any? = null

        /** Percent of the file now downloading, read by the screens through Tracker. */
        @Volatile
        @JvmStatic
        var progress = 0

        private var mainUrl: String? = null
        private var title: String? = null
        private var userName: String? = null
        private var onDownloadFinishedListener: OnDownloadFinishedListener? = null
        private var onDownloadFailExceptionListener: onDownloadFailExceptionListener? = null
        private var onLinkNotFoundListener: OnLinkNotFoundListener? = null

        @JvmStatic fun setMainUrl(url: String?) { mainUrl = url }
        @JvmStatic fun getMainUrl(): String? = mainUrl
        @JvmStatic fun setTitle(t: String?) { title = t }
        @JvmStatic fun getTitle(): String? = title
        @JvmStatic fun setUserName(name: String?) { userName = name }
        @JvmStatic fun getUserName(): String? = userName

        @JvmStatic fun setOnDownloadFinishedListener(l: OnDownloadFinishedListener?) { onDownloadFinishedListener = l }
        @JvmStatic fun setOnDownloadFailExceptionListener(l: onDownloadFailExceptionListener?) { onDownloadFailExceptionListener = l }
        @JvmStatic fun setOnLinkNotFoundListener(l: OnLinkNotFoundListener?) { onLinkNotFoundListener = l }

        @JvmStatic
        fun stop() {
            // No thread is interrupted. The file being fetched is still written to its end before
            // the loop sees the cleared token.
            current = null
        }

        /** Saves [link] into the save folder as "title.type", reporting percent as it goes. */
        private fun save(link: String?, title: String?, type: String?, onPercent: (Int) -> Unit): File {
            // Title "clip" with type "mp4" gives clip.mp4. A null part appears as the text "null",
            // and an existing file of that name is overwritten.
            val file = File(StorageUtils.getPublicDownloadedVideoStorageDir(), "$title.$type")
            val connection = URL(link).openConnection()
            // -1 when the server sends no length; in that case no percent is reported at all.
            val total = connection.contentLengthLong
            connection.getInputStream().use { input ->
                file.outputStream().use { out ->
                    val buffer = ByteArray(8192)
                    var done = 0L
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        out.write(buffer, 0, n)
                        done += n
                        // done is a Long, so done*100 does not overflow for large files. For
                        // example, 4096 of 16384 bytes reports 25.
                        if (total > 0) onPercent((done * 100 / total).toInt())
                    }
                }
            }
            return file
        }

        /** Downloads one file again (a saved file that has gone missing), then hands back [pos]. */
        @JvmStatic
        fun downloadFile(size: String?, link: String?, title: String?, type: String?, pos: Int, callback: (Int) -> Unit) {
            try {
                // Runs on the caller's thread, blocks until the file is written and reports no
                // percent.
                val file = save(link, title, type) {}
                InstaDownloaderApp.instance?.let { MediaScannerConnection.scanFile(it, arrayOf(file.absolutePath), null, null) }
            } catch (e: Exception) {
                onDownloadFailExceptionListener?.onDownloadFailException(e.message)
            }
            // Called whether or not the download failed.
            callback(pos)
        }
    }
}
