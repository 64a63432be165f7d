package com.ixrovel.videodownloader

import android.app.NotificationManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.ixrovel.photosgallery.newui.NewUIHomeScreen
import com.ixrovel.videodownloader.instagramdownloder.activity.InstagramTabActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tools.ProgramRunner

/** NewUIHomeScreen starts the clipboard watcher: copying a post link posts the "link copied" notification that opens the downloader. */
@RunWith(RobolectricTestRunner::class)
class ClipboardLinkTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun copiedPostLinkPostsTheNotification() {
        ProgramRunner.grantMediaAccess()
        val program = ProgramRunner()
        program.start(Intent(app, NewUIHomeScreen::class.java))

        app.getSystemService(ClipboardManager::class.java)
            .setPrimaryClip(ClipData.newPlainText("link", "https://www.instagram.com/p/PHOTO1/"))
        shadowOf(Looper.getMainLooper()).idle()

        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(888)
        program.start(shadowOf(posted.contentIntent).savedIntent)
        assertEquals(InstagramTabActivity::class.java, program.current().javaClass)
    }
}
