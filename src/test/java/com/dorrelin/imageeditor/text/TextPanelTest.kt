/*
 * Drives the editor's Text tool from the program's start, using the shared helpers to open the
 * editor on the test photo, find its tools and save. A text is typed into the Text dialog, the
 * third colour swatch is picked, and the first font is tapped. The test then checks that the text
 * grows bolder on screen and shows up in the saved PNG. The views helper flattens view trees, so
 * the dialog's and the text panel's controls can be found by type and id. The local ink function
 * counts the picked colour's pixels on screen, to compare the text before and after the font
 * change.
 */
package com.dorrelin.imageeditor.text

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.imageeditor.R
import com.dorrelin.imageeditor.background.SelectImageActivityTest.Companion.changedPixels
import com.dorrelin.imageeditor.background.SelectImageActivityTest.Companion.openEditor
import com.dorrelin.imageeditor.background.SelectImageActivityTest.Companion.save
import com.dorrelin.imageeditor.background.SelectImageActivityTest.Companion.tool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.dorrelin.imageeditor.background.SelectImageActivityTest.Companion.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** From the program's start, the editor's Text tool: a typed text in a picked colour and font is in the saved PNG. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TextPanelTest {

    /**
     * Flattens a view tree depth first, each view before its children and the root first; a view
     * that is not a ViewGroup yields just itself.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun typedTextIsDrawnOnTheSavedPhoto() {
        val program = openEditor()
        val editor = program.current() as AppCompatActivity
        tool(program, "Text")
        // single() fails if the Text tool opened no DialogFragment or more than one.
        val dialog = editor.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        val shown = views(dialog.requireView())
        shown.filterIsInstance<EditText>().single().setText("Hello")
        // An EditText is also a TextView, so it is excluded to make sure only the OK button can
        // match.
        shown.first { it is TextView && it !is EditText && it.text == "OK" }.performClick()
        program.step("wait:500")

        val colours = editor.findViewById<ViewGroup>(R.id.fl_text_container).let { views(it) }.filterIsInstance<RecyclerView>()
            .first { it.id == R.id.folder_recycler_view }
        assertTrue(colours.isShown)
        // Position 2 is the third swatch; the !! fails if that row has not been laid out.
        val swatch = colours.findViewHolderForAdapterPosition(2)!!.itemView
        // The swatch's colour is read from its background, which must be a ColorDrawable or the
        // cast throws.
        val picked = (swatch.findViewById<View>(R.id.color_picker).background as ColorDrawable).color
        swatch.performClick()

        val stickers = editor.findViewById<View>(R.id.sticker_view)
        fun ink(): Int {   // the text's pixels as the editor shows them
            val shot = android.graphics.Bitmap.createBitmap(stickers.width, stickers.height, android.graphics.Bitmap.Config.ARGB_8888)
            stickers.draw(android.graphics.Canvas(shot))
            // Only pixels exactly equal to the picked colour count, so blended edge pixels of the
            // glyphs are left out.
            return (0 until shot.width).sumOf { x -> (0 until shot.height).count { y -> shot.getPixel(x, y) == picked } }
        }
        val regular = ink()
        val fonts = views(editor.findViewById(R.id.fl_text_container)).filterIsInstance<RecyclerView>().first { it.id == R.id.color_picker_recycler_view }
        // waitFor gives up silently after its 200 rounds; the !! on the next line then fails.
        waitFor { fonts.findViewHolderForAdapterPosition(0) != null }
        assertEquals("Roboto Bold", (fonts.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.font_name)).text.toString())
        fonts.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        program.step("wait:300")
        // Integer arithmetic: with 500 regular pixels, bold must give more than 550.
        assertTrue(ink() > regular * 11 / 10)   // bold: more of the text's colour

        val saved = save(program)
        // changedPixels samples every fourth pixel each way, so this needs at least 21 sampled
        // points that differ from the photo.
        assertTrue(changedPixels(saved) > 20)
        assertTrue((0 until saved.width).any { x -> (0 until saved.height).any { y -> saved.getPixel(x, y) == picked } })
    }
}
