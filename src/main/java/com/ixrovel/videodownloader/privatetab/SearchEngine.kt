/*
 * Supported search engines, each holding a host name in engineName.
 */
package com.ixrovel.videodownloader.privatetab

enum class SearchEngine(val engineName: String) {
    YAHOO("in.search.yahoo.com"),
    GOOGLE("google.com"),
    BING("www.bing.com"),
    WIKI("www.wikipedia.org"),
    DUCK_GO("duckduckgo.com"),
    ASK("www.ask.com")
}
