package app.network

import android.content.Context

object UrlProvider {

    /**
     * The context is unused; the host is fixed.
     */
    fun getBaseUrl(context: Context): String {
        return "https://content-master.media-host.example"

    }

    @JvmStatic
    fun getImageUrl(url: String): String {
        // No separator is added, so url should begin with a slash.
        return "https://img.media-host.example/img/gallery" + url

    }
}
