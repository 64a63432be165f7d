package id.zelory.compressor

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Environment
import android.widget.EditText
import android.widget.ImageView
import com.dorrelin.imageeditor.R
import com.dorrelin.imageeditor.background.SelectImageActivity
import com.dorrelin.imageeditor.background.SelectImageActivityTest.Companion.photosOnDevice
import com.dorrelin.imageeditor.background.SelectImageActivityTest.Companion.tapPhoto
import com.ixrovel.datalibrary.Activicty.FinalDataSavingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import tools.ProgramRunner
import java.io.File

/** From the program's start, the Tools tab's Resize tile picks a photo, resizes it to 50% and saves it; the saved screen previews and shares it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ResizeFromStartTest {
    @Test
    fun toolsResizePicksAPhotoAndSavesItAtHalfSize() {
        photosOnDevice() // 400x300 photos
        // Pictures inside the storage root, where the app's file provider shares from.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        val program = ProgramRunner()
        program.startHome()
        ShadowDialog.getLatestDialog()?.dismiss()
        program.step("text:Tools")
        program.step("click:m_ic_resize")
        assertEquals(SelectImageActivity::class.java, program.current().javaClass)
        tapPhoto(program, 0)
        assertEquals(ResizeActivity::class.java, program.current().javaClass)
        program.step("wait:1000")
        program.step("click:percentOption")
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.percentageEditText).setText("50")
        dialog.findViewById<android.view.View>(R.id.applyButton).performClick()
        program.step("wait:3000")
        program.step("click:saveButton")
        program.step("wait:2000")
        val saved = program.current()
        assertEquals(FinalDataSavingActivity::class.java, saved.javaClass)
        val file = File(saved.intent.getStringExtra("path")!!)
        val bmp = file.inputStream().use { BitmapFactory.decodeStream(it) }
        assertEquals(200 to 150, bmp.width to bmp.height)

        // The saved screen previews the resized photo and shares it to other apps.
        program.step("click:image_holder")
        program.step("wait:1000")
        assertEquals(200, saved.findViewById<ImageView>(R.id.full_image_view).drawable.intrinsicWidth)
        program.step("back")
        program.step("text:Other")
        val send = program.outside().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        saved.contentResolver.openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM)!!)!!.use { assertEquals(file.length(), it.available().toLong()) }
    }
}
