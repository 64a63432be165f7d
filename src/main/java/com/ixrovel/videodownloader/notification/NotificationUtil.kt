package com.ixrovel.videodownloader.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

object NotificationUtil {
    /** Creates the data's channel (API 26+) and returns its id. */
    @JvmStatic
    fun createNotificationChannel(context: Context, data: MockDatabase.MessagingStyleData): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(data.channelId, data.channelName, data.channelImportance)
            channel.lockscreenVisibility = data.channelLockscreenVisibility
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        }
        return data.channelId
    }
}
