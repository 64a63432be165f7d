package com.ixrovel.videodownloader.notification

import androidx.core.app.NotificationCompat

/** Keeps the last "link copied" notification builder so a reply can update it. */
object GlobalNotificationBuilder {
    private var builder: NotificationCompat.Builder? = null

    @JvmStatic
    fun setNotificationCompatBuilderInstance(b: NotificationCompat.Builder?) {
        builder = b
    }

    @JvmStatic
    fun getNotificationCompatBuilderInstance(): NotificationCompat.Builder? = builder
}
