package app.slideshow

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.fragment.app.FragmentActivity
import com.ixrovel.datalibrary.mediadatastore.MediaStoreData
import com.ixrovel.photosgallery.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The viewer's slideshow: one slide per interval, controls hidden after four seconds, stop after the last photo. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SlideShowFragmentTest {

    @Test
    fun slidesAdvanceEachIntervalAndStopAfterTheLast() {
        val photos = ArrayList((1..3).map { MediaStoreData(it.toLong(), "/sdcard/DCIM/p$it.jpg", 10, "image/jpeg", 0, 0, 0, null) })
        val pauses = mutableListOf<Boolean>()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = SlideShowFragment.newInstance(photos)
        fragment.setOnSlideShowFragmentListener(object : SlideShowFragment.OnSlideShowFragmentListener {
            override fun onSlideShowStart(onlyVisibilityChange: Boolean) {}
            override fun onSlideShowPause(onlyVisibilityChange: Boolean) { pauses.add(onlyVisibilityChange) }
        })
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val root = fragment.requireView()
        val flipper = root.findViewById<ViewFlipper>(R.id.imageFrame)
        val controls = root.findViewById<LinearLayout>(R.id.bottomViewHolder)
        val looper = shadowOf(Looper.getMainLooper())

        assertEquals(3, flipper.childCount)
        assertEquals("3s", root.findViewById<TextView>(R.id.showTimer).text.toString())

        looper.idleFor(Duration.ofMillis(3000))
        assertEquals(1, flipper.displayedChild)
        assertEquals(View.VISIBLE, controls.visibility)

        looper.idleFor(Duration.ofMillis(3000))
        assertEquals(2, flipper.displayedChild)
        assertEquals(View.GONE, controls.visibility)
        assertEquals(emptyList<Boolean>(), pauses)

        looper.idleFor(Duration.ofMillis(3000))
        assertEquals(listOf(false), pauses)
        val shown = flipper.displayedChild
        looper.idleFor(Duration.ofMillis(9000))
        assertEquals(shown, flipper.displayedChild)
        assertEquals(listOf(false), pauses)
    }
}
