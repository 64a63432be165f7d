/*
 * Glide request listener for the tap-triggered bitmap load; it dismisses the adapter's progress
 * dialog on both outcomes and, on failure, may show a connection bottom sheet.
 */
package com.dorrelin.neons

import android.app.Activity
import android.graphics.Bitmap
import com.bumptech.glide.request.RequestListener as GlideRequestListener
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.binds.BaseHolder
import com.bumptech.glide.request.target.Target as GlideTarget

class NeonsBitmapLoadListener(private val adapter: NeonsAdapter,private val holder: BaseHolder) : GlideRequestListener<Bitmap> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: GlideTarget<Bitmap>?,
        isFirstResource: Boolean
    ): Boolean {
        adapter.dismissProgress()
        // The item view's context is cast to Activity, so a non-Activity context throws here; the
        // sheet shows only when isDeviceOnline is false and getActivityIsAlive is true.
        holder.itemView.context.let {
            if (!ThemeUtils.isDeviceOnline(holder.context) && ThemeUtils.getActivityIsAlive(it as Activity))
                ThemeUtils.showConnectionBottomSheet(it)
        }
        // Returning false lets Glide go on to notify the target.
        return false
    }

    override fun onResourceReady(
        resource: Bitmap,
        model: Any?,
        target: GlideTarget<Bitmap>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        adapter.dismissProgress()
        // Returning false lets Glide deliver the bitmap to NeonsBitmapTarget, which posts the
        // event.
        return false
    }

}
