/*
 * Holds bitmaps in memory on the single enum instance; the companion reads and writes one of them,
 * and clear drops all three.
 */
package com.dorrelin.utils

import android.graphics.Bitmap

enum class BitmapHolder {
    INSTANCE;

    private var resultBitmap: Bitmap? = null
    private var bitmap: Bitmap? = null
    private var previewBitmap: Bitmap? = null

    companion object {
        /**
         * Sets every field to null, including the two that have no accessor.
         */
        fun clear() {
            INSTANCE.resultBitmap = null
            INSTANCE.bitmap = null
            INSTANCE.previewBitmap = null
        } // using singleton for in-memory holding

        fun getBitmap(): Bitmap? {
            return INSTANCE.bitmap
        }

        fun setBitmap(bitmap: Bitmap?) {
            INSTANCE.bitmap = bitmap
        }
    }
}
