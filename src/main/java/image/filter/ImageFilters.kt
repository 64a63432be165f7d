/*
 * Builds an Android ColorFilter from image adjustment values. ColorAdjustments holds the values,
 * and toColorFilter or build starts from an identity ColorMatrix. The ColorMatrixEffects companion
 * then post-concatenates hue, temperature, contrast, brightness and saturation onto it. Each
 * effect returns early at zero, so a fresh ColorAdjustments gives a filter that leaves colours
 * unchanged.
 */
package image.filter

import android.graphics.ColorFilter
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter

class ImageFilters {

    /**
     * Setters change the fields in place; each toColorFilter call reads the current values, so a
     * filter built earlier does not follow later changes.
     */
    class ColorAdjustments {
        private var hue: Int = 0

        private var temperature: Int = 0

        private var contrast: Int = 0

        private var tint: Int = 50

        private var saturation: Int = 0

        private var brightness: Int = 0

        /**
         * Fade, grain, vignette and sharpen start at 50 like tint; toColorFilter reads none of
         * them, nor blur, and they are only stored and returned by their getters.
         */
        private var fade =  50
        private var grain = 50
        private var vignette = 50
        private var sharpen = 50

        /**
         * postConcat applies each new matrix after the existing one, so a pixel goes through hue,
         * then temperature, contrast, brightness and saturation; matrices do not commute, so
         * changing this order changes the result.
         */
        fun toColorFilter(): ColorFilter {
            val colorMatrix = ColorMatrix()
            ColorMatrixEffects.applyHue(colorMatrix, hue.toFloat())
            // Temperature is divided by 7 first: a value of 7 becomes a factor of 1 in
            // applyTemperature.
            ColorMatrixEffects.applyTemperature(colorMatrix, temperature / 7f)
            // Contrast 50 halves each channel's distance from mid-grey; brightness 20 gives an
            // offset of 0.2.
            ColorMatrixEffects.applyContrast(colorMatrix, brightness / 100f, contrast / 100f)
            // Brightness is used unscaled here, as an offset on the 0–255 channel scale: 20 adds
            // 20 to red, green and blue.
            ColorMatrixEffects.applyBrightness(colorMatrix, brightness.toFloat())
            ColorMatrixEffects.applySaturation(colorMatrix, saturation.toFloat())

            return ColorMatrixColorFilter(colorMatrix)
        }

        fun getFade(): Int {
            return fade
        }

        fun getTint(): Int {
            return tint
        }

        fun getVignette(): Int = vignette


        fun getGrain(): Int = grain

        fun getSharpen(): Int = sharpen

        /**
         * Set hue
         * @param value between -180 and 180
         * @return [ColorAdjustments]
         */
        fun setHue(value: Int): ColorAdjustments {
            // Not clamped here; applyHue clamps the value to ±180 when the filter is built.
            this.hue = value
            return this
        }

        /**
         * Set brightness
         * @param value between -100 and 100
         * @return [ColorAdjustments]
         */
        fun setBrightness(value: Int): ColorAdjustments {
            // Stored as given; applyBrightness clamps it to ±100 later.
            this.brightness = value
            return this
        }

        /**
         * Set contrast
         * @return [ColorAdjustments]
         */
        fun setContrast(value: Int): ColorAdjustments {
            // Divided by 100 to give the contrast scale: 150 gives 1.5, 100 gives 1, and 0 skips
            // the step.
            this.contrast = value
            return this
        }

        /**
         * Set saturation
         * @param value between -100 and 100
         * @return [ColorAdjustments]
         */
        fun setSaturation(value: Int): ColorAdjustments {
            this.saturation = value
            return this
        }

        /**
         * Set temperature
         * @return [ColorAdjustments]
         */
        fun setTemperature(value: Int): ColorAdjustments {
            this.temperature = value
            return this
        }

        /**
         * Unlike the setters above, these four return nothing and cannot be chained.
         */
        fun setGrain(value: Int) {
            this.grain = value
        }

        fun setSharpen(value: Int) {
            this.sharpen = value
        }

        fun setVignette(value: Int) {
            this.vignette = value
        }

        fun setFade(value: Int) {
            this.fade = value
        }

        fun setTint(value: Int) {
            this.tint = value
        }

        private var blur = 0

        /** The slider values of the collage's adjust tool; warmth is the temperature. */
        fun getBrightnessValue(): Int = brightness
        /**
         * These read and write the same fields as the setters above, so each API sees changes made
         * through the other.
         */
        fun setBrightnessValue(value: Int) { brightness = value }
        fun getSaturationValue(): Int = saturation
        fun setSaturationValue(value: Int) { saturation = value }
        fun getContrastValue(): Int = contrast
        fun setContrastValue(value: Int) { contrast = value }
        fun getWarmthValue(): Int = temperature
        fun setWarmthValue(value: Int) { temperature = value }
        fun getBlurValue(): Int = blur
        fun setBlurValue(value: Int) { blur = value }

        /** Each sets one value and returns this; build() then gives the colour filter. */
        fun applyBrightness(value: Int): ColorAdjustments = setBrightness(value)
        fun applySaturation(value: Int): ColorAdjustments = setSaturation(value)
        fun applyContrast(value: Int): ColorAdjustments = setContrast(value)
        fun applyWarmth(value: Int): ColorAdjustments = setTemperature(value)
        fun applyBlur(value: Int): ColorAdjustments {
            blur = value
            return this
        }

        fun build(): ColorFilter = toColorFilter()


    }

    /**
     * Each effect post-concatenates one matrix onto the caller's ColorMatrix; a zero amount
     * returns before touching it.
     */
    companion object ColorMatrixEffects {
        private val curveValues = doubleArrayOf(
                0.0, 0.01, 0.02, 0.04, 0.05, 0.06, 0.07, 0.08, 0.10, 0.11, 0.12,
                0.14, 0.15, 0.16, 0.17, 0.18, 0.20, 0.21, 0.22, 0.24, 0.25, 0.27,
                0.28, 0.30, 0.32, 0.34, 0.36, 0.38, 0.40, 0.42, 0.44, 0.46, 0.48,
                0.5, 0.53, 0.56, 0.59, 0.62, 0.65, 0.68, 0.71, 0.74, 0.77, 0.80,
                0.83, 0.86, 0.89, 0.92, 0.95, 0.98, 1.0, 1.06, 1.12,
                1.18, 1.24, 1.30, 1.36, 1.42, 1.48, 1.54,
                1.60, 1.66, 1.72, 1.78, 1.84, 1.90, 1.96,
                2.0, 2.12, 2.25, 2.37, 2.50, 2.62, 2.75,
                2.87, 3.0, 3.2, 3.4, 3.6, 3.8,
                4.0, 4.3, 4.7, 4.9, 5.0, 5.5, 6.0, 6.5, 6.8, 7.0,
                7.3, 7.5, 7.8, 8.0, 8.4, 8.7, 9.0, 9.4, 9.6, 9.8, 10.0
        )

        private fun clamp(value: Float, limit: Float): Float {
            return Math.min(limit, Math.max(-limit, value))
        }

        /**
         * Brightness
         * @param cm ColorMatrix to change see
         * [android.graphics.ColorMatrix.postConcat]
         * @param brightness value between -100 and 100
         */
        fun applyBrightness(cm: ColorMatrix, brightness: Float) {
            val b = clamp(brightness, 100f)
            if (b == 0f) {
                return
            }
            // Only the last column differs from identity: red, green and blue each gain b, and
            // alpha is unchanged. ColorMatrix reads only the first 20 entries, so the fifth row is
            // not used.
            val brightnessMatrix = floatArrayOf(
                    1f, 0f, 0f, 0f, b,
                    0f, 1f, 0f, 0f, b,
                    0f, 0f, 1f, 0f, b,
                    0f, 0f, 0f, 1f, 0f,
                    0f, 0f, 0f, 0f, 1f
            )

            cm.postConcat(ColorMatrix(brightnessMatrix))
        }

        /**
         * Hue
         * @param cm ColorMatrix to change see
         * [android.graphics.ColorMatrix.postConcat]
         * @param hue value between -180 and 180
         */
        fun applyHue(cm: ColorMatrix, hue: Float) {
            // Degrees become radians: 90 gives π/2, so cos is 0 and sin is 1. Both -180 and 180
            // give the same half turn.
            val h = clamp(hue, 180f) / 180f * Math.PI.toFloat()
            if (h == 0f) {
                return
            }
            val cosVal = Math.cos(h.toDouble()).toFloat()
            val sinVal = Math.sin(h.toDouble()).toFloat()
            // These weights sum to 1, and in every row the sin and cos terms cancel, so each row
            // sums to 1 and greys pass through at any angle.
            val lumR = 0.213f
            val lumG = 0.715f
            val lumB = 0.072f
            val hueMatrix = floatArrayOf(
                    lumR + cosVal * (1 - lumR) + sinVal * -lumR, lumG + cosVal * -lumG + sinVal * -lumG, lumB + cosVal * -lumB + sinVal * (1 - lumB), 0f, 0f,
                    lumR + cosVal * -lumR + sinVal * 0.143f, lumG + cosVal * (1 - lumG) + sinVal * 0.140f, lumB + cosVal * -lumB + sinVal * -0.283f, 0f, 0f,
                    lumR + cosVal * -lumR + sinVal * -(1 - lumR), lumG + cosVal * -lumG + sinVal * lumG, lumB + cosVal * (1 - lumB) + sinVal * lumB, 0f, 0f,
                    0f, 0f, 0f, 1f, 0f,
                    0f, 0f, 0f, 0f, 1f
            )
            cm.postConcat(ColorMatrix(hueMatrix))
        }

        /**
         * Contrast
         *
         * @param cm ColorMatrix to change see
         * [android.graphics.ColorMatrix.postConcat]
         * @param brightness offset added to each color channel
         * @param finalContrast scale of each color channel around mid-grey, 0 leaves the matrix
         * unchanged
         */
        fun applyContrast(cm: ColorMatrix, brightness: Float, finalContrast: Float) {
            if (finalContrast == 0f) {
                return
            }
            // Adding 128 × (1 − scale) keeps mid-grey fixed: with scale 1.5, 128 maps to 192 − 64
            // = 128, plus the offset.
            val translate = brightness + 128f * (1 - finalContrast)
            val contrastMatrix = ColorMatrix(floatArrayOf(
                    finalContrast, 0f, 0f, 0f, translate,
                    0f, finalContrast, 0f, 0f, translate,
                    0f, 0f, finalContrast, 0f, translate,
                    0f, 0f, 0f, 1f, 0f
            ))

            cm.postConcat(ColorMatrix(contrastMatrix))
        }

        /**
         * Saturation
         *
         * @param cm ColorMatrix to change see
         * [android.graphics.ColorMatrix.postConcat]
         * @param saturation value between -100 and 100
         */
        fun applySaturation(cm: ColorMatrix, saturation: Float) {
            val s = clamp(saturation, 100f)
            if (s == 0f) {
                return
            }
            // Positive values stretch more than negative ones: 100 gives 4, 50 gives 2.5, -50
            // gives 0.5 and -100 gives 0.
            val value = if (s > 0) {
                (3 * s / 100) + 1
            } else {
                (s / 100) + 1
            }

            var a: Float
            var b: Float
            var c: Float
            // The weights sum to 1, so every row totals 1 and greys stay grey; at value 0 each row
            // equals the weights, which gives greyscale. With value 2.5, a = -1.5 × 0.3086 =
            // -0.4629.
            a = (1 - value) * 0.3086f
            b = (1 - value) * 0.6094f
            c = (1 - value) * 0.0820f

            val saturationMatrix = floatArrayOf(
                    a + value, b, c, 0f, 0f,
                    a, b + value, c, 0f, 0f,
                    a, b, c + value, 0f, 0f,
                    0f, 0f, 0f, 1f, 0f,
                    0f, 0f, 0f, 0f, 1f
            )

            cm.postConcat(ColorMatrix(saturationMatrix))
        }

        /**
         * Temperature
         *
         * @param cm ColorMatrix to change see
         * [android.graphics.ColorMatrix.postConcat]
         * @param temperature shift of the red, green and blue channels
         */
        fun applyTemperature(cm: ColorMatrix, temperature: Float) {
            val t = temperature
            if (t == 0f) {
                return
            }
            // The amount sits in the fourth column, which multiplies alpha: red gains t × alpha,
            // green half that and blue a quarter, so positive t warms opaque pixels and negative t
            // cools them.
            val temperatureMatrix = ColorMatrix()
            temperatureMatrix.set(floatArrayOf(
                    1f, 0f, 0f, t, 0f,
                    0f, 1f, 0f, t / 2, 0f,
                    0f, 0f, 1f, t / 4, 0f,
                    0f, 0f, 0f, 1f, 0f
            ))
            cm.postConcat(temperatureMatrix)
        }
    }
}
