/*
 * Loads a bitmap through Glide on the IO dispatcher and passes it to onLoaded on the main thread,
 * or passes null on any failure.
 */
package com.ixrovel.datalibrary.imageloader

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Decodes the image at uri, no larger than the view, off the main thread; hands it to onLoaded. */
class ImageLoader(private val uri: Uri, private val view: View, private val onLoaded: (Bitmap?) -> Unit) {

    fun execute() = CoroutineScope(Dispatchers.Main).launch {
        val bitmap = withContext(Dispatchers.IO) {
            runCatching {
                // Before layout the view's size is 0, so the screen size is used as the bound
                // instead.
                val width = view.width.takeIf { it > 0 } ?: view.resources.displayMetrics.widthPixels
                val height = view.height.takeIf { it > 0 } ?: view.resources.displayMetrics.heightPixels
                // get() blocks until Glide finishes, which is why this runs on IO.
                Glide.with(view.context).asBitmap().load(uri).submit(width, height).get()
            }.getOrNull()
        }
        onLoaded(bitmap)
    }
}
