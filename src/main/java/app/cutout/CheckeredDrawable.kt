/*
 * A Drawable that fills the whole canvas clip with a repeating two-colour checkerboard. The tile
 * is rendered once during construction into a BitmapShader on the shared paint, so setAlpha and
 * setColorFilter only adjust that paint. create() passes a fresh Builder, whose setters are
 * private, so its squares are 40 pixels with the Builder's default colours.
 */
package app.cutout

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable

class CheckeredDrawable private constructor(builder: Builder) :
    Drawable() {
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val size: Int
    private val firstColor: Int
    private val secondColor: Int

    init {
        this.size = builder.size
        this.firstColor = builder.firstColor
        this.secondColor = builder.secondColor
        createPattern()
    }

    /**
     * Draws a 2x2 checkerboard tile and uses it as a repeating shader.
     */
    private fun createPattern() {
        // The tile is two squares wide and high; the rect moves
        // (0,0)→(size,size)→(0,size)→(size,0), so firstColor takes top-left and bottom-right and
        // secondColor the other two.
        val bitmap = Bitmap.createBitmap(size * 2, size * 2, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.FILL
        val canvas = Canvas(bitmap)
        val rect = Rect(0, 0, size, size)
        paint.color = firstColor // draw upper left
        canvas.drawRect(rect, paint)
        rect.offset(size, size) // draw bottom right
        canvas.drawRect(rect, paint)
        paint.color = secondColor
        rect.offset(-size, 0)
        canvas.drawRect(rect, paint)
        rect.offset(size, -size)
        canvas.drawRect(rect, paint)
        this.paint.shader = BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
    }

    override fun draw(canvas: Canvas) {
        // drawPaint ignores getBounds and covers the canvas's current clip.
        canvas.drawPaint(paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Suppress("deprecation")
    override fun getOpacity(): Int {
        // Reported as opaque whatever alpha or colours are set.
        return PixelFormat.OPAQUE
    }

    class Builder {
        var size: Int = 40
            private set

        var firstColor: Int = -0x3d3d3e
            private set

        var secondColor: Int = -0xc0c0d
            private set
    }

    companion object Factory {
        @JvmStatic fun create(): CheckeredDrawable {
            return CheckeredDrawable(Builder())
        }
    }
}
