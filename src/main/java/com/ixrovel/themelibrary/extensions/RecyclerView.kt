/*
 * Extensions for list screens: data-binding inflation for view holders, null-safe holder context
 * and visible positions, three-column grid spacing, and Glide image loading with a shared
 * placeholder. Both image loaders build the same request and show the placeholder on failure. They
 * differ only in an explicit target size and the thumbnail ratio. Scrolling to a position goes
 * through computePositionOffset, which shifts the index by half the visible span and clamps it to
 * the adapter's range.
 */
package com.ixrovel.themelibrary.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ixrovel.themelibrary.R
import com.ixrovel.photosgallery.ui.GridSpacingItemDecoration

/**
 * Calls the static inflate(LayoutInflater, ViewGroup, Boolean) that data binding generates on V,
 * with null as the receiver because the method is static. Passing false leaves attaching the view
 * to the RecyclerView. A binding class without that method makes getMethod throw.
 */
inline fun <reified V : ViewDataBinding> ViewGroup.toBinding(): V {
    return V::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.java
    ).invoke(null, LayoutInflater.from(context), this, /* attachToParent = */ false) as V



}
fun RecyclerView.ViewHolder?.getContext():Context?{
 return   this?.itemView?.context
}

/** Property form of getContext() for Kotlin callers (`holder.context`). */
val RecyclerView.ViewHolder?.context: Context?
    @JvmName("contextOf") get() = getContext()

/**
 * Returns null when the view or layout manager is missing or isn't a LinearLayoutManager
 * (GridLayoutManager counts, as its subclass); the same holds for the three functions below.
 */
fun RecyclerView?.getLastVisibleItemPosition():Int?{
    return  (this?.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()
}
fun RecyclerView?.getLastCompletelyVisibleItemPosition():Int?{
    return  (this?.layoutManager as? LinearLayoutManager)?.findLastCompletelyVisibleItemPosition()
}

fun RecyclerView?.getFirstVisibleItemPosition():Int?{
    return  (this?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
}

fun RecyclerView?.getFirstCompletelyVisibleItemPosition():Int?{
    return  (this?.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition()
}


fun RecyclerView.gridSpacing(spacingInPixels: Int) {
    val threeColumn = GridSpacingItemDecoration(3, spacingInPixels, false)
    this.addItemDecoration(threeColumn)
    this.setHasFixedSize(true)
}


fun ImageView?.loadUrl(path: String?, roundedCorners: Int) {
    this ?: return
    // Exceptions thrown while building or starting the request are caught and ignored.
    try {
        // Skipping the memory cache means each load comes from disk or network, and
        // thumbnail(0.1f) shows a 10%-size image until the full one is ready.
        Glide.with(this).load(path)
            .placeholder(R.drawable.home_carousel_img)
            .transform(RoundedCorners(roundedCorners))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(true)
            .thumbnail(0.1f)
            .fitCenter()
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean,
                ): Boolean {
                    runCatching {
                        this@loadUrl.setImageResource(R.drawable.home_carousel_img)
                    }
                    // Returning false lets Glide still run its own failure handling on the target
                    // after the placeholder is set.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean,
                ): Boolean {
                    return false
                }
            })
            .into(this)
    } catch (ignored: Exception) {

    }
}
fun loadUrlWithCustomDim(imageView : ImageView?,path: String?,roundedCorners:Int,screenWidth: Int,calculatedHeight: Int){
    imageView?.let {
        try {
            // Same request as loadUrl, but decoded at screenWidth x calculatedHeight and with a 4%
            // thumbnail.
            Glide.with(it.context).load(path)
                .override(screenWidth, calculatedHeight)
                .placeholder(R.drawable.home_carousel_img)
                .transform(RoundedCorners(roundedCorners))
                .thumbnail(0.04f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .fitCenter()
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean,
                    ): Boolean {
                        runCatching {
                            imageView.setImageResource(R.drawable.home_carousel_img)
                        }
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean,
                    ): Boolean {

                        return false
                    }
                })
                .into(it)

        }catch (ignored : Exception){
        }
    }
}

fun RecyclerView?.setScrollPositionOfRecyclerView(position : Int){
  this?.run {
      scrollToPosition(computePositionOffset(position,this))
  }
}
/**
 * Requires an attached adapter, since the !! throws otherwise. If the target lies above the
 * laid-out children or in their upper half, it moves back by half the visible span; otherwise it
 * moves forward. scrollToPosition then scrolls only until that shifted index shows, which leaves
 * the target near the middle.
 */
private fun computePositionOffset(position :Int,rv :RecyclerView): Int {
    val minPosition = 0
    val maxPosition = rv.adapter?.itemCount?.minus(1)!!

    val offsetPosition = when {
        rv.getChildLayoutPosition(rv.getChildAt(0)).let {
            if (it > position) {
                true
            } else {
                rv.getChildLayoutPosition(rv.getChildAt(rv.childCount - 1)).let { lastVisiblePosition ->
                    if (lastVisiblePosition < position) {
                        false
                    } else {
                        // True when the target is nearer the first visible item, e.g. window
                        // 10..20 and target 12 give 8 > 2, so it shifts back.
                        lastVisiblePosition - position > position - it
                    }
                }
            }
        } -> {
            position - ((rv.getChildLayoutPosition(rv.getChildAt(rv.childCount - 1)) - rv.getChildLayoutPosition(
                rv.getChildAt(0)
            )) / 2)
        }
        else -> {
            // Example: window 10..20 and target 30 give 30 + 5 = 35.
            position + ((rv.getChildLayoutPosition(rv.getChildAt(rv.childCount - 1)) - rv.getChildLayoutPosition(
                rv.getChildAt(0)
            )) / 2)
        }
    }


    // Clamps into 0..itemCount-1, e.g. target 2 with window 10..20 gives -3, which becomes 0.
    return when {
        offsetPosition < 0 -> minPosition
        offsetPosition > maxPosition -> maxPosition
        else -> offsetPosition
    }
}
