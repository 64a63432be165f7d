/*
 * Updates a neon row's progress and download views once its preview load ends. On failure the
 * download icon is shown, and on success both views are hidden.
 */
package com.dorrelin.neons

import android.graphics.drawable.Drawable
import android.util.Log
import com.bumptech.glide.request.RequestListener as GlideRequestListener
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.ixrovel.themelibrary.binds.BaseHolder
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible
import com.ixrovel.themelibrary.logException
import viewholder.NeonsViewHolder
import com.bumptech.glide.request.target.Target as GlideTarget

class NeonsImageLoadListener(private val holder: BaseHolder) :
    GlideRequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: GlideTarget<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        // A holder that is not a NeonsViewHolder makes the cast throw; that and any other
        // exception here is logged rather than propagated.
        try {
            //hide progress and show download icon
            (holder as NeonsViewHolder).binding.progress.beGone()
            holder.binding.bgDownload.beVisible()
        } catch (ex: Exception) {
            ex.logException("background data issue")
        }
        // Written under tag "@a" only when Glide supplies an exception.
        if (e != null) Log.d("@a", "onLoadFailed: $e")
        // Returning false leaves the failure handling for the target to Glide.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any?,
        target: GlideTarget<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // The same cast and logging rule as in onLoadFailed applies here.
        try {
            //hide download icon and progress
            (holder as NeonsViewHolder).binding.bgDownload.beGone()
            holder.binding.progress.beGone()
        } catch (e: Exception) {
            e.logException("background data issue")
        }
        // Returning false lets Glide set the drawable into bgImage as usual.
        return false
    }
}
