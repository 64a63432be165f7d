/*
 * Clips a canvas to a rounded rectangle while a draw callback runs, and keeps its Path in step
 * with a CornersHolder's radii and the size from setSize. Each radius setter writes the holder and
 * then rebuilds the path. Changes made on the holder directly wait for the next setter or setSize.
 * Until setSize is called the bounds are 0 by 0, so nothing drawn shows.
 */
package roundcorner

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF

class CornerClipper(
        private val holder: CornersHolder) {
    private val path = Path()
    private var bounds = RectF(0f, 0f, 0f, 0f)
    private fun updatePath() {
        path.reset()
        addRoundRect(
                path, bounds,
                topLeftRadius, topRightRadius,
                bottomRightRadius, bottomLeftRadius
        )
        path.close()
    }

    var bottomLeftRadius: Float
        get() = holder.getBottomLeft()
        set(value) {
            holder.setBottomLeft(value)
            updatePath()
        }

    var bottomRightRadius: Float
        get() = holder.getBottomRight()
        set(value) {
            holder.setBottomRight(value)
            updatePath()
        }

    /**
     * Rebuilds the path once for all four corners instead of four times.
     */
    fun setAllRadii(value: Float) {
        holder.setTopLeft(value)
        holder.setTopRight(value)
        holder.setBottomRight(value)
        holder.setBottomLeft(value)
        updatePath()
    }

    var topLeftRadius: Float
        get() = holder.getTopLeft()
        set(value) {
            holder.setTopLeft(value)
            updatePath()
        }

    var topRightRadius: Float
        get() = holder.getTopRight()
        set(value) {
            holder.setTopRight(value)
            updatePath()
        }


    fun setSize(currentWidth: Int, currentHeight: Int) {
        bounds = RectF(0f, 0f, currentWidth.toFloat(), currentHeight.toFloat())
        updatePath()
    }

    fun clipAndDraw(canvas: Canvas, drawFunction: (Canvas) -> Unit) {
        // Restoring to the saved count drops the clip and any saves drawFunction left open, so
        // later drawing is not clipped.
        val save = canvas.save()
        canvas.clipPath(path)
        drawFunction(canvas)
        canvas.restoreToCount(save)
    }

}
