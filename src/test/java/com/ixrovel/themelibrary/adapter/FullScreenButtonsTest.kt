package com.ixrovel.themelibrary.adapter

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.themelibrary.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The full-screen viewer's button bar: a private video greys out Rename and drops its click. */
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
        bar.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        bar.layout(0, 0, 2000, 200)

        bar.getChildAt(0).performClick()
        bar.getChildAt(1).performClick()
        assertEquals(listOf(FullScreenType.UNLOCK), clicked)
        assertEquals(0.3f, bar.getChildAt(0).findViewById<ImageView>(R.id.buttonSrc).alpha, 0f)
    }
}
