/*
 * Integer codes marking whether a recent-media result holds videos or photos.
 */
@file:JvmName("FetchRecentPhotoOrVideoInfoKt")

package com.ixrovel.notification

const val VIDEO_TYPE = 0

const val PHOTO_TYPE = 1
