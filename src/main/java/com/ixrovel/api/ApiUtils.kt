/*
 * Shared helpers: string keys for data types and categories, a fallback category path, a wrapper
 * that hands a path to a callback as a File, Glide loading of rounded images, and reflective
 * inflation of data-binding classes. The functions share no state and can be called in any order.
 */
package com.ixrovel.api

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.databinding.ViewDataBinding

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import java.io.File

const val NEONS_TEMP = "neons"
const val DATA_TYPE = "DataType"
const val STICKERS = "sticker"
const val BACKGROUND = "background"
/**
 * Aliases BACKGROUND, so both keys hold the same value.
 */
const val COLLAGE_TEMP = BACKGROUND
const val CATEGORY = "Category"
const val ICON = "icon"
const val ICON_PATH = "iconPath"

fun getCategoryPath(dataType: String?, category: String?): String {
    // A null or empty category gives a built name, e.g. dataType "sticker" yields
    // "all_sticker_image", and a null dataType yields "all_null_image".
    return if (category.isNullOrEmpty()) "all_${dataType}_image" else category
}

fun String.getFileAsync(callback: (File) -> Unit) {
    try {
        // The callback runs on the calling thread before this returns, and any Throwable from File
        // creation or from the callback is swallowed.
        callback.invoke(File(this))
    } catch (th: Throwable) {
    }
}

fun ImageView.roundConner(path: String?, roundedCorners: Int,@DrawableRes srcId:Int=com.ixrovel.themelibrary.R.drawable.transparent_bg) {
    try {
        // thumbnail(0.04f) shows a 4%-size preview first, and srcId shows until the bitmap is
        // ready. Exceptions are dropped.
        Glide.with(this).asBitmap().dontAnimate()
            .load(path).thumbnail(0.04f)
            .transform(RoundedCorners(roundedCorners)).placeholder(srcId)
            .into(this)
    } catch (e: Exception) {
    }
}

// Inflates the binding class V through its static inflate(LayoutInflater, ViewGroup, Boolean) method.
inline fun <reified V : ViewDataBinding> ViewGroup.toBinding(): V {
    val method = V::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.java
    )
    // The receiver is null because inflate is static. Passing false keeps the view detached, so
    // the parent attaches it later.
    return method.invoke(null, LayoutInflater.from(context), this, false) as V
}
