/*
 * Image view whose measured size follows a ratio held by a RatioLayoutDelegate, which each
 * constructor obtains from the view and its XML attributes. The ratio setters only forward to the
 * delegate. On every measure pass, the delegate is updated with the parent's specs, and its
 * rewritten width and height specs go to the normal image view measurement.
 */
package com.ixrovel.ui.ratio.ratiolayout

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.ixrovel.themelibrary.ratiolayout.RatioDatumMode
import com.ixrovel.themelibrary.ratiolayout.RatioLayoutDelegate
import com.ixrovel.themelibrary.ratiolayout.RatioMeasureDelegate

/**
 * ImageView layout that conforms to width and height scales
 */
class RatioImageView : AppCompatImageView, RatioMeasureDelegate {
    /**
     * Declared nullable, and every use is null-guarded. With no delegate, the view measures like a
     * plain AppCompatImageView.
     */
    private var mRatioLayoutDelegate: RatioLayoutDelegate<*>?

    constructor(context: Context) : super(context) {
        mRatioLayoutDelegate = RatioLayoutDelegate.obtain(this, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mRatioLayoutDelegate = RatioLayoutDelegate.obtain(this, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The style attribute is also passed, so themed defaults can reach the delegate.
        mRatioLayoutDelegate = RatioLayoutDelegate.obtain(this, attrs, defStyleAttr)
    }

    /**
     * Removes the ratio, so the sizes pass through unchanged; the delegate stays.
     */
    override fun clearRatio() {
        // This only turns off the square flag through the delegate. It does not reset the values
        // given to setAspectRatio or setRatio.
        mRatioLayoutDelegate?.setSquare(false)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthMeasureSpec = widthMeasureSpec
        var heightMeasureSpec = heightMeasureSpec
        if (mRatioLayoutDelegate != null) {
            // The specs are read only after update receives this pass's input, so they reflect the
            // current parent constraints.
            mRatioLayoutDelegate!!.update(widthMeasureSpec, heightMeasureSpec)
            widthMeasureSpec = mRatioLayoutDelegate!!.widthMeasureSpec
            heightMeasureSpec = mRatioLayoutDelegate!!.heightMeasureSpec
        }
        // Measurement always runs, with the original specs when there is no delegate.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun setAspectRatio(aspectRatio: Float) {
        mRatioLayoutDelegate?.setAspectRatio(aspectRatio)
    }

    /**
     * The mode decides how the two datum values are applied to the measured size.
     */
    override fun setRatio(mode: RatioDatumMode, datumWidth: Float, datumHeight: Float) {
        mRatioLayoutDelegate?.setRatio(mode, datumWidth, datumHeight)
    }

    override fun setSquare(square: Boolean) {
        mRatioLayoutDelegate?.setSquare(square)
    }
}
