/*
 * Builds and posts a push notification in two chained fetch steps: first the banner image, then
 * the large icon. Each fetch takes a success and a failure callback, and both outcomes of the
 * banner fetch continue into the icon fetch. The two outcomes together pick one of four builder
 * calls, so the notification carries whichever images arrived.
 */
package com.zenlalin.core_pulgin.core.notification

import android.content.Context
import android.graphics.Bitmap
import com.zenlalin.core_pulgin.core.notification.data.model.NotificationData

class FcmPushNotificationHandler(private val context: Context) : BaseNotificationHandler() {

    private fun loadBannerImage(notificationManager: PushNotificationManager, notificationData: NotificationData) {

        notificationManager.fetchBigImage(notificationData.big_image,
            { bannerImageBitmap ->
                loadLargeIcon(bannerImageBitmap, true, notificationManager, notificationData)
            },
            {
                // On banner failure, bannerImage keeps its null default and the flag is false, so
                // only the plain layout can be built.
                loadLargeIcon(
                    bannerImageFetchStatus = false,
                    notificationManager = notificationManager,
                    notificationData = notificationData
                )
            }
        )
    }

    /**
     * The flag, not whether bannerImage is null, picks the banner or plain layout; for example, a
     * fetched banner with a failed icon gives buildBannerNotification with the banner only.
     */
    private fun loadLargeIcon(bannerImage: Bitmap? = null, bannerImageFetchStatus: Boolean, notificationManager: PushNotificationManager, notificationData: NotificationData) {

        notificationManager.fetchLargeIcon(notificationData.large_icon_url,
            { largeIconBitmap ->
                if (bannerImageFetchStatus) {
                    val notification = notificationManager.buildBannerNotification(notificationData, bannerImage, largeIconBitmap)
                    notificationManager.postNotification(notification)
                } else {
                    val notification = notificationManager.buildNotification(notificationData, largeIconBitmap)
                    notificationManager.postNotification(notification)
                }
            },
            {
                if (bannerImageFetchStatus) {
                    val notification = notificationManager.buildBannerNotification(notificationData, bannerImage)
                    notificationManager.postNotification(notification)
                } else {
                    val notification = notificationManager.buildNotification(notificationData)
                    notificationManager.postNotification(notification)
                }
            }
        )
    }

    /**
     * A new manager is created on each call with this handler's context, and the banner fetch
     * starts the chain.
     */
    override fun showNotification(notificationData: NotificationData) {

        val notificationManager = PushNotificationManager(context)
        loadBannerImage(notificationManager, notificationData)
    }

}
