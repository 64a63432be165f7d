package com.example.backgroundremover

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The background eraser, opened as the editor opens it: erase a stroke, save, and the PNG is clear there. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BgEraserTest {

    @Test
    fun erasedStrokeIsTransparentInTheSavedPng() {
        BgEraser.sharedBitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }
        val eraser = Robolectric.buildActivity(BgEraser::class.java, Intent().putExtra("PATH", "")).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()

        eraser.binding.lyErase.performClick()
        val view = eraser.binding.drawView
        val cx = view.width / 2f
        val cy = view.height / 2f
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, cx - 20, cy, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, cx + 20, cy, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, cx + 20, cy, 0))

        eraser.binding.doneAiTools.performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.ai_save_Image).performClick()
        var png: java.io.File? = null
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            png = pictures.listFiles { f -> f.name.endsWith(".png") }?.firstOrNull()
            if (png != null && png.length() > 0) break
            Thread.sleep(50)
        }
        Thread.sleep(200)
        assertNotNull(png)
        val bytes = png!!.readBytes()
        val saved = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertEquals(0, Color.alpha(saved.getPixel(cx.toInt(), cy.toInt())))
        assertEquals(Color.BLUE, saved.getPixel(cx.toInt(), cy.toInt() + 60))
    }

    @Test
    fun smartToolClearsTheTappedColourAndUndoRedoSwapIt() {
        BgEraser.sharedBitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.BLUE)
            for (x in 0 until 100) for (y in 0 until 200) setPixel(x, y, Color.RED)
        }
        val eraser = Robolectric.buildActivity(BgEraser::class.java, Intent().putExtra("PATH", "")).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        eraser.binding.lySmart.performClick()
        val view = eraser.binding.drawView
        val left = view.width / 2f - 40
        val right = view.width / 2f + 40
        val cy = view.height / 2f
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, left, cy, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, left, cy, 0))

        fun shown() = eraser.cutOut!!.capture()!!
        assertEquals(0, Color.alpha(shown().getPixel(left.toInt(), cy.toInt())))
        assertEquals(Color.BLUE, shown().getPixel(right.toInt(), cy.toInt()))
        eraser.binding.undo.performClick()
        assertEquals(Color.RED, shown().getPixel(left.toInt(), cy.toInt()))
        eraser.binding.redo.performClick()
        assertEquals(0, Color.alpha(shown().getPixel(left.toInt(), cy.toInt())))
    }
}
