/*
 * Tests the library's screens and sheets by driving the whole program with ProgramRunner step
 * strings, then checks views, dialogs, started intents and stored preferences. Remote config
 * values are injected by writing straight into the FirebaseRemoteConfig defaults map through
 * reflection. Each injected key is recorded in a list of undo actions, and an @After method runs
 * that list so no key stays behind in the shared config. Dialogs and sheets appear on the main
 * looper, so the tests either idle it or poll with idleUntil before they look at ShadowDialog's
 * latest dialog. A Robolectric shadow class forces the update check to report an available update
 * for the one test that lists it.
 */
package com.ixrovel.themelibrary

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixrovel.themelibrary.game.GameWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.After
import com.ixrovel.themelibrary.crosspromotion.HotAppActivity
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.UpdateAvailability
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import com.dorrelin.imageeditor.background.SelectImageActivityTest
import rocks.photosgallery.appbase.PhotoAppBaseActivity
import tools.DeviceMediaStore
import tools.ProgramRunner
import java.io.File
import java.util.Date

/** The library's own screens and sheets, each from the program's start; the theme picker, which nothing in the program opens, directly. */
@RunWith(RobolectricTestRunner::class)
class LibraryScreensTest {
    /**
     * The Robolectric application context, shared by the preference, package manager and content
     * resolver calls below.
     */
    private val app: Application = org.robolectric.RuntimeEnvironment.getApplication()
    /**
     * Idles the main looper and then tests check, up to 100 times with a 50 ms sleep between
     * rounds, about five seconds in all. It returns quietly if check never passes, so the caller's
     * next assertion is what reports the failure.
     */
    private fun idleUntil(check: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(50)
        }
    }

    @Test
    @Config(application = Application::class)
    fun choosingTheDarkThemeStoresItAndEndsThePickerWithOk() {
        // setup() runs create, start and resume, and visible() attaches the window, so the grid
        // lays out its children before they are searched.
        val picker = Robolectric.buildActivity(ThemeActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The colour grid is taken as the first fragment that is not a GradiantThemeFragment; the
        // cast fails if that fragment's root view is not a GridView.
        val grid = picker.supportFragmentManager.fragments.first { it !is GradiantThemeFragment }.view as android.widget.GridView
        // Finds the index of the child whose colorName label reads "Dark". first throws if no
        // laid-out child matches.
        val dark = (0 until grid.childCount).first { grid.getChildAt(it).findViewById<TextView>(R.id.colorName)!!.text == "Dark" }
        // The index is passed as both the position and the id.
        grid.performItemClick(grid.getChildAt(dark), dark, dark.toLong())
        // Picking Dark must store theme value 1.
        assertEquals(1, ThemeUtils.getSeletedTheme(app))
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
    }

    @Test
    fun viewerDetailShowsThePhotosNameSizeAndDate() {
        // Notification permission is granted together with media access.
        ProgramRunner.grantMediaAccess(Manifest.permission.POST_NOTIFICATIONS)
        val camera = File(Environment.getExternalStorageDirectory(), "DCIM/Camera")
        // Creates a 40x30 photo in the camera folder and returns its File, which supplies the
        // name, folder, size and timestamp expected below.
        val photo = DeviceMediaStore.photo(camera, "walk.jpg", 40, 30)
        val program = ProgramRunner()
        program.startHome()
        program.step("text:Photos")
        program.step("wait:1000")
        program.step("text:Camera")
        program.step("wait:1000")
        // Opens the first photo in the Camera list.
        program.step("item:list=0")
        program.step("wait:1000")
        assertEquals(rocks.photosgallery.FullScreenPhotos::class.java, program.current().javaClass)
        program.step("click:scrollButton") // the bar's More shows its last buttons
        program.step("text:Detail")
        // The detail dialog appears after the tap has been handled on the main looper, so the test
        // waits for it before reading it.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        fun text(id: Int) = dialog.findViewById<TextView>(id)!!.text.toString()
        assertEquals(photo.name, text(R.id.tvName))
        assertEquals("jpg", text(R.id.tvFormat))
        assertEquals(photo.parent, text(R.id.tvPath))
        // The expected size is bytes / 1024 with two decimals and " Kb" added; for example, 2048
        // bytes gives "2.00 Kb".
        assertEquals(java.text.DecimalFormat("0.00").format(photo.length() / 1024f) + " Kb", text(R.id.tvSize))
        // The timestamp is truncated to whole seconds before formatting; for example, 1234567 ms
        // becomes 1234000 ms.
        assertEquals(Date(photo.lastModified() / 1000 * 1000).toString(), text(R.id.tvLastModified))
        // Only the leading "40x30" is checked, so any text after the dimensions is allowed.
        assertTrue(text(R.id.tvResolution).startsWith("40x30"))
    }

    /**
     * Native graphics mode lets the editor's save draw real bitmap pixels, so the saved file has
     * real contents.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun doneScreenAfterAnEditorSaveSharesTheFileAndGoesHome() {
        ProgramRunner.grantMediaAccess(Manifest.permission.POST_NOTIFICATIONS)
        val storage = Environment.getExternalStorageDirectory()
        DeviceMediaStore.photo(File(storage, "DCIM/Camera"), "p0.jpg", 400, 300)
        DeviceMediaStore.photo(File(storage, "DCIM/Camera"), "p1.jpg", 400, 300)
        DeviceMediaStore.photo(File(storage, "Pictures/Screenshots"), "s0.jpg", 400, 300)
        // Three photos in two folders give the picker a populated grid; the first one is tapped
        // before saving.
        val program = SelectImageActivityTest.openCreateTab()
        program.step("click:newEditImage")
        SelectImageActivityTest.tapPhoto(program, 0)
        program.step("click:imgSave")
        program.step("wait:2000")
        val done = program.current()
        assertEquals(DoneActivity::class.java, done.javaClass)
        // The Done screen gets the saved file's path from its "path" extra, and !! fails the test
        // if the extra is missing.
        val saved = File(done.intent.getStringExtra("path")!!)

        done.findViewById<View>(R.id.m_share_other).performClick()
        // nextStartedActivity takes the next recorded start from the shadow; the share button
        // wraps an ACTION_SEND inside a chooser.
        val chooser = shadowOf(done).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        val stream = share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        // Querying the shared content Uri and comparing its display name and size with the saved
        // file proves the Uri points at that file; use closes the cursor.
        app.contentResolver.query(stream, null, null, null, null)!!.use {
            it.moveToFirst()
            assertEquals(saved.name, it.getString(it.getColumnIndexOrThrow(android.provider.OpenableColumns.DISPLAY_NAME)))
            assertEquals(saved.length(), it.getLong(it.getColumnIndexOrThrow(android.provider.OpenableColumns.SIZE)))
        }

        // Back from the chooser, a share target's button shares to that app when it is installed.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(done); callActivityOnResume(done) }
        // Installs a package named by DoneActivity's share-target constant, so that button's
        // installed check passes.
        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply {
            packageName = DoneActivity.WHATSAPP_PACKAGE; applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = DoneActivity.WHATSAPP_PACKAGE } })
        done.findViewById<View>(R.id.m_share_whatsapp).performClick()
        // The targeted share is wrapped in a chooser too; its inner intent must name that package
        // and carry the same stream Uri as the general share.
        val targeted = shadowOf(done).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(DoneActivity.WHATSAPP_PACKAGE, targeted.`package`)
        assertEquals(stream, targeted.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM))

        // The home button finishes Done and leaves the base home activity on top.
        program.step("click:m_home")
        assertTrue(done.isFinishing)
        assertEquals(PhotoAppBaseActivity::class.java, program.current().javaClass)
    }

    /** Serves [value] under [key] from remote config for this test (the stand-in answers its defaults map). */
    @Suppress("UNCHECKED_CAST")
    private fun serve(key: String, value: String) {
        // Reads the private "defaults" field of the config instance by reflection and makes it
        // accessible. This breaks if the field is renamed or is not a mutable String map.
        val field = com.google.firebase.remoteconfig.FirebaseRemoteConfig::class.java.getDeclaredField("defaults").apply { isAccessible = true }
        val map = field.get(com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance()) as MutableMap<String, String>
        map[key] = value
        // Records the undo for this key, so each served value lasts only for the current test.
        served += { map.remove(key) }
    }
    /**
     * One list per test instance; each entry removes one served key.
     */
    private val served = mutableListOf<() -> Unit>()
    /**
     * Runs every undo after the test, so no served key stays in the shared config instance.
     */
    @After fun unserve() = served.forEach { it() }

    @Test
    fun drawerGameShowsTheNetworkSheetOfflineAndOpensTheGameOnline() {
        // The served game URL is the one the online tap must load below.
        serve("game_ham_url_key", "https://games.example/play")
        ProgramRunner.grantMediaAccess()
        val program = ProgramRunner()
        program.startHome()
        // Opens the drawer and taps the game entry; it is used twice, first offline and then
        // online.
        fun tapGame() {
            program.step("menu:drawer")
            program.step("wait:500")
            program.step("text:Play games")
            program.step("wait:700")
        }
        tapGame()
        // The cast fails the test if the latest dialog is not a bottom sheet.
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.isShowing)
        // While offline, the tap stays on home and shows only the network sheet.
        assertEquals(PhotoAppBaseActivity::class.java, program.current().javaClass)
        assertTrue(program.texts().contains("No internet"))
        program.step("text:Ok")
        assertFalse(sheet.isShowing)

        // The same tap, now online, opens the game page, which must load exactly the served URL.
        ProgramRunner.online()
        tapGame()
        val page = program.current()
        assertEquals(GameWebViewActivity::class.java, page.javaClass)
        assertEquals("https://games.example/play", shadowOf(page.findViewById<android.webkit.WebView>(R.id.web_view)).lastLoadedUrl)
    }

    /** Test-only: the Play update stand-in reports an update (it never does: there is no store). */
    @Implements(AppUpdateInfo::class)
    class ShadowUpdateAvailable {
        @Implementation
        fun updateAvailability(): Int = UpdateAvailability.UPDATE_AVAILABLE
    }

    @Test
    @Config(shadows = [ShadowUpdateAvailable::class])
    fun forcedUpdateSheetAtHomeLeadsToTheRequiredSheetWhoseCloseLeavesTheApp() {
        // The JSON's app_version_name and main_heading are the texts asserted on the sheet below.
        serve("UPDATE_SHEET_JSON", """{"app_version":99999999,"app_version_name":"9.9","main_heading":"New look"}""")
        // With force update on, closing the first sheet leads to a second, required sheet instead
        // of simply dismissing it.
        serve("FORCE_UPDATE", "true")
        ProgramRunner.grantMediaAccess()
        val program = ProgramRunner()
        val home = program.startHome()
        // Waits until a dialog holding the close cross exists, because the sheet is shown some
        // time after home starts.
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.cross_sheet) != null }
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals("9.9", sheet.findViewById<TextView>(R.id.current_version)!!.text.toString())
        assertEquals("New look", sheet.findViewById<TextView>(R.id.text1)!!.text.toString())
        sheet.findViewById<View>(R.id.cross_sheet)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The latest dialog is now the required sheet; home must still be open while it shows.
        val required = ShadowDialog.getLatestDialog()
        assertTrue(required.isShowing)
        assertFalse(home.isFinishing)
        // Closing the required sheet finishes home, which ends the app.
        required.findViewById<View>(R.id.close_btn)!!.performClick()
        assertTrue(home.isFinishing)
    }

    @Test
    fun leavingHomeOnAConfiguredLaunchOffersTheRateUsLayer() {
        ProgramRunner.grantMediaAccess()
        // Six earlier launches were counted; the seventh is one the prompt is shown on.
        AppThemePrefrences.SetIntSharedPreference(app, "RATE_US_CALL_COUNT", 6)
        // The count is written before home starts, so that launch reads it.
        val program = ProgramRunner()
        val home = program.startHome()
        // Back on home does not finish it; the rate-us prompt appears instead, and its yes answer
        // leads to a bottom sheet.
        program.step("back")
        assertFalse(home.isFinishing)
        program.step("click:enjoyyes")
        assertTrue(ShadowDialog.getLatestDialog() is BottomSheetDialog && ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun hiderFolderOtherThanFilesShowsTryAgainWhichReopensThePicker() {
        ProgramRunner.grantMediaAccess()
        val program = ProgramRunner()
        val home = program.startHome()
        program.step("text:Tools")
        program.step("click:m_ic_hider")
        program.step("click:m_go_to_permission")
        // The permission button starts the document-tree picker for a result; the shadow records
        // the intent and its request code.
        val pick = shadowOf(home).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, pick.intent.action)
        // Answers with a DCIM tree Uri, not the folder the hider accepts.
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().setData(android.net.Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ADCIM")))
        shadowOf(Looper.getMainLooper()).idle()
        // No HIDER_URI is saved for the rejected folder, and the Try again choice is offered
        // instead.
        assertEquals(null, AppThemePrefrences.GetSharedPreference(app, "HIDER_URI", null))
        program.step("click:tryAgain")
        val again = shadowOf(home).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, again.intent.action)
        // Both the action and the request code of the reopened picker are checked.
        assertEquals(10867, again.requestCode)
    }

    @Test
    fun moreAppsFromTheDrawerListsThePromotedAppsRemoteConfigServes() {
        // One promoted app is served; its appName and appDetail must appear as list texts next to
        // an Install label.
        serve("cp_data", """{"status":200,"appDataList":[{"appName":"Radio","packageName":"com.example.radio","appDetail":"Live radio"}]}""")
        ProgramRunner.grantMediaAccess()
        val program = ProgramRunner()
        program.startHome()
        program.step("menu:drawer")
        program.step("wait:500")
        // Taps the fourth drawer entry, index 3.
        program.step("item:listDrawer=3")
        program.step("wait:700")
        assertEquals(HotAppActivity::class.java, program.current().javaClass)
        assertTrue(program.texts().containsAll(listOf("Radio", "Live radio", "Install")))
    }
}
