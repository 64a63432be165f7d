/*
 * Robolectric tests that drive the app from its home screen into the full-screen photo viewer and
 * check the slideshow's timing. Each test puts three photos in the camera folder, steps through
 * Photos, Camera and the first list item, then presses Slideshow. After that it advances the main
 * looper's clock and reads which child the ViewFlipper shows. Together they cover the default
 * 3-second step, stopping on the last photo, and pressing ok on an emptied interval field.
 */
package app.slideshow

import android.Manifest
import android.os.Environment
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import android.widget.ViewFlipper
import com.ixrovel.photosgallery.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import rocks.photosgallery.FullScreenPhotos
import tools.DeviceMediaStore
import tools.ProgramRunner
import java.io.File
import java.time.Duration

/** From the program's start: the viewer's slideshow shows the album's photos from the open one, one slide per interval. */
@RunWith(RobolectricTestRunner::class)
class SlideShowFragmentTest {

    /**
     * Three photos give three flipper children, and the timer label reads 3s; after 3000 ms the
     * flipper moves from child 0 to child 1.
     */
    @Test
    fun slideshowFromTheViewerAdvancesEachInterval() {
        ProgramRunner.grantMediaAccess(Manifest.permission.POST_NOTIFICATIONS)
        val camera = File(Environment.getExternalStorageDirectory(), "DCIM/Camera")
        // Adds p0.jpg, p1.jpg and p2.jpg to DCIM/Camera, which the asserts expect as the flipper's
        // three children.
        for (i in 0 until 3) DeviceMediaStore.photo(camera, "p$i.jpg", 40, 30)

        val program = ProgramRunner()
        program.startHome()
        program.step("text:Photos")
        program.step("wait:1000")
        program.step("text:Camera")
        program.step("wait:1000")
        program.step("item:list=0")
        program.step("wait:1000")
        // Opening the first album item has to land on the full-screen viewer, which is where the
        // Slideshow control is.
        assertEquals(FullScreenPhotos::class.java, program.current().javaClass)

        program.step("text:Slideshow")
        val flipper = program.current().findViewById<ViewFlipper>(R.id.imageFrame)
        assertEquals(3, flipper.childCount)
        assertEquals("3s", program.current().findViewById<TextView>(R.id.showTimer).text.toString())
        // idleFor moves the paused main looper's clock forward 3000 ms and runs each slideshow
        // callback that is due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        assertEquals(1, flipper.displayedChild)
    }

    /**
     * After 6000 ms the show reaches index 2, the last of three; 3000 ms more leave it there, so
     * it does not wrap back to index 0.
     */
    @Test
    fun slideshowEndsOnTheLastPhotoWithoutWrappingToTheFirst() {
        ProgramRunner.grantMediaAccess(Manifest.permission.POST_NOTIFICATIONS)
        val camera = File(Environment.getExternalStorageDirectory(), "DCIM/Camera")
        for (i in 0 until 3) DeviceMediaStore.photo(camera, "p$i.jpg", 40, 30)

        val program = ProgramRunner()
        program.startHome()
        program.step("text:Photos")
        program.step("wait:1000")
        program.step("text:Camera")
        program.step("wait:1000")
        program.step("item:list=0")
        program.step("wait:1000")

        program.step("text:Slideshow")
        val flipper = program.current().findViewById<ViewFlipper>(R.id.imageFrame)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000))
        assertEquals(2, flipper.displayedChild)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        assertEquals(2, flipper.displayedChild)
    }

    /**
     * With the interval field cleared, ok still lets the slideshow move one slide in 3000 ms, the
     * same step as the 3s default.
     */
    @Test
    fun okOnAClearedIntervalFieldGoesOnWithTheSlideshow() {
        ProgramRunner.grantMediaAccess(Manifest.permission.POST_NOTIFICATIONS)
        val camera = File(Environment.getExternalStorageDirectory(), "DCIM/Camera")
        for (i in 0 until 3) DeviceMediaStore.photo(camera, "p$i.jpg", 40, 30)

        val program = ProgramRunner()
        program.startHome()
        program.step("text:Photos")
        program.step("wait:1000")
        program.step("text:Camera")
        program.step("wait:1000")
        program.step("item:list=0")
        program.step("wait:1000")

        program.step("text:Slideshow")
        val flipper = program.current().findViewById<ViewFlipper>(R.id.imageFrame)
        // Clicking the timer label opens the interval dialog, and getLatestDialog takes it from
        // Robolectric's record of shown dialogs.
        program.current().findViewById<TextView>(R.id.showTimer).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edtCountTextShow).setText("")
        dialog.findViewById<TextView>(R.id.ok).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        assertEquals(1, flipper.displayedChild)
    }
}
