/*
 * Holds the ratio state for one view and rewrites its measure specs. The host calls update from
 * onMeasure and then measures with widthMeasureSpec and heightMeasureSpec. Every setter requests a
 * layout, so a new ratio takes effect on the next pass.
 */
package com.ixrovel.themelibrary.ratiolayout

import android.util.AttributeSet
import android.view.View
import android.view.View.MeasureSpec

/**
 * Rewrites a view's measure specs so that it keeps datumWidth:datumHeight. DATUM_WIDTH takes the
 * width as given and derives the height, DATUM_HEIGHT the reverse, DATUM_AUTO fits the largest
 * box of that ratio inside both given sizes. With no ratio set the specs pass through.
 */
class RatioLayoutDelegate<T> private constructor(private val view: T)
        where T : View, T : RatioMeasureDelegate {

    private var mode: RatioDatumMode? = null
    private var datumWidth = 0f
    private var datumHeight = 0f

    val hasRatio get() = mode != null

    /**
     * Read by the host right after update; the private setter keeps them tied to the last update
     * call.
     */
    var widthMeasureSpec = 0
        private set
    var heightMeasureSpec = 0
        private set

    fun update(widthSpec: Int, heightSpec: Int) {
        // Stored first so the early returns below hand back the specs unchanged.
        widthMeasureSpec = widthSpec
        heightMeasureSpec = heightSpec
        val m = mode ?: return
        // A non-positive side would give a zero, infinite or negative ratio, so the specs pass
        // through instead.
        if (datumWidth <= 0f || datumHeight <= 0f) return
        val w = MeasureSpec.getSize(widthSpec)
        val h = MeasureSpec.getSize(heightSpec)
        val ratio = datumWidth / datumHeight
        var outW = w
        var outH = h
        when (m) {
            // Example: a width of 1080 with setAspectRatio(1.5) gives a height of 720.
            RatioDatumMode.DATUM_WIDTH -> outH = (w / ratio).toInt()
            RatioDatumMode.DATUM_HEIGHT -> outW = (h * ratio).toInt()
            else -> {
                val heightMode = MeasureSpec.getMode(heightSpec)
                // An unspecified or zero height cannot bound the box, so the width decides.
                // Example at 16:9 with 1600x800: 1600/1.78 is 900, which exceeds 800, so the width
                // becomes 1422 and the height stays 800.
                if (heightMode == MeasureSpec.UNSPECIFIED || h == 0 || w / ratio <= h) {
                    outH = (w / ratio).toInt()
                } else {
                    outW = (h * ratio).toInt()
                }
            }
        }
        // Both sides become EXACTLY, so the host is measured at exactly this size whatever the
        // parent's modes were.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(outW, MeasureSpec.EXACTLY)
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(outH, MeasureSpec.EXACTLY)
    }

    fun setRatio(mode: RatioDatumMode, datumWidth: Float, datumHeight: Float) {
        this.mode = mode
        this.datumWidth = datumWidth
        this.datumHeight = datumHeight
        view.requestLayout()
    }

    fun setSquare(square: Boolean) {
        if (square) setRatio(RatioDatumMode.DATUM_AUTO, 1f, 1f) else clear()
    }

    fun setAspectRatio(aspectRatio: Float) {
        // Width-based, so the given width is kept; zero or negative values are ignored and leave
        // any earlier ratio in place.
        if (aspectRatio > 0f) setRatio(RatioDatumMode.DATUM_WIDTH, aspectRatio, 1f)
    }

    private fun clear() {
        mode = null
        view.requestLayout()
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun <T> obtain(view: T, attrs: AttributeSet?, defStyleAttr: Int = 0): RatioLayoutDelegate<T>
                where T : View, T : RatioMeasureDelegate = RatioLayoutDelegate(view)
    }
}
