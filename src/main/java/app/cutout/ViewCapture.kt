package app.cutout

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View

/**
 * Renders a view into a new bitmap through its drawing cache.
 */
object ViewCapture {
    fun captureView(view: View): Bitmap? {
        var bitmap: Bitmap? = null
        runCatching {
            // Focus and pressed states are cleared so they are not rendered into the capture.
            view.clearFocus()
            view.isPressed = false

            // remember whether the view caches its drawing
            val willNotCache = view.willNotCacheDrawing()
            view.setWillNotCacheDrawing(false)
            // clear the cache background color so the copy keeps its transparency
            val backgroundColor: Int = view.drawingCacheBackgroundColor
            view.drawingCacheBackgroundColor = Color.TRANSPARENT
            // A cache built with a non-transparent background would keep it, so it is discarded
            // first.
            if (backgroundColor != Color.TRANSPARENT) {
                view.destroyDrawingCache()
            }
            view.buildDrawingCache()
            // This returns null from captureView itself; any thrown exception also gives null.
            val drawingCache = view.drawingCache ?: return null

            // creates copy of the cache ...
            bitmap = Bitmap.createBitmap(drawingCache)
            view.destroyDrawingCache()
            view.setWillNotCacheDrawing(willNotCache) // restore
            view.drawingCacheBackgroundColor = backgroundColor // restore
        }
        return bitmap
    }
}
