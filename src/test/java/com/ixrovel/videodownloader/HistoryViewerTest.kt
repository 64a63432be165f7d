/*
 * Checks the download history screen and the file viewer end to end against the local post server,
 * starting each case from a shared post link. Setup points PageConnector at the server on a free
 * port, grants media access and empties the database. Every helper shares the single ProgramRunner
 * field, so all of a test's steps act on one running program. download counts completed tasks,
 * then waits for the count to grow before later steps rely on the files. rows reads only the
 * visible completed list, and saved lists the png and mp4 files in the download folder.
 */
package com.ixrovel.videodownloader

import android.app.Activity
import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.Request
import com.github.chrisbanes.photoview.PhotoView
import com.google.android.exoplayer2.ui.PlayerView
import com.ixrovel.videodownloader.downloadmanager.DownloadManager
import com.ixrovel.videodownloader.exoplayer.ExoUtils
import com.ixrovel.videodownloader.instagramdownloder.newdatabase.NewAppDataBase
import com.ixrovel.videodownloader.swiper.SwipeActivity
import com.ixrovel.videodownloader.utils.StorageUtils
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import postserver.PostServer
import tools.DeviceMediaStore
import tools.ProgramRunner
import webpage.PageConnector
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** From a shared post link: the download's history row (live percent while it downloads, copy link, delete, multi-select delete) and the viewer of its files. */
@RunWith(RobolectricTestRunner::class)
class HistoryViewerTest {
    private lateinit var server: HttpServer
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit 4 makes a new instance for each test, so each test gets its own runner.
     */
    private val program = ProgramRunner()

    @Before
    fun startServer() {
        server = PostServer.start(0, File("stubs/postserver/data"))
        PageConnector.host = "http://127.0.0.1:${server.address.port}"
        ProgramRunner.grantMediaAccess()
        NewAppDataBase.getAppDataBase(app)!!.clearAllTables() // a fresh install: no downloads yet
    }

    @After
    fun stopServer() = server.stop(0)

    @Test
    fun historyRowCopiesItsLinkAndIsDeleted() {
        // CAROUSEL1 is a two-file post, a photo and a clip, as the count of saved files and the
        // viewer's mp4 page below show.
        shareAndDownload("CAROUSEL1")
        program.step("text:History")
        val row = waitFor { rows().firstOrNull() }
        assertEquals("bob", row.findViewById<TextView>(R.id.userName).text.toString())

        row.findViewById<View>(R.id.iv_more).performClick()
        program.step("text:Copy link")
        // The copied text only has to contain the post path; any host or query around it is not
        // checked.
        assertTrue(app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.contains("/p/CAROUSEL1"))

        // Both files are on disk before the delete, so the zero below shows the delete removed the
        // files as well as the row.
        assertEquals(2, saved().size)
        row.findViewById<View>(R.id.iv_more).performClick()
        program.step("text:Delete")
        // The pause gives the delete dialog time to open before the confirm step.
        program.step("wait:500")
        program.step("confirm")
        // isEmpty().takeIf { it } yields true or null, so waitFor keeps polling until the list is
        // empty or hidden.
        waitFor { rows().isEmpty().takeIf { it } }
        assertEquals(0, saved().size)
    }

    @Test
    fun inProgressRowShowsItsPercentThenTurnsCompleted() {
        // Once the download is queued, the photo's body comes in two halves; the second waits for the test.
        val release = CountDownLatch(1)
        val queued = NewAppDataBase.getAppDataBase(app)!!.inProgressDao
        // This more specific context takes the photo's requests ahead of the server's own handling
        // for this test.
        server.createContext("/media/photo1.jpg") { exchange ->
            val body = File("stubs/postserver/data/media/photo1.jpg").readBytes()
            // Take a 1000-byte photo as an example. With nothing queued, half is 1000 and the
            // whole body goes out. Once a task is queued, half is 500, so the download stalls at
            // 50% until release.
            val half = if (queued.getAll().isEmpty()) body.size else body.size / 2
            // The full length is declared up front, so the client expects the whole body and reads
            // the first half as partial progress.
            exchange.sendResponseHeaders(200, body.size.toLong())
            // The body is written on its own thread, so the server's dispatcher is not held while
            // the writer waits on the latch.
            Thread {
                // The latch wait is capped at 20 s, so a failed test cannot leave the writer
                // blocked; use closes the stream after the second half.
                exchange.responseBody.use { it.write(body, 0, half); it.flush(); release.await(20, TimeUnit.SECONDS); it.write(body, half, body.size - half) }
            }.start()
        }
        program.start(Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(app.packageName)
            .putExtra(Intent.EXTRA_TEXT, "https://www.instagram.com/p/PHOTO1/"))
        startDownload()
        // On a device the started download service is listed as running while it works.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(ActivityManager.RunningServiceInfo().apply {
            service = ComponentName(app, DownloadManager::class.java)
        }))
        program.step("text:History")
        // rvDataList holds the in-progress rows, separate from the rvComplete list that rows
        // reads.
        val inProgress = program.current().findViewById<RecyclerView>(R.id.rvDataList)
        // Loops until a non-zero percent shows and the list is on screen; each round also advances
        // the program 100 ms.
        val percent = waitFor {
            program.step("wait:100") // the tracker hands the percent on every 500 ms
            inProgress.getChildAt(0)?.findViewById<TextView>(R.id.tv_download_percentage)?.text?.toString()?.takeIf { it.endsWith("%") && it != "0%" && inProgress.isShown }
        }
        // With half the body sent, the percent reads exactly 50, and the progress bar matches the
        // text.
        assertEquals("50%", percent)
        assertEquals(50, inProgress.getChildAt(0).findViewById<ProgressBar>(R.id.pb_download_progress).progress)
        // While the download stalls, the completed list shows nothing.
        assertTrue(rows().isEmpty())

        // Releasing the latch lets the writer send the second half, so the download can finish.
        release.countDown()
        val row = waitFor { rows().firstOrNull() }
        assertEquals("alice", row.findViewById<TextView>(R.id.userName).text.toString())
        // The in-progress list is hidden once its only task has completed.
        assertEquals(View.GONE, inProgress.visibility)
    }

    @Test
    fun multiSelectDeletesTheCheckedPost() {
        shareAndDownload("PHOTO1")
        // The second post is pasted from the clipboard into the same running program instead of
        // being shared again.
        app.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("", "https://www.instagram.com/p/CAROUSEL1/"))
        program.step("click:btn_paste")
        download()
        program.step("text:History")
        waitFor { rows().takeIf { it.size == 2 } }

        // Menu items are picked by position, so a change in the menu's order breaks these steps.
        shadowOf(program.current()).clickMenuItem(4) // Select
        program.step("wait:300")
        // Only bob's row, the CAROUSEL1 post, is checked, which leaves alice's PHOTO1 row
        // unchecked.
        rows().first { it.findViewById<TextView>(R.id.userName).text == "bob" }.findViewById<View>(R.id.item_check_view).performClick()
        shadowOf(program.current()).clickMenuItem(2) // Delete
        program.step("wait:500")
        program.step("confirm")
        waitFor { rows().takeIf { it.size == 1 } }
        assertEquals("alice", rows()[0].findViewById<TextView>(R.id.userName).text.toString())
        // Only PHOTO1's single png remains; both files of the checked carousel are gone.
        assertEquals(listOf("png"), saved().map { it.extension })
    }

    @Test
    fun viewerSwipesThroughThePostAndRedownloadsAMissingFile() {
        shareAndDownload("CAROUSEL1")
        program.step("text:History")
        // waitFor returns the row itself, so the click lands on the first completed row.
        waitFor { rows().firstOrNull() }.performClick()
        program.step("wait:500")
        assertEquals(SwipeActivity::class.java, program.current().javaClass)
        val pages = program.current().findViewById<RecyclerView>(R.id.rv_swipe)
        // The photo page has its file loaded into the photo view.
        waitFor { (pages.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<PhotoView>(R.id.imageHolder)
            ?.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as? Request)?.takeIf { it.isComplete } }

        pages.smoothScrollToPosition(1)
        program.step("wait:1000")
        // After moving to the second page, the title reads position over count.
        assertEquals("2/2", program.current().title.toString())
        // The clip is picked from the saved files by its mp4 extension; the player must point at
        // that file's path.
        val clip = saved().first { it.extension == "mp4" }
        val player = pages.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<PlayerView>(R.id.swipe_player_view).player!!
        assertEquals(clip.path, player.currentMediaItem!!.playbackProperties!!.uri.toString())

        // The clip is gone from the save folder: reopened, its page offers the download again.
        clip.delete()
        // Going back and reopening the row rebuilds the pages, so the second page checks its file
        // again and finds it gone.
        program.step("back")
        waitFor { rows().firstOrNull() }.performClick()
        program.step("wait:500")
        val again = program.current().findViewById<RecyclerView>(R.id.rv_swipe)
        again.smoothScrollToPosition(1)
        program.step("wait:1000")
        val redownload = again.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.reDownloadFile)
        assertEquals(View.VISIBLE, redownload.visibility)
        redownload.performClick()
        // Polls until the deleted path exists again; the length match then shows the whole clip
        // was fetched anew.
        waitFor { clip.takeIf { it.exists() } }
        assertEquals(File("stubs/postserver/data/media/clip1.mp4").length(), clip.length())
    }

    @Test
    fun sharedVideoGoesOutAsAContentUri() {
        // Eight bytes are enough, because only the share intent is checked, not playback.
        val clip = File(StorageUtils.getPublicDownloadedVideoStorageDir(), "clip1.mp4").apply { writeBytes(ByteArray(8)) }
        // A bare Activity serves as the context that shareVideo starts from.
        val player = Robolectric.buildActivity(Activity::class.java).create().get()
        ExoUtils.shareVideo(player, clip.path)
        // The started intent wraps the share, which is read from its EXTRA_INTENT extra.
        val share = shadowOf(player).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The stream must use the content scheme, not a file path.
        assertEquals("content", share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.scheme)
    }

    private fun shareAndDownload(post: String) {
        program.start(Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(app.packageName)
            .putExtra(Intent.EXTRA_TEXT, "https://www.instagram.com/p/$post/"))
        download()
    }

    /** Taps Download on the post's sheet once its details arrive, the download service it starts runs; waits for it to end. */
    private fun download() {
        val done = NewAppDataBase.getAppDataBase(app)!!.completedTask
        // Counting first lets the wait tell a new completion apart from earlier ones in the same
        // test, as in the multi-select test's second download.
        val before = done.getAll().size
        startDownload()
        waitFor { done.getAll().takeIf { it.size > before } }
        // The extra time after completion lets the UI work that follows it run before the next
        // step.
        program.step("wait:500")
    }

    private fun startDownload() {
        // Waiting for a showing dialog whose download view is wired keeps the tap from landing
        // before the media details arrive.
        waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.tv_download)?.hasOnClickListeners() == true } }
        program.step("text:Download")
    }

    private fun rows(): List<View> {
        val list = program.current().findViewById<RecyclerView>(R.id.rvComplete)
        // A hidden list counts as empty even if it still has children, which the emptiness waits
        // rely on.
        return if (list.visibility != View.VISIBLE) emptyList() else (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * listFiles!! fails the test if the folder cannot be listed; only png and mp4 files count, so
     * other files there are ignored.
     */
    private fun saved() = StorageUtils.getPublicDownloadedVideoStorageDir().listFiles()!!.filter { it.extension == "png" || it.extension == "mp4" }

    private fun <T> waitFor(get: () -> T?): T {
        // This is the same polling as in the download test: up to 200 rounds of looper idling and
        // a 50 ms sleep, returning the first non-null result.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }
}
