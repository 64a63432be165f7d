package com.dorrelin.imageeditor.text

import android.app.Application
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.dorrelin.imageeditor.R
import com.ixrovel.themelibrary.GlobalContextWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Text panel: the font and colour sections switch each other off; Done reaches the listener. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TextPanelTest {

    @Test
    fun fontAndColourSectionsShowOneListAtATime() {
        GlobalContextWrapper.bindContext(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var done = 0
        val panel = TextProperties2()
        panel.setListener(object : TextProperties2.TextPropertiesListener {
            override fun onFontSelected(typeface: android.graphics.Typeface, fontPath: String?) {}
            override fun onColorSelected(color: Int?) {}
            override fun onOpacitySelected(opacity: Int?) {}
            override fun onCloseClicked() {}
            override fun onDoneClicked() { done++ }
        })
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, panel).commitNow()
        val root = panel.requireView()

        root.findViewById<View>(R.id.color_panel).performClick()
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.color_list).visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.font_list).visibility)

        root.findViewById<View>(R.id.font_panel).performClick()
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.font_list).visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.color_list).visibility)

        root.findViewById<View>(R.id.opacity_title).performClick()
        assertEquals(1, done)
    }
}
