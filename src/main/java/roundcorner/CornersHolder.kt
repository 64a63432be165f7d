/*
 * Mutable store of four corner radii, read and written one corner at a time by CornerClipper and
 * the outline helpers. As a data class it bases equality and hashCode on the current radii, so
 * both change when a setter runs.
 */
package roundcorner

data class CornersHolder(
        private var topLeftCornerRadius: Float,
        private var topRightCornerRadius: Float,
        private var bottomRightCornerRadius: Float,
        private var bottomLeftCornerRadius: Float) {

    fun getBottomLeft(): Float {
        return bottomLeftCornerRadius
    }

    fun getBottomRight(): Float {
        return bottomRightCornerRadius
    }

    fun getTopLeft(): Float {
        return topLeftCornerRadius
    }

    fun getTopRight(): Float {
        return topRightCornerRadius
    }

    fun setBottomLeft(value: Float) {
        bottomLeftCornerRadius = value
    }

    fun setBottomRight(value: Float) {
        bottomRightCornerRadius = value
    }

    fun setTopLeft(value: Float) {
        topLeftCornerRadius = value
    }

    fun setTopRight(value: Float) {
        topRightCornerRadius = value
    }

}
