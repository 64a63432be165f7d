/*
 * Draws one dot per pager item, evenly spaced and centred, with the current item's dot white and
 * the rest gray. It redraws whenever a page is selected.
 */
package com.ixrovel.themelibrary

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2

/** Dots under a pager, the current page's dot filled. */
class InkPageIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val radius = 4 * resources.displayMetrics.density
    private var pager: ViewPager2? = null

    fun setViewPager(viewPager: ViewPager2) {
        pager = viewPager
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = invalidate()
        })
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val count = pager?.adapter?.itemCount ?: return
        val gap = radius * 4
        // Example: width 300px at density 2 gives radius 8 and gap 32; three dots start at (300 -
        // 64) / 2 = 118, so their centres fall at 118, 150 and 182, around 150.
        var x = (width - gap * (count - 1)) / 2f
        for (i in 0 until count) {
            paint.color = if (i == pager?.currentItem) Color.WHITE else Color.GRAY
            canvas.drawCircle(x, height / 2f, radius, paint)
            x += gap
        }
    }
}
