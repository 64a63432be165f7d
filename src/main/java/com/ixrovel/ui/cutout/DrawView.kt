package com.ixrovel.ui.cutout

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Shows a bitmap fitted in the view; a finger stroke clears its pixels (MANUAL_CLEAR, the
 * background behind shows through) or paints the original pixels back (REPAIR).
 */
class DrawView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    enum class DrawViewAction { NONE, MANUAL_CLEAR, REPAIR }

    private var original: Bitmap? = null
    private var current: Bitmap? = null
    private var action = DrawViewAction.NONE
    private var strokeWidth = 40
    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun init() {
        path.reset()
        paint.style = Paint.Style.STROKE
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeJoin = Paint.Join.ROUND
    }

    fun setAction(action: DrawViewAction) {
        this.action = action
    }

    fun setStrokeWidth(width: Int) {
        strokeWidth = width
    }

    fun setBitmap(bitmap: Bitmap?) {
        original = bitmap
        current = bitmap?.copy(Bitmap.Config.ARGB_8888, true)
        invalidate()
    }

    /** Image-to-view scale and the offsets of the fitted image. */
    private fun fit(b: Bitmap): FloatArray {
        val s = minOf(width / b.width.toFloat(), height / b.height.toFloat())
        return floatArrayOf(s, (width - b.width * s) / 2, (height - b.height * s) / 2)
    }

    override fun onDraw(canvas: Canvas) {
        val b = current ?: return
        val (s, dx, dy) = fit(b)
        canvas.save()
        canvas.translate(dx, dy)
        canvas.scale(s, s)
        canvas.drawBitmap(b, 0f, 0f, null)
        canvas.restore()
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        val b = current ?: return false
        val src = original ?: return false
        if (action == DrawViewAction.NONE || width == 0) return false
        val (s, dx, dy) = fit(b)
        val x = (e.x - dx) / s
        val y = (e.y - dy) / s
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> path.moveTo(x, y)
            MotionEvent.ACTION_MOVE -> path.lineTo(x, y)
            else -> {
                path.reset()
                return true
            }
        }
        paint.strokeWidth = strokeWidth / s
        if (action == DrawViewAction.MANUAL_CLEAR) {
            paint.shader = null
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        } else {
            paint.xfermode = null
            paint.shader = BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        Canvas(b).drawPath(path, paint)
        invalidate()
        return true
    }
}
