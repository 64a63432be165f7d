package com.dorrelin.freestylecollage

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import filterlist.FilterItem
import jp.co.cyberagent.android.gpuimage.GPUImage
import kotlin.math.atan2
import kotlin.math.hypot

/**
 * The free-style collage board: the chosen photos lie over each other and the user drags, pinches
 * and turns them. A touched photo comes to the top, is selected and gets a border while handles
 * are shown. Filters and the adjust values (brightness, contrast, saturation, temperature) apply
 * to every photo on the board.
 */
class FreeStyleFrame @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /** Told when a photo is touched (selected) or a touch lands beside every photo. */
    interface FreeStyleEventListener {
        fun onItemSelected()
        fun onNothingSelected()
    }

    private class Item(var source: Bitmap) {
        var shown: Bitmap = source
        val matrix = Matrix()
        var placed = false
    }

    private val items = ArrayList<Item>()
    private var selected: Item? = null
    private var listener: FreeStyleEventListener? = null
    private var touchEnabled = false
    private var showBorder = false
    private var isRecentEdit = false
    private var brightness = 0f
    private var contrast = 100f
    private var saturation = 0f
    private var temperature = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
        color = 0xffffffff.toInt()
    }
    private var lastX = 0f
    private var lastY = 0f
    private var lastSpan = 0f
    private var lastAngle = 0f

    fun setIFreeStyleCollageEventListener(listener: FreeStyleEventListener?) {
        this.listener = listener
    }

    fun enableTouch() {
        touchEnabled = true
    }

    /** Back to a fresh board: nothing selected, the adjust values neutral. */
    fun initialize() {
        selected = null
        showBorder = false
        brightness = 0f; contrast = 100f; saturation = 0f; temperature = 0f
        updateColorFilter()
    }

    fun clearAll() {
        items.clear()
        selected = null
        invalidate()
    }

    /** Lays the photos on the board; a recent edit comes back as one photo filling it. */
    fun addBitmaps(bitmaps: List<Pair<Bitmap, String>>, isRecentEdit: Boolean) {
        this.isRecentEdit = isRecentEdit
        bitmaps.forEach { items.add(Item(it.first)) }
        invalidate()
    }

    fun setHandlesVisible(showBorder: Boolean, showIcons: Boolean) {
        this.showBorder = showBorder || showIcons
        invalidate()
    }

    fun flipHorizontal() = flip(-1f, 1f)

    fun flipVertical() = flip(1f, -1f)

    private fun flip(sx: Float, sy: Float) {
        val item = selected ?: return
        item.matrix.preScale(sx, sy, item.shown.width / 2f, item.shown.height / 2f)
        invalidate()
    }

    /** Puts [bitmap] in place of the selected photo at the same place and width. */
    fun updateSelectedBitmap(bitmap: Bitmap?) {
        val item = selected ?: return
        if (bitmap == null) return
        val scale = item.shown.width.toFloat() / bitmap.width
        item.matrix.preScale(scale, scale)
        item.source = bitmap
        item.shown = bitmap
        invalidate()
    }

    /** A plain filter or a GPU effect, rendered from each photo's original. */
    fun applyFilter(filterItem: FilterItem) {
        val effect = filterItem.adjustableFilter()
        for (item in items) {
            item.shown = if (effect != null) {
                GPUImage(context).apply { setFilter(effect) }.getBitmapWithFilterApplied(item.source)
            } else {
                filterItem.filter?.apply(item.source.copy(Bitmap.Config.ARGB_8888, true)) ?: item.source
            }
        }
        invalidate()
    }

    /** -100..100, added to each colour channel. */
    fun setBrightness(value: Float) { brightness = value; updateColorFilter() }

    /** 20..200 percent; 100 leaves the contrast as it is. */
    fun setContrast(value: Float) { contrast = value; updateColorFilter() }

    /** -100..100; -100 is grey, 100 twice the colour. */
    fun setSaturation(value: Float) { saturation = value; updateColorFilter() }

    /** -7..7; warmer (more red, less blue) above 0, cooler below. */
    fun setTemp(value: Float) { temperature = value; updateColorFilter() }

    private fun updateColorFilter() {
        val c = contrast / 100f
        val offset = brightness + 128f * (1 - c)
        val t = temperature * 10f
        val matrix = ColorMatrix().apply { setSaturation((saturation + 100f) / 100f) }
        matrix.postConcat(ColorMatrix(floatArrayOf(
            c, 0f, 0f, 0f, offset + t,
            0f, c, 0f, 0f, offset,
            0f, 0f, c, 0f, offset - t,
            0f, 0f, 0f, 1f, 0f)))
        paint.colorFilter = ColorMatrixColorFilter(matrix)
        invalidate()
    }

    /** Each photo half the board wide, the photos stepped diagonally around its centre; a recent edit fits the board. */
    private fun place(item: Item, index: Int) {
        val bmp = item.shown
        val scale = if (isRecentEdit) minOf(width.toFloat() / bmp.width, height.toFloat() / bmp.height)
        else width / 2f / bmp.width
        val step = if (isRecentEdit) 0f else width / 12f * (index - (items.size - 1) / 2f)
        item.matrix.setScale(scale, scale)
        item.matrix.postTranslate((width - bmp.width * scale) / 2f + step, (height - bmp.height * scale) / 2f + step)
        item.placed = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width == 0 || height == 0) return
        items.forEachIndexed { i, item ->
            if (!item.placed) place(item, i)
            canvas.drawBitmap(item.shown, item.matrix, paint)
        }
        val item = selected
        if (showBorder && item != null) canvas.drawRect(bounds(item), borderPaint)
    }

    private fun bounds(item: Item): RectF =
        RectF(0f, 0f, item.shown.width.toFloat(), item.shown.height.toFloat()).also { item.matrix.mapRect(it) }

    private fun contains(item: Item, x: Float, y: Float): Boolean {
        val inverse = Matrix()
        if (!item.matrix.invert(inverse)) return false
        val point = floatArrayOf(x, y)
        inverse.mapPoints(point)
        return point[0] >= 0 && point[1] >= 0 && point[0] <= item.shown.width && point[1] <= item.shown.height
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!touchEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val hit = items.lastOrNull { contains(it, event.x, event.y) }
                selected = hit
                if (hit != null) {
                    items.remove(hit)
                    items.add(hit)
                    showBorder = true
                    listener?.onItemSelected()
                } else {
                    showBorder = false
                    listener?.onNothingSelected()
                }
                lastX = event.x
                lastY = event.y
                invalidate()
                return hit != null
            }
            MotionEvent.ACTION_POINTER_DOWN -> if (event.pointerCount == 2) {
                lastSpan = span(event)
                lastAngle = angle(event)
            }
            MotionEvent.ACTION_MOVE -> {
                val item = selected ?: return false
                if (event.pointerCount >= 2) {
                    val span = span(event)
                    val angle = angle(event)
                    val cx = (event.getX(0) + event.getX(1)) / 2
                    val cy = (event.getY(0) + event.getY(1)) / 2
                    if (lastSpan > 0) item.matrix.postScale(span / lastSpan, span / lastSpan, cx, cy)
                    item.matrix.postRotate(angle - lastAngle, cx, cy)
                    lastSpan = span
                    lastAngle = angle
                } else {
                    item.matrix.postTranslate(event.x - lastX, event.y - lastY)
                }
                lastX = event.x
                lastY = event.y
                invalidate()
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // the finger left on the screen drags on from where it is
                val keep = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(keep)
                lastY = event.getY(keep)
                lastSpan = 0f
            }
        }
        return true
    }

    private fun span(e: MotionEvent) = hypot(e.getX(0) - e.getX(1), e.getY(0) - e.getY(1))

    private fun angle(e: MotionEvent) =
        Math.toDegrees(atan2((e.getY(1) - e.getY(0)).toDouble(), (e.getX(1) - e.getX(0)).toDouble())).toFloat()
}
