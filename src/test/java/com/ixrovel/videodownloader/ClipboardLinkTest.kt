package com.ixrovel.videodownloader

import android.app.Application
import android.app.NotificationManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.ixrovel.videodownloader.downloadmanager.InstaClipBoard
import com.ixrovel.videodownloader.notification.MessagingMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** Copying a post link while the clipboard watcher runs posts the "link copied" notification that opens the downloader. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClipboardLinkTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun copiedPostLinkPostsTheNotification() {
        // The watcher acts only when the app has a launch intent.
        val launcher = ComponentName(app, MessagingMainActivity::class.java)
        shadowOf(app.packageManager).addActivityIfNotPresent(launcher)
        shadowOf(app.packageManager).addIntentFilterForActivity(
            launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        Robolectric.buildService(InstaClipBoard::class.java).create()

        app.getSystemService(ClipboardManager::class.java)
            .setPrimaryClip(ClipData.newPlainText("link", "https://www.instagram.com/p/PHOTO1/"))
        shadowOf(Looper.getMainLooper()).idle()

        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(888)
        assertNotNull(posted)
        val opens = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MessagingMainActivity::class.java.name, opens.component?.className)
    }
}
