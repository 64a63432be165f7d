/*
 * Extension functions that start Glide image loads into an ImageView, or hand the decoded Drawable
 * or Bitmap to a callback from a Fragment or Context. The ImageView loaders put the result
 * straight into the view, with a placeholder and an optional crop, rounding or circle. The
 * callback loaders go through an anonymous CustomTarget whose onResourceReady passes the resource
 * on. Most requests set DiskCacheStrategy.ALL, skip the memory cache and ask for a smaller
 * thumbnail pass first. Most catch OutOfMemoryError, and either swallow it or pass it to
 * logException. The top-level shimmer setup is shared by the two loaders that build a
 * ShimmerDrawable placeholder.
 */
package com.ixrovel.themelibrary.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import com.ixrovel.themelibrary.R
import com.ixrovel.themelibrary.RotateTransformation
import com.ixrovel.themelibrary.logException
import java.io.File

/**
 * Built once when the file's top-level values are first used, and shared by every shimmer
 * placeholder: a one-second left-to-right alpha sweep between 0.3 base alpha and 0.5 intensity,
 * which starts animating without an explicit start call.
 */
val shimmer: Shimmer = Shimmer.AlphaHighlightBuilder()
    .setDuration(1000L)
    .setBaseAlpha(0.3f)
    .setIntensity(0.5f)
    .setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
    .setAutoStart(true)
    .build()


/**
 * Loads path as a bitmap that is center-cropped, then rounded by value pixels, showing
 * transparent_bg until it arrives. RoundedCorners requires a radius above zero and throws
 * IllegalArgumentException otherwise, which the OutOfMemoryError catch does not intercept.
 */
fun ImageView.centerFitRoundCorner(
    path: String?,
    value: Int
) {
    try {
        // CenterCrop is listed again inside transform because transform sets the whole bitmap
        // transformation in place of the earlier centerCrop(). The list runs in order, so the
        // corners are cut on the already cropped edges.
        Glide.with(this).asBitmap().centerCrop().load(path).thumbnail(0.10f)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(true)
            .transform(CenterCrop(), RoundedCorners(value)).placeholder(R.drawable.transparent_bg)
            .into(this)
    } catch (e: OutOfMemoryError) {
    }
}

/**
 * color is a color resource id, not an ARGB value, and ContextCompat.getColor resolves it. SRC_IN
 * keeps each pixel's alpha and replaces its color, so the drawable's shape stays visible in a
 * single flat tint.
 */
fun ImageView.setTintColor(color: Int) {
    this.setColorFilter(ContextCompat.getColor(this.context, color), PorterDuff.Mode.SRC_IN)
}

/**
 * Same as the String overload without a placeholder argument, but it takes an already built Uri
 * and shows the caller's placeholder drawable resource while loading.
 */
fun ImageView.loadUriCenterFit(path: Uri?, placeholder: Int) {
    try {
        Glide.with(this).asBitmap().centerCrop().load(path).thumbnail(0.10f)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(true)
            .placeholder(placeholder)
            .into(this)
    } catch (e: OutOfMemoryError) {
    }
}

/**
 * A null receiver makes this a no-op. src is a drawable resource id, and dontAnimate drops any
 * transition.
 */
fun ImageView?.loadImageWithCorner(src: Int, roundedCorners: Int) {
    if (this != null) {
        try {
            // The second thumbnail(0.04f) sets the multiplier again, so the preview pass is
            // decoded at 4% of the target size and not 10%.
            Glide.with(this).load(src).dontAnimate().thumbnail(0.1f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .thumbnail(0.04f)
                .transform(RoundedCorners(roundedCorners))
                .into(this)
        } catch (e: OutOfMemoryError) {
        }
    }
}

/**
 * Plain bitmap load with no crop option, so the view's own scaleType decides the fit.
 * story_ct_thumb shows until the image is ready.
 */
fun ImageView.loadUrlForCategory(path: String?) {
    try {
        Glide.with(this).asBitmap().load(path).thumbnail(0.10f)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(true)
            .placeholder(R.drawable.story_ct_thumb)
            .into(this)
    } catch (e: OutOfMemoryError) {
    }
}

/**
 * Builds the same request as loadUrlForCategory, with the same story_ct_thumb placeholder.
 */
fun ImageView.loadUriCenterFitStory(path: String?) {
    try {
        Glide.with(this).asBitmap().load(path).thumbnail(0.10f)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(true)
            .placeholder(R.drawable.story_ct_thumb)
            .into(this)
    } catch (e: OutOfMemoryError) {
    }
}

/**
 * Skips the load when either the view or its context is null. The request is keyed on the context
 * and not the view, and it is loaded as a Drawable, so no bitmap-only option applies.
 */
fun ImageView?.loadUri(path: String?, placeholder: Int) {
    if (this != null && this.context != null) {
        try {
            Glide.with(context).load(path).dontAnimate().thumbnail(0.1f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .placeholder(placeholder)
                .into(
                    this
                )
        } catch (e: OutOfMemoryError){
            // The error is wrapped with a short label so that the logged throwable shows which
            // loader ran out of memory.
            logException(Throwable("loadUri issue ",e))
        }
    }
}
/**
 * The String overload of the rounded loader. It uses home_carousel_img as the placeholder, and the
 * listener sets that image again if the load fails.
 */
fun ImageView?.loadImageWithCorner(path: String?, roundedCorners: Int) {
    if (this != null) {
        try {
            Glide.with(this).load(path)
                .placeholder(R.drawable.home_carousel_img)
                .dontAnimate().thumbnail(0.1f).diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true).listener(object : RequestListener<Drawable> {
                    // Runs on failure before Glide's own error handling. Returning false lets
                    // Glide still update the target as it normally would after a failure.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // this@loadImageWithCorner is the ImageView receiver, not the listener
                        // object. runCatching swallows anything thrown by setImageResource.
                        runCatching {
                            this@loadImageWithCorner.setImageResource(R.drawable.home_carousel_img)
                        }
                        return false
                    }

                    // Returning false lets Glide deliver the drawable to the view itself, so this
                    // callback only observes the result.
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }
                }).centerCrop().thumbnail(0.04f)
                .transform(CenterCrop(), RoundedCorners(roundedCorners))
                .into(this)
        } catch (e: OutOfMemoryError) {
        }
    }
}
/**
 * A null receiver or context means nothing is requested. The shimmer placeholder animates in place
 * of a static image until the bitmap arrives.
 */
fun ImageView?.loadUriWithShimmer(path: String?) {
    try {
        // A new ShimmerDrawable is made on each call, and only the shimmer configuration is shared
        // between calls.
        val shimmerDrawable = ShimmerDrawable()
        shimmerDrawable.setShimmer(shimmer)
        this?.context?.let { mContext ->
            Glide.with(mContext).asBitmap().dontAnimate().load(path).placeholder(shimmerDrawable).thumbnail(0.1f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .into(this)
        }
    }catch (e: OutOfMemoryError){
        logException(Throwable("loadUri issue ",e))
    }

}
/**
 * Unlike most loaders here, this one sets no disk strategy and does not skip the memory cache, so
 * Glide's defaults apply. The crop-then-round order and the radius rule are the same as in
 * centerCrop round loaders, with a 4% thumbnail.
 */
fun ImageView?.loadUrlRound(path: String?, roundedCorners: Int) {
    try {
        val shimmerDrawable = ShimmerDrawable()
        shimmerDrawable.setShimmer(shimmer)
        this?.let {
            com.bumptech.glide.Glide.with(it).asBitmap().centerCrop().placeholder(shimmerDrawable)
                .load(path)
                .thumbnail(0.04f)
                .transform(CenterCrop(), RoundedCorners(roundedCorners))
                .into(it)
        }

    } catch (e: OutOfMemoryError) {
    }
}



/**
 * The nullable-receiver String overload. It decodes as a bitmap, shows transparent_bg, and logs an
 * OutOfMemoryError instead of dropping it.
 */
fun ImageView?.loadUri(path: String?) {
    try {
        this?.context?.let {
            Glide.with(it).asBitmap().dontAnimate().load(path).thumbnail(0.1f).diskCacheStrategy(
                DiskCacheStrategy.ALL
            ).skipMemoryCache(true)
                .placeholder(R.drawable.transparent_bg)
                .into(this)
        }
    }catch (e: OutOfMemoryError){
        logException(Throwable("loadUri issue ",e))
    }

}

/**
 * Uri overload on a non-null view. It works like the String version but does not log an
 * OutOfMemoryError.
 */
fun ImageView.loadUri(path: Uri?) {
    try {
        Glide.with(this).asBitmap().dontAnimate().load(path).thumbnail(0.1f)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(true)
            .placeholder(R.drawable.transparent_bg)
            .into(this)
    } catch (e: OutOfMemoryError) {
    }
}

/**
 * Takes a GlideUrl, which can carry request headers alongside the address. The result is loaded as
 * a Drawable, not forced to a bitmap.
 */
fun ImageView.loadUri(path: GlideUrl) {
    try {
        Glide.with(this).load(path).thumbnail(0.1f).diskCacheStrategy(
            DiskCacheStrategy.ALL
        ).skipMemoryCache(true)
            .placeholder(R.drawable.transparent_bg)
            .into(this)
    } catch (e: OutOfMemoryError) {
    }
}
/**
 * circleCrop crops the bitmap to a circle. Of the two thumbnail calls the later 0.1f is the one
 * kept, so the preview is decoded at 10% size.
 */
fun ImageView.loadUriWithCircleShape(path: String?,placeholder:Int) {
    try {
        Glide.with(context).asBitmap().thumbnail(0.04f).load(path).circleCrop().placeholder(placeholder).thumbnail(0.1f).diskCacheStrategy(
            DiskCacheStrategy.ALL
        ).skipMemoryCache(true)
            .into(this)
    } catch (e: OutOfMemoryError) {
    }
}


/**
 * Loads as a Drawable with video_placeholder, and sets no transition. optionalCenterCrop crops
 * where Glide can transform the decoded type and leaves other types untouched instead of failing.
 */
fun ImageView.loadFileWithAnimation(path: String?) {
    try {
        Glide.with(context).load(path).thumbnail(0.1f).diskCacheStrategy(
            DiskCacheStrategy.ALL
        ).skipMemoryCache(true)
            .optionalCenterCrop()
            .placeholder(R.drawable.video_placeholder).into(this)
    }catch (e: OutOfMemoryError){
        logException(e)
    }
}

/**
 * Same request as loadFileWithAnimation, but with the transparent placeholder and no video
 * placeholder.
 */
fun ImageView.loadUriWithAnimation(path: String?) {
    try {
        Glide.with(context).load(path).optionalCenterCrop().placeholder(R.drawable.transparent)
            .thumbnail(0.1f)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(true)
            .into(this)

    }catch (e: OutOfMemoryError){
        logException(e)
    }
}

/**
 * The path goes to Glide as given, so it may be a URL or any other model Glide accepts for a
 * String.
 */
fun ImageView.loadUriCenterFit(path: String?) {
    try { Glide.with(this).asBitmap().centerCrop().load(path).thumbnail(0.10f)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .skipMemoryCache(true)
        .placeholder(R.drawable.transparent_bg)
        .into(this) } catch (e: OutOfMemoryError) { }
}

/**
 * Unlike the one-argument overload, path must be a local file path, because it is wrapped as a
 * file Uri before loading.
 */
fun ImageView.loadUriCenterFit(path: String?, placeholder: Int) {
    try {
        Glide.with(this).asBitmap().centerCrop().load(path?.let { Uri.fromFile(File(it)) }).thumbnail(0.10f)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(true)
            .placeholder(placeholder)
            .into(this)
    } catch (e: OutOfMemoryError) {
    }
}

/**
 * A null or empty path shows the round_close icon on a bordered background. Any other path loads
 * with a fade_in view animation and no background.
 */
fun ImageView.loadStyle(path: String?) {
    if(!TextUtils.isEmpty(path)){
        try {
            Glide.with(this).load(path).optionalCenterCrop().thumbnail(0.1f).diskCacheStrategy(
                DiskCacheStrategy.ALL
            ).skipMemoryCache(true).transition(
                GenericTransitionOptions.with(
                    R.anim.fade_in
                )
            ).placeholder(R.drawable.transparent_bg)
                .into(this)

        } catch (e: OutOfMemoryError) {
        }
        // Runs after the request is started and even if an OutOfMemoryError was caught, so the
        // border is always cleared for a non-empty path.
        setBackgroundResource(0)
    }else{
        try {
            Glide.with(this).load(R.drawable.round_close).thumbnail(0.1f).diskCacheStrategy(
                DiskCacheStrategy.ALL
            ).skipMemoryCache(true).fitCenter()
                .into(this)

        } catch (e: OutOfMemoryError) {
        }
        // The border background marks the empty-path state, and a later non-empty call clears it
        // again.
        setBackgroundResource(R.drawable.bg_boarder_selected)
    }
}
/**
 * Does nothing for a null or empty path, so the view keeps whatever it showed before.
 */
fun ImageView.loadImageOptionalCenterCrop(path: String?) {
    if(!TextUtils.isEmpty(path)){
        try {
            // Cancels any earlier request on this view first, so that an older image cannot land
            // after the new one.
            Glide.with(context).clear(this)
            // override(200,200) decodes at 200 by 200 pixels whatever the view's size, and the
            // thumbnail pass is then about 20 by 20.
            Glide.with(this).load(path).optionalCenterCrop().thumbnail(0.1f).diskCacheStrategy(
                DiskCacheStrategy.ALL
            ).skipMemoryCache(true).transition(
                GenericTransitionOptions.with(
                    R.anim.fade_in
                )
            ).placeholder(R.drawable.transparent_bg)
                .override(200,200)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(this)

        } catch (e: OutOfMemoryError) {
        }
    }
}

/**
 * Glide.with(this) ties the request to the fragment's lifecycle, so a load still pending when the
 * fragment is destroyed is cancelled and the callback never runs. No onLoadFailed is overridden,
 * so a failure also means no callback.
 */
fun Fragment.loadDrawable(src:Int?, width:Int, height:Int, callback:(Drawable)->Unit) {
    try {
        Glide.with(this).asDrawable().load(src).override(width, height).thumbnail(0.1f).diskCacheStrategy(
            DiskCacheStrategy.ALL
        ).skipMemoryCache(true)
            .into(object : CustomTarget<Drawable>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // The 10% thumbnail is delivered to the same target, so the callback can run
                    // twice. For width 400 and height 300 it may first get a 40 by 30 drawable and
                    // then the 400 by 300 one.
                    callback.invoke(resource)
                }
            })

    } catch (e: OutOfMemoryError) {
    }
}
/**
 * Same flow as the resource-id overload, but the model is a String path.
 */
fun Fragment.loadDrawable(path:String?, width:Int, height:Int, callback:(Drawable)->Unit) {
    try {
        Glide.with(this).asDrawable().load(path).override(width, height).thumbnail(0.1f).diskCacheStrategy(
            DiskCacheStrategy.ALL
        ).skipMemoryCache(true)
            .into(object : CustomTarget<Drawable>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    callback.invoke(resource)
                }
            })

    } catch (e: OutOfMemoryError) {
    }
}

/**
 * Context variant, where Glide.with scopes the request to the given context instead of to a
 * fragment. The callback can again receive the thumbnail before the full drawable.
 */
fun Context.loadDrawable(path:String?, width:Int, height:Int, callback:(Drawable)->Unit) {
    try {
        Glide.with(this).asDrawable().load(path).override(width, height).thumbnail(0.1f).diskCacheStrategy(
            DiskCacheStrategy.ALL
        ).skipMemoryCache(true)
            .into(object : CustomTarget<Drawable>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    callback.invoke(resource)
                }
            })

    } catch (e: OutOfMemoryError) {
    }
}

/**
 * Without override, CustomTarget's no-argument constructor asks for the image at its original
 * size, so nothing is downsampled.
 */
fun Fragment.loadDrawable(path:String?, callback:(Drawable)->Unit) {
    try {
        Glide.with(this).asDrawable().load(path).thumbnail(0.1f).diskCacheStrategy(
            DiskCacheStrategy.ALL
        ).skipMemoryCache(true)
            .into(object : CustomTarget<Drawable>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    callback.invoke(resource)
                }
            })

    } catch (e: OutOfMemoryError) {
    }
}

/**
 * GlideUrl variant of the sized fragment loader, useful when the request needs headers.
 */
fun Fragment.loadDrawable(glideUrl:GlideUrl?, width:Int, height:Int, callback:(Drawable)->Unit) {
    try {
        Glide.with(this).asDrawable().load(glideUrl).override(width, height).thumbnail(0.1f).diskCacheStrategy(
            DiskCacheStrategy.ALL
        ).skipMemoryCache(true)
            .into(object : CustomTarget<Drawable>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    callback.invoke(resource)
                }
            })

    } catch (e: OutOfMemoryError) {
    }
}


/**
 * Decodes the Uri to a Bitmap at original size and passes it to callback. It may run first for the
 * thumbnail, and it does not run on failure.
 */
fun Context.loadBitmap(path: Uri?, callback:(Bitmap)->Unit) {
    try {
        Glide.with(this).asBitmap().load(path).thumbnail(0.1f).diskCacheStrategy(
            DiskCacheStrategy.ALL
        ).skipMemoryCache(true)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    callback.invoke(resource)
                }
            })

    } catch (e: OutOfMemoryError) {
    }
}

/**
 * String-path version of the Uri bitmap loader, with the same callback and failure behaviour.
 */
fun Context.loadBitmap(path: String?, callback:(Bitmap)->Unit) {
    try {
        Glide.with(this).asBitmap().load(path).thumbnail(0.1f).diskCacheStrategy(
            DiskCacheStrategy.ALL
        ).skipMemoryCache(true)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    callback.invoke(resource)
                }
            })

    } catch (e: OutOfMemoryError) {
    }
}

/**
 * RotateTransformation(angle) is set before load, and request options apply regardless of their
 * place in the chain.
 */
fun Context.loadBitmap(path: String?, angle:Int, callback:(Bitmap)->Unit) {
    try {
        Glide.with(this).asBitmap().transform(RotateTransformation(angle)).load(path).thumbnail(0.1f).diskCacheStrategy(
            DiskCacheStrategy.ALL
        ).skipMemoryCache(true)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    callback.invoke(resource)
                }
            })

    } catch (e: OutOfMemoryError) {
    }
}

/**
 * Same as the three-argument String overload, but bounded to width by height, so the thumbnail
 * callback sees roughly a tenth of each dimension.
 */
fun Context.loadBitmap(path: String?,angle:Int,width:Int,height:Int, callback:(Bitmap)->Unit) {
    try {
        // The rotated bitmap is requested at width by height through RequestOptions.override.
        Glide.with(this).asBitmap().transform(RotateTransformation(angle)).load(path).apply(RequestOptions().override(width,height)).thumbnail(0.1f).diskCacheStrategy(
            DiskCacheStrategy.ALL
        ).skipMemoryCache(true)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    callback.invoke(resource)
                }
            })

    } catch (e: OutOfMemoryError) {
    }
}

/**
 * Takes an in-memory Bitmap as the model, and rotates and resizes it through the same pipeline as
 * a path.
 */
fun Context.loadBitmap(path: Bitmap?,angle:Int,width:Int,height:Int, callback:(Bitmap)->Unit) {
    try {
        Glide.with(this).asBitmap().transform(RotateTransformation(angle)).load(path).apply(RequestOptions().override(width,height)).thumbnail(0.1f).diskCacheStrategy(
            DiskCacheStrategy.ALL
        ).skipMemoryCache(true)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    callback.invoke(resource)
                }
            })

    } catch (e: OutOfMemoryError) {
    }
}

/**
 * Bitmap-model rotation without a size bound, so the target requests the original dimensions.
 */
fun Context.loadBitmap(path: Bitmap?,angle:Int, callback:(Bitmap)->Unit) {
    try {
        Glide.with(this).asBitmap().transform(RotateTransformation(angle)).load(path).thumbnail(0.1f).diskCacheStrategy(
            DiskCacheStrategy.ALL
        ).skipMemoryCache(true)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    callback.invoke(resource)
                }
            })

    } catch (e: OutOfMemoryError) {
    }
}
