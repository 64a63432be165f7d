/*
 * Extends StickerView and registers itself as its own StickerListener in init, so sticker gestures
 * arrive here and are forwarded to two optional listeners: NeonsEventListener for add, select and
 * layer events, and CalloutsEventListener for text editing and updates. Each of the two add
 * methods clears the canvas before adding its single new sticker. One builds it from a plain
 * bitmap, the other builds an auto-shrinking TextSticker from an Event.Callouts.
 */
package com.dorrelin.neons

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import com.ixrovel.themelibrary.Event
import sticker.DrawableSticker
import sticker.Sticker
import sticker.StickerView
import sticker.TextSticker

class NeonsView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    StickerView(context, attrs), StickerView.StickerListener {

    init {
        init()
    }


    /**
     * Both listeners are nullable and called with ?., so events are dropped silently until a host
     * assigns them.
     */
    var iNeonsEventListener: NeonsEventListener? = null
    var iCalloutsEventListener:CalloutsEventListener?=null
    var fromCallouts = false

    private fun init() {
        setStickerListener(this)
    }

    /**
     * Only auto-shrink text stickers, such as those addCalloutSticker creates, open the editor
     * here; onStickerDoubleTapped below opens it for any TextSticker.
     */
    override fun onStickerDoubleTap(sticker: Sticker) {
        if (sticker is TextSticker) {
            // Handle Text Stickers only to show editor layout
            if (sticker.isAutoShrink)
                iCalloutsEventListener?.onTextStickerEdit(sticker)
        }
    }





    override fun onStickerAdded(sticker: Sticker) {
        iNeonsEventListener?.onStickerAdded()

    }

    override fun onStickerDeleted(sticker: Sticker) {


    }

    override fun onStickerLayerChanged(index: Int, handlingSticker: Sticker?) {
        // Sticker's layer has changed
        iNeonsEventListener?.onLayerChanged()
    }

    override fun onStickerDragged(sticker: Sticker) {
    }

    /**
     * If border and icons are both shown, a touch-up hides both; any other state, including only
     * one of them showing, makes both visible.
     */
    override fun onStickerTouchedUp(sticker: Sticker) {
        // Toggle border and icons together
        if (isShowingBorder() && isShowingIcons()) {
            setBorderAndIconsVisible(false, false)
        } else {
            setBorderAndIconsVisible(true, true)
        }
        iNeonsEventListener?.onStickerSelected()
    }

    override fun onStickerEdited(sticker: Sticker) {
        iNeonsEventListener?.onStickerSelected()
        iCalloutsEventListener?.onStickerUpdated()
    }







    fun addCalloutSticker(callouts :Event.Callouts)
    {
        // runCatching swallows any exception from the build, such as Color.parseColor rejecting a
        // malformed fontColor; because removeAllStickers runs first, a failure after it leaves the
        // view with no sticker.
        runCatching {
            val drawable = BitmapDrawable(resources, callouts.bitmap)
            val overlayDrawable = BitmapDrawable(resources, callouts.overlayBitmap)
            removeAllStickers()
            // Writes the black default back into callouts, so the caller's object holds "#000000"
            // afterwards.
            if(callouts.fontColor.isNullOrEmpty()){
                callouts.fontColor="#000000"
            }
            val textSticker = TextSticker(context,
              drawable, overlayDrawable).setDrawableYPercent(callouts.transY).setDrawableXPercent(callouts.transX)
                    .setTextXPercent(callouts.offSetX)
                    .setTextYPercent(callouts.offSetY)
                    .setAutoShrink(true)
                    .setText(callouts.text).setFontFromPath(context,callouts.fontPath).setTextSizeSp(callouts.fontSize)
                    .setTextColor(Color.parseColor(callouts.fontColor)).updateLayout()

            addSticker(textSticker)
        }

    }
    fun addBitmapSticker(bitmap: Bitmap) {
        val drawable = BitmapDrawable(resources, bitmap)
        removeAllStickers()
        addSticker(DrawableSticker(drawable))
    }

    /**
     * Lock state comes from StickerView's isViewLocked; isUnlocked is simply its negation.
     */
    override fun isLocked(): Boolean {
        return isViewLocked()
    }

    fun isUnlocked(): Boolean {
        return !isLocked()
    }

    override fun onTouchEmpty() {
        // Handle Click/Touch on empty screen
    }

    override fun onStickerFlipped(sticker: Sticker) {

    }

    override fun onStickerDoubleTapped(sticker: Sticker) {
        if (sticker is TextSticker) {
            // Handle Text Stickers only to show editor layout
            iCalloutsEventListener?.onTextStickerEdit(sticker)

        }
    }

    interface NeonsEventListener {

        fun onStickerAdded()

        fun onStickerSelected()

        fun onLayerChanged()
    }
    interface CalloutsEventListener {

        /**
         * The default empty body lets implementers handle only onTextStickerEdit.
         */
        fun onStickerUpdated() {}

        fun onTextStickerEdit(text: TextSticker?)
    }


    override fun onStickerClicked(sticker: Sticker) {

    }

    /**
     * Starts true and is cleared on the first onSizeChanged, so every later resize is kept from
     * StickerView's own size handling.
     */
    private   var firstSizeChange=true
    // Only the first size change is passed on to StickerView
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if(firstSizeChange){
            super.onSizeChanged(w, h, oldw, oldh)
        }
        firstSizeChange=false
    }

}
