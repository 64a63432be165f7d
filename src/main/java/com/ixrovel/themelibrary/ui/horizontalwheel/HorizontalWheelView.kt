/*
 * Keeps a rotation angle in radians that horizontal drags change, and the ticks show it by
 * scrolling past a fixed centre line. Drags clamp the angle to between minus pi and pi, while
 * setDegreesAngle stores any value; both redraw and report to the listener.
 */
package com.ixrovel.themelibrary.ui.horizontalwheel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.PI

/**
 * Horizontal ruler turned by dragging: the angle changes with the drag distance (one view width
 * is a quarter turn) and the listener hears every change, in radians.
 */
class HorizontalWheelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    fun interface Listener {
        fun onRotationChanged(radians: Double)
    }

    private var listener: Listener? = null
    private var radiansAngle = 0.0
    private var lastX = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE; strokeWidth = resources.displayMetrics.density
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun getDegreesAngle(): Double = radiansAngle * 180.0 / PI

    fun setDegreesAngle(degrees: Double) {
        radiansAngle = degrees * PI / 180.0
        invalidate()
        listener?.onRotationChanged(radiansAngle)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                // Stops scrolling parents from taking over the drag once it has begun here.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // A view not yet laid out has width 0, which would otherwise be divided by.
                if (width > 0) {
                    // Dragging right lowers the angle: 100 px on a 400 px view is a quarter of a
                    // quarter turn, so minus pi/8 (22.5 degrees).
                    val next = radiansAngle - (event.x - lastX) / width * (PI / 2)
                    lastX = event.x
                    radiansAngle = next.coerceIn(-PI, PI)
                    invalidate()
                    listener?.onRotationChanged(radiansAngle)
                }
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val step = 12f * resources.displayMetrics.density
        // Tick phase follows the angle: a quarter turn shifts the ticks by one view width, reduced
        // modulo the tick spacing so the first tick starts within one step of the left edge.
        val offset = ((radiansAngle / (PI / 2)) * width % step).toFloat()
        var x = -offset % step
        val cy = height / 2f
        while (x < width) {
            canvas.drawLine(x, cy - height / 6f, x, cy + height / 6f, paint)
            x += step
        }
        canvas.drawLine(width / 2f, 0f, width / 2f, height.toFloat(), paint)
    }
}
