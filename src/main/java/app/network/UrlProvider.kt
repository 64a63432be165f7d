package app.network

import android.content.Context
import app.resources2.AppContextHolder
import com.ixrovel.themelibrary.RemotConfigUtils

object UrlProvider {

    /**
     * The content host is the remote-config setting "api_domain_url"; the built-in host is used
     * when the setting is empty.
     */
    fun getBaseUrl(context: Context?): String {
        return RemotConfigUtils.getApiDomainUrl(context, "https://content-master.media-host.example")

    }

    @JvmStatic
    fun getImageUrl(url: String?): String {
        // No separator is added, so url should begin with a slash.
        return getBaseUrl(AppContextHolder.context) + "/img/gallery" + url

    }
}

/** The image address of a shop path such as "/sticker/collage-shop/cat/sub/a.png". */
val String.imageUrl: String
    get() = UrlProvider.getImageUrl(this)
