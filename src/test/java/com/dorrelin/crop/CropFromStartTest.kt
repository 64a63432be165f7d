/*
 * Drives the Tools tab's Crop tile from the home screen through the picker into
 * CropImageViewActivity, then saves and reads the result from FinalDataSavingActivity's "path"
 * extra. Each test seeds the device photos, starts at home, clears any opening dialog and taps
 * picker position 0. The tests then vary what happens on the crop screen: a 2:3 ratio with a
 * quarter turn, a plain save, or an X skew.
 */
package com.dorrelin.crop

import android.graphics.BitmapFactory
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.dorrelin.imageeditor.R
import com.dorrelin.imageeditor.background.SelectImageActivity
import com.ixrovel.datalibrary.Activicty.FinalDataSavingActivity
import com.dorrelin.imageeditor.background.SelectImageActivityTest.Companion.photo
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

/** From the program's start, the Tools tab's Crop tile picks a photo, opens the crop screen, picks a ratio, rotates or skews and saves. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CropFromStartTest {
    @Test
    fun toolsCropPicksAPhotoRatioRotatesAndSaves() {
        photosOnDevice()
        val program = ProgramRunner()
        program.startHome()
        // The safe-call makes this a no-op when no dialog is showing; a dialog left open would sit
        // over the home screen's Tools and tile.
        ShadowDialog.getLatestDialog()?.dismiss()
        program.step("text:Tools")
        program.step("click:m_ic_crop")
        assertEquals(SelectImageActivity::class.java, program.current().javaClass)
        tapPhoto(program, 0)
        assertEquals(CropImageViewActivity::class.java, program.current().javaClass)
        // Portrait is the 2:3 ratio, which the size check below relies on.
        program.step("text:Portrait")              // 2:3
        val wheel = program.current().findViewById<View>(R.id.horizontalWheelView)
        val t = SystemClock.uptimeMillis()         // dragged one wheel width to the left: a quarter turn
        // DOWN at the wheel's right edge, MOVE and UP at x = 0: one wheel width to the left, which
        // the angle label must read as a quarter turn.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, wheel.width.toFloat(), 10f, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 0f, 10f, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 0f, 10f, 0))
        program.step("wait:300")
        // The label must read exactly "90°", so the quarter turn is confirmed before saving.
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

    @Test
    fun savedCropIsNamedAsTheJpegItHolds() {
        photosOnDevice()
        val program = ProgramRunner()
        program.startHome()
        ShadowDialog.getLatestDialog()?.dismiss()
        program.step("text:Tools")
        program.step("click:m_ic_crop")
        tapPhoto(program, 0)
        program.step("click:imgSave")
        program.step("wait:2000")
        val path = program.current().intent.getStringExtra("path")!!
        // The path is passed as the assertion message so a failure shows the actual file name.
        assertTrue(path, path.endsWith(".jpg"))   // the saver writes JPEG data
    }

    @Test
    fun skewAlongXWarpsTheSavedPhoto() {
        val bmp = android.graphics.Bitmap.createBitmap(400, 300, android.graphics.Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.RED) }
        android.graphics.Canvas(bmp).drawRect(0f, 0f, 200f, 300f, android.graphics.Paint().apply { color = android.graphics.Color.BLUE })
        photosOnDevice()
        // Overwritten before the program starts; the test expects picker position 0 to be this
        // file.
        photo(2).outputStream().use { bmp.compress(android.graphics.Bitmap.CompressFormat.JPEG, 95, it) }   // left half blue
        val program = ProgramRunner()
        program.startHome()
        ShadowDialog.getLatestDialog()?.dismiss()
        program.step("text:Tools")
        program.step("click:m_ic_crop")
        tapPhoto(program, 0)
        program.step("text:Transformation")
        program.step("text:X")
        val wheel = program.current().findViewById<View>(R.id.x_seekBar)
        assertTrue(wheel.isShown)
        // The label width is 40 dp turned into pixels; at density 1 the drag starts 50 * 40 = 2000
        // px to the right of its end.
        val step = 40 * wheel.resources.displayMetrics.density   // the wheel's label width
        val t = SystemClock.uptimeMillis()         // dragged 50 labels to the left: from "0" to "50", the right edge stretched
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50 * step, 10f, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 0f, 10f, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 0f, 10f, 0))
        program.step("wait:500")
        program.step("click:imgSave")
        program.step("wait:2000")
        val saved = program.current()
        assertEquals(FinalDataSavingActivity::class.java, saved.javaClass)
        val warped = File(saved.intent.getStringExtra("path")!!).inputStream().use { BitmapFactory.decodeStream(it) }
        val y = warped.height / 2
        // the nearer right edge takes more room: the blue half now ends a third of the way across
        assertTrue(android.graphics.Color.blue(warped.getPixel(warped.width / 4, y)) > 200)
        assertTrue(android.graphics.Color.red(warped.getPixel(warped.width * 2 / 5, y)) > 200)
    }
}
