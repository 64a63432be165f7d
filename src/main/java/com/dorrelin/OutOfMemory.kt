/*
 * A Lottie animation view that swallows any Throwable thrown while the parent class draws, and
 * cancels its animation every time it is detached from a window.
 */
package com.dorrelin

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView

class OutOfMemory @JvmOverloads constructor(

    context: Context?,

    attrs: AttributeSet?

) : LottieAnimationView(context, attrs) {

    override fun onDraw(canvas: Canvas) {

        try {

            super.onDraw(canvas)

        } catch (e: Throwable) {

            // Ignore.

        }

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelAnimation()
    }

}
