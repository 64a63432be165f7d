package com.dorrelin.collout

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.imageeditor.R
import com.ixrovel.api.modal.BackLayerPath
import com.ixrovel.api.modal.CalloutsModel
import com.ixrovel.themelibrary.GlobalContextWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Callouts tool: the callouts kept in the local cache fill the grid, with no network call. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalloutListTest {

    @Test
    fun cachedCalloutsFillTheGrid() {
        val app = RuntimeEnvironment.getApplication()
        GlobalContextWrapper.bindContext(app)
        val cached = listOf(
            CalloutsModel(_title = "Hi", _thumbnail = "/callouts/one.png", _backLayers = listOf(BackLayerPath("/callouts/one_back.png", "#FFFFFF"))),
            CalloutsModel(_title = "Wow", _thumbnail = "/callouts/two.png")
        )
        Thread { CalloutsDatabase.getInstance(app).calloutDao.insertAll(cached) }.apply { start(); join() }

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = CallOutFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val grid = fragment.requireView().findViewById<RecyclerView>(R.id.idle_list)
        repeat(100) {
            if (grid.adapter?.itemCount == 2) return@repeat
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(2, grid.adapter!!.itemCount)
        assertEquals(View.VISIBLE, grid.visibility)
        assertEquals(View.GONE, fragment.requireView().findViewById<View>(R.id.error_layout).visibility)
    }
}
