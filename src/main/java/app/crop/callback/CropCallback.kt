package app.crop.callback

import android.graphics.Bitmap

/**
 * Callback for crop operations that return a cropped bitmap.
 */
interface CropCallback : ErrorCallback {
    /**
     * Called when cropping completes successfully.
     * @param cropped The cropped bitmap result
     */
    fun onCropped(cropped: Bitmap)
}
