/*
 * Image helpers that each draw into a new ARGB_8888 bitmap: addBorder outlines an image at its own
 * size, and fitToSize letterboxes one into a fixed box, returning null on failure.
 */
package app.cutout

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import kotlin.math.min

object BitmapUtils {
    @JvmStatic
    fun addBorder(image: Bitmap, borderColor: Int, borderSize: Int): Bitmap {
        val bmpWithBorder = Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmpWithBorder)
        val resizedImage = Bitmap.createScaledBitmap(
            image, image.width - borderSize, image.height - borderSize, true
        )
        val border = Paint()
        // SRC_ATOP recolours every non-transparent pixel with borderColor while keeping its alpha,
        // so this full-size layer is a solid silhouette of the image.
        border.colorFilter = PorterDuffColorFilter(borderColor, PorterDuff.Mode.SRC_ATOP)
        canvas.drawBitmap(image, 0f, 0f, border)
        // The copy shrunk by borderSize is centred over the silhouette, leaving a ring of
        // borderSize/2 pixels; e.g. 200x100 with 45 gives 155x55 drawn at 22.5, 22.5.
        canvas.drawBitmap(
            resizedImage, (image.width - resizedImage.width) * 0.5f,
            (image.height - resizedImage.height) * 0.5f, null
        )
        return bmpWithBorder
    }

    /**
     * Scales the bitmap to fit inside the given size, keeping its aspect ratio,
     * and centres it on a transparent bitmap of exactly that size.
     */
    @JvmStatic
    fun fitToSize(bitmap: Bitmap, width: Int, height: Int): Bitmap? {
        return try {
            val originalWidth: Float = bitmap.width.toFloat()
            val originalHeight: Float = bitmap.height.toFloat()
            // The smaller ratio makes both sides fit: 400x200 into 100x100 gives scale 0.25, a
            // 100x50 image drawn at (0, 25) on a transparent canvas.
            val scale: Float = min(width / originalWidth, height / originalHeight)
            val scaledWidth = (originalWidth * scale).toInt()
            val scaledHeight = (originalHeight * scale).toInt()
            val result: Bitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true)

            val scaledBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(scaledBitmap)
            canvas.drawBitmap(result, (width - scaledWidth) / 2.0f, (height - scaledHeight) / 2.0f, null)

            if (result != bitmap) result.recycle()
            scaledBitmap
        } catch (e: OutOfMemoryError) {
            null
        } catch (e: Exception) {
            null
        }
    }
}
