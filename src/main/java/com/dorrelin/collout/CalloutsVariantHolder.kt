/*
 * Binds one BackLayerPath to a row. It rounds mBgImage's corners, hides progress, and loads the
 * item's thumbnail with Glide through an authorized URL into mBgImage. On success the listener
 * hides mBgDownload and progress. On failure it hides progress, shows mBgDownload and logs Glide's
 * exception at debug level. Exceptions from the visibility changes go to logException instead of
 * escaping the callback, and both callbacks return false so Glide still applies the result to
 * mBgImage.
 */
package com.dorrelin.collout

import android.graphics.drawable.Drawable
import android.os.Environment
import android.util.Log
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
import com.ixrovel.api.modal.BackLayerPath
import com.ixrovel.api.network.Url
import com.ixrovel.api.network.authorization
import com.ixrovel.themelibrary.databinding.BackgroundImageListItemBinding
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible
import com.ixrovel.themelibrary.logException
import com.ixrovel.themelibrary.roundConner

class CalloutsVariantHolder(private val binding: BackgroundImageListItemBinding) :
    BaseHolder(binding, ViewModalHandler()) {
    /**
     * Absolute path of the app's external Pictures directory, computed on first access; it is null
     * when getExternalFilesDir returns null, such as when external storage is not available.
     */
    private val file: String? by lazy {
        context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath
    }

    fun bind(item: BackLayerPath) {

        safeBinding<BackgroundImageListItemBinding> {
            // Corner radius is passed as 8f.
            mBgImage.roundConner( 8f)
            progress.beGone()
            mBgImage.roundConner( 8f)
            var glideUrl: GlideUrl? = null
            // A null _thumbnail is turned into an empty string first, so getAuthorizationUrl
            // always receives a non-null string; the Authorization header is attached the same way
            // for every request.
            glideUrl = GlideUrl(
                Url.getAuthorizationUrl(item._thumbnail.orEmpty()),
                LazyHeaders.Builder().addHeader("Authorization", authorization).build()
            )
            // Glide picks the disk caching based on the data source, and the transparent
            // placeholder fills mBgImage while loading.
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

                        // Any exception while hiding the views is logged with a fixed message
                        // rather than thrown back into Glide.
                        try {
                            mBgDownload.beGone()
                            progress.beGone()
                        } catch (exception: Exception) {
                            exception.logException("background data issue")
                        }
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        try {
                            progress.beGone()
                            mBgDownload.beVisible()
                        } catch (exception: Exception) {
                            exception.logException("background data issue")
                        }
                        // Glide may pass a null exception, in which case nothing is logged here.
                        e?.apply {
                            Log.d("@a", "onLoadFailed: $this")
                        }
                        return false
                    }
                })
                .into(mBgImage)
        }

    }
}
