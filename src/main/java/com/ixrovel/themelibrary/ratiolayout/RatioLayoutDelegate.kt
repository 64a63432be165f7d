package com.ixrovel.themelibrary.ratiolayout

import android.util.AttributeSet
import android.view.View
import android.view.View.MeasureSpec

/** Turns a view's measure specs into exact specs of the ratio it was given; no ratio passes them through. */
class RatioLayoutDelegate<T> private constructor(private val view: T) where T : View, T : RatioMeasureDelegate {
    private var mode: RatioDatumMode? = null
    private var datumWidth = 0f
    private var datumHeight = 0f

    var widthMeasureSpec = 0
        private set
    var heightMeasureSpec = 0
        private set

    fun setRatio(mode: RatioDatumMode, datumWidth: Float, datumHeight: Float) {
        this.mode = mode
        this.datumWidth = datumWidth
        this.datumHeight = datumHeight
        view.requestLayout()
    }

    fun setAspectRatio(aspectRatio: Float) = setRatio(RatioDatumMode.DATUM_AUTO, aspectRatio, 1f)

    fun setSquare(square: Boolean) {
        if (square) setRatio(RatioDatumMode.DATUM_AUTO, 1f, 1f) else { mode = null; view.requestLayout() }
    }

    fun update(widthSpec: Int, heightSpec: Int) {
        widthMeasureSpec = widthSpec
        heightMeasureSpec = heightSpec
        val mode = mode ?: return
        if (datumWidth <= 0f || datumHeight <= 0f) return
        val width = MeasureSpec.getSize(widthSpec)
        val height = MeasureSpec.getSize(heightSpec)
        val byWidth = when (mode) {
            RatioDatumMode.DATUM_WIDTH -> true
            RatioDatumMode.DATUM_HEIGHT -> false
            // Keep the side that is fixed; when both or neither are, keep the one that fits.
            RatioDatumMode.DATUM_AUTO -> if (MeasureSpec.getMode(widthSpec) != MeasureSpec.getMode(heightSpec))
                MeasureSpec.getMode(widthSpec) == MeasureSpec.EXACTLY
            else height == 0 || width * datumHeight / datumWidth <= height
        }
        if (byWidth) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((width * datumHeight / datumWidth).toInt(), MeasureSpec.EXACTLY)
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
        } else {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec((height * datumWidth / datumHeight).toInt(), MeasureSpec.EXACTLY)
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        }
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun <T> obtain(view: T, attrs: AttributeSet?, defStyleAttr: Int = 0): RatioLayoutDelegate<T>
                where T : View, T : RatioMeasureDelegate = RatioLayoutDelegate(view)
    }
}
