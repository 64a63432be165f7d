/*
 * A fixed list of thirteen brush colours, black first, white second and grey last, parsed once
 * when the object is first used. @JvmField exposes the list to Java as a static field.
 */
package app.palette

import android.graphics.Color

/** The brush colours offered by the drawing panel. */
object ColorPalette {
    @JvmField
    val DEFAULT_COLORS: List<Int> = listOf(
        Color.BLACK, Color.WHITE, Color.parseColor("#F44336"), Color.parseColor("#FF9800"),
        Color.parseColor("#FFEB3B"), Color.parseColor("#4CAF50"), Color.parseColor("#00BCD4"),
        Color.parseColor("#2196F3"), Color.parseColor("#3F51B5"), Color.parseColor("#9C27B0"),
        Color.parseColor("#E91E63"), Color.parseColor("#795548"), Color.GRAY
    )
}
