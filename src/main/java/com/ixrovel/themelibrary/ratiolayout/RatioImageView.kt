/*
 * An AppCompatImageView that hands its sizing to a RatioLayoutDelegate. Each constructor obtains
 * the delegate with whatever attributes it received. onMeasure passes the incoming specs to the
 * delegate and measures with the specs it produces. The ratio setters only forward to the
 * delegate, so the next measure pass picks up any change.
 */
package com.ixrovel.themelibrary.ratiolayout

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatImageView

@Keep
class RatioImageView : AppCompatImageView, RatioMeasureDelegate {
    /**
     * Every use goes through a null check, so with no delegate the setters do nothing and the
     * specs pass through unchanged.
     */
    private var mRatioLayoutDelegate: RatioLayoutDelegate<*>? = null

    constructor(context: Context) : super(context) {
        mRatioLayoutDelegate = RatioLayoutDelegate.obtain(this, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mRatioLayoutDelegate = RatioLayoutDelegate.obtain(this, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        mRatioLayoutDelegate = RatioLayoutDelegate.obtain(this, attrs, defStyleAttr)
    }

    /**
     * This removes the ratio, so the sizes pass through unchanged, and keeps the delegate.
     */
    override fun clearRatio() {
        mRatioLayoutDelegate?.setSquare(false)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Kotlin parameters are read-only, so local copies hold the specs the delegate may
        // replace.
        var widthMeasureSpec = widthMeasureSpec
        var heightMeasureSpec = heightMeasureSpec
        if (mRatioLayoutDelegate != null) {
            // update must run before the two spec properties are read, because they return the
            // result of this call.
            mRatioLayoutDelegate!!.update(widthMeasureSpec, heightMeasureSpec)
            widthMeasureSpec = mRatioLayoutDelegate!!.widthMeasureSpec
            heightMeasureSpec = mRatioLayoutDelegate!!.heightMeasureSpec
        }
        // The parent measures with the adjusted specs, or with the original ones when there is no
        // delegate.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun setAspectRatio(aspectRatio: Float) {
        mRatioLayoutDelegate?.setAspectRatio(aspectRatio)
    }

    override fun setRatio(
        mode: RatioDatumMode,
        datumWidth: Float,
        datumHeight: Float
    ) {
        mRatioLayoutDelegate?.setRatio(
            mode,
            datumWidth,
            datumHeight
        )
    }

    override fun setSquare(square: Boolean) {
        mRatioLayoutDelegate?.setSquare(square)
    }
}
