package com.ixrovel.videodownloader.notification

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.Person

/** The content of the "link copied" notification and its channel. */
object MockDatabase {

    class MessagingStyleData(
        val channelId: String,
        val channelName: String,
        val channelImportance: Int,
        val contentTitle: String,
        val contentText: String,
        val me: Person,
        val messages: List<NotificationCompat.MessagingStyle.Message>,
    ) {
        val participants: List<Person> = emptyList()
        val isGroupConversation = false
        val numberOfNewMessages = messages.size
        val priority = NotificationCompat.PRIORITY_HIGH
        val channelLockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
    }

    @JvmStatic
    fun getMessagingStyleData(context: Context): MessagingStyleData {
        val me = Person.Builder().setName("Instagram link copied").build()
        return MessagingStyleData(
            "download_02", "Download Notification", NotificationManager.IMPORTANCE_HIGH,
            "Instagram link copied", "Please click to download", me,
            listOf(NotificationCompat.MessagingStyle.Message("Please click to download", System.currentTimeMillis(), me))
        )
    }
}
