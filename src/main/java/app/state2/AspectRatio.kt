package app.state2

import android.util.Size

/**
 * Size with a fixed [height]; the width follows from the [widthR]/[heightR] ratio.
 */
class AspectRatio(
    private val height: Int = 512,
    private val widthR: Int = 1,
    private val heightR: Int = 1
) {

    private fun getRatio() = widthR.toFloat() / heightR

    private fun calculateWidth(): Int {
        // Width is height divided by the ratio, truncated. For example, 512 at 16/9 gives 512 /
        // 1.78 = 288.
        return (height / getRatio()).toInt()
    }

    fun toSize() = Size(calculateWidth(), height)

    fun formatRatio() = "$widthR/$heightR"
}
