/*
 * NotificationData holds one push message, as converted from PushNotificationDto, for showing and
 * storing. Every text field is nullable with a null default, while data is a non-null string.
 * toNotificationEntity flattens the message into a PushMessage row for storage.
 */
package com.zenlalin.core_pulgin.core.notification.data.model

import app.notification.PushMessage
import com.zenlalin.core_pulgin.payment.in_app_purchase.data.model.LimitedTimeOfferData

/** A push message as the app shows it: texts, images, where a tap leads, the CTAs and an offer. */
data class NotificationData(
    val title: String? = null,
    val body: String? = null,
    val big_image: String? = null,
    val landing_type: String? = null,
    val landing_value: String? = null,
    val app_version: String? = null,
    val toolbar_title: String? = null,
    val large_icon_url: String? = null,
    val gradientColors: String? = null,
    val launchTargetScreenAction: String? = null,
    val CTACaption1: String? = null,
    val CTALaunchScreen1: String? = null,
    val CTACaption2: String? = null,
    val CTALaunchScreen2: String? = null,
    val CTACaption3: String? = null,
    val CTALaunchScreen3: String? = null,
    val data: String = "",
    val limitedTimeOfferData: LimitedTimeOfferData? = null,
) {
    /**
     * Builds the row from messageId, the current time as its timestamp, and each text, with null
     * replaced by "". For example, a message without a title stores "". Arguments are positional,
     * so they must follow PushMessage's parameter order. limitedTimeOfferData is not stored.
     */
    fun toNotificationEntity(messageId: String) = PushMessage(
        messageId, System.currentTimeMillis(), title ?: "", body ?: "", big_image ?: "", landing_type ?: "",
        landing_value ?: "", app_version ?: "", toolbar_title ?: "", large_icon_url ?: "", gradientColors ?: "",
        launchTargetScreenAction ?: "", CTACaption1 ?: "", CTALaunchScreen1 ?: "", CTACaption2 ?: "",
        CTALaunchScreen2 ?: "", CTACaption3 ?: "", CTALaunchScreen3 ?: "", data
    )
}
