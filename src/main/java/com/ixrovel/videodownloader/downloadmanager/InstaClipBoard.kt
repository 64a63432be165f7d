/*
 * Runs as an unbound service that watches the clipboard and, when the copied text is an Instagram
 * post, reel or TV link, posts a notification inviting a download. onCreate registers the
 * clipboard listener and onDestroy removes it. The listener asks urlIsExistAlready whether the
 * link is already in the completed or newer download tables. On a match it shows an "Already
 * downloaded" toast; otherwise it builds a MessagingStyle notification on API 26 and up, or a
 * plain one below. All three notification paths use id 888, so each one replaces the last.
 */
package com.ixrovel.videodownloader.downloadmanager

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.text.TextUtils
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.Person
import androidx.core.content.ContextCompat
import com.ixrovel.videodownloader.R
import com.ixrovel.videodownloader.instagramdownloder.newdatabase.NewAppDataBase
import com.ixrovel.videodownloader.notification.GlobalNotificationBuilder
import com.ixrovel.videodownloader.notification.MessagingMainActivity
import com.ixrovel.videodownloader.notification.MockDatabase
import com.ixrovel.videodownloader.notification.NotificationUtil

class InstaClipBoard : Service() {
    private var mClipboardManager: ClipboardManager? = null

    private var mainHandler: Handler? = null
    private var context: Context? = null
    private var mNotificationManagerCompat: NotificationManagerCompat? = null

    companion object {

        /**
         * While true, the next matching link is skipped and the flag is reset to false, so each
         * setting suppresses exactly one clip change.
         */
        var clickOnInternalClick: Boolean = false

    }

    private val mOnPrimaryClipChangedListener = ClipboardManager.OnPrimaryClipChangedListener {
        // Only the first item is read. With no clip, item?.text.toString() yields the text "null",
        // which matches no pattern, so nothing happens.
        val clip: ClipData? = mClipboardManager?.primaryClip
        val item: ClipData.Item? = clip?.getItemAt(0)
        val link = item?.text.toString()
        val instaPAttern = Regex("https://www.instagram.com/p/(.*)").matches(link)
        val reelPatter = Regex("https://www.instagram.com/reel/(.*)").matches(link)
        val iGtvPattern = Regex("https://www.instagram.com/tv/(.*)").matches(link)
        if (instaPAttern || reelPatter || iGtvPattern) {
            try {
                // The notification is only offered when this app's own package has a launch
                // intent.
                if (packageManager.getLaunchIntentForPackage(applicationContext.packageName) != null) {
                    if (!clickOnInternalClick) {
                        if (!urlIsExistAlready(context, link)) {

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                generateMessagingStyleNotification()
                            } else {
                                notificationLessThen26()
                            }


                        } else {

                            // Posted through the handler bound to the main looper in onCreate, so
                            // the toast is shown on the main thread.
                            mainHandler?.post {
                                Toast.makeText(this, "Already downloaded", Toast.LENGTH_SHORT)
                                    .show()
                            }


                        }
                    } else {
                        clickOnInternalClick = false
                    }
                }
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }

        }
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // Kept for urlIsExistAlready; it stays null until onCreate runs.
        context = this
        mNotificationManagerCompat = NotificationManagerCompat.from(this)
        mClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        mainHandler = Handler(mainLooper)
        // Paired with the removal in onDestroy, so clip changes stop reaching this service once it
        // is destroyed.
        mClipboardManager?.addPrimaryClipChangedListener(mOnPrimaryClipChangedListener)

    }

    override fun onDestroy() {
        mClipboardManager?.removePrimaryClipChangedListener(mOnPrimaryClipChangedListener)
        super.onDestroy()
    }

    /**
     * Builds the notification from MockDatabase messaging data, using a channel created through
     * NotificationUtil. The builder is stored globally so handleActionReply can append to the same
     * conversation later.
     */
    private fun generateMessagingStyleNotification() {
        val messagingStyleData = MockDatabase.getMessagingStyleData(applicationContext)
        val channelId = NotificationUtil.createNotificationChannel(this, messagingStyleData)
        // Create a Message for the MessagingStyle Notification.
        val messageStyle =
            NotificationCompat.MessagingStyle(messagingStyleData.me)
        // Step 2 - Add all the messages to the MessagingStyle object.
        for (message in messagingStyleData.messages) {
            messageStyle.addMessage(message)
        }
        messageStyle.isGroupConversation = messagingStyleData.isGroupConversation

        // Step 3 - Set up main Intent for notification.
        val notifyIntent = Intent(this, MessagingMainActivity::class.java)
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification path reuse one
        // PendingIntent for MessagingMainActivity.
        val mainPendingIntent = PendingIntent.getActivity(
            this,
            0,
            notifyIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )


        // Step 5 - Build the notification.

        val mBuilder = NotificationCompat.Builder(applicationContext, channelId)
        // Stored before it is configured; later setters on this same builder object are still seen
        // by anyone reading it back.
        GlobalNotificationBuilder.setNotificationCompatBuilderInstance(mBuilder)

        mBuilder.setStyle(messageStyle)
            .setContentTitle("contentTitle").setContentText("adxs")
            .setSmallIcon(R.drawable.ic_launcher_round)
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    resources,
                    R.drawable.primary_round
                )
            )
            .setContentIntent(mainPendingIntent).setDefaults(Notification.DEFAULT_ALL)
            .setColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.colorPrimary
                )
            ).setCategory("msg")
            .setPriority(messagingStyleData.priority)
            .setVisibility(messagingStyleData.channelLockscreenVisibility)

        // Each participant is attached by its uri.
        for (participant in messagingStyleData.participants) mBuilder.addPerson(participant.uri)

        val notification = mBuilder.build()
        // The !! relies on onCreate having set the manager before any clip change can arrive.
        mNotificationManagerCompat!!.notify(888, notification);

    }

    /**
     * Appends a reply to the current conversation. It takes the stored builder, or rebuilds one
     * when none exists, and reads the MessagingStyle back from a built notification. It then adds
     * the reply with a null Person, which MessagingStyle treats as the user, and reposts under id
     * 888.
     */
    private fun handleActionReply(reply: CharSequence?) {
        if (reply != null) {
            var builder = GlobalNotificationBuilder.getNotificationCompatBuilderInstance()

            if (builder == null) {

                builder = recreateBuilderWithMessagingStyle()

            }

            // Both builder sources set a MessagingStyle, which is what the non-null extraction
            // below depends on.
            val notification: Notification? = builder!!.build()

            val messageStyle =
                NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(
                    notification!!
                )!!


            messageStyle.addMessage(reply, System.currentTimeMillis(), null as Person?)


            val updatedNotification: Notification = builder
                .setStyle(messageStyle)
                .build()

            val notificationManager = NotificationManagerCompat.from(applicationContext)

            notificationManager.notify(888, updatedNotification)

        }
    }

    /**
     * Below API 26 no channel is needed, so the framework Notification.Builder is used with high
     * priority and the default notification sound.
     */
    private fun notificationLessThen26() {
        val mNotifyManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Step 3 - Set up main Intent for notification.
        val notifyIntent = Intent(this, MessagingMainActivity::class.java)
        val notificationPendingIntent = PendingIntent.getActivity(
            this,
            0,
            notifyIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        val notificationBuilder = Notification.Builder(applicationContext)
            .setContentTitle("Instagram link copied")
            .setContentText("Please click to download")
            .setPriority(Notification.PRIORITY_HIGH)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setSmallIcon(R.drawable.ic_launcher_round)
            .setContentIntent(notificationPendingIntent)
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    applicationContext.resources,
                    R.drawable.ic_launcher_round
                )
            )
        mNotifyManager.notify(888, notificationBuilder.build())
    }

    /**
     * Rebuilds the messaging builder from MockDatabase data, much as
     * generateMessagingStyleNotification does. Unlike that method, it uses the stored channelId
     * instead of creating a channel, sets a conversation title, and shows the count of new
     * messages as sub-text. It also registers the result as the global builder.
     */
    private fun recreateBuilderWithMessagingStyle(): NotificationCompat.Builder {
        val messagingStyleData = MockDatabase.getMessagingStyleData(applicationContext)

        val channelId = messagingStyleData.channelId
        val contactName = messagingStyleData.contentTitle

        // Create a Message for the MessagingStyle Notification.
        val messageStyle = NotificationCompat.MessagingStyle(messagingStyleData.me).setConversationTitle(
            contactName
        )

        // Step 2 - Add all the messages to the MessagingStyle object.
        for (message in messagingStyleData.messages) {
            messageStyle.addMessage(message)
        }
        messageStyle.isGroupConversation = messagingStyleData.isGroupConversation

        // Step 3 - Set up main Intent for notification.
        val notifyIntent = Intent(this, MessagingMainActivity::class.java)
        val mainPendingIntent = PendingIntent.getActivity(
            this,
            0,
            notifyIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )


        getString(R.string.label_Yesterday)


        // Step 5 - Build the notification.

        val mBuilder = NotificationCompat.Builder(applicationContext, channelId)
        GlobalNotificationBuilder.setNotificationCompatBuilderInstance(mBuilder)

        mBuilder.setStyle(messageStyle)
            .setContentTitle(contactName).setContentText(messagingStyleData.contentText)
            .setSmallIcon(R.drawable.play_icon)
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    resources,
                    R.drawable.ic_add_black_18dp
                )
            )
            .setContentIntent(mainPendingIntent).setDefaults(Notification.DEFAULT_ALL)
            .setColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.colorPrimary
                )
            )
            .setSubText(messagingStyleData.numberOfNewMessages.toString()).setCategory("android.bigText")
            .setPriority(messagingStyleData.priority)
            .setVisibility(messagingStyleData.channelLockscreenVisibility)

        for (participant in messagingStyleData.participants) mBuilder.addPerson(participant.uri)

        return mBuilder


    }


    private fun urlIsExistAlready(
        context: Context?,
        url: String
    ): Boolean {
        var baseN = -1
        // Without a context both lists stay null, neither loop runs and the result is false.
        val newAppDataBase = if (context != null) NewAppDataBase.getAppDataBase(context) else null
        val oldDown = newAppDataBase?.completedTask?.getAll()
        val newDown = newAppDataBase?.linkDataDao?.getAll()


        val tag = Regex("https://www.instagram.com/p/(.*)").matches(url)
        val reel = Regex("https://www.instagram.com/reel/(.*)").matches(url)
        val igtv = Regex("https://www.instagram.com/tv/(.*)").matches(url)

        val reelLink = "/reel/"
        val tvLink = "/tv/"
        val tagLink = "/p/"

        val base = when {
            tag -> {
                baseN = 3
                tagLink
            }
            reel -> {
                baseN = 6
                reelLink
            }
            igtv -> {
                baseN = 4
                tvLink
            }
            else -> null
        }

        var found = false
        if (oldDown?.isNotEmpty() == true) {

            try {
                for (index in oldDown.indices) {
                    val data = oldDown[index]
                    val baseUrl = data.baseUrl
                    val name = data.userName
                    var id: String? = null

                    if (!TextUtils.isEmpty(name)) {
                        // A row whose trimmed userName equals "Instagrammer", in any case, ends
                        // the search of this table at that row.
                        if (name?.trim().equals("Instagrammer", true)) break
                    }
                    if (baseUrl != null) {
                        // A stored URL without "/?" gives an end index of -1, so substring throws
                        // and the catch below ends this loop with found unchanged.
                        val baseIndex = baseUrl.indexOf(base!!) + baseN
                        val userIdIndex = baseUrl.indexOf("/?")
                        id = baseUrl.substring(baseIndex, userIdIndex)
                    }

                    if (id != null && url.contains(id)) {
                        found = true
                        break
                    }
                }
            } catch (e: StringIndexOutOfBoundsException) {
                // A malformed stored URL ends the search of completed downloads
            }

        }
        // The newer table is searched only when the completed table gave no match.
        if (newDown?.isNotEmpty() == true && !found) {
            for (index in newDown.indices) {
                val data = newDown[index]
                val baseUrl = data.baseUrl
                val name = data.userName
                var id: String? = null

                if (!TextUtils.isEmpty(name)) {
                    // Here the same "Instagrammer" row ends the whole check with false.
                    if (name?.trim().equals("Instagrammer", true)) return false
                }
                if (baseUrl != null) {
                    val baseIndex = baseUrl.indexOf(base!!) + baseN
                    val userIdIndex = baseUrl.indexOf("/?")
                    try {
                        id = baseUrl.substring(baseIndex, userIdIndex)
                    } catch (e: StringIndexOutOfBoundsException) {
                        // A malformed stored URL ends the search of newer downloads
                        return found
                    }
                }

                // The first row whose id appears in the copied link returns true.
                if (url.contains(id!!)) return true
            }
        }

        return found


    }

}
