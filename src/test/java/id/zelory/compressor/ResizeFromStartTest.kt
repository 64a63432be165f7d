/*
 * Drives the app from its home screen through the Tools tab into the photo picker and the resize
 * screen. There it applies one of four resize choices in the option dialog, waits for the resize
 * to finish and saves, then checks the saved file's pixel size or byte length. The helper resize
 * does all the navigation and returns the runner on the saved screen, so each test only supplies
 * the dialog inputs as a lambda. The first test also opens the preview and shares the file,
 * reading the intent the program sent out.
 */
package id.zelory.compressor

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.widget.EditText
import android.widget.ImageView
import com.dorrelin.imageeditor.R
import com.dorrelin.imageeditor.background.SelectImageActivity
import com.dorrelin.imageeditor.background.SelectImageActivityTest.Companion.photo
import com.dorrelin.imageeditor.background.SelectImageActivityTest.Companion.photosOnDevice
import com.dorrelin.imageeditor.background.SelectImageActivityTest.Companion.tapPhoto
import com.ixrovel.datalibrary.Activicty.FinalDataSavingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import tools.ProgramRunner
import java.io.File
import kotlin.random.Random

/** From the program's start, the Tools tab's Resize tile picks a photo, resizes it (to 50%, a width x height, a target KB, or both) and saves it; the saved screen previews and shares it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ResizeFromStartTest {
    @Test
    fun toolsResizePicksAPhotoAndSavesItAtHalfSize() {
        // Each option click opens a dialog; ShadowDialog.getLatestDialog returns it, and its field
        // is filled before Apply is pressed.
        val program = resize {
            it.step("click:percentOption")
            ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.percentageEditText).setText("50")
            it.step("text:Apply")
        }
        val saved = program.current()
        val file = File(saved.intent.getStringExtra("path")!!)
        val bmp = file.inputStream().use { BitmapFactory.decodeStream(it) }
        // The source photo is 400x300, so 50% gives 200x150.
        assertEquals(200 to 150, bmp.width to bmp.height)

        // The saved screen previews the resized photo and shares it to other apps.
        program.step("click:image_holder")
        // The wait lets the preview screen load before its drawable is read; a width of 200 shows
        // the preview holds the resized file, not the 400-pixel original.
        program.step("wait:1000")
        assertEquals(200, saved.findViewById<ImageView>(R.id.full_image_view).drawable.intrinsicWidth)
        program.step("back")
        program.step("text:Other")
        // Sharing goes out wrapped: outside returns the intent that left the program, and the send
        // intent is carried in its EXTRA_INTENT extra.
        val send = program.outside().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared stream is opened through the saved screen's content resolver, and its
        // available byte count is compared with the saved file's length.
        saved.contentResolver.openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM)!!)!!.use { assertEquals(file.length(), it.available().toLong()) }
    }

    @Test
    fun customWidthAndHeightWriteThatSize() {
        val saved = resize { program ->
            program.step("click:resolutionOption")
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<EditText>(R.id.widthEditText).setText("100")
            dialog.findViewById<EditText>(R.id.heightEditText).setText("75")
            program.step("text:Apply")
        }.current()
        val bmp = BitmapFactory.decodeFile(saved.intent.getStringExtra("path"))
        assertEquals(100 to 75, bmp.width to bmp.height)
    }

    @Test
    fun targetKbWritesAJpegOfAtMostThatSize() {
        // Noisy photos are used because random pixels compress poorly, so the 60 KB target forces
        // the app to shrink the file.
        val saved = resize(noisy = true) { program ->
            program.step("click:fileSizeOption")
            ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.sizeEditText).setText("60")
            program.step("text:Apply")
        }.current()
        val file = File(saved.intent.getStringExtra("path")!!)
        // 60 * 1024 = 61440 bytes; the lower bound of 1 rules out an empty file.
        assertTrue("${file.length()} bytes", file.length() in 1..60 * 1024)
    }

    @Test
    fun customSizeAndKbTogetherWriteBoth() {
        // Both limits at once: 200x150 must hold exactly while the file stays within 20 * 1024 =
        // 20480 bytes, so the byte cap has to be met without changing the pixel size.
        val saved = resize(noisy = true) { program ->
            program.step("click:customResolutionOption")
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<EditText>(R.id.widthEditText).setText("200")
            dialog.findViewById<EditText>(R.id.heightEditText).setText("150")
            dialog.findViewById<EditText>(R.id.sizeEditText).setText("20")
            program.step("text:Apply")
        }.current()
        val file = File(saved.intent.getStringExtra("path")!!)
        val bmp = BitmapFactory.decodeFile(file.path)
        assertEquals(200 to 150, bmp.width to bmp.height)
        assertTrue("${file.length()} bytes", file.length() <= 20 * 1024)
    }

    /** From the program's start: Tools, Resize, the first photo (400x300; [noisy]: random pixels, ~170 KB); runs [pick] on the resize screen, then saves. */
    private fun resize(noisy: Boolean = false, pick: (ProgramRunner) -> Unit): ProgramRunner {
        // With noisy set, the first three files that photo returns are overwritten in place after
        // the device photos are set up.
        photosOnDevice()
        if (noisy) {
            // The fixed seed 7 gives the same noise, and so the same file sizes, on every run;
            // or-ing 0xFF000000 makes each pixel fully opaque before the JPEG encode, which keeps
            // no alpha.
            val random = Random(7)
            val noise = Bitmap.createBitmap(IntArray(400 * 300) { random.nextInt() or 0xFF000000.toInt() }, 400, 300, Bitmap.Config.ARGB_8888)
            (0..2).map(::photo).forEach { f -> f.outputStream().use { noise.compress(Bitmap.CompressFormat.JPEG, 100, it) } }
        }
        val program = ProgramRunner()
        program.startHome()
        // A dialog shown at start is dismissed so the Tools tab can be reached; the ?. skips this
        // when none is showing.
        ShadowDialog.getLatestDialog()?.dismiss()
        program.step("text:Tools")
        program.step("click:m_ic_resize")
        assertEquals(SelectImageActivity::class.java, program.current().javaClass)
        // Index 0 taps the first photo; the class checks before and after it make a wrong screen
        // fail here rather than at the dialog.
        tapPhoto(program, 0)
        assertEquals(ResizeActivity::class.java, program.current().javaClass)
        program.step("wait:1000")
        pick(program)
        program.step("wait:3000")
        // the screen's progress bar shows while the photo is resized
        for (i in 0 until 20) { if (!program.current().findViewById<android.view.View>(R.id.progressBar).isShown) break; program.step("wait:300") }
        program.step("click:saveButton")
        program.step("wait:2000")
        assertEquals(FinalDataSavingActivity::class.java, program.current().javaClass)
        return program
    }
}
