/*
 * Starts NewUIHomeScreen through ProgramRunner, puts a post link on the system clipboard, idles
 * the main looper, and looks for the notification posted under id 888. The first test then
 * launches that notification's content intent and expects the downloader tab screen. The second
 * test first stores a link row in the app's Room database as if a download were running, and
 * checks the notification still appears for another link. The table is cleared in a finally block
 * so the row does not reach other tests.
 */
package com.ixrovel.videodownloader

import android.app.NotificationManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.ixrovel.photosgallery.newui.NewUIHomeScreen
import com.ixrovel.videodownloader.instagramdownloder.activity.InstagramTabActivity
import com.ixrovel.videodownloader.instagramdownloder.newdatabase.LinkData
import com.ixrovel.videodownloader.instagramdownloder.newdatabase.NewAppDataBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
        // The clip is set only after home has started, so the watcher exists when the clipboard
        // changes.
        program.start(Intent(app, NewUIHomeScreen::class.java))

        app.getSystemService(ClipboardManager::class.java)
            .setPrimaryClip(ClipData.newPlainText("link", "https://www.instagram.com/p/PHOTO1/"))
        // The clipboard listener runs on the main looper, so idling it lets the notification be
        // posted.
        shadowOf(Looper.getMainLooper()).idle()

        // getNotification returns null if nothing was posted under 888, and then reading
        // contentIntent below throws.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(888)
        // Starts the pending intent's saved intent through the runner, which matches tapping the
        // notification.
        program.start(shadowOf(posted.contentIntent).savedIntent)
        assertEquals(InstagramTabActivity::class.java, program.current().javaClass)
    }

    @Test
    fun copiedPostLinkWhileALinkWithoutQueryDownloadsPostsTheNotification() {
        ProgramRunner.grantMediaAccess()
        val db = NewAppDataBase.getAppDataBase(app)!!
        // All tables are cleared first, so the one inserted row is the only link present.
        db.clearAllTables()
        // A shared link without a "/?" query part is still downloading.
        db.linkDataDao.insert(LinkData(0, "alice", "https://www.instagram.com/p/PHOTO1/", null, 1, "t", "media_id_1", null, false))
        try {
            ProgramRunner().start(Intent(app, NewUIHomeScreen::class.java))
            app.getSystemService(ClipboardManager::class.java)
                .setPrimaryClip(ClipData.newPlainText("link", "https://www.instagram.com/p/CAROUSEL1/"))
            shadowOf(Looper.getMainLooper()).idle()
            assertNotNull(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(888))
        } finally {
            // Cleared in finally, so the inserted row is removed even when the assertion fails.
            db.clearAllTables()
        }
    }
}
