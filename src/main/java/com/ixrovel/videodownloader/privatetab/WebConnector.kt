/*
 * Turns typed input into a loadable address: text matching Android's web-URL pattern stays an
 * address, and anything else becomes a search on the chosen engine. The method sits in a companion
 * object, so callers need no instance.
 */
package com.ixrovel.videodownloader.privatetab

import android.net.Uri
import android.util.Patterns

class WebConnector {
    companion object {

        fun validUrl(url: String?, searchEngine: SearchEngine = SearchEngine.GOOGLE): String? {
            var validUrl = url
            if (Patterns.WEB_URL.matcher(url).matches()) {
                if (url?.startsWith("http") == false) validUrl = "http://$url"
            } else {
                // Escapes spaces and reserved characters, e.g. cats dogs becomes cats%20dogs.
                val query = Uri.encode(url)
                validUrl = when (searchEngine) {
                    SearchEngine.DUCK_GO -> "https://${searchEngine.engineName}/?q=${query}"
                    SearchEngine.WIKI -> "https://${searchEngine.engineName}/wiki/${query}"
                    SearchEngine.ASK -> "https://${searchEngine.engineName}/web?q=${query}"
                    else -> "https://${searchEngine.engineName}/search?q=${query}"
                }
            }
            return validUrl
        }
    }
}
