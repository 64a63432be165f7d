/*
 * Helpers that add a rounded rectangle with a radius for each corner to a Path, read corner radii
 * from a styled attribute array, and give a View an outline built from those radii. The
 * holder-based function and both View extensions all end in addRoundRect, and the extensions go
 * through RoundedOutlineProvider to get there.
 */
package roundcorner

import android.content.res.TypedArray
import android.graphics.Path
import android.graphics.RectF
import android.view.View

fun addRoundRect(path: Path, rectF: RectF,
    topLeftCornerRadius: Float,
    topRightCornerRadius: Float,
    bottomRightCornerRadius: Float,
    bottomLeftCornerRadius: Float) = run {
    // Path takes eight values, an x and a y radius for each corner, clockwise from top left. Each
    // corner repeats its radius, so every corner is circular.
    path.addRoundRect(rectF, floatArrayOf(
            topLeftCornerRadius, topLeftCornerRadius,
            topRightCornerRadius, topRightCornerRadius,
            bottomRightCornerRadius, bottomRightCornerRadius,
            bottomLeftCornerRadius, bottomLeftCornerRadius
    ), Path.Direction.CW)
}

fun addRoundRectFromHolder(path: Path, rectF: RectF, cornersHolder: CornersHolder) = run {
    addRoundRect(path, rectF,
            cornersHolder.getTopLeft(), cornersHolder.getTopRight(),
            cornersHolder.getBottomRight(), cornersHolder.getBottomLeft()
    )
}

fun readCornersHolder(typedArray: TypedArray,
                      attrCornerRadius: Int,
                      attrTopLeftCornerRadius: Int,
                      attrTopRightCornerRadius: Int,
                      attrBottomRightCornerRadius: Int,
                      attrBottomLeftCornerRadius: Int): CornersHolder {
    // A missing corner attribute falls back to the shared radius, which itself defaults to 0. For
    // example, cornerRadius 8 and topLeft 4 give 4, 8, 8, 8.
    val cornerRadius = typedArray.getDimension(attrCornerRadius, 0f)
    val topLeftCornerRadius = typedArray.getDimension(attrTopLeftCornerRadius, cornerRadius)
    val topRightCornerRadius = typedArray.getDimension(attrTopRightCornerRadius, cornerRadius)
    val bottomRightCornerRadius = typedArray.getDimension(attrBottomRightCornerRadius, cornerRadius)
    val bottomLeftCornerRadius = typedArray.getDimension(attrBottomLeftCornerRadius, cornerRadius)

    return CornersHolder(
            topLeftCornerRadius,
            topRightCornerRadius,
            bottomRightCornerRadius,
            bottomLeftCornerRadius
    )

}

fun View.setRoundedOutline(cornerRadius: Float) {
    outlineProvider = RoundedOutlineProvider(cornerRadius)
}

fun View.setCornersOutline(cornersHolder: CornersHolder) {
    outlineProvider = RoundedOutlineProvider(cornersHolder)
}
