package webpage

import org.jsoup.Connection
import org.jsoup.Jsoup

/**
 * Opens a post page with jsoup. Pages of the post site are read from [host], a setting (system
 * property "post.host") whose stand-in value points at the page server on this machine.
 */
object PageConnector {
    const val SITE = "https://www.instagram.com"

    @JvmField
    var host: String = System.getProperty("post.host", "http://127.0.0.1:8765")

    @JvmStatic
    fun connect(url: String?): Connection {
        val requestUrl = url.orEmpty()
        return Jsoup.connect(if (requestUrl.startsWith(SITE)) host + requestUrl.substring(SITE.length) else requestUrl)
    }
}
