/*
 * Contract for drawing a mask onto a canvas using a given paint.
 */
package story

import android.graphics.Canvas
import android.graphics.Paint

interface MaskDrawer {
    fun drawMask(canvas: Canvas?, paint: Paint?)
}
