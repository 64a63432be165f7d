/*
 * Opens the photo editor through shared helpers, picks the Filter tool, waits until the filter
 * list has an adapter, taps Mono and saves, then reads the pixel at (200, 150) of the saved image.
 * A grey pixel has equal red, green and blue channels, so the two equalities hold only if the
 * filter removed the photo's colour.
 */
package ja.burhanrashid52.photoeditor.ImageFilter

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.imageeditor.background.SelectImageActivityTest.Companion.openEditor
import com.dorrelin.imageeditor.background.SelectImageActivityTest.Companion.save
import com.dorrelin.imageeditor.background.SelectImageActivityTest.Companion.tool
import com.dorrelin.imageeditor.background.SelectImageActivityTest.Companion.waitFor
import metrics.burhanrashid52.photoeditor.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** From the program's start, the editor's Filter tool: Mono turns the red photo grey in the saved PNG. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FiltersListFragmentTest {

    @Test
    fun monoFilterGreysTheSavedPhoto() {
        val program = openEditor()
        tool(program, "Filter")
        val rows = program.current().findViewById<RecyclerView>(R.id.recycler_view)
        // Without this wait, tapping Mono could run before any filter row exists and find no such
        // text.
        waitFor { rows.adapter != null }
        program.step("wait:300")
        program.step("text:Mono")
        program.step("wait:500")

        val pixel = save(program).getPixel(200, 150)
        assertEquals(Color.red(pixel), Color.green(pixel))
        assertEquals(Color.green(pixel), Color.blue(pixel))
    }
}
