package com.dorrelin.crop

import android.graphics.BitmapFactory
import com.dorrelin.imageeditor.background.SelectImageActivity
import com.ixrovel.datalibrary.Activicty.FinalDataSavingActivity
import com.dorrelin.imageeditor.background.SelectImageActivityTest.Companion.photosOnDevice
import com.dorrelin.imageeditor.background.SelectImageActivityTest.Companion.tapPhoto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import tools.ProgramRunner
import java.io.File

/** From the program's start, the Tools tab's Crop tile picks a photo, opens the crop screen and saves. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CropFromStartTest {
    @Test
    fun toolsCropPicksAPhotoAndSaves() {
        photosOnDevice()
        val program = ProgramRunner()
        program.startHome()
        ShadowDialog.getLatestDialog()?.dismiss()
        program.step("text:Tools")
        program.step("click:m_ic_crop")
        assertEquals(SelectImageActivity::class.java, program.current().javaClass)
        tapPhoto(program, 0)
        assertEquals(CropImageViewActivity::class.java, program.current().javaClass)
        program.step("click:imgSave")
        program.step("wait:2000")
        val saved = program.current()
        assertEquals(FinalDataSavingActivity::class.java, saved.javaClass)
        val cropped = File(saved.intent.getStringExtra("path")!!).inputStream().use { BitmapFactory.decodeStream(it) }
        assertTrue(cropped.width in 1..400 && cropped.height in 1..300)
    }
}
