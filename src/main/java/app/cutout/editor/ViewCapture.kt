/*
 * Copies a view's current rendering into a new bitmap through the drawing cache. It temporarily
 * forces caching on with a transparent background and then restores both settings.
 */
package app.cutout.editor

import android.graphics.Bitmap
import android.view.View

fun View.captureView(): Bitmap? {
    clearFocus()
    isPressed = false
    val willNotCache = willNotCacheDrawing()
    setWillNotCacheDrawing(false)

    // Reset the drawing cache background color to fully transparent
    val color = drawingCacheBackgroundColor
    drawingCacheBackgroundColor = 0
    if (color != 0) {
        // A nonzero old background means the cached image was drawn over that color, so it is
        // discarded and rebuilt transparent.
        destroyDrawingCache()
    }
    buildDrawingCache()
    val cacheBitmap: Bitmap = drawingCache ?: return null
    // The copy stays valid after the cache is destroyed on the next lines.
    val bitmap = Bitmap.createBitmap(cacheBitmap)

    // Restore the view
    destroyDrawingCache()
    setWillNotCacheDrawing(willNotCache)
    drawingCacheBackgroundColor = color
    return bitmap
}
