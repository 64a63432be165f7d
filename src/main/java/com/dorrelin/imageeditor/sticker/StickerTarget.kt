/*
 * Receives the tapped sticker's bitmap, hides the progress dialog, refreshes that row and posts
 * the bitmap as Event.Sticker on the default EventBus.
 */
package com.dorrelin.imageeditor.sticker

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.ixrovel.themelibrary.Event
import com.ixrovel.themelibrary.binds.BaseHolder
import com.bumptech.glide.request.target.CustomTarget as BitmapTarget
import com.bumptech.glide.request.transition.Transition as ImageTransition
import org.greenrobot.eventbus.EventBus

class StickerTarget(private val adapter: StickerAdapter,private val holder: BaseHolder):BitmapTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: ImageTransition<in Bitmap>?) {
        adapter.dismissProgress()
        // The position is read when the bitmap arrives, not when the row was tapped.
        adapter.notifyItemChanged(holder.adapterPosition)
        EventBus.getDefault().post(Event.Sticker(resource))
    }

    /**
     * A cleared or cancelled request also hides the dialog, so it does not stay on screen.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        adapter.dismissProgress()
    }
}
