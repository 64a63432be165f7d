/*
 * Drives the program's collage screens end to end under Robolectric with native graphics, so views
 * really draw and saved files really decode. openCollage seeds the device photos, opens the Create
 * tab's collage tile and ticks picker positions 0 and 1. Each test then works either on the
 * CollageView under containerLayout or on the PuzzleView that a layout strip entry puts under
 * containerLayout_2. Several tests press save and decode the file named by the done screen's
 * "path" extra. The companion's green and isPhoto tell which seeded photo a saved pixel came from;
 * pickPhotos is shared with the free-style test. Pieces are tapped only after "done" has moved to
 * the edit screen.
 */
package collage

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.collagecreator.collagenewfeatures.CollageActivity
import com.dorrelin.imageeditor.R
import com.dorrelin.imageeditor.background.SelectImageActivity
import com.dorrelin.imageeditor.background.SelectImageActivityTest.Companion.openCreateTab
import com.dorrelin.imageeditor.background.SelectImageActivityTest.Companion.photo
import com.dorrelin.imageeditor.background.SelectImageActivityTest.Companion.photosOnDevice
import com.dorrelin.imageeditor.background.SelectImageActivityTest.Companion.tapPhoto
import com.dorrelin.imageeditor.background.SelectImageActivityTest.Companion.waitFor
import com.ixrovel.themelibrary.DoneActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import tools.ProgramRunner
import java.io.File

/** From the program's start, the Create tab's collage tile picks two photos, lays them out, swaps them and saves both. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CollageFromStartTest {

    /**
     * Kept in a companion so that the Java free-style test can reach these helpers through
     * Companion. For example, green("/x/p2.jpg") takes the text between the last "/p" and the
     * following ".", which is "2", and returns 40 * 2 = 80. isPhoto accepts a pixel when each
     * channel is within 11 of (200, g, 60), which absorbs JPEG rounding.
     */
    companion object {
        /** The green of the test photo at [path] (photosOnDevice writes p<i>.jpg as rgb(200, 40 * i, 60)). */
        fun green(path: String) = 40 * path.substringAfterLast("/p").substringBefore(".").toInt()

        /** Whether pixel [p] is the test photo with green [g], within JPEG's error. */
        fun isPhoto(p: Int, g: Int) = Math.abs(Color.red(p) - 200) < 12 && Math.abs(Color.green(p) - g) < 12 && Math.abs(Color.blue(p) - 60) < 12

        /** Ticks the picker's photos at [positions] and taps its Done. */
        fun pickPhotos(program: ProgramRunner, vararg positions: Int) {
            // The cast fails unless the picker is the current screen, so call this only right
            // after a tile that opens the picker.
            val picker = program.current() as SelectImageActivity
            val images = picker.findViewById<RecyclerView>(R.id.rv_images)
            // The grid is read only once its adapter reports exactly three items, the count of
            // seeded photos the tests expect.
            waitFor { images.adapter?.itemCount == 3 }
            program.step("wait:300")
            // Positions are ticked in argument order and name adapter positions, not files.
            for (p in positions) program.step("item:rv_images=$p")
            program.step("click:multi_select_done")
            // Gives the picker's hand-off to the next screen time to finish before callers read
            // the current activity.
            program.step("wait:1500")
        }
    }

    /** From the program's start: the Create tab's collage tile with the first two photos picked. */
    private fun openCollage(): ProgramRunner {
        // Seeding comes first so that the picker lists these photos when it opens.
        photosOnDevice()
        val program = openCreateTab()
        program.step("click:newCollageImage")
        pickPhotos(program, 0, 1)
        return program
    }

    @Test
    fun createTabCollagePicksTwoPhotosSwapsAndSaves() {
        val program = openCollage()
        assertEquals(CollageActivity::class.java, program.current().javaClass)
        // The collage is read as the first child of containerLayout, which is where the screen
        // places its CollageView.
        val collage = (program.current().findViewById<ViewGroup>(R.id.containerLayout)).getChildAt(0) as CollageView
        assertEquals(2, collage.childCount)
        val left = collage.getPieceAt(0).imagePath
        val right = collage.getPieceAt(1).imagePath
        // Two different paths are needed, or the swap below could not be told apart from doing
        // nothing.
        assertTrue(left != right)

        // The piece taps below only work once this step has moved to the edit screen.
        program.step("click:done")                 // to the edit screen
        collage.getPieceAt(0).performClick()       // the piece's sheet opens
        // Order matters: tap piece 0, press swap, then tap piece 1 as the target of the swap.
        program.step("click:mSwap")
        collage.getPieceAt(1).performClick()
        program.step("click:imgSave")
        program.step("wait:2000")
        val done = program.current()
        assertEquals(DoneActivity::class.java, done.javaClass)
        // The "path" extra must be set; the !! throws if the done screen was started without it.
        val saved: Bitmap = File(done.intent.getStringExtra("path")!!).inputStream().use { BitmapFactory.decodeStream(it) }
        val y = saved.height / 2
        // With the two pieces side by side, a quarter of the width falls in the left piece and
        // three quarters in the right. If left held p1 (green 40) and right held p2 (green 80),
        // after the swap the left probe must read green near 80 and the right probe green near 40.
        assertTrue(isPhoto(saved.getPixel(saved.width / 4, y), green(right)))
        assertTrue(isPhoto(saved.getPixel(saved.width * 3 / 4, y), green(left)))
    }

    @Test
    fun replacedPieceTakesTheNewPhoto() {
        val program = openCollage()
        val collage = program.current().findViewById<ViewGroup>(R.id.containerLayout).getChildAt(0) as CollageView
        // Piece 1's path is kept so the check below can show that replacing piece 0 leaves piece 1
        // alone.
        val kept = collage.getPieceAt(1).imagePath
        program.step("click:done")
        collage.getPieceAt(0).performClick()       // the piece's sheet opens
        program.step("click:mReplace")             // to the picker
        // Picker position 2 is the one photo not picked by openCollage, so its file differs from
        // both pieces.
        tapPhoto(program, 2)                       // the photo not in the collage
        assertEquals(CollageActivity::class.java, program.current().javaClass)
        val now = (program.current().findViewById<ViewGroup>(R.id.containerLayout).getChildAt(0) as CollageView)
        // Green 0 means the p0.jpg file, since green(path) is 40 times the number in the name.
        assertEquals(0, green(now.getPieceAt(0).imagePath))   // p0.jpg
        assertEquals(kept, now.getPieceAt(1).imagePath)
    }

    @Test
    fun borderAndCornerRadiusShowInTheSavedCollage() {
        val program = openCollage()
        val activity = program.current()
        // Tab index 1 is taken to be the Border tab; the tab is clicked through its view so the
        // listener fires as it would for a tap.
        activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout).getTabAt(1)!!.view.performClick()   // the Border tab
        program.step("wait:300")
        val space = activity.findViewById<android.widget.SeekBar>(R.id.spaceBar)
        assertTrue(space.isShown)
        // Setting progress programmatically still notifies the bar's listener, so the collage is
        // laid out again with the new spacing.
        space.progress = 300                       // widest border
        activity.findViewById<android.widget.SeekBar>(R.id.cornerBar).progress = 200   // roundest corners
        val collage = activity.findViewById<ViewGroup>(R.id.containerLayout).getChildAt(0) as CollageView
        val piece = collage.getPieceAt(0)
        val photo = green(piece.imagePath)
        // After re-layout the piece reloads its image; sampling before the drawable is set would
        // miss the photo.
        waitFor { piece.drawable != null }          // the re-laid piece has loaded its photo

        program.step("click:done")
        program.step("click:imgSave")
        program.step("wait:2000")
        val done = program.current()
        assertEquals(DoneActivity::class.java, done.javaClass)
        val saved: Bitmap = File(done.intent.getStringExtra("path")!!).inputStream().use { BitmapFactory.decodeStream(it) }
        // The saved image covers the header view, so the piece's window position minus the
        // header's gives its position inside the saved bitmap.
        val at = IntArray(2).also { piece.getLocationInWindow(it) }         // the piece within the saved header
        val header = IntArray(2).also { activity.findViewById<android.view.View>(R.id.header).getLocationInWindow(it) }
        val left = at[0] - header[0]
        val top = at[1] - header[1]
        val y = top + piece.height / 2
        assertTrue(piece.left > collage.width / 10)                                  // the border is wide
        // piece.left is the piece's offset inside the collage, i.e. the border width on that side.
        // Half of it to the left of the piece lands mid-border; for example, piece.left = 40 and
        // left = 60 probe x = 40, well outside the photo.
        assertTrue(!isPhoto(saved.getPixel(left - piece.left / 2, y), photo))        // the border shows around the piece
        assertTrue(isPhoto(saved.getPixel(left + piece.width / 2, y), photo))
        // Three pixels in from the piece's top-left corner lies outside a rounded corner, so the
        // photo must not show there.
        assertTrue(!isPhoto(saved.getPixel(left + 3, top + 3), photo))               // its corner is rounded off
    }

    /**
     * Depth-first list of a view and all its descendants, parent before children; a plain View
     * yields just itself.
     */
    private fun views(v: android.view.View): List<android.view.View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Draws the view at its current size into a fresh ARGB bitmap; a view with zero width or
     * height makes createBitmap throw.
     */
    private fun snapshot(v: android.view.View): Bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888).also { v.draw(android.graphics.Canvas(it)) }

    @Test
    fun layoutStripChangesTheCollagesPieces() {
        val program = openCollage()
        val collage = program.current()
        val strip = collage.findViewById<RecyclerView>(R.id.rv_templates)
        assertTrue(strip.isShown)
        // Page 1 of the outer strip holds the layouts for two photos; scrolling binds its holder
        // so that findViewHolderForAdapterPosition(1) is not null.
        strip.scrollToPosition(1)                  // the strip's second page: the layouts for two photos
        program.step("wait:300")
        val layouts = strip.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RecyclerView>(R.id.rcvInner)
        // Waits for at least two inner layouts to be bound, since both entries 0 and 1 are clicked
        // below.
        waitFor { (layouts.adapter?.itemCount ?: 0) > 1 && layouts.findViewHolderForAdapterPosition(1) != null }
        layouts.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        program.step("wait:1500")
        // The first PuzzleView found under containerLayout_2 is the collage drawn by the chosen
        // layout.
        val puzzle = views(collage.findViewById(R.id.containerLayout_2)).first { it is com.dorrelin.puzzle.PuzzleView }
        assertTrue(puzzle.isShown)
        val first = snapshot(puzzle)
        layouts.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        program.step("wait:1500")
        val second = snapshot(puzzle)
        var changed = 0
        // Sampling every fourth pixel in both directions takes width * height / 16 points; more
        // than a tenth of them must differ. For a 400 x 400 view that is 10,000 samples and over
        // 1,000 changes.
        for (x in 0 until first.width step 4) for (y in 0 until first.height step 4) if (first.getPixel(x, y) != second.getPixel(x, y)) changed++
        assertTrue(changed > first.width * first.height / 16 / 10)
    }

    @Test
    fun layoutStripPreviewsShowThePickedPhotos() {
        val program = openCollage()
        val strip = program.current().findViewById<RecyclerView>(R.id.rv_templates)
        strip.scrollToPosition(1)                  // the layouts for two photos
        program.step("wait:300")
        val layouts = strip.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RecyclerView>(R.id.rcvInner)
        waitFor { layouts.findViewHolderForAdapterPosition(0) != null }
        program.step("wait:1500")
        val preview = snapshot(views(layouts.findViewHolderForAdapterPosition(0)!!.itemView).first { it is com.dorrelin.puzzle.PuzzleView })
        var photo = 0
        // A sample counts when it matches any of the three seeded photos, greens 0, 40 and 80;
        // more than half of all samples must match, which a grey placeholder would not meet.
        for (x in 0 until preview.width step 4) for (y in 0 until preview.height step 4) if ((0..2).any { isPhoto(preview.getPixel(x, y), 40 * it) }) photo++
        assertTrue(photo > preview.width * preview.height / 16 / 2)   // both pieces show a photo, not a grey placeholder
    }

    /** The collage's first layout for two photos, on the edit screen with its first piece's sheet open. */
    private fun firstPieceOfAPickedLayout(program: ProgramRunner): com.dorrelin.puzzle.PuzzleView {
        val activity = program.current()
        val strip = activity.findViewById<RecyclerView>(R.id.rv_templates)
        strip.scrollToPosition(1)                  // the layouts for two photos
        program.step("wait:300")
        val layouts = strip.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RecyclerView>(R.id.rcvInner)
        waitFor { layouts.findViewHolderForAdapterPosition(0) != null }
        // Layout 0 is chosen so that the tap below lands in a known piece.
        layouts.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        program.step("wait:1500")
        val puzzle = views(activity.findViewById(R.id.containerLayout_2)).first { it is com.dorrelin.puzzle.PuzzleView } as com.dorrelin.puzzle.PuzzleView

        // Moves to the edit screen before tapping, since pieces open their sheet only there.
        program.step("click:done")
        val t = android.os.SystemClock.uptimeMillis()
        // DOWN then UP at the same point and time form a tap; a quarter of the width and height
        // falls inside the first piece of this layout.
        for (a in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))   // a tap on the first piece opens its sheet
            puzzle.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, a, puzzle.width / 4f, puzzle.height / 4f, 0))
        return puzzle
    }

    @Test
    fun flipAndRotateTurnAPieceOfAPickedLayout() {
        val program = openCollage()
        val puzzle = firstPieceOfAPickedLayout(program)
        program.step("click:mHFlip")
        program.step("click:mRotate")
        val list = puzzle.collageList
        // Only the first piece is flipped, so the second entry must stay false.
        assertEquals(listOf(true, false), list.hFlipList.take(2))
        // One press of rotate turns the first piece by 90 degrees.
        assertEquals(90, list.rotateList[0])
    }

    @Test
    fun pieceTurnedInTheCropScreenShowsTurnedInTheSavedCollage() {
        photosOnDevice()
        // A 400 x 300 photo, red with its left half blue, whose turn can be read from where the
        // blue lands.
        val bmp = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        android.graphics.Canvas(bmp).drawRect(0f, 0f, 200f, 300f, android.graphics.Paint().apply { color = Color.BLUE })
        // both photos picked get their left half blue: the picker hands them on in its map's order, not the tap order
        for (n in 1..2) photo(n).outputStream().use { bmp.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        // Photos are overwritten before the program starts, so the picker and the collage load the
        // two-colour images.
        val program = openCreateTab()
        program.step("click:newCollageImage")
        pickPhotos(program, 0, 1)
        val puzzle = firstPieceOfAPickedLayout(program)
        program.step("click:mCrop")
        program.step("wait:500")
        val crop = program.current()
        assertEquals(com.dorrelin.crop.CropImageViewActivity::class.java, crop.javaClass)
        val wheel = crop.findViewById<android.view.View>(R.id.horizontalWheelView)
        val t = android.os.SystemClock.uptimeMillis()   // dragged one wheel width: a quarter turn
        for ((i, a) in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_UP).withIndex())
            // The first event starts at the wheel's right edge and the later ones sit at x = 0, a
            // drag of one full wheel width to the left, ten milliseconds apart.
            wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10L, a, if (i == 0) wheel.width.toFloat() else 0f, 10f, 0))
        program.step("wait:300")
        program.step("click:btn_done")
        // The crop screen hands the turned photo back to the collage list; the save below would
        // use the unturned photo if it ran earlier.
        waitFor { puzzle.collageList.cropList.firstOrNull() != null }   // the turned photo is back in the first piece
        program.step("wait:1500")
        assertEquals(CollageActivity::class.java, program.current().javaClass)
        program.step("click:imgSave")
        program.step("wait:2000")
        val done = program.current()
        assertEquals(DoneActivity::class.java, done.javaClass)
        val saved: Bitmap = File(done.intent.getStringExtra("path")!!).inputStream().use { BitmapFactory.decodeStream(it) }
        // the first piece (the top row) shows the photo turned: its blue half across the top, not on the left
        assertTrue(Color.blue(saved.getPixel(saved.width * 3 / 4, saved.height / 10)) > 200)
        // Three tenths of the height is still the top row, and a point there at a quarter of the
        // width must be red, which the unturned photo would show as blue.
        assertTrue(Color.red(saved.getPixel(saved.width / 4, saved.height * 3 / 10)) > 200)
    }

    @Test
    fun deletedPieceLeavesTheCollage() {
        val program = openCollage()
        val container = program.current().findViewById<ViewGroup>(R.id.containerLayout)
        val collage = container.getChildAt(0) as CollageView
        assertEquals(2, collage.childCount)
        val kept = collage.getPieceAt(1).imagePath

        program.step("click:done")
        collage.getPieceAt(0).performClick()       // the piece's sheet opens
        // Delete asks for confirmation first, so the yes step is required before the piece goes.
        program.step("click:mDelete")              // it asks first
        program.step("click:yes")
        program.step("wait:1500")
        // The collage is fetched again from the container, so the check holds whether the old view
        // was updated or replaced.
        val after = container.getChildAt(0) as CollageView
        assertEquals(1, after.childCount)
        // The one remaining piece must be the one that was not deleted.
        assertEquals(kept, after.getPieceAt(0).imagePath)
    }
}
