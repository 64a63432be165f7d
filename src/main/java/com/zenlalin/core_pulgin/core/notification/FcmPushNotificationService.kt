/*
 * Receives Firebase Cloud Messaging messages, logs a receipt event, parses the JSON under the
 * payload's data key into NotificationData, and stores any limited-time-offer data in preferences.
 * Users with an offer purchase or any purchase get no notification. For other users, the
 * first-time-user flag is set, and unless the premium and billing-screen check says to skip, the
 * data string is stored and FcmPushNotificationHandler fetches images and posts the notification.
 * Errors in the offer step are logged and display continues, while errors elsewhere end handling
 * with a log line.
 */
package com.zenlalin.core_pulgin.core.notification

import android.content.Intent
import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.zenlalin.core_pulgin.core.base.CoreDatabase
import com.zenlalin.core_pulgin.core.notification.data.model.NotificationData
import com.zenlalin.core_pulgin.core.notification.data.remote.PushNotificationDto
import com.ixrovel.story.ui.AllTemplateActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.notification.PushMessage
import app.premium.PremiumChecker
import app.premium.PrefsStore

class FcmPushNotificationService : FirebaseMessagingService() {

    private val tag = "FCM Service"

    lateinit var database: CoreDatabase

    private fun parseNotificationData(message: RemoteMessage): NotificationData {

        val data = message.data

        // The whole payload is one JSON string under the "data" key; Gson maps it to the DTO,
        // which converts itself to the app model.
        val json =data["data"]
        return Gson().fromJson(json, PushNotificationDto::class.java).toNotificationData()

    }

    private fun saveNotification(pushNotificationEntity: PushMessage) {

        // The coroutine is started with an empty body; the entity is not persisted here.
        CoroutineScope(Dispatchers.IO).launch {

        }
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        openTemplateCategory()
        // Logged before any parsing, so a message with an empty or unparsable payload still counts
        // as received.
        NotificationEventLogger.logEvent(
            application, "NOTIFICATION_RECEIVED",
            "NOTIFICATION_RECEIVED", "NOTIFICATION_RECEIVED"
        )

        try {
            val from = remoteMessage.from ?: "unknown"
            val pushData = remoteMessage.data
            Log.d(tag, "fcm push onMessageReceived ; from : $from ;  pushData : $pushData");

            // An empty data map skips everything below, leaving only the receipt log.
            if (pushData.isNotEmpty()) {

                val notificationData = parseNotificationData(remoteMessage)

                Log.d(tag, "Message data payload: $pushData")

                try {
                    // The offer data is stored before the purchase checks, so it is saved even for
                    // users whom the early returns skip.
                    val ltoOfferJson = Gson().toJson(notificationData.limitedTimeOfferData)

                    Log.d(tag, "LTO data: $ltoOfferJson")
                    val purchaseKey = PrefsStore.getLtoDataKey();
                    PrefsStore.putStringPref(purchaseKey,ltoOfferJson);
                    // Either purchase check returning true ends onMessageReceived here, so no
                    // notification is shown and the first-time flag is not set.
                    if (PrefsStore.hasLtoPurchase(application.applicationContext)) {
                        return;
                    }
                    if (PrefsStore.hasAnyPurchase(application.applicationContext)) {
                        return;
                    }

                    PrefsStore.putBooleanPref(PrefsStore.getFirstTimeUserKey(), true)
                } catch (e: Exception) {
                    Log.d(tag, "LTO Exception ${e.message}")
                }


                if (!shouldSkipForIap(notificationData)) {
                    // A null message id becomes an empty string.
                    saveNotification(notificationData.toNotificationEntity(remoteMessage.messageId ?: ""))

                    PrefsStore.putStringPref(PrefsStore.getNotificationDataKey(),notificationData.data);

                    val notificationHandler = FcmPushNotificationHandler(application)
                    notificationHandler.showNotification(notificationData)
                }
            }

        } catch (e: Exception) {


            Log.d(tag, "outer LTO Exception ${e.message}")
        }

    }

    /**
     * Called when the registration token is refreshed.
     *
     * @param token The token used for sending messages to this application instance.
     */
    override fun onNewToken(token: String) {
        Log.d(tag, "Refreshed token")
        super.onNewToken(token)
    }

    /**
     * Example: a premium result of true with a target equal to the billing activity name skips. A
     * null target becomes "" and never matches, and a null premium result fails the == true test,
     * so neither case skips.
     */
    fun shouldSkipForIap(notificationData: NotificationData): Boolean {
        val targetScreenAction =
            notificationData.launchTargetScreenAction ?: ""
        return PremiumChecker.isPremiumForApp() == true && targetScreenAction == "com.zenlalin.core_pulgin.payment.in_app_purchase.presentation.IapBillingActivity"
    }

    fun openTemplateCategory() {
        val intent = Intent(this, AllTemplateActivity::class.java).apply {
            action = "OPEN_CATEGORY"
            putExtra("CATEGORY_ID", "cat_ID")
        }
    }






}
