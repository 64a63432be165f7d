package com.zenlalin.core_pulgin.core.notification

import android.content.Context
import com.ixrovel.themelibrary.FirebaseAnalyticsUtils

/** Logs a notification event (received, clicked) as an analytics event with one parameter. */
object NotificationEventLogger {
    fun logEvent(context: Context?, event: String, key: String, value: String) =
        FirebaseAnalyticsUtils.sendEventWithValue(context, event, key, value)
}
