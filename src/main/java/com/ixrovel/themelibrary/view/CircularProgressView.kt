/*
 * Draws a full grey track ring and a white arc over it whose sweep is the progress share of 360
 * degrees. setProgress either sets the value at once or animates from the current value over 300
 * ms, cancelling any animation still running.
 */
package com.ixrovel.themelibrary.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** Ring that fills clockwise from the top with the progress (0..100). */
class CircularProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val stroke = 4f * resources.displayMetrics.density
    private val track = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; strokeWidth = stroke; color = Color.LTGRAY
    }
    private val bar = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; strokeWidth = stroke; color = Color.WHITE; strokeCap = Paint.Cap.ROUND
    }
    private val oval = RectF()
    private var animator: ValueAnimator? = null

    var progress = 0f
        private set

    fun setProgress(percentage: Int, animated: Boolean) {
        // Out-of-range input clamps: 150 becomes 100 and -5 becomes 0.
        val target = percentage.coerceIn(0, 100).toFloat()
        animator?.cancel()
        if (!animated) {
            progress = target; invalidate(); return
        }
        animator = ValueAnimator.ofFloat(progress, target).apply {
            duration = 300
            addUpdateListener { progress = it.animatedValue as Float; invalidate() }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = stroke / 2
        // Insetting by half the stroke keeps the ring's outer edge inside the padding instead of
        // clipped.
        oval.set(paddingLeft + half, paddingTop + half, width - paddingRight - half, height - paddingBottom - half)
        canvas.drawArc(oval, 0f, 360f, false, track)
        // Starting at -90 degrees puts the arc's start at the top; progress 25 sweeps 90 degrees.
        canvas.drawArc(oval, -90f, 360f * progress / 100f, false, bar)
    }
}
