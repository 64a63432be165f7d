package com.ixrovel.themelibrary.crosspromotion

/** One row of the more-apps list. */
open class MoreData(
    val name: String?,
    val drawable: Int?,
    val description: String?,
    val packageName: String?,
    val versionCode: Int
)
