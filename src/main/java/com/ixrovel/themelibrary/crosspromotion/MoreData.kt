package com.ixrovel.themelibrary.crosspromotion

/** One row of the more-apps list. */
open class MoreData(
    val appName: String?,
    val iconRes: Int,
    val description: String?,
    val packageName: String?,
    val versionCode: Int
)
