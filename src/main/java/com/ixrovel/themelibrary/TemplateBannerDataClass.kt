package com.ixrovel.themelibrary

/** One shop banner of the home screen (remote config JSON). */
data class TemplateBannerDataClass(
    val categoryid: String? = null,
    val type: String? = null,
    val subcategoryid: String? = null,
    val url: String? = null
)
