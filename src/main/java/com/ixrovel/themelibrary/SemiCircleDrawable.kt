/*
 * Drawable that fills the top half of a circle with one colour inside its bounds. Alpha and colour
 * filter both go to the same paint.
 */
package com.ixrovel.themelibrary

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/** A theme swatch: the upper half of a circle filled with the theme's colour. */
class SemiCircleDrawable(color: Int) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }

    override fun draw(canvas: Canvas) {
        val b = bounds
        // The oval is twice the bounds' height, so its centre sits on the bottom edge. Bounds
        // 100×50 give the oval 0,0–100,100, and the wedge from 180° sweeping 180° fills exactly
        // the top half.
        val oval = RectF(b.left.toFloat(), b.top.toFloat(), b.right.toFloat(), (b.top + 2 * b.height()).toFloat())
        canvas.drawArc(oval, 180f, 180f, true, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
