/*
 * Groups small payload classes, each carrying bitmaps, a path, a name or text settings for one
 * kind of event.
 */
package com.ixrovel.themelibrary

import android.graphics.Bitmap

class Event {
    class Sticker(val bitmap: Bitmap?, val path: String? = null)
    class Neons(val bitmap: Bitmap?)
    class StickerUpdate(val eventName: String? = null)

    class LabelName(val name: String?)

    /**
     * fontColor is the only var, so it alone can change after construction.
     */
    class Callouts(val bitmap: Bitmap?,val overlayBitmap: Bitmap?,val fontPath: String?,val text: String?,val fontSize: Float ,var fontColor: String?,val offSetX: Float,val offSetY: Float,val transX: Float,val transY: Float,
        val isReplace: Boolean = false
        )

}
