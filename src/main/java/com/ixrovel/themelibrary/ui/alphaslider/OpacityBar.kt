/*
 * Draws a horizontal bar of one colour, from fully transparent at the left to fully opaque at the
 * right, with a knob at the chosen opacity. The gradient shader is built lazily in onDraw and
 * dropped whenever the colour or the size changes, so it matches the current colour and width.
 * Touches set the opacity and report it, while setOpacity alone reports nothing.
 */
package com.ixrovel.themelibrary.ui.alphaslider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/** A bar from transparent to the colour; touching it picks an opacity 0..255. */
class OpacityBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    fun interface OnOpacityChangedListener {
        fun onOpacityChanged(value: Int)
    }

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val knobPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private var color = Color.BLACK
    private var opacity = 255
    private var listener: OnOpacityChangedListener? = null

    fun setColor(color: Int) {
        this.color = color
        barPaint.shader = null
        invalidate()
    }

    fun setOpacity(opacity: Int) {
        this.opacity = opacity.coerceIn(0, 255)
        invalidate()
    }

    fun getOpacity() = opacity

    fun setOnOpacityChangedListener(listener: OnOpacityChangedListener?) {
        this.listener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (width == 0) return false
        // The touch x maps linearly onto 0..255: x 250 on a 500 px bar gives 127, and points
        // outside the bar clamp to 0 or 255.
        setOpacity((event.x / width * 255).toInt())
        listener?.onOpacityChanged(opacity)
        return true
    }

    override fun onDraw(canvas: Canvas) {
        if (barPaint.shader == null) {
            // Masking keeps the colour's RGB with alpha 0 for the left end; OR with the top byte
            // gives alpha 255 for the right end.
            barPaint.shader = LinearGradient(0f, 0f, width.toFloat(), 0f, color and 0x00FFFFFF, color or -0x1000000, Shader.TileMode.CLAMP)
        }
        val h = height.toFloat()
        canvas.drawRect(0f, h / 3, width.toFloat(), h * 2 / 3, barPaint)
        canvas.drawCircle(opacity / 255f * width, h / 2, h / 3, knobPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        barPaint.shader = null
    }
}
