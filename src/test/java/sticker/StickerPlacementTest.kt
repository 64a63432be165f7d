package sticker

import android.net.Uri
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
        assertEquals(1, editor.findViewById<StickerView>(R.id.sticker_view).stickerCount)

        assertTrue(changedPixels(save(program)) > 20)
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
