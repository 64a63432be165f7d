package id.zelory.compressor

import android.graphics.BitmapFactory
import android.widget.EditText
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
import tools.ProgramRunner
import java.io.File

/** From the program's start, the Tools tab's Resize tile picks a photo, resizes it to 50% and saves it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ResizeFromStartTest {
    @Test
    fun toolsResizePicksAPhotoAndSavesItAtHalfSize() {
        photosOnDevice() // 400x300 photos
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
        val bmp = File(saved.intent.getStringExtra("path")!!).inputStream().use { BitmapFactory.decodeStream(it) }
        assertEquals(200 to 150, bmp.width to bmp.height)
    }
}
