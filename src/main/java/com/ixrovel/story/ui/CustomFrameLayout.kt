/*
 * Frame layout that measures normally until forceSquare is called; from then on the width spec is
 * passed as the height spec too, so the layout becomes as tall as it is wide.
 */
package com.ixrovel.story.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CustomFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var squareMode = false

    fun forceSquare() {
        squareMode = true
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (squareMode) {
            // square = same width/height
            super.onMeasure(widthMeasureSpec, widthMeasureSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
