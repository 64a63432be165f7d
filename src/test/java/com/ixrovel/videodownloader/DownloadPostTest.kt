/*
 * Drives the app end to end under Robolectric against a local HTTP post server. Each test sends a
 * text-share intent into the app, runs the main looper until the post sheet is ready, and then
 * checks the download folder, the database, toasts and started activities. Setup starts the server
 * on a free port and points PageConnector at it, grants storage write permission, and empties the
 * app database; teardown stops the server. Every asynchronous check goes through the waitFor
 * polling helper.
 */
package com.ixrovel.videodownloader

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.ixrovel.videodownloader.instagramdownloder.activity.InstagramTabActivity
import com.ixrovel.videodownloader.instagramdownloder.activity.WebViewActivity
import com.ixrovel.videodownloader.instagramdownloder.newdatabase.NewAppDataBase
import com.ixrovel.videodownloader.utils.StorageUtils
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import postserver.PostServer
import tools.ProgramRunner
import webpage.PageConnector
import java.io.File

/** From the program's start by a share: a post link (/p/ or /reel/) shared into the app is fetched from the local post server and its photo saved; its account joins the frequently visited strip; the same post again is refused; a private account's post asks for a login. */
@RunWith(RobolectricTestRunner::class)
class DownloadPostTest {
    private lateinit var server: HttpServer
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port; the chosen port is read back from the server
        // address to build the connector host, so no fixed port is needed.
        server = PostServer.start(0, File("stubs/postserver/data"))
        PageConnector.host = "http://127.0.0.1:${server.address.port}"
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        NewAppDataBase.getAppDataBase(app)!!.clearAllTables() // a fresh install: no downloads yet
    }

    @After
    fun stopServer() = server.stop(0)

    /** Shares the text into the app and taps Download on the post's sheet; the download service it starts runs. */
    private fun shareAndDownload(program: ProgramRunner, text: String): File {
        // setPackage limits the implicit send intent to this app's package, so resolution cannot
        // pick another app.
        program.start(Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(app.packageName)
            .putExtra(Intent.EXTRA_TEXT, text))
        // The shared text must land in InstagramTabActivity; any other screen fails here before
        // any waiting starts.
        assertEquals(InstagramTabActivity::class.java, program.current().javaClass)
        // The sheet opens at once; its download button is wired once the media details arrive.
        waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.findViewById<View>(R.id.tv_download)?.hasOnClickListeners() == true } }
        // This step runs only after the sheet's download view has a click listener, so the tap
        // cannot land on an unwired view.
        program.step("text:Download")
        // The saved copy is matched by a .png ending even though the server's media is photo1.jpg;
        // the first such file in the public download folder is returned.
        return waitFor { StorageUtils.getPublicDownloadedVideoStorageDir().listFiles()?.firstOrNull { it.name.endsWith(".png") } }
    }

    @Test
    fun sharedLinkSavesThePostPhoto() {
        val saved = shareAndDownload(ProgramRunner(), "Look: https://www.instagram.com/p/PHOTO1/?igshid=x")
        // Equal byte lengths between the served photo1.jpg and the saved file show the body was
        // written whole.
        assertEquals(File("stubs/postserver/data/media/photo1.jpg").length(), saved.length())
    }

    @Test
    fun sharedReelLinkSavesThePostPhoto() {
        // A /reel/ link with the same PHOTO1 code is expected to resolve to the same post and
        // yield the same file.
        val saved = shareAndDownload(ProgramRunner(), "https://www.instagram.com/reel/PHOTO1/")
        assertEquals(File("stubs/postserver/data/media/photo1.jpg").length(), saved.length())
    }

    @Test
    fun alreadyDownloadedLinkIsRefused() {
        val program = ProgramRunner()
        shareAndDownload(program, "https://www.instagram.com/p/PHOTO1/?igshid=x")
        // The pause gives the work that follows the finished download time to settle before the
        // second link is pasted.
        program.step("wait:500")
        // The sheet now on top is kept, so the check below can prove the paste opened no new one.
        val sheet = ShadowDialog.getLatestDialog()
        // Only the query differs from the first link (igshid=y against x), so the refusal must
        // come from the post itself, not from the exact text.
        app.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("", "https://www.instagram.com/p/PHOTO1/?igshid=y"))
        program.step("click:btn_paste")
        assertEquals("Already downloaded", (ShadowToast.getLatestToast().view as TextView).text.toString())
        assertSame(sheet, ShadowDialog.getLatestDialog()) // no new post sheet
        assertEquals(1, NewAppDataBase.getAppDataBase(app)!!.completedTask.getAll().size) // no second download
    }

    @Test
    fun privateAccountShowsTheLoginSheet() {
        val program = ProgramRunner()
        program.start(Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(app.packageName)
            .putExtra(Intent.EXTRA_TEXT, "https://www.instagram.com/p/PRIVATE1/"))
        // isShowing is checked because a dialog can exist while dismissed; only a showing sheet
        // with the login button counts.
        waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.log_in_to_download_button) != null } }
        program.step("text:Log in")
        assertEquals(WebViewActivity::class.java, program.current().javaClass)
        // The web view screen must receive the shared link unchanged in its url extra.
        assertEquals("https://www.instagram.com/p/PRIVATE1/", program.current().intent.getStringExtra("url"))
    }

    @Test
    fun downloadedAccountShowsInTheFrequentlyVisitedStrip() {
        // The site's own app is on the device: a tapped account opens there.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.instagram.android"
            applicationInfo = ApplicationInfo().apply { packageName = "com.instagram.android" }
        })
        val program = ProgramRunner()
        program.start(Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(app.packageName)
            .putExtra(Intent.EXTRA_TEXT, "https://www.instagram.com/p/PHOTO1/"))
        // Unlike shareAndDownload, this clicks the wired view directly; waitFor returns the view
        // itself, so performClick acts on it.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_download)?.takeIf { it.hasOnClickListeners() } }.performClick()

        // The first child of the frequentlyVisit list is awaited rather than read at once, because
        // the list fills after the download.
        val account = waitFor { program.current().findViewById<RecyclerView>(R.id.frequentlyVisit).getChildAt(0) }
        assertEquals("alice", account.findViewById<TextView>(R.id.userName).text.toString())
        account.performClick()
        // nextStartedActivity takes the most recent start off the application's queue; the account
        // tap must have produced one.
        val open = shadowOf(app).nextStartedActivity
        assertEquals("https://www.instagram.com/alice/", open.dataString)
        // With the site's package installed by the test, the opened intent is pinned to that
        // package.
        assertEquals("com.instagram.android", open.`package`)
    }

    private fun <T> waitFor(get: () -> T?): T {
        // Polls up to 200 times, 50 ms apart (about 10 s plus idling time). Each round drains the
        // main looper so posted UI work runs, then returns the first non-null value of get.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(50)
        }
        // Reached only when all 200 rounds gave null.
        throw AssertionError("timed out")
    }
}
