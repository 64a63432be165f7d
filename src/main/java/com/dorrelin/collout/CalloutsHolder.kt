/*
 * Binds one CalloutsModel to a row by loading its thumbnail with Glide into bgImage and sending an
 * Authorization header with the request. The listener changes only the row's indicators: on
 * success it hides both bgDownload and progress, and on failure it hides progress and shows
 * bgDownload. Both callbacks return false, so Glide still places the loaded image, or the error
 * result, on bgImage itself.
 */
package com.dorrelin.collout

import android.graphics.drawable.Drawable
import app.databinding2.NeonsItemBinding
import app.resources3.ColorResources
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ixrovel.api.base.BaseHolder
import com.ixrovel.api.base.ViewModalHandler
import com.ixrovel.api.modal.CalloutsModel
import com.ixrovel.api.network.Url
import com.ixrovel.api.network.authorization
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible

class CalloutsHolder(viewBinding: NeonsItemBinding) :
    BaseHolder(viewBinding, ViewModalHandler()) {

    fun bind(item: CalloutsModel) {
        safeBinding<NeonsItemBinding> {
            var glideUrl: GlideUrl? = null
            // The image address comes from Url.getAuthorizationUrl applied to the item's
            // thumbnail, and the header value is the shared authorization value, added lazily when
            // the request runs.
            glideUrl = GlideUrl(
                Url.getAuthorizationUrl(item._thumbnail),
                LazyHeaders.Builder().addHeader("Authorization", authorization).build()
            )
            // DiskCacheStrategy.AUTOMATIC lets Glide decide what to keep on disk based on where
            // the data came from, and ColorResources.transparent is shown until the load finishes.
            Glide.with(context)
                .load(glideUrl)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(ColorResources.transparent)
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {

                        // runCatching discards any exception thrown while changing visibility, so
                        // nothing escapes into Glide's callback.
                        runCatching {
                            bgDownload.beGone()
                            progress.beGone()
                        }
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Showing bgDownload marks the row as having no loaded image, while the
                        // spinner is removed in either outcome.
                        runCatching {
                            progress.beGone()
                            bgDownload.beVisible()
                        }
                        return false
                    }
                })
                .into(bgImage)
        }

    }
}
