package loading

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import java.util.concurrent.Executors

/**
 * Decodes the image at [uri] off the main thread, scaled down to at most twice the screen's longer
 * side, and hands it to [onLoaded] on the main thread (null when it cannot be read).
 */
class BitmapLoader(private val uri: Uri, private val view: View, private val onLoaded: (Bitmap?) -> Unit) {

    companion object {
        /** Decodes the file at [path] on the calling thread, scaled like [load], and hands it to [onLoaded] (null when it cannot be read). */
        fun load(context: Context, path: String, onLoaded: (Bitmap?) -> Unit) {
            val metrics = context.resources.displayMetrics
            val maxSide = 2 * maxOf(metrics.widthPixels, metrics.heightPixels, 1)
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(path, bounds)
            var sample = 1
            while (maxOf(bounds.outWidth, bounds.outHeight) / sample > maxSide) sample *= 2
            onLoaded(BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample }))
        }
    }

    fun load() {
        val resolver = view.context.contentResolver
        val metrics = view.resources.displayMetrics
        val maxSide = 2 * maxOf(metrics.widthPixels, metrics.heightPixels, 1)
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            val bitmap = try {
                val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
                var sample = 1
                while (maxOf(bounds.outWidth, bounds.outHeight) / sample > maxSide) sample *= 2
                val options = BitmapFactory.Options().apply { inSampleSize = sample }
                resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
            } catch (e: Exception) {
                null
            }
            Handler(Looper.getMainLooper()).post { onLoaded(bitmap) }
        }
        executor.shutdown()
    }
}
