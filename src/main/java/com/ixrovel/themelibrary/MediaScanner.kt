package com.ixrovel.themelibrary

import android.content.Context
import app.util.MediaScanner2

/** Asks the media scanner to index a new or changed file so the gallery lists it. */
class MediaScanner(context: Context) {
    private val scanner = MediaScanner2(context)

    fun scan(path: String?) {
        if (path != null) scanner.scanFile(path)
    }
}
