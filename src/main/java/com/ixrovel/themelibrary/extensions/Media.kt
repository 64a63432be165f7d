package com.ixrovel.themelibrary.extensions

import android.widget.ImageView
import java.util.Locale

/** A duration in milliseconds as m:ss, or h:mm:ss from an hour up. */
fun Long.getFileDurationDetail(): String {
    val total = this / 1000
    val h = total / 3600
    val m = total % 3600 / 60
    val s = total % 60
    return if (h > 0) String.format(Locale.US, "%d:%02d:%02d", h, m, s)
    else String.format(Locale.US, "%d:%02d", m, s)
}

@JvmName("durationDetail")
fun getFileDurationDetail(duration: Long): String = duration.getFileDurationDetail()

fun ImageView.setResourceId(resId: Int) = setImageResource(resId)
