package callbacks

import android.graphics.Bitmap

/** Background panel events a host hears besides colour picks: blur radius, a picked bitmap, the panel's page. */
interface BackgroundCallbacks {
    fun onBlurChanged(radius: Int, bitmap: Bitmap?)
    fun onBitmapReceived(bitmap: Bitmap)
    fun onPageChanged(pos: Int)
}
