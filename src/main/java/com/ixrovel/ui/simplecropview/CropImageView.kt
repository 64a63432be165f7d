/*
 * Draws a bitmap scaled to fit the view, with a ratio-locked crop frame kept in image pixels and
 * the area outside it shaded. Touches are mapped back into image pixels through fit(). Dragging
 * inside shifts the frame within the image, and dragging near a corner resizes it about the
 * opposite corner. load() must run first: until a bitmap is set, drawing adds nothing, touches are
 * refused and crop reports an error. Both load and setCustomRatio reset the frame to the largest
 * centred one of the ratio, and crop cuts that frame, rounded and clamped, out of the bitmap.
 */
package com.ixrovel.ui.simplecropview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import app.crop.callback.CompletionCallback
import app.crop.callback.CropCallback
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Shows a bitmap fitted in the view with a frame of a width:height ratio over it (drag inside to
 * move it, drag a corner to resize it) and cuts the framed part of the image out.
 */
class CropImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private var bitmap: Bitmap? = null
    private var ratioW = 1
    private var ratioH = 1
    /** The frame in image pixels. */
    private val frame = RectF()
    private val shade = Paint().apply { color = 0xAA000000.toInt() }
    private val line = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
    }
    /**
     * Corners are numbered clockwise from top-left, as in the corners array: 0 top-left, 1
     * top-right, 2 bottom-right, 3 bottom-left. -1 means no drag is in progress.
     */
    private var drag = -1 // 0..3 a corner, 4 the whole frame
    /**
     * Last touch point in image pixels; moves use the difference from it.
     */
    private var lastX = 0f
    private var lastY = 0f

    init {
        scaleType = ScaleType.FIT_CENTER
    }

    fun load(source: Bitmap) = LoadRequest(source)

    fun crop(unused: Uri?) = CropRequest()

    fun setCustomRatio(width: Int, height: Int) {
        ratioW = width
        ratioH = height
        resetFrame()
        invalidate()
    }

    inner class LoadRequest(private val source: Bitmap) {
        /** The bitmap comes whole, so there is no smaller first stage to show. */
        fun useThumbnail(use: Boolean) = this

        fun execute(callback: CompletionCallback) {
            bitmap = source
            setImageBitmap(source)
            resetFrame()
            callback.onDone()
        }
    }

    inner class CropRequest {
        fun execute(callback: CropCallback) {
            // Reports the error and returns without cutting.
            val b = bitmap ?: return callback.onError(IllegalStateException("no image"))
            try {
                // Clamping keeps the rectangle inside the bitmap: left stays in 0..width-1, and
                // width is at least 1 and at most what remains to the right. For example, a frame
                // spanning 0..100.4 on a 100-pixel bitmap rounds to 100 and stays 100.
                val l = frame.left.roundToInt().coerceIn(0, b.width - 1)
                val t = frame.top.roundToInt().coerceIn(0, b.height - 1)
                val w = frame.width().roundToInt().coerceIn(1, b.width - l)
                val h = frame.height().roundToInt().coerceIn(1, b.height - t)
                callback.onCropped(Bitmap.createBitmap(b, l, t, w, h))
            } catch (e: OutOfMemoryError) {
                callback.onError(e)
            }
        }
    }

    /** The largest frame of the ratio, centred. */
    private fun resetFrame() {
        val b = bitmap ?: return
        var w = b.width.toFloat()
        // Tries the full width first. On a 1000x600 bitmap at 3:4, w=1000 gives h≈1333, which is
        // more than 600, so h=600 and w=450, and the frame spans 275..725 by 0..600.
        var h = w * ratioH / ratioW
        if (h > b.height) {
            h = b.height.toFloat()
            w = h * ratioW / ratioH
        }
        frame.set((b.width - w) / 2, (b.height - h) / 2, (b.width + w) / 2, (b.height + h) / 2)
    }

    /** Image-to-view scale and the offsets of the fitted image. */
    private fun fit(b: Bitmap): FloatArray {
        // The smaller scale fits the whole image, as FIT_CENTER does. A 1000x600 bitmap in a
        // 500x500 view gets s=0.5, dx=0 and dy=(500-300)/2=100.
        val s = minOf(width / b.width.toFloat(), height / b.height.toFloat())
        return floatArrayOf(s, (width - b.width * s) / 2, (height - b.height * s) / 2)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val b = bitmap ?: return
        // Before layout the view has no size and fit() would give a zero scale.
        if (width == 0) return
        val (s, dx, dy) = fit(b)
        val v = RectF(dx + frame.left * s, dy + frame.top * s, dx + frame.right * s, dy + frame.bottom * s)
        val path = Path()
        // The outer rectangle and the frame are wound in opposite directions, so under the default
        // non-zero fill the frame becomes a hole and only the outside is shaded.
        path.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        path.addRect(v, Path.Direction.CCW)
        canvas.drawPath(path, shade)
        canvas.drawRect(v, line)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        val b = bitmap ?: return false
        if (width == 0) return false
        val (s, dx, dy) = fit(b)
        val x = (e.x - dx) / s
        val y = (e.y - dy) / s
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The 24dp grab distance is converted into image pixels by dividing by the scale.
                val slop = 24 * resources.displayMetrics.density / s
                val corners = arrayOf(frame.left to frame.top, frame.right to frame.top, frame.right to frame.bottom, frame.left to frame.bottom)
                // The inside test runs first so that a corner hit overrides a move. When several
                // corners lie within reach of the touch, as on a small frame, the last one in the
                // array wins.
                drag = if (frame.contains(x, y)) 4 else -1
                corners.forEachIndexed { i, (cx, cy) -> if (abs(cx - x) < slop && abs(cy - y) < slop) drag = i }
            }
            MotionEvent.ACTION_MOVE -> {
                if (drag == 4) {
                    // Each offset is clamped so that the frame's edges stay within 0 and the
                    // bitmap's size.
                    frame.offset(
                        (x - lastX).coerceIn(-frame.left, b.width - frame.right),
                        (y - lastY).coerceIn(-frame.top, b.height - frame.bottom)
                    )
                } else if (drag >= 0) resize(b, x, y)
                invalidate()
            }
            else -> drag = -1
        }
        lastX = x
        lastY = y
        // A down that starts no drag returns false, so by Android's rules this view gets no more
        // events of that gesture. Later events always return true.
        return drag >= 0 || e.actionMasked != MotionEvent.ACTION_DOWN
    }

    /** Moves the dragged corner, the opposite one staying put; the height follows the ratio. */
    private fun resize(b: Bitmap, px: Float, py: Float) {
        // The anchor is the corner opposite the dragged one, and it does not move.
        val ax = if (drag == 0 || drag == 3) frame.right else frame.left
        val ay = if (drag == 0 || drag == 1) frame.bottom else frame.top
        val x = px.coerceIn(0f, b.width.toFloat())
        val y = py.coerceIn(0f, b.height.toFloat())
        // Width never drops below a tenth of the bitmap's shorter side.
        var w = maxOf(minOf(b.width, b.height) / 10f, abs(x - ax))
        var h = w * ratioH / ratioW
        // Height is capped by the room from the anchor toward the finger's side. At 1:1 on a
        // 1000x600 bitmap, with the anchor at (200,500) and the finger at (900,100): w=700 and
        // h=700, but maxH=500, so h=w=500 and the frame spans 200..700 by 0..500.
        val maxH = if (y < ay) ay else b.height - ay
        if (h > maxH) {
            h = maxH
            w = h * ratioW / ratioH
        }
        val l = if (x < ax) ax - w else ax
        val t = if (y < ay) ay - h else ay
        frame.set(l, t, l + w, t + h)
        // Re-derived from the finger's side of the anchor, so dragging across the anchor changes
        // which corner is held.
        drag = if (x < ax) (if (y < ay) 0 else 3) else (if (y < ay) 1 else 2)
    }
}
