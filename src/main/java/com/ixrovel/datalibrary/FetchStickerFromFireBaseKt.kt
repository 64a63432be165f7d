package com.ixrovel.datalibrary

/** Most striker root folder count in firebase storage */
const val MOST_STICKER_FM_COUNT = 13
