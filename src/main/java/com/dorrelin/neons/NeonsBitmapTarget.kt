/*
 * Receives the tapped neon bitmap, dismisses the adapter's progress dialog and posts the bitmap as
 * Event.Neons on the default EventBus.
 */
package com.dorrelin.neons

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import viewholder.NeonsViewHolder
import com.ixrovel.themelibrary.Event
import com.ixrovel.themelibrary.binds.BaseHolder
import com.bumptech.glide.request.target.CustomTarget as BitmapTarget
import com.bumptech.glide.request.transition.Transition as ImageTransition
import org.greenrobot.eventbus.EventBus

class NeonsBitmapTarget(private val adapter: NeonsAdapter, private val holder: BaseHolder): BitmapTarget<Bitmap>() {
    /**
     * Also dismisses when the request is cleared, so the dialog is not left open by a load that
     * never delivers.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        adapter.dismissProgress()
    }

    override fun onResourceReady(
        resource: Bitmap,
        glideAnimation: ImageTransition<in Bitmap>?
    ) {
        adapter.dismissProgress()
        // The holder must be a NeonsViewHolder; rebinding its row restarts the preview load, and
        // that load's listener then updates the progress and download views.
        adapter.notifyItemChanged((holder as NeonsViewHolder).adapterPosition)
        EventBus.getDefault().post(Event.Neons(resource))
    }

}
