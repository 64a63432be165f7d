package com.zenlalin.core_pulgin.core.notification

import com.zenlalin.core_pulgin.core.notification.data.model.NotificationData

/** Shows a push message as a notification. */
abstract class BaseNotificationHandler {
    abstract fun showNotification(notificationData: NotificationData)
}
