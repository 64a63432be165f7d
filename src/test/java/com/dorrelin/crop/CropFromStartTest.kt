package com.dorrelin.crop

import android.graphics.BitmapFactory
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.dorrelin.imageeditor.R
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

/** From the program's start, the Tools tab's Crop tile picks a photo, opens the crop screen, picks a ratio, rotates and saves. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CropFromStartTest {
    @Test
    fun toolsCropPicksAPhotoRatioRotatesAndSaves() {
        photosOnDevice()
        val program = ProgramRunner()
        program.startHome()
        ShadowDialog.getLatestDialog()?.dismiss()
        program.step("text:Tools")
        program.step("click:m_ic_crop")
        assertEquals(SelectImageActivity::class.java, program.current().javaClass)
        tapPhoto(program, 0)
        assertEquals(CropImageViewActivity::class.java, program.current().javaClass)
        program.step("text:Portrait")              // 2:3
        val wheel = program.current().findViewById<View>(R.id.horizontalWheelView)
        val t = SystemClock.uptimeMillis()         // dragged one wheel width to the left: a quarter turn
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, wheel.width.toFloat(), 10f, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 0f, 10f, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 0f, 10f, 0))
        program.step("wait:300")
        assertEquals("90°", program.current().findViewById<TextView>(R.id.tvAngle).text.toString())
        program.step("click:imgSave")
        program.step("wait:2000")
        val saved = program.current()
        assertEquals(FinalDataSavingActivity::class.java, saved.javaClass)
        val cropped = File(saved.intent.getStringExtra("path")!!).inputStream().use { BitmapFactory.decodeStream(it) }
        // the 400x300 photo turned a quarter is 300x400; its largest 2:3 frame is 267x400 (unturned it would be 200x300)
        assertEquals(400, cropped.height)
        assertTrue(cropped.width in 266..267)
    }
}
