/*
 * Keeps a width:height ratio by letting a RatioLayoutDelegate rewrite the specs of each measure
 * pass before RelativeLayout measures its children. Every setter forwards to that one delegate, so
 * the next measure pass uses the new ratio.
 */
package com.ixrovel.themelibrary.ratiolayout

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/** RelativeLayout that keeps the width:height ratio set through setRatio. */
class RatioRelativeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), RatioMeasureDelegate {

    private val delegate = RatioLayoutDelegate.obtain(this, attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // update runs first because the two spec properties read on the next line hold what it
        // derived from these specs.
        delegate.update(widthMeasureSpec, heightMeasureSpec)
        super.onMeasure(delegate.widthMeasureSpec, delegate.heightMeasureSpec)
    }

    override fun setRatio(mode: RatioDatumMode, datumWidth: Float, datumHeight: Float) =
        delegate.setRatio(mode, datumWidth, datumHeight)

    override fun setSquare(square: Boolean) = delegate.setSquare(square)

    override fun setAspectRatio(aspectRatio: Float) = delegate.setAspectRatio(aspectRatio)

    fun hasRatio() = delegate.hasRatio

    override fun clearRatio() = delegate.setSquare(false)
}
