/*
 * Formats media durations as clock text and wraps setImageResource as setResourceId; Java callers
 * reach the duration formatter as durationDetail.
 */
package com.ixrovel.themelibrary.extensions

import android.widget.ImageView
import java.util.Locale

/** A duration in milliseconds as m:ss, or h:mm:ss from an hour up. */
fun Long.getFileDurationDetail(): String {
    val total = this / 1000
    val hours = total / 3600
    // Example: 3,725,000 ms gives 3725 s, that is 1 h, 2 min and 5 s, so "1:02:05". 65,000 ms
    // gives "1:05". Leftover milliseconds are dropped.
    val minutes = total % 3600 / 60
    val seconds = total % 60
    return if (hours > 0) String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
    else String.format(Locale.US, "%d:%02d", minutes, seconds)
}

@JvmName("durationDetail")
fun getFileDurationDetail(duration: Long): String = duration.getFileDurationDetail()

fun ImageView.setResourceId(resId: Int) = setImageResource(resId)
