package com.ixrovel.photosgallery.photo

/**
 * Key strings whose values equal their own names.
 */
const val FROM_RECENT_NOTIFICATION = "FROM_RECENT_NOTIFICATION"
const val FROM_TRASH = "FROM_TRASH"
