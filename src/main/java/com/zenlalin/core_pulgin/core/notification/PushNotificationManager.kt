/*
 * Callers first load images through fetchBigImage or fetchLargeIcon, which report back through
 * callbacks. They then build a notification with buildNotification or buildBannerNotification, and
 * finally hand it to postNotification. Both build methods share one private builder, so every
 * notification gets the same small icon, channel, auto-cancel and tap target. The only state
 * shared across these calls is the context and the channel id.
 */
package com.zenlalin.core_pulgin.core.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ixrovel.photosgallery.R
import com.zenlalin.core_pulgin.core.notification.data.model.NotificationData

/**
 * Builds and posts the push notifications: fetches the banner and the large icon, then a plain or a
 * big-picture notification whose tap opens the message's target screen (else the app).
 */
class PushNotificationManager(private val context: Context) {
    /**
     * Used both by builder to tag each notification and by postNotification to register the
     * channel, so the two stay in step.
     */
    private val channelId = "push_channel"

    private fun fetch(url: String?, onLoaded: (Bitmap) -> Unit, onFailed: () -> Unit) {
        // A null or empty url runs onFailed at once, on the caller's thread, without starting a
        // Glide load.
        if (url.isNullOrEmpty()) return onFailed()
        // The application context keeps the load from being tied to any activity's lifecycle.
        Glide.with(context.applicationContext).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = onLoaded(resource)
            override fun onLoadFailed(errorDrawable: android.graphics.drawable.Drawable?) = onFailed()
            // The bitmap goes to onLoaded and is not held by this target, so clearing has nothing
            // to release.
            override fun onLoadCleared(placeholder: android.graphics.drawable.Drawable?) {}
        })
    }

    fun fetchBigImage(url: String?, onLoaded: (Bitmap) -> Unit, onFailed: () -> Unit) = fetch(url, onLoaded, onFailed)

    fun fetchLargeIcon(url: String?, onLoaded: (Bitmap) -> Unit, onFailed: () -> Unit) = fetch(url, onLoaded, onFailed)

    private fun builder(data: NotificationData, largeIcon: Bitmap?): NotificationCompat.Builder {
        // A non-empty launchTargetScreenAction is used as a class name within this package.
        // Otherwise the app's launch intent is used, and an empty Intent if the package has none.
        // For example, null or "" opens the launcher screen.
        val target = data.launchTargetScreenAction?.takeIf { it.isNotEmpty() }
            ?.let { Intent().setClassName(context, it) }
            ?: context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()
        // The message's data string rides along under "data". The activity is started from a
        // PendingIntent, outside any activity, so it needs NEW_TASK.
        target.putExtra("data", data.data).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The clock-based request code differs per notification, so FLAG_UPDATE_CURRENT does not
        // overwrite an earlier notification's extras. The intent is immutable because its content
        // is fixed here.
        val pending = PendingIntent.getActivity(
            context, System.currentTimeMillis().toInt(), target, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // A null largeIcon leaves the notification without a large icon.
        return NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.notification_new_ic)
            .setContentTitle(data.title)
            .setContentText(data.body)
            .setLargeIcon(largeIcon)
            .setAutoCancel(true)
            .setContentIntent(pending)
    }

    fun buildNotification(data: NotificationData, largeIcon: Bitmap? = null): Notification =
        builder(data, largeIcon).build()

    /**
     * The banner shows in the expanded view, while the collapsed view keeps the builder's title,
     * text and large icon.
     */
    fun buildBannerNotification(data: NotificationData, banner: Bitmap?, largeIcon: Bitmap? = null): Notification =
        builder(data, largeIcon).setStyle(NotificationCompat.BigPictureStyle().bigPicture(banner)).build()

    fun postNotification(notification: Notification) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android 8. Creating an existing channel again changes at most
        // its name, so this runs before every notify.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(channelId, "Notifications", NotificationManager.IMPORTANCE_DEFAULT))
        }
        // A clock-based id makes each post a new notification rather than replacing the previous
        // one.
        manager.notify(System.currentTimeMillis().toInt(), notification)
    }
}
