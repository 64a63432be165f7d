/*
 * An image view that, when adjustViewBounds is on, fits the free dimension to the drawable's
 * aspect ratio once the other dimension is given exactly. setAdjustViewBounds stores the flag
 * locally and also passes it to the superclass, and onMeasure reads the local copy. The scaled
 * size is capped by the spec size unless an ancestor delays child pressed state; in that case the
 * scaled size stands even if it is larger than the spec.
 */
package com.ixrovel.shop

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.min

@Suppress("unused")
class AdjustableImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    /**
     * False until setAdjustViewBounds is called, so until then onMeasure always defers to the
     * superclass.
     */
    private var adjustBounds = false

    /**
     * Walks up through ViewGroup ancestors and returns true at the first one that delays child
     * pressed state.
     */
    private fun hasDelayingParent(): Boolean {
        var parent =parent
        while (parent != null && parent is ViewGroup) {
            if (parent.shouldDelayChildPressedState()) return true
            parent = parent.parent
        }
        return false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int){
        // Without a drawable there is no intrinsic size to scale by.
        if (drawable == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        if (adjustBounds) {
            val intrinsicWidth = drawable.intrinsicWidth
            val intrinsicHeight = drawable.intrinsicHeight

            val heightSize = MeasureSpec.getSize(heightMeasureSpec)
            val widthSize = MeasureSpec.getSize(widthMeasureSpec)
            val heightMode = MeasureSpec.getMode(heightMeasureSpec)
            val widthMode = MeasureSpec.getMode(widthMeasureSpec)

            if (heightMode == MeasureSpec.EXACTLY && widthMode != MeasureSpec.EXACTLY) {
                // Width follows the drawable's aspect ratio: heightSize 300 with a 400x200 drawable gives
                // 600. Integer division truncates.
                val scaledWidth = heightSize * intrinsicWidth / intrinsicHeight
                // Under such an ancestor the width is not clamped: a scaled 600 with widthSize 500
                // stays 600, while otherwise min gives 500.
                if (hasDelayingParent()) {
                    setMeasuredDimension(scaledWidth, heightSize)
                } else {
                    setMeasuredDimension(min(scaledWidth, widthSize), heightSize)
                }
            } else if (widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY) {
                // widthSize 600 with a 400x200 drawable gives 300.
                val scaledHeight = widthSize * intrinsicHeight / intrinsicWidth
                if (hasDelayingParent()) {
                    setMeasuredDimension(widthSize, scaledHeight)
                } else {
                    setMeasuredDimension(widthSize, min(scaledHeight, heightSize))
                }
            } else {
                // Both dimensions exact, or neither, so there is nothing to scale.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun setAdjustViewBounds(adjustBounds: Boolean) {
        this.adjustBounds = adjustBounds
        super.setAdjustViewBounds(adjustBounds)
    }

}
