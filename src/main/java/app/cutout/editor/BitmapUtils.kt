/*
 * Copies a nullable bitmap with its own config and mutability, retrying once after System.gc and
 * returning null if both attempts fail.
 */
package app.cutout.editor

import android.graphics.Bitmap

fun Bitmap?.copyBitmapSafely() =
    try {
        this?.copy(this.config!!, this.isMutable)
    } catch (error: Throwable) {
        System.gc()
        try {
            this?.copy(this.config!!, this.isMutable)
        } catch (ignore: Throwable) {
            null
        }
    }
