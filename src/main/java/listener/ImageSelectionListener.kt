package listener

import android.graphics.Bitmap

/** Told when the user picks an image background (a shop background's bitmap). */
interface ImageSelectionListener {
    fun onBackgroundSelected(bitmap: Bitmap)
}
