/*
 * Glide bitmap transformation that turns an image by a fixed angle. Its cache key, equality and
 * hash are all built from that angle, so each angle is cached apart.
 */
package com.ixrovel.themelibrary

import android.graphics.Bitmap
import android.graphics.Matrix
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/** Glide transformation that rotates the image by [degrees]. */
class RotateTransformation(private val degrees: Float) : BitmapTransformation() {
    /**
     * An Int angle becomes a Float, so 90 and 90f are equal and share the key "rotate90.0".
     */
    constructor(degrees: Int) : this(degrees.toFloat())

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Whole turns skip the copy: 360 and -720 leave a remainder of zero, and the same bitmap
        // comes back.
        if (degrees % 360f == 0f) return toTransform
        val matrix = Matrix().apply { postRotate(degrees) }
        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.width, toTransform.height, matrix, true)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("rotate$degrees".toByteArray())
    }

    override fun equals(other: Any?) = other is RotateTransformation && other.degrees == degrees

    override fun hashCode() = degrees.hashCode()
}
