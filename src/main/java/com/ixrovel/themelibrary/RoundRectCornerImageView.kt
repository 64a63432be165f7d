/*
 * Image view that clips its drawing to a rectangle with 8 dp corners. It rebuilds the clip path
 * from the current size on every draw.
 */
package com.ixrovel.themelibrary

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An ImageView whose image is clipped to rounded corners. */
class RoundRectCornerImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    private val radius = 8 * resources.displayMetrics.density
    private val path = Path()
    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        path.reset()
        path.addRoundRect(rect, radius, radius, Path.Direction.CW)
        // The clip is set before super.onDraw so the image itself is cut. At density 2.0 the
        // corners are 16 px.
        canvas.clipPath(path)
        super.onDraw(canvas)
    }
}
