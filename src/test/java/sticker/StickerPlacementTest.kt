package sticker

import android.net.Uri
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dorrelin.imageeditor.R
import com.dorrelin.imageeditor.background.SelectImageActivityTest.Companion.changedPixels
import com.dorrelin.imageeditor.background.SelectImageActivityTest.Companion.openEditor
import com.dorrelin.imageeditor.background.SelectImageActivityTest.Companion.save
import com.dorrelin.imageeditor.background.SelectImageActivityTest.Companion.tool
import com.dorrelin.imageeditor.background.SelectImageActivityTest.Companion.waitFor
import com.dorrelin.imageeditor.sticker.ImageStickerFragment
import com.dorrelin.imageeditor.sticker.ManageImageSticker
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** From the program's start, the editor's Sticker and Emoji tools: a built-in sticker or an emoji tapped in the panel is in the saved PNG. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StickerPlacementTest {

    @Test
    fun tappedStickerIsDrawnOnTheSavedPhoto() {
        val program = openEditor()
        tool(program, "Sticker")
        val editor = program.current()
        val tabs = editor.findViewById<RecyclerView>(R.id.rvHorizontal)
        waitFor { tabs.findViewHolderForAdapterPosition(2) != null }
        tabs.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        program.step("wait:300")
        val pager = editor.findViewById<ViewPager>(R.id.rvCategoryViewPager)
        assertEquals(2, pager.currentItem)
        val grid = pager.getChildAt((0 until pager.childCount).first { pager.getChildAt(it).findViewById<RecyclerView>(R.id.rvSticker)?.adapter?.itemCount == 12 })
            .findViewById<RecyclerView>(R.id.rvSticker)
        waitFor { grid.findViewHolderForAdapterPosition(0) != null }
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        program.step("wait:300")
        val stickers = editor.findViewById<StickerView>(R.id.sticker_view)
        assertEquals(1, stickers.stickerCount)
        // A pinch lifted one finger after the other tells the listeners it is done.
        var zoomed = 0
        stickers.setStickerListener(object : StickerView.StickerListener {
            override fun onStickerZoomFinished(sticker: Sticker) { zoomed++ }
        })
        val c = stickers.stickers[0].mappedCenterPoint
        val second = 1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT
        touch(stickers, MotionEvent.ACTION_DOWN, c.x, c.y)
        touch(stickers, MotionEvent.ACTION_POINTER_DOWN or second, c.x, c.y, c.x + 20, c.y)
        touch(stickers, MotionEvent.ACTION_MOVE, c.x, c.y, c.x + 40, c.y)
        touch(stickers, MotionEvent.ACTION_POINTER_UP or second, c.x, c.y, c.x + 40, c.y)
        touch(stickers, MotionEvent.ACTION_UP, c.x, c.y)
        assertEquals(1, zoomed)

        assertTrue(changedPixels(save(program)) > 20)
    }

    /** Sends view a touch event with a finger at each x, y pair. */
    private fun touch(view: View, action: Int, vararg xy: Float) {
        val n = xy.size / 2
        val ids = Array(n) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val at = Array(n) { MotionEvent.PointerCoords().apply { x = xy[2 * it]; y = xy[2 * it + 1] } }
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, n, ids, at, 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0))
    }

    @Test
    fun tappedEmojiIsDrawnOnTheSavedPhoto() {
        val program = openEditor()
        tool(program, "Emoji")
        val editor = program.current()
        val pager = editor.findViewById<ViewPager>(R.id.rvCategoryViewPager)
        assertEquals(1, pager.currentItem)
        val grid = (0 until pager.childCount).map { pager.getChildAt(it) }.filterIsInstance<RecyclerView>().single { it.adapter?.itemCount == 80 }
        waitFor { grid.findViewHolderForAdapterPosition(0) != null }
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        program.step("wait:300")
        assertEquals(1, editor.findViewById<StickerView>(R.id.sticker_view).stickerCount)

        assertTrue(changedPixels(save(program)) > 20)
    }

    @Test
    fun recreatedStickerGridKeepsItsMode() {
        val args = ImageStickerFragment.newInstance(false).arguments
        val manage = Robolectric.buildActivity(ManageImageSticker::class.java).setup().get()   // sets the mode to manage
        val recreated = ImageStickerFragment().apply { arguments = args }   // as the system re-creates it
        manage.supportFragmentManager.beginTransaction().add(recreated, "recreated").commitNow()
        val mode = ImageStickerFragment::class.java.getDeclaredField("loadManage").apply { isAccessible = true }
        assertEquals(false, mode.get(null))
    }

    @Test
    fun aCachedStickerThatNoLongerDecodesIsSkipped() {
        val check = ImageStickerFragment::class.java.getDeclaredMethod("checkUniqueImage", ArrayList::class.java, String::class.java)
        check.isAccessible = true
        val gone = Uri.fromFile(File(RuntimeEnvironment.getApplication().filesDir, "1.png"))
        assertEquals(true, check.invoke(ImageStickerFragment(), arrayListOf(gone), "/photo.png"))
    }
}
