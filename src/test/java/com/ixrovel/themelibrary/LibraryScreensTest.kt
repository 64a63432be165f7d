package com.ixrovel.themelibrary

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixrovel.themelibrary.crosspromotion.HotAppActivity
import com.ixrovel.themelibrary.crosspromotion.SharedPreferenceHelper
import com.ixrovel.themelibrary.crosspromotion.retrofit.AppDataResponse
import com.ixrovel.themelibrary.game.GameWebViewActivity
import com.ixrovel.themelibrary.game.GameWebViewActivity.Companion.goToWebOnly
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.util.Date

/** The library's own screens and sheets, opened the way their callers open them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LibraryScreensTest {
    private val app: Application = org.robolectric.RuntimeEnvironment.getApplication()
    private fun host(): Activity =
        Robolectric.buildActivity(Activity::class.java).setup().get().apply { setTheme(R.style.CollageMakerLightTheme) }

    private fun idleUntil(check: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(50)
        }
    }

    private fun layout(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    @Test
    fun choosingTheDarkThemeStoresItAndEndsThePickerWithOk() {
        val picker = Robolectric.buildActivity(ThemeActivity::class.java).setup().visible().get()
        val grid = picker.supportFragmentManager.fragments.first { it is ThemeFragment && it !is GradiantThemeFragment }.view as RecyclerView
        layout(grid)
        val dark = (0 until grid.childCount).map { grid.getChildAt(it) as TextView }.first { it.text == "Dark" }
        dark.performClick()
        assertEquals(1, ThemeUtils.getSeletedTheme(app))
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
    }

    @Test
    fun fileDetailsShowTheFilesNameSizeAndDate() {
        val file = File(app.cacheDir, "walk.png")
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val activity = host()
        activity.showFileDetails(file.path, null, file.name, file.lastModified(), "${file.length()} B", true, false, false)
        idleUntil { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog()
        fun text(id: Int) = dialog.findViewById<TextView>(id)!!.text.toString()
        assertEquals(file.name, text(R.id.tvName))
        assertEquals("png", text(R.id.tvFormat))
        assertEquals("${file.length()} B", text(R.id.tvSize))
        assertEquals(Date(file.lastModified()).toString(), text(R.id.tvLastModified))
        assertTrue(text(R.id.tvResolution).startsWith("40x30"))
    }

    @Test
    fun webPageOpensOnlineWithTitleAndOfflineShowsTheNetworkSheet() {
        val activity = host()
        activity.goToWebOnly("https://example.org/game", "Game")
        assertNotNull(ShadowDialog.getLatestDialog() as? BottomSheetDialog)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ok)!!.performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        activity.goToWebOnly("https://example.org/game", "Game")
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(GameWebViewActivity::class.java.name, intent.component?.className)
        val page = Robolectric.buildActivity(GameWebViewActivity::class.java, intent).setup().get()
        assertEquals("Game", page.findViewById<TextView>(R.id.m_web_title)!!.text.toString())
        assertEquals("https://example.org/game", shadowOf(page.findViewById<android.webkit.WebView>(R.id.web_view)).lastLoadedUrl)
    }

    @Test
    fun trashDialogRestoresOnRestore() {
        var restored: Boolean? = null
        showTrashDialog(host()) { restored = it }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, restored)
    }

    @Test
    fun lockDialogCallsTheListenerOnYes() {
        var locked = false
        com.ixrovel.themelibrary.ui.TheameDialogUtility.showLockDialog(host(), com.ixrovel.themelibrary.ui.IDialogListener { locked = true }, "Lock", "Move?", false)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(locked)
    }

    @Test
    fun updateRequiredSheetRetriesOnUpdateAndLeavesOnClose() {
        val activity = host()
        var retried = false
        with(InAppUpdateNew(null)) { activity.updateRequired { retried = true } }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.update_btn)!!.performClick()
        assertTrue(retried)
        assertFalse(activity.isFinishing)
        with(InAppUpdateNew(null)) { activity.updateRequired { } }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.close_btn)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun moreAppsListsTheStoredPromotedApps() {
        GlobalContextWrapper.bindContext(app)
        SharedPreferenceHelper.saveCrossPromotionData(app, AppDataResponse(1, listOf(
            AppDataResponse.AppInfoData(appName = "Radio", packageName = "com.example.radio", appDetail = "Live radio"))))
        val screen = Robolectric.buildActivity(HotAppActivity::class.java).setup().visible().get()
        val list = screen.supportFragmentManager.fragments.first().view as RecyclerView
        layout(list)
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("Radio", list.getChildAt(0).findViewById<TextView>(R.id.app_name)!!.text.toString())
    }
}
