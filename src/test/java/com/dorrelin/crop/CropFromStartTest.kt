package com.dorrelin.crop

import android.graphics.BitmapFactory
import com.dorrelin.imageeditor.background.SelectImageActivity
import com.ixrovel.datalibrary.Activicty.FinalDataSavingActivity
import com.dorrelin.imageeditor.background.SelectImageActivityTest.Companion.photosOnDevice
import com.dorrelin.imageeditor.background.SelectImageActivityTest.Companion.tapPhoto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.dorrelin.imageeditor.R
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.imageeditor.background.SelectImageActivityTest.Companion.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import tools.ProgramRunner
import java.io.File

/** From the program's start, the Tools tab's Crop tile picks a photo, opens the crop screen and saves (free, or by a chosen ratio). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CropFromStartTest {
    private fun openCrop(): ProgramRunner {
        photosOnDevice()
        val program = ProgramRunner()
        program.startHome()
        ShadowDialog.getLatestDialog()?.dismiss()
        program.step("text:Tools")
        program.step("click:m_ic_crop")
        assertEquals(SelectImageActivity::class.java, program.current().javaClass)
        tapPhoto(program, 0)
        assertEquals(CropImageViewActivity::class.java, program.current().javaClass)
        return program
    }

    private fun saveCrop(program: ProgramRunner): android.graphics.Bitmap {
        program.step("click:imgSave")
        program.step("wait:2000")
        val saved = program.current()
        assertEquals(FinalDataSavingActivity::class.java, saved.javaClass)
        return File(saved.intent.getStringExtra("path")!!).inputStream().use { BitmapFactory.decodeStream(it) }
    }

    @Test
    fun toolsCropPicksAPhotoAndSaves() {
        val cropped = saveCrop(openCrop())
        assertTrue(cropped.width in 1..400 && cropped.height in 1..300)
    }

    @Test
    fun squareRatioSavesASquareCrop() {
        val program = openCrop()
        val ratios = program.current().findViewById<RecyclerView>(R.id.crop_Shape_button)
        waitFor { ratios.adapter?.itemCount == 12 }
        ratios.measure(0, 0); ratios.layout(0, 0, 4000, 200)
        ratios.findViewHolderForAdapterPosition(2)!!.itemView.performClick()   // Square
        program.step("wait:300")
        val cropped = saveCrop(program)
        assertTrue(cropped.width > 100)
        assertTrue(Math.abs(cropped.width - cropped.height) <= 2)
    }
}
