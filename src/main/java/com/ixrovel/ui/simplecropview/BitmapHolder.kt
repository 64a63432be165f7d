package com.ixrovel.ui.simplecropview

import android.graphics.Bitmap

enum class BitmapHolder {
    INSTANCE;

    private var bitmap: Bitmap? = null

    /**
     * Static access to the single enum instance's bitmap. It stays null until set.
     */
    companion object {
        // Shared bitmap kept on the single enum instance
        var bitmap: Bitmap?
            get() = INSTANCE.bitmap
            set(value) {
                INSTANCE.bitmap = value
            }
    }
}
