/*
 * Holds an x, y position, scale, angle and filter name. It also holds five adjustment values that
 * default to 50 when left out, and a path that may be null.
 */
package com.ixrovel.story.data

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class CardMatrix(
    val x: Float,
    val y: Float,
    val scale: Float,
    val angle: Float,
    val filter: String,
    var brightnessValue: Int = 50,
    var hueValue: Int = 50,
    var contrastValue: Int = 50,
    var saturationValue: Int = 50,
    var tempValue: Int = 50,
    var path: String?
):Serializable
