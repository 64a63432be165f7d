package ja.burhanrashid52.photoeditor.ImageFilter

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import effects.FilterEffect
import filters.ImageFilter
import metrics.burhanrashid52.photoeditor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The editor's filter row: a plain filter changes the photo's pixels; an effect opens its intensity bar. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FiltersListFragmentTest {
    private var plain: ImageFilter? = null
    private var effect: FilterEffect? = null

    @Test
    fun tappingFiltersReportsThemToTheEditor() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().visible().get()
        val list = FiltersListFragment.newInstance()
        list.setListener(object : FiltersListFragment.FilterCallback {
            override fun onPlainFilterSelected(filter: ImageFilter) { plain = filter }
            override fun onAdjustableFilterSelected(filter: FilterEffect?) { effect = filter }
        })
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        val rows = list.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (rows.adapter != null) break
            Thread.sleep(20)
        }
        rows.measure(2000, 200); rows.layout(0, 0, 2000, 200)

        fun tap(name: String) = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<android.widget.TextView>(R.id.filterName).text == name }.performClick()

        tap("Mono")
        val photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val grey = plain!!.apply(photo).getPixel(1, 1)
        assertEquals(Color.red(grey), Color.green(grey))
        assertEquals(Color.green(grey), Color.blue(grey))

        tap("Emboss")
        val bar = list.requireView().findViewById<SeekBar>(R.id.filterAdjustSeekBar)
        assertTrue(bar.isShown)
        assertEquals(50, bar.progress)
        bar.progress = 80
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
        assertEquals("Emboss", effect!!.filterName())
        assertEquals(80, effect!!.intensity())
    }
}
