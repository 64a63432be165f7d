package app.gallery.view

import android.app.Activity
import android.app.Application
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.datalibrary.mediadatastore.MediaStoreData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The recent strip: at most 50 photos, and a tap opens the whole list at the tapped photo. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecentMediaAdapterTest {

    @Test
    fun stripShowsFiftyAndATapReportsTheWholeListAndPosition() {
        val recent = (1..120).map { MediaStoreData(it.toLong(), "/sdcard/DCIM/r$it.jpg", 10, "image/jpeg", 0, 0, 0, null) }
        var opened: List<MediaStoreData>? = null
        var openedAt = -1
        val adapter = RecentMediaAdapter(null, recent, object : RecentMediaAdapter.OnRecentItemClickListener {
            override fun onRecentItemClick(mediaStoreData: List<MediaStoreData>?, pos: Int) {
                opened = mediaStoreData
                openedAt = pos
            }
        })
        assertEquals(50, adapter.itemCount)

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val strip = RecyclerView(activity)
        strip.layoutManager = LinearLayoutManager(activity)
        strip.adapter = adapter
        activity.setContentView(strip)
        strip.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        strip.layout(0, 0, 1080, 20000)

        strip.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertSame(recent, opened)
        assertEquals(2, openedAt)
    }
}
