/*
 * Updates a sticker row's indicators when its thumbnail load ends. On failure the progress view is
 * hidden and the download marker is shown; on success both are hidden. Each callback returns
 * false, so Glide still delivers the result to the image view target.
 */
package com.dorrelin.imageeditor.sticker

import android.graphics.drawable.Drawable
import android.util.Log
import com.bumptech.glide.request.RequestListener as GlideRequestListener
import viewholder.NeonsViewHolder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.ixrovel.themelibrary.binds.BaseHolder
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible
import com.ixrovel.themelibrary.logException
import com.bumptech.glide.request.target.Target as GlideTarget

class StickerLoadListener(private val holder: BaseHolder):GlideRequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: GlideTarget<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        try {
            // The cast throws for any holder that is not a NeonsViewHolder. The catch logs it, so the
            // load callback still finishes.
            holder as NeonsViewHolder
            holder.binding.progress.beGone()
            holder.binding.bgDownload.beVisible()
        } catch (e:Exception){
            e.logException("background data issue")
        }
        // The GlideException may be null, so it is only logged when present.
        if (e != null) {
            Log.d("@a", "onLoadFailed: $e")
        }
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any?,
        target: GlideTarget<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // This uses the same cast as onLoadFailed; a holder of another type is logged and skipped.
        try {
            holder as NeonsViewHolder
            holder.binding.bgDownload.beGone()
            holder.binding.progress.beGone()
        } catch (e:Exception){
            e.logException("background data issue")
        }
        return false
    }
}
