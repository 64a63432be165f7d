/*
 * Holds a view's translation and size as floats, each defaulting to zero.
 */
package com.ixrovel.story.ui

import androidx.annotation.Keep

@Keep
data class Coordinate(
    var translationX: Float = 0f,
    var translationY: Float = 0f,
    var width: Float = 0f,
    var height: Float = 0f,
)
