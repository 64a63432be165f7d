/*
 * Holds one bitmap in memory on the single enum instance; set stores it, get returns it or null,
 * and clear drops it.
 */
package com.example.backgroundremover

import android.graphics.Bitmap

enum class CutOutHolder {
    INSTANCE;

    private var bitmap: Bitmap? = null

    companion object {
        fun clear() {
            INSTANCE.bitmap = null
        } // using singleton for in-memory holding

        fun getBitmap(): Bitmap? {
            return INSTANCE.bitmap
        }

        fun setBitmap(bitmap: Bitmap?) {
            INSTANCE.bitmap = bitmap
        }
    }
}
