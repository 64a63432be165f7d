/*
 * Lays labels one fixed item width apart and slides them past the centre mark as the finger drags;
 * offset is that slide in pixels. On release offset snaps to the nearest item, and selectIndex
 * reports that index to the listener, as it also does when setItems is called.
 */
package com.ixrovel.themelibrary.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.roundToInt

/** A horizontal ruler of labels; dragging picks the label under the centre mark. */
class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    fun interface OnWheelItemSelectedListener {
        fun onWheelItemSelected(index: Int)
    }

    private val density = resources.displayMetrics.density
    private val itemWidth = 40 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 12 * density; textAlign = Paint.Align.CENTER }
    private var items: List<String> = emptyList()
    private var offset = 0f
    private var lastX = 0f
    private var listener: OnWheelItemSelectedListener? = null

    var selectedIndex = 0
        private set

    fun setItems(items: List<String>?) {
        this.items = items ?: emptyList()
        // A new list starts at its middle item: 5 items select index 2, and 4 items also select
        // index 2.
        selectIndex(this.items.size / 2)
    }

    fun setOnWheelItemSelectedListener(listener: OnWheelItemSelectedListener?) {
        this.listener = listener
    }

    fun selectIndex(index: Int) {
        // An empty list keeps the old selectedIndex and reports nothing.
        if (items.isEmpty()) return
        selectedIndex = index.coerceIn(0, items.size - 1)
        offset = selectedIndex * itemWidth
        invalidate()
        listener?.onWheelItemSelected(selectedIndex)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> lastX = event.x
            MotionEvent.ACTION_MOVE -> {
                // Dragging left raises offset; it stays between 0 and the last item's position,
                // and at 0 for an empty list.
                offset = (offset + lastX - event.x).coerceIn(0f, ((items.size - 1).coerceAtLeast(0)) * itemWidth)
                lastX = event.x
                invalidate()
            }
            // Snaps to the nearest item: with 80 px items, offset 190 px is 2.375 items, which
            // rounds to index 2.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> selectIndex((offset / itemWidth).roundToInt())
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        val centre = width / 2f
        items.forEachIndexed { i, label ->
            val x = centre + i * itemWidth - offset
            // Item i is centred when offset is i item widths; labels more than one item width past
            // either edge are not drawn.
            if (x < -itemWidth || x > width + itemWidth) return@forEachIndexed
            paint.color = if (i == selectedIndex) Color.WHITE else Color.GRAY
            canvas.drawLine(x, 0f, x, height / 3f, paint)
            canvas.drawText(label, x, height * 0.8f, paint)
        }
    }
}
