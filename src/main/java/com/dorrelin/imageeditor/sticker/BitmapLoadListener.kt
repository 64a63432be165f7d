/*
 * Hides the adapter's progress dialog when a tapped sticker's bitmap load ends. On failure, if the
 * device is offline and the holder's activity passes ThemeUtils.getActivityIsAlive, it also shows
 * a connection bottom sheet.
 */
package com.dorrelin.imageeditor.sticker

import android.app.Activity
import android.graphics.Bitmap
import com.bumptech.glide.request.RequestListener as GlideRequestListener
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.binds.BaseHolder
import com.bumptech.glide.request.target.Target as GlideTarget

class BitmapLoadListener(private val adapter: StickerAdapter,private val holder: BaseHolder):GlideRequestListener<Bitmap> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: GlideTarget<Bitmap>?,
        isFirstResource: Boolean
    ): Boolean {
        adapter.dismissProgress()
        // Both casts assume the item view's context is an Activity.
        if (ThemeUtils.isDeviceOnline(holder.context).not() && ThemeUtils.getActivityIsAlive(holder.itemView.context as Activity)){
            ThemeUtils.showConnectionBottomSheet(holder.itemView.context as Activity)
        }
        // Returning false lets Glide go on to notify the target, so StickerTarget still gets its
        // own callbacks.
        return false
    }

    override fun onResourceReady(
        resource: Bitmap,
        model: Any?,
        target: GlideTarget<Bitmap>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        adapter.dismissProgress()
        return false
    }
}
