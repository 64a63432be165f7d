/*
 * Opens the editor on a seeded 400 x 300 photo of rgb(200, 80, 60), unless leftBlue is asked for,
 * then checks one tool per test against what the editor shows and against the bitmap that save
 * returns. drag, near and views are shared helpers: drag sends a DOWN, MOVEs and an UP, near
 * compares colours within 14 per channel, and views flattens a view tree. The shop rule provides
 * the content server; tests that need downloads call shop.up() and mark the device online before
 * opening the editor.
 */
package com.dorrelin.imageeditor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import com.dorrelin.imageeditor.background.SelectImageActivityTest.Companion.openEditor
import com.dorrelin.imageeditor.background.SelectImageActivityTest.Companion.save
import com.dorrelin.imageeditor.background.SelectImageActivityTest.Companion.tool
import com.dorrelin.imageeditor.background.SelectImageActivityTest.Companion.waitFor
import com.dorrelin.neons.NeonsView
import image.filter.ImageFilters
import com.ixrovel.shop.activity.UnlockCategoryActivity
import androidx.recyclerview.widget.RecyclerView
import metrics.burhanrashid52.photoeditor.PhotoEditorView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import tools.ShopServerRule
import com.ixrovel.shop.ShopSyncTest
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import kotlin.math.abs

/** From the program's start (Create -> Edit -> a photo): the editor's Adjust, Crop, Ratio, Flip, Brush, Eraser, undo/redo, Neons and Background image (from the shop server) and back. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorFromStartTest {

    /**
     * JUnit runs this rule around every test.
     */
    @get:Rule val shop = ShopServerRule()

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** A finger dragged along [points] (view coordinates) on [view]. */
    private fun drag(view: View, vararg points: Pair<Float, Float>) {
        // Every event in one drag shares the same down time, with events 10 ms apart.
        val t = SystemClock.uptimeMillis()
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; points.size - 1 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10L, action, x, y, 0))
        }
    }

    private fun near(pixel: Int, r: Int, g: Int, b: Int) =
        abs(Color.red(pixel) - r) < 15 && abs(Color.green(pixel) - g) < 15 && abs(Color.blue(pixel) - b) < 15

    @Test
    fun brightnessContrastSaturationAndTemperatureSetInAdjustShowInTheSavedPhoto() {
        val program = openEditor()
        tool(program, "Adjust")
        // source is the image view inside the editor, so shown() reads the photo as filters draw
        // it rather than the whole editor.
        val photo = program.current().findViewById<PhotoEditorView>(R.id.photoEditorView).source
        fun shown(): Int {
            val shot = Bitmap.createBitmap(photo.width, photo.height, Bitmap.Config.ARGB_8888)
            photo.draw(Canvas(shot))
            return shot.getPixel(photo.width / 2, photo.height / 2)
        }
        /** Drags the bar [id] to [at] of its width; the photo as shown after it. */
        fun set(id: Int, at: Float): Int {
            val bar = program.current().findViewById<SeekBar>(id)
            assertTrue(bar.isShown)
            // Two equal points make a tap at fraction at of the bar's width, which moves the bar's
            // thumb there.
            drag(bar, bar.width * at to bar.height / 2f, bar.width * at to bar.height / 2f)
            program.step("wait:300")
            return shown()
        }
        // The bars are used by their ids as they stand: sb_red sets brightness, and at 0.9 green
        // and blue must rise from 80 and 60 past 110 and 90.
        val bright = set(R.id.sb_red, 0.9f)   // brightness; the photo is rgb(200, 80, 60)
        assertTrue(Color.green(bright) > 110 && Color.blue(bright) > 90)
        val flat = set(R.id.sb_green, 0.1f)   // contrast
        assertNotEquals(bright, flat)
        // Red minus blue is 140 for the plain photo; saturation and then warmth must each widen it
        // by more than 10.
        fun spread(p: Int) = Color.red(p) - Color.blue(p)
        val vivid = set(R.id.sb_blue, 1f)     // saturation: most
        assertTrue(spread(vivid) > spread(flat) + 10)
        val warm = set(R.id.sb_alpha, 1f)     // temperature: warmest
        assertTrue(spread(warm) > spread(vivid) + 10)

        // (200, 150) is the centre of the 400 x 300 photo, and it must keep the last colour shown
        // on screen.
        val pixel = save(program).getPixel(200, 150)
        assertTrue(near(pixel, Color.red(warm), Color.green(warm), Color.blue(warm)))
    }

    @Test
    fun contrastKeepsMidGrey() {
        val grey = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(128, 128, 128)) }
        val shown = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        val filter = ImageFilters.ColorAdjustments().setContrast(50).toColorFilter()
        Canvas(shown).drawBitmap(grey, 0f, 0f, Paint().apply { colorFilter = filter })
        // A contrast filter pivots around mid-grey, so 128 must stay within 14 of itself.
        assertTrue(near(shown.getPixel(0, 0), 128, 128, 128))
    }

    @Test
    fun cropToolCropsThePhotoTheEditorSaves() {
        val program = openEditor()
        tool(program, "Crop")
        assertEquals(com.dorrelin.crop.CropImageViewActivity::class.java, program.current().javaClass)
        program.step("text:Portrait")   // 2:3
        program.step("click:btn_done")
        program.step("wait:1000")
        // Worked size: a 2:3 frame 300 high is 200 wide, and 199..200 allows rounding.
        val saved = save(program)       // the 400x300 photo's largest 2:3 frame is 200x300
        assertEquals(300, saved.height)
        assertTrue(saved.width in 199..200)
    }

    /** Picks 9:16 in the Ratio tool: the photo sits in a taller frame. */
    private fun ratio916(program: tools.ProgramRunner) {
        tool(program, "Ratio")
        val ratios = program.current().findViewById<RecyclerView>(R.id.m_ratio_rv)
        assertTrue(ratios.isShown)
        // Each position is scrolled into view before its holder is read, because unbound positions
        // give null; first throws if no item reads "9:16".
        val at = (0 until ratios.adapter!!.itemCount).first { ratios.scrollToPosition(it); program.step("wait:50"); (ratios.findViewHolderForAdapterPosition(it)?.itemView as? android.widget.TextView)?.text == "9:16" }
        ratios.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        program.step("wait:300")
    }

    @Test
    fun ratioPickedInRatioShapesTheSavedPhoto() {
        val program = openEditor()
        ratio916(program)
        val saved = save(program)
        // Cross-multiplied so that no division is needed. For example, 1080 x 1920 gives 17280 on
        // both sides; the tolerance of 16 allows the width to be off by one pixel.
        assertTrue(abs(saved.width * 16 - saved.height * 9) <= 16)
        assertTrue(near(saved.getPixel(saved.width / 2, saved.height / 2), 200, 80, 60))   // the photo in the middle
        // In a 9:16 frame the wide photo leaves bands above and below, which must be white five
        // pixels from the top.
        assertTrue(near(saved.getPixel(saved.width / 2, 5), 255, 255, 255))                  // the frame's white above it
    }

    @Test
    fun horizontalFlipMirrorsTheSavedPhoto() {
        val program = openEditor(leftBlue = true)
        tool(program, "Flip")
        program.step("click:flipHorizontal")
        val saved = save(program)
        val y = saved.height / 2
        // leftBlue makes the left half blue, so after a mirror the quarter-width probe must show
        // the red half.
        assertTrue(near(saved.getPixel(saved.width / 4, y), 200, 80, 60))   // the red right half now on the left
        assertTrue(near(saved.getPixel(saved.width * 3 / 4, y), 0, 0, 255))
    }

    @Test
    fun brushStrokeErasedUndoneRedoneAndSaved() {
        val program = openEditor()
        val editor = program.current()
        // Found by simple class name; first throws if no such view is in the editor's tree.
        val brush = views(editor.findViewById<PhotoEditorView>(R.id.photoEditorView)).first { it.javaClass.simpleName == "BrushDrawingView" }
        val w = brush.width.toFloat()
        val h = brush.height.toFloat()
        assertTrue(w > 0 && h > 0)
        fun shownAtCentre(): Int {
            val shot = Bitmap.createBitmap(brush.width, brush.height, Bitmap.Config.ARGB_8888)
            brush.draw(Canvas(shot))
            return Color.alpha(shot.getPixel(brush.width / 2, brush.height / 2))
        }

        tool(program, "Brush")
        // A horizontal stroke across the middle from 10 % to 90 % of the width, so the centre
        // pixel becomes opaque.
        drag(brush, w * 0.1f to h / 2, w * 0.3f to h / 2, w * 0.7f to h / 2, w * 0.9f to h / 2)
        assertEquals(255, shownAtCentre())
        program.step("click:llEraser")   // the brush panel's Erase
        // A vertical erase through the centre clears the same pixel back to alpha 0.
        drag(brush, w / 2 to h * 0.2f, w / 2 to h * 0.5f, w / 2 to h * 0.8f)
        assertEquals(0, shownAtCentre())

        program.step("click:iv_undo")
        assertEquals(255, shownAtCentre())   // undo takes the eraser's stroke away
        program.step("click:iv_redo")
        assertEquals(0, shownAtCentre())     // redo brings it back

        val saved = save(program)
        // The centre was erased, so the photo shows there; at x = 80, a fifth of the width, the
        // stroke remains.
        assertTrue(near(saved.getPixel(200, 150), 200, 80, 60))   // erased: the photo shows
        assertFalse(near(saved.getPixel(80, 150), 200, 80, 60))   // the brush stroke is kept
    }

    @Test
    fun backOnAnEditedPhotoAsksDiscardOrContinue() {
        val program = openEditor()
        val editor = program.current()
        tool(program, "Flip")
        program.step("click:flipHorizontal")
        // The first back only closes the tool panel; the quit prompt must not appear yet.
        program.step("back")   // closes the tool panel
        val quit = editor.findViewById<View>(R.id.layout_quit)
        assertFalse(quit.isShown)

        // With an edit made, a second back shows the quit prompt instead of leaving.
        program.step("back")
        assertTrue(quit.isShown)
        program.step("text:Continue editing")
        assertFalse(quit.isShown)
        assertEquals(editor, program.current())
        assertFalse(editor.isFinishing)

        // Discard finishes the editor, and the runner moves to another screen.
        program.step("back")
        program.step("text:Discard")
        assertTrue(editor.isFinishing)
        assertNotEquals(editor, program.current())
    }

    @Test
    fun neonPackDownloadedFromTheNeonsPanelIsPlacedAndSaved() {
        // The server and the device's online state are set before the editor opens, so the panel
        // finds the server's pack.
        shop.up()
        ShopSyncTest.deviceOnlineWithMedia()
        val program = openEditor()
        val editor = program.current()
        tool(program, "Neons")
        program.step("wait:1000")
        program.step("click:downloadStickers")   // no neon pack yet: the panel offers its download
        val page = program.current()
        assertEquals(UnlockCategoryActivity::class.java, page.javaClass)
        // Polls up to 30 times, 300 ms apart, about nine seconds, for the download button to
        // appear.
        for (i in 0 until 30) { if (program.texts().contains("Download")) break; program.step("wait:300") }
        program.step("text:Download")
        // Waits for Use on the same page, which shows once the download has finished.
        for (i in 0 until 30) { if (program.current() == page && program.texts().contains("Use")) break; program.step("wait:300") }
        program.step("text:Use")
        assertEquals(editor, program.current())

        val grid = editor.findViewById<RecyclerView>(R.id.stickers_recycler_view)
        // Two grid children are expected once the downloaded pack is listed.
        waitFor { grid.childCount == 2 }
        grid.getChildAt(0).performClick()   // the pack's first neon
        val neons = editor.findViewById<NeonsView>(R.id.neons_view)
        waitFor { neons.stickerCount == 1 }
        assertEquals(1, neons.stickerCount)

        val saved = save(program)
        val at = floatArrayOf(8f, 8f)   // the neon's centre (a 16 px green square), where it sits now
        // Maps the neon's local centre (8, 8) through its matrix to neons-view coordinates.
        // Scaling to the saved size follows: x = 300 in an 800 wide view maps to 150 in a 400 wide
        // file.
        neons.stickers[0].matrix.mapPoints(at)
        val x = (at[0] * saved.width / neons.width).toInt()
        val y = (at[1] * saved.height / neons.height).toInt()
        // The expected colour is the neon's own green at its mapped centre, checked with near's
        // tolerance.
        assertTrue(near(saved.getPixel(x, y), 0x39, 0xff, 0x14))
        assertTrue(near(saved.getPixel(saved.width - 5, saved.height - 5), 200, 80, 60))   // the photo elsewhere
    }

    @Test
    fun backgroundImagePickedInTheBackgroundToolShowsInTheSavedPhoto() {
        shop.up()
        ShopSyncTest.deviceOnlineWithMedia()
        val program = openEditor()
        val editor = program.current()
        ratio916(program)
        // Confirms the 9:16 frame, so the bands around the photo can show the background.
        program.step("click:btn_done")
        tool(program, "Background")
        // Looks for the background item list by its adapter type and only once its first item is
        // bound, so a list that is still loading is skipped.
        fun images() = views(editor.findViewById(R.id.background_layout)).filterIsInstance<RecyclerView>()
            .firstOrNull { it.adapter is com.dorrelin.bg.BackgroundCategoryItemAdapter && it.findViewHolderForAdapterPosition(0) != null }
        waitFor { images() != null }   // the shop's Nature backgrounds
        images()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val photo = editor.findViewById<PhotoEditorView>(R.id.photoEditorView)
        // The pick is applied when the editor view's background becomes a bitmap drawable.
        waitFor { photo.background is android.graphics.drawable.BitmapDrawable }
        val picked = (photo.background as android.graphics.drawable.BitmapDrawable).bitmap

        val saved = save(program)   // the frame above the photo shows the picked image, stretched to the saved size
        // Row 5 of the saved file maps to row 5 * picked.height / saved.height of the picked
        // image, integer-divided; for example, 1000 and 1600 give row 3.
        val want = picked.getPixel(picked.width / 2, 5 * picked.height / saved.height)
        val top = saved.getPixel(saved.width / 2, 5)
        assertFalse(near(top, 255, 255, 255))
        assertTrue(near(top, Color.red(want), Color.green(want), Color.blue(want)))
    }
}
