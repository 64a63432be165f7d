/*
 * Paints an endless two-color checkerboard by filling the canvas with a paint whose shader repeats
 * a small precomputed tile. The tile is built once during construction from Builder's fixed size
 * and colors. Alpha and color filter changes go to that one shared paint, so they affect the whole
 * pattern.
 */
package app.cutout.editor

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import kotlin.jvm.JvmStatic

class CheckerboardDrawable private constructor(builder: Builder) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val size: Int = builder.size
    private val colorA: Int = builder.colorA
    private val colorB: Int = builder.colorB

    companion object {

        @JvmStatic
        fun create(): CheckerboardDrawable {
            return CheckerboardDrawable(Builder())
        }
    }

    init {
        createTile()
    }

    private fun createTile() {
        // The tile holds four size-by-size cells, so with size 40 it is 80 by 80 pixels.
        val bitmap = Bitmap.createBitmap(2 * size, 2 * size, Bitmap.Config.ARGB_8888)
        val tilePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        tilePaint.style = Paint.Style.FILL
        val canvas = Canvas(bitmap)
        val rect = Rect(0, 0, size, size)
        tilePaint.color = colorA
        canvas.drawRect(rect, tilePaint)
        // Tracing the offsets with size 40 gives these fills: colorA at (0,0) and (40,40), then
        // colorB at (0,40) and (40,0), which makes diagonal cells match.
        rect.offset(size, size)
        canvas.drawRect(rect, tilePaint)
        tilePaint.color = colorB
        rect.offset(-size, 0)
        canvas.drawRect(rect, tilePaint)
        rect.offset(size, -size)
        canvas.drawRect(rect, tilePaint)
        // REPEAT on both axes makes one tile cover any canvas size.
        paint.shader = BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
    }

    override fun draw(canvas: Canvas) {
        // drawPaint fills the whole current clip rather than only the drawable's bounds, so the
        // caller's clip limits the pattern.
        canvas.drawPaint(paint)
    }

    @SuppressLint("WrongConstant")
    override fun getOpacity() = -1

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    class Builder {

        /**
         * Cell edge in pixels, which fixes the tile at twice this value.
         */
        val size = 40
        val colorA = 0xFFC2C2C2.toInt()
        val colorB = 0xFFF3F3F3.toInt()
    }
}
