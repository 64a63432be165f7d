package com.ixrovel.themelibrary.adapter

/** The actions of the full-screen viewer's button bar. */
enum class FullScreenType {
    EDIT, CROP, SLIDESHOW, RENAME, SET_AS, LOCK, UNLOCK, SHARE, DELETE, COPY, MOVE, RESIZE, DETAIL, OPEN_WITH, TRIM_VIDEO
}
