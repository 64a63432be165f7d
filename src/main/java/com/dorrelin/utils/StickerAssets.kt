package com.dorrelin.utils

import android.content.Context
import android.net.Uri

/** The stickers and neons bundled in the app's assets, one folder per category id. */
object StickerAssets {
    fun getStickers(context: Context?, categoryId: String): List<Uri> = list(context, "stickers/$categoryId")

    fun getNeons(context: Context?, categoryId: String): List<Uri> = list(context, "neons/$categoryId")

    private fun list(context: Context?, folder: String): List<Uri> =
        context?.assets?.list(folder).orEmpty().sorted().map { Uri.parse("file:///android_asset/$folder/$it") }
}
