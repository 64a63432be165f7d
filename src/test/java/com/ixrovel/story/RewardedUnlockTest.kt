/*
 * Drives the real program under Robolectric against a local StoryServer to check that a locked
 * template category is offered through an unlock popup, and that the category stays locked when no
 * ad arrives, both online and with the network capabilities emptied. Each UI test starts the
 * server first and stops it in a finally block, which frees the fixed port for the next test. Both
 * UI tests take the same path: Create, the template layout, the portrait ratio, the category
 * labelled Xmas, then the first item of that category's page through
 * TemplateAssetDownloadTest.tapFirstItem. A third test builds RewardedVideoAdManager directly and
 * checks that neither of its callbacks runs.
 */
package com.ixrovel.story

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.ads2.AdConfig
import com.ixrovel.api.R
import com.ixrovel.story.ads.RewardedVideoAdManager
import com.ixrovel.story.ui.AllTemplateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import storyserver.StoryServer
import tools.ProgramRunner
import java.io.File

/** Unlocking a locked template category by a rewarded ad: the ad never fills, so the category stays locked. */
@RunWith(RobolectricTestRunner::class)
class RewardedUnlockTest {

    @Test
    fun lockedTemplateOffersAnAdThatNeverFillsAndStaysLocked() {
        ProgramRunner.grantMediaAccess()
        ProgramRunner.online()
        // The server is listening before the program starts. stop(0) in finally releases the port
        // at once, even when an assertion has failed.
        val server = StoryServer.start(StoryServer.DEFAULT_PORT, File("stubs/storyserver/data"))
        try {
            val program = ProgramRunner()
            program.startHome()
            program.step("text:Create")
            program.step("wait:1000")
            program.step("click:templateLayout")
            program.step("wait:3000")
            // Portrait templates hold the locked category 15 (Xmas).
            program.step("click:ratio_change")
            program.step("click:portrait_view")
            program.step("wait:3000")
            val templates = program.current() as AllTemplateActivity
            val categories = templates.findViewById<View>(R.id.m_cat_list_rv)
            // findText searches depth first for an exact text match. The !! fails the test
            // straight away if no view reads Xmas.
            var xmas: View = findText(categories, "Xmas")!!
            // The label itself may have no click listener, so the loop climbs to the nearest
            // ancestor that has one and clicks that.
            while (!xmas.hasOnClickListeners()) xmas = xmas.parent as View
            xmas.performClick()
            program.step("wait:1000")
            // Picks the page fragment whose arguments carry cat_id 15. first throws if the click
            // opened no such page, which fails the test.
            val page = templates.supportFragmentManager.fragments.first { it.arguments?.getString("cat_id") == "15" }
            TemplateAssetDownloadTest.tapFirstItem(program, page.requireView())

            // Robolectric records the most recent dialog, so the popup has to be read right after
            // the item tap, before anything else opens a dialog.
            val popup = ShadowDialog.getLatestDialog()
            assertTrue(popup.isShowing)
            program.step("text:Unlock")
            program.step("wait:1000")
            // The code's fallback for an unfilled ad: the choices come back, the spinner goes.
            assertTrue(popup.isShowing)
            assertTrue(popup.findViewById<View>(R.id.popup_unlock).isShown)
            assertFalse(popup.findViewById<View>(R.id.adLoaderProgressBar).isShown)
            // The program must still be on the template screen, not moved to another activity.
            assertEquals(AllTemplateActivity::class.java, program.current().javaClass)
            // The unlock is read back from the APP_COLLAGE_MAKER preferences under the category id
            // 15. The default is false, so a missing key also counts as locked.
            assertFalse(templates.getSharedPreferences("APP_COLLAGE_MAKER", Context.MODE_PRIVATE).getBoolean("15", false))
        } finally {
            server.stop(0)
        }
    }

    /** Offline, Unlock shows the network sheet and gives the popup its choices back. */
    @Test
    fun unlockTappedOfflineGivesThePopupItsChoicesBack() {
        ProgramRunner.grantMediaAccess()
        ProgramRunner.online()
        val server = StoryServer.start(StoryServer.DEFAULT_PORT, File("stubs/storyserver/data"))
        try {
            val program = ProgramRunner()
            program.startHome()
            program.step("text:Create")
            program.step("wait:1000")
            program.step("click:templateLayout")
            program.step("wait:3000")
            program.step("click:ratio_change")
            program.step("click:portrait_view")
            program.step("wait:3000")
            val templates = program.current() as AllTemplateActivity
            var xmas: View = findText(templates.findViewById(R.id.m_cat_list_rv), "Xmas")!!
            while (!xmas.hasOnClickListeners()) xmas = xmas.parent as View
            xmas.performClick()
            program.step("wait:1000")
            val page = templates.supportFragmentManager.fragments.first { it.arguments?.getString("cat_id") == "15" }
            TemplateAssetDownloadTest.tapFirstItem(program, page.requireView())
            // The popup is captured before the network changes, so the later checks look at this
            // same dialog.
            val popup = ShadowDialog.getLatestDialog()
            // The device goes offline.
            val cm = templates.getSystemService(ConnectivityManager::class.java)
            // An empty NetworkCapabilities for the active network carries no transport or internet
            // capability. Setting it takes the device offline without touching the server.
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
            program.step("text:Unlock")
            program.step("wait:1000")
            assertTrue(popup.isShowing)
            assertTrue(popup.findViewById<View>(R.id.popup_unlock).isShown)
            assertFalse(popup.findViewById<View>(R.id.adLoaderProgressBar).isShown)
        } finally {
            server.stop(0)
        }
    }

    /**
     * Returns the first TextView, depth first, whose text equals text exactly, or null. Unlike
     * TemplateAssetDownloadTest.find, it also looks inside hidden views.
     */
    private fun findText(v: View, text: String): View? {
        if (v is TextView && v.text.toString() == text) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) findText(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * A plain Application and Activity keep the program's own startup and screens out of this
     * test.
     */
    @Test
    @Config(application = Application::class)
    fun premiumUserIsNeverShownAnAd() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val calls = mutableListOf<String>()
        // Built with true as the third argument. The test requires that neither the start callback
        // nor the result callback is called for category 15.
        RewardedVideoAdManager(activity, AdConfig.adUnitId, true)
            .showRewardedVideo({ calls.add("started") }, "15") { calls.add("result $it") }
        // Idling the main looper runs all work posted so far, so a callback queued for later would
        // still be recorded before the check.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(emptyList<String>(), calls)
    }
}
