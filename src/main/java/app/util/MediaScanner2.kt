package app.util

import android.content.Context
import android.media.MediaScannerConnection
import android.media.MediaScannerConnection.MediaScannerConnectionClient
import android.net.Uri
import android.webkit.MimeTypeMap
import java.util.LinkedList

/**
 * A convenience class to simplify the job of media scanning.
 */
public class MediaScanner2(
    context: Context
): MediaScannerConnectionClient {

    /**
     * Paths of the batch being scanned, or null when no batch is active.
     */
    private var pendingPaths: Array<String>? = null
    /**
     * Completions counted for the current batch; it is reset to zero when the batch ends.
     */
    private var scannedCount = 0
    private val queue = LinkedList<Array<String>>()

    private fun processQueue() {
        // A batch starts only when no batch is active, so batches run one at a time and later ones
        // wait in the queue.
        if (pendingPaths == null && queue.size > 0) {
            // Set before connect() so that onMediaScannerConnected finds the batch.
            pendingPaths = queue.removeAt(0)
            connection.connect()
        }
    }

    @Synchronized
    private fun enqueue(filePaths: Array<String>?) {
        // Null or empty arrays are ignored, since no completion would ever end them.
        if (filePaths != null && filePaths.isNotEmpty()) {
            queue.add(filePaths)
            processQueue()
        }
    }

    /**
     * The application context is used, so the passed context is not kept.
     */
    private val connection = MediaScannerConnection(context.applicationContext, this)

    /**
     * Checks if this scanner is connected.
     */
    public val isConnected: Boolean
        get() = connection.isConnected

    /**
     * Schedule a file for being scanned.
     */
    public fun scanFile(filePath: String) {
        enqueue(arrayOf(filePath))
    }

    /**
     * Implementation of [MediaScannerConnectionClient.onMediaScannerConnected].
     */
    @Synchronized
    override fun onMediaScannerConnected() {
        pendingPaths?.iterator()?.forEach {
            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(it)
            // The mime type is null when the extension is unknown.
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)

            connection.scanFile(it, mimeType)
        }
    }

    /**
     * Receiver for scanning completion. Will disconnect when the current batch is done, schedule next scan
     * if any.
     * @see MediaScannerConnectionClient.onScanCompleted
     */
    @Synchronized
    override fun onScanCompleted(path: String, uri: Uri?) {
        scannedCount++

        if (pendingPaths != null && scannedCount == pendingPaths!!.size) {
            connection.disconnect()
            scannedCount = 0
            pendingPaths = null
            processQueue()
        }
    }
}
