/*
 * Immutable record of a name, URL, icon, background and search engine, all defaulted.
 */
package com.ixrovel.videodownloader.privatetab

data class SocialMediaModal(
    val name: String? = null,
    val url: String? = null,
    val icon: Int = 0,
    val background: Int = 0,
    val engine: SearchEngine = SearchEngine.GOOGLE
)
