/*
 * Masks what is already drawn on a canvas with the drawable's alpha. The drawable is drawn,
 * stretched to the canvas size, into an offscreen bitmap, and that bitmap is composited with
 * DST_IN. Only destination pixels where the drawable is opaque are kept.
 */
package story

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable

class XfermodeDrawable(private val drawable: Drawable?) : MaskDrawer {
    private val xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    private var bitmapCanvas: Canvas? = null

    override fun drawMask(canvas: Canvas?, paint: Paint?) {
        drawable ?: return
        paint?.xfermode = xfermode

        // A fresh bitmap is allocated on each call, while the helper canvas is reused.
        val bitmap = Bitmap.createBitmap(canvas!!.width, canvas.height, Bitmap.Config.ARGB_8888)

        if (bitmapCanvas == null)
            bitmapCanvas = Canvas(bitmap)
        else bitmapCanvas?.setBitmap(bitmap)

        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(bitmapCanvas!!)
        canvas.drawBitmap(bitmap, 0f, 0f, paint)

        // Resetting the xfermode keeps the shared paint's later draws unmasked.
        paint?.xfermode = null
    }
}
