package com.ixrovel.themelibrary

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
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
import app.util.showBottomSheet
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowNetworkCapabilities
import com.dorrelin.imageeditor.background.SelectImageActivityTest
import rocks.photosgallery.appbase.PhotoAppBaseActivity
import tools.DeviceMediaStore
import tools.ProgramRunner
import java.io.File
import java.util.Date

/** The library's own screens and sheets: the done screen and file details from the program's start, the others opened the way their callers open them. */
@RunWith(RobolectricTestRunner::class)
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
    @Config(application = Application::class)
    fun choosingTheDarkThemeStoresItAndEndsThePickerWithOk() {
        val picker = Robolectric.buildActivity(ThemeActivity::class.java).setup().visible().get()
        val grid = picker.supportFragmentManager.fragments.first { it !is GradiantThemeFragment }.view as android.widget.GridView
        layout(grid)
        val dark = (0 until grid.childCount).first { grid.getChildAt(it).findViewById<TextView>(R.id.colorName)!!.text == "Dark" }
        grid.performItemClick(grid.getChildAt(dark), dark, dark.toLong())
        assertEquals(1, ThemeUtils.getSeletedTheme(app))
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
    }

    @Test
    fun viewerDetailShowsThePhotosNameSizeAndDate() {
        ProgramRunner.grantMediaAccess(Manifest.permission.POST_NOTIFICATIONS)
        DeviceMediaStore.install()
        val camera = File(Environment.getExternalStorageDirectory(), "DCIM/Camera")
        val photo = DeviceMediaStore.photo(camera, "walk.jpg", 40, 30)
        val program = ProgramRunner()
        program.startHome()
        program.step("text:Photos")
        program.step("wait:1000")
        program.step("text:Camera")
        program.step("wait:1000")
        program.current().findViewById<RecyclerView>(com.ixrovel.photosgallery.R.id.list).getChildAt(0).performClick()
        program.step("wait:1000")
        assertEquals(rocks.photosgallery.FullScreenPhotos::class.java, program.current().javaClass)
        program.step("text:Detail")
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        fun text(id: Int) = dialog.findViewById<TextView>(id)!!.text.toString()
        assertEquals(photo.name, text(R.id.tvName))
        assertEquals("jpg", text(R.id.tvFormat))
        assertEquals(photo.parent, text(R.id.tvPath))
        assertEquals(java.text.DecimalFormat("0.00").format(photo.length() / 1024f) + " Kb", text(R.id.tvSize))
        assertEquals(Date(photo.lastModified() / 1000 * 1000).toString(), text(R.id.tvLastModified))
        assertTrue(text(R.id.tvResolution).startsWith("40x30"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun doneScreenAfterAnEditorSaveSharesTheFileAndGoesHome() {
        // As on a device, the public folders (Pictures ...) lie in the external storage root.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        SelectImageActivityTest.photosOnDevice()
        val program = SelectImageActivityTest.openCreateTab()
        program.step("click:newEditImage")
        SelectImageActivityTest.tapPhoto(program, 0)
        program.step("click:imgSave")
        program.step("wait:2000")
        val done = program.current()
        assertEquals(DoneActivity::class.java, done.javaClass)
        val saved = File(done.intent.getStringExtra("path")!!)

        done.findViewById<View>(R.id.m_share_other).performClick()
        val chooser = shadowOf(done).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        val stream = share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        app.contentResolver.query(stream, null, null, null, null)!!.use {
            it.moveToFirst()
            assertEquals(saved.name, it.getString(it.getColumnIndexOrThrow(android.provider.OpenableColumns.DISPLAY_NAME)))
            assertEquals(saved.length(), it.getLong(it.getColumnIndexOrThrow(android.provider.OpenableColumns.SIZE)))
        }

        program.step("click:m_home")
        assertTrue(done.isFinishing)
        assertEquals(PhotoAppBaseActivity::class.java, program.current().javaClass)
    }

    @Test
    @Config(application = Application::class)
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
    @Config(application = Application::class)
    fun trashDialogRestoresOnRestore() {
        var restored: Boolean? = null
        showTrashDialog(host()) { restored = it }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, restored)
    }

    @Test
    @Config(application = Application::class)
    fun lockDialogCallsTheListenerOnYes() {
        var locked = false
        com.ixrovel.themelibrary.ui.TheameDialogUtility.showLockDialog(host(), com.ixrovel.themelibrary.ui.IDialogListener { locked = true }, "Lock", "Move?", false)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(locked)
    }

    @Test
    @Config(application = Application::class)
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
    @Config(application = Application::class)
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

    @Test
    @Config(application = Application::class)
    fun tryAgainReopensTheFolderPickerAndTheNetworkSheetShowsTheMessage() {
        val activity = host()
        ThemeUtils.showTryAgainDialog(activity, true)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tryAgain)!!.performClick()
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, shadowOf(activity).nextStartedActivityForResult.intent.action)

        activity.showBottomSheet("Something went wrong", "Error !")
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals("Something went wrong", sheet.findViewById<TextView>(R.id.txt_heading)!!.text.toString())
        sheet.findViewById<View>(R.id.ok_button)!!.performClick()
        assertFalse(sheet.isShowing)
    }
}
