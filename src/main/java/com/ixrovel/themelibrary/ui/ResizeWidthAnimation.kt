package com.ixrovel.themelibrary.ui

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

/** Animates the view's layout width from its current width to width (px). */
class ResizeWidthAnimation(private val view: View, private val width: Int) : Animation() {
    private val startWidth = view.width

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        view.layoutParams.width = startWidth + ((width - startWidth) * interpolatedTime).toInt()
        view.requestLayout()
    }

    override fun willChangeBounds(): Boolean = true
}
