/*
 * Glide request listener that puts a fallback drawable resource into the image view when a load
 * fails.
 */
package com.ixrovel

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.RequestListener as GlideRequestListener
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.Target as GlideTarget

class ImageLoadListener(private val imageView: ImageView, private val resourceId: Int) :
        GlideRequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: GlideTarget<Drawable>, isFirstResource: Boolean): Boolean {
                // Sets the fallback directly on the view passed in, not through Glide's target.
                imageView.setImageResource(resourceId)
                // Returning false leaves the failure unhandled, so Glide still runs its own error
                // handling for the target.
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: GlideTarget<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                // Returning false lets Glide deliver the loaded drawable to the target as usual.
                return false
            }
}
