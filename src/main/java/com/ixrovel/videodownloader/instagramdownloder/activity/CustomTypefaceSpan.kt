package com.ixrovel.videodownloader.instagramdownloder.activity

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * Custom TypefaceSpan which visualizes the provided font.
 */
class CustomTypefaceSpan(family: String?, private val newType: Typeface) :
    TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, newType)
    }

    /**
     * Measuring applies the same changes as drawing, so laid-out width matches the drawn text.
     */
    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newType)
    }

    interface OnChangeMenuListener {
        fun onDone()

        fun onCancel()
    }

    companion object {
        /**
         * Apply the custom font.
         *
         * @param paint   The paint object used for the font application.
         * @param tf Specifies which typeface should be applied.
         */
        private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
            val oldTf: Typeface = paint.typeface

            val oldStyle = oldTf.style

            // Style bits the old typeface had but the new one lacks. Example: old BOLD_ITALIC (3),
            // new ITALIC (2): 3 and inv(2) = 1, so bold is faked.
            val fake = oldStyle and tf.style.inv()

            // Size is forced to 50 px for both drawing and measuring.
            paint.textSize = 50F
            if (fake and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }
            if (fake and Typeface.ITALIC != 0) {
                // A negative skew slants glyphs rightward to imitate italic.
                paint.textSkewX = -0.25f
            }

            paint.typeface = tf
        }
    }
}
