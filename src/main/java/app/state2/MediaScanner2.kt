/*
 * Queues file paths for the media scanner and handles one batch per connection. Enqueuing adds a
 * batch and connects if the scanner is idle. The connected callback then scans every path in the
 * current batch. Each completed scan counts toward the batch size, and when the count reaches it
 * the scanner disconnects and starts the next batch.
 */
package app.state2

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.webkit.MimeTypeMap
import java.util.LinkedList

class MediaScanner2(context: Context) : MediaScannerConnection.MediaScannerConnectionClient {

    private val scanner = MediaScannerConnection(context.applicationContext, this)

    private val queue = LinkedList<Array<String>>()
    private var pendingPaths: Array<String>? = null
    private var scannedCount = 0

    private fun processQueue() {
        // Only one batch runs at a time: a non-null pendingPaths means a connection is in
        // progress, so new batches wait in the queue.
        if (pendingPaths == null && queue.size > 0) {
            pendingPaths = queue.removeAt(0)
            scanner.connect()
        }
    }

    @Synchronized
    private fun enqueue(filePaths: Array<String>?) {
        filePaths?.let {
            if (it.isNotEmpty()) {
                queue.add(it)
                processQueue()
            }
        }
    }

    fun isConnected() = scanner.isConnected

    fun scanFile(filePath: String) {
        enqueue(arrayOf(filePath))
    }

    @Synchronized
    override fun onMediaScannerConnected() {
        pendingPaths?.forEach {
            val extension = MimeTypeMap.getFileExtensionFromUrl(it)
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            scanner.scanFile(it, mimeType)
        }
    }

    @Synchronized
    override fun onScanCompleted(path: String, uri: Uri?) {
        scannedCount++
        if (scannedCount == pendingPaths?.size) {
            scanner.disconnect()
            scannedCount = 0
            pendingPaths = null
            processQueue()
        }
    }
}
