/*
 * Declares vignette and tint effects that take a source bitmap and a percentage.
 */
package image.filter

import android.graphics.Bitmap

interface BitmapFilter {
    fun applyVignette(src: Bitmap, percent: Int)
    fun applyTint(src: Bitmap, percent: Int)
}
