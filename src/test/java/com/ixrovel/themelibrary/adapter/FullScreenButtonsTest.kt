package com.ixrovel.themelibrary.adapter

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.themelibrary.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The full-screen viewer's button bar: a private video greys out Rename and drops its click.
 * No private video reaches the viewer from the start yet (the vault does not list hidden videos),
 * so the bar stands in a window of its own, which lays it out as the viewer's window would.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FullScreenButtonsTest {

    @Test
    fun privateVideoBarGreysRenameAndPassesTheOthers() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val clicked = mutableListOf<FullScreenType>()
        val adapter = FullScreenButtonAdapter(activity, true, false, false) { clicked.add(it); it }
        assertEquals(listOf("Rename", "Unlock", "Open with", "Delete", "Detail"), adapter.list.map { it.name })

        val bar = RecyclerView(activity)
        bar.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        bar.adapter = adapter
        activity.setContentView(bar)
        shadowOf(Looper.getMainLooper()).idle()

        bar.getChildAt(0).performClick()
        bar.getChildAt(1).performClick()
        assertEquals(listOf(FullScreenType.UNLOCK), clicked)
        assertEquals(0.3f, bar.getChildAt(0).findViewById<ImageView>(R.id.buttonSrc).alpha, 0f)
    }
}
