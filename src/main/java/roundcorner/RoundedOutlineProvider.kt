/*
 * Gives a view a rounded-rectangle outline from a CornersHolder, and the Float constructor uses
 * one radius for all four corners.
 */
package roundcorner

import android.graphics.Outline
import android.graphics.Path
import android.graphics.RectF
import android.os.Build
import android.view.View
import android.view.ViewOutlineProvider

import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class RoundedOutlineProvider(
        private val cornersHolder: CornersHolder
) : ViewOutlineProvider() {

    constructor(cornerRadius: Float) : this(
            CornersHolder(cornerRadius, cornerRadius, cornerRadius, cornerRadius)
    )

    override fun getOutline(view: View, outline: Outline) {
        // The path is built from the measured size on each call, so later changes to the holder's
        // radii are used the next time an outline is requested.
        val rectF = RectF(0f, 0f, view.measuredWidth.toFloat(), view.measuredHeight.toFloat())
        val path = Path()
        addRoundRectFromHolder(path, rectF, cornersHolder)
        path.close()
        outline.setConvexPath(path)
    }

}
