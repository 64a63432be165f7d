/*
 * Tests the background eraser in two ways. The first test starts from the program's start and
 * picks the Cutout tool. It erases a horizontal stroke with synthetic touches, then goes back to
 * the editor through Done and Add background. It checks the returned bitmap for transparent
 * pixels, and then checks that a blurred-photo background fills the hole in the saved PNG. The
 * second test builds BgEraser directly on a half-red, half-blue bitmap placed in its static
 * sharedBitmap. It taps the red half with the smart tool and checks that undo and redo restore and
 * clear it again.
 */
package com.example.backgroundremover

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.graphics.drawable.BitmapDrawable
import com.dorrelin.imageeditor.EditImageActivity
import com.dorrelin.imageeditor.background.SelectImageActivityTest.Companion.openEditor
import com.dorrelin.imageeditor.background.SelectImageActivityTest.Companion.tool
import com.dorrelin.imageeditor.background.SelectImageActivityTest.Companion.save
import android.graphics.drawable.ColorDrawable
import androidx.recyclerview.widget.RecyclerView
import metrics.burhanrashid52.photoeditor.PhotoEditorView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The background eraser: from the program's start, the editor's Cutout tool erases a stroke and Done hands the image back to the editor, whose Background tool fills the stroke. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BgEraserTest {

    @Test
    fun erasedStrokeComesBackToTheEditorAndBackgroundFillsIt() {
        val program = openEditor()
        tool(program, "Cutout")
        val eraser = program.current() as BgEraser
        program.step("click:lyErase")
        val view = eraser.binding.drawView
        // The stroke runs 80 pixels across the centre of the draw view, from cx - 40 to cx + 40 on
        // one row.
        val cx = view.width / 2f
        val cy = view.height / 2f
        val t = SystemClock.uptimeMillis()
        // Every event of the gesture shares the down time t, with event times 10 ms apart, so they
        // form one gesture.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, cx - 40, cy, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, cx + 40, cy, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, cx + 40, cy, 0))

        program.step("click:doneAiTools")
        program.step("text:Add background")   // in the done dialog
        program.step("wait:500")
        val editor = program.current()
        assertEquals(EditImageActivity::class.java, editor.javaClass)
        val photoView = editor.findViewById<PhotoEditorView>(R.id.photoEditorView)
        val photo = photoView.source.drawable as BitmapDrawable
        val back = photo.bitmap
        val y = back.height / 2   // the eraser hands back what its view shows: the photo across the middle, the stroke in it
        // More than 10 fully transparent pixels on the middle row show that the stroke was cut
        // out.
        assertTrue((0 until back.width).count { Color.alpha(back.getPixel(it, y)) == 0 } > 10)
        // Column 5 lies far left of the stroke, which starts 40 pixels left of the centre.
        val kept = back.getPixel(5, y)   // the photo tapped (p2.jpg, rgb(200, 80, 60)), within JPEG's error
        // Only alpha, red and green are checked; the tolerance of 12 allows for JPEG error.
        assertTrue(Color.alpha(kept) == 255 && Math.abs(Color.red(kept) - 200) < 12 && Math.abs(Color.green(kept) - 80) < 12)

        // Add background opened the Background tool: a colour, then a blur of the photo, goes behind the cut-out photo
        fun tap(list: Int, position: Int) {
            // Scrolls to the row first so its view holder exists; otherwise the !! below fails.
            val strip = editor.findViewById<RecyclerView>(list)
            assertTrue(strip.isShown)
            strip.scrollToPosition(position)
            program.step("wait:100")
            strip.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            program.step("wait:500")
        }
        tap(R.id.m_rv_color_bg, 4)   // black
        // Picking a colour sets the PhotoEditorView's own background, read back as a
        // ColorDrawable.
        assertEquals(Color.BLACK, (photoView.background as ColorDrawable).color)
        tap(R.id.m_rv_blur_bg, 1)   // the photo blurred
        val saved = save(program)
        // Takes the first transparent column of the returned bitmap's middle row and looks up the
        // same spot in the saved PNG.
        val hole = (0 until saved.width).first { Color.alpha(back.getPixel(it, y)) == 0 }
        val filled = saved.getPixel(hole, y)   // the blurred photo, where the stroke was cut out
        // The tolerance is wider here, 20 instead of 12, because the fill is a blurred copy of the
        // photo.
        assertTrue(Color.alpha(filled) == 255 && Math.abs(Color.red(filled) - 200) < 20 && Math.abs(Color.green(filled) - 80) < 20)
    }

    @Test
    @Config(application = Application::class)
    fun smartToolClearsTheTappedColourAndUndoRedoSwapIt() {
        // Columns 0 to 99 are red and 100 to 199 blue; the static field has to be set before the
        // activity is built.
        BgEraser.sharedBitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.BLUE)
            for (x in 0 until 100) for (y in 0 until 200) setPixel(x, y, Color.RED)
        }
        // visible() lays out the views, so the draw view has a non-zero width and height for the
        // touch coordinates.
        val eraser = Robolectric.buildActivity(BgEraser::class.java, Intent().putExtra("PATH", "")).setup().visible().get()
        // Runs any tasks posted during setup before the smart tool is chosen.
        shadowOf(Looper.getMainLooper()).idle()
        eraser.binding.lySmart.performClick()
        val view = eraser.binding.drawView
        val left = view.width / 2f - 40
        val right = view.width / 2f + 40
        val cy = view.height / 2f
        val t = SystemClock.uptimeMillis()
        // One tap (down then up at the same spot) left of centre, on the red half.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, left, cy, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, left, cy, 0))

        // Captures a fresh image on each call, so every assertion sees the state after the latest
        // click.
        fun shown() = eraser.cutOut!!.capture()!!
        // The tapped red is cleared, while the blue to the right of centre keeps its exact colour.
        assertEquals(0, Color.alpha(shown().getPixel(left.toInt(), cy.toInt())))
        assertEquals(Color.BLUE, shown().getPixel(right.toInt(), cy.toInt()))
        eraser.binding.undo.performClick()
        assertEquals(Color.RED, shown().getPixel(left.toInt(), cy.toInt()))
        eraser.binding.redo.performClick()
        assertEquals(0, Color.alpha(shown().getPixel(left.toInt(), cy.toInt())))
    }
}
