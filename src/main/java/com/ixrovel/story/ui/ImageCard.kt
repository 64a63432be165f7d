/*
 * Shows a bitmap that can be moved by touch through a GestureHandler and drawn with image filters
 * and colour adjustments. Both filter setters start from bimapForCache, so it should be set before
 * either is called. The chosen filter name, the handler's position, scale and rotation, and the
 * adjustEvent values are collected into a CardMatrix each time cardMatrix is read.
 */
package com.ixrovel.story.ui

import effects.FilterEffect
import android.content.Context
import android.graphics.Bitmap
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.ixrovel.story.data.CardMatrix
import com.ixrovel.themelibrary.catchOutOfMemoryErrorException
import filters.ImageFilter
import image.filter.ImageFilters
import jp.co.cyberagent.android.gpuimage.GPUImage
import gesture.GestureHandler

class ImageCard(context: Context) : AppCompatImageView(context) {

    private val allGestureDetector: GestureHandler by lazy {
        GestureHandler(this)
    }

    var path: String? = null

    fun setImagePath(path: String?) {
        this.path = path
    }

    private var useGestures: Boolean = false

    val adjustEvent = ImageFilters.ColorAdjustments()

    override fun onTouchEvent(event: MotionEvent): Boolean {

        // useGestures starts false and nothing in this class changes it, so every touch goes to
        // the gesture handler and is consumed by returning true.
        return if (useGestures.not()) {
            allGestureDetector.handleTouch(event)
            true
        } else {
            super.onTouchEvent(event)
        }
    }

    fun setFilter(filter: ImageFilter) {
        filterName = filter.filterName()
        this.filter = filter
        var filterImage: Bitmap? = null
        catchOutOfMemoryErrorException {
            // The mutable ARGB_8888 copy leaves the cached source untouched. If bimapForCache is
            // null, filterImage stays null and the view shows no image.
            filterImage = bimapForCache?.copy(Bitmap.Config.ARGB_8888, true)?.let { filter.apply(it) }
        }
        setImageBitmap(filterImage)
    }

    fun setGPUImage(gpuImageFilter: FilterEffect) {
        var filter: Bitmap? = null
        this.filterName = gpuImageFilter.filterName()
        this.filter = gpuImageFilter
        catchOutOfMemoryErrorException {
            // Each call builds a new GPUImage and renders the cached source through the effect.
            // Name and filter are recorded before rendering, so cardMatrix reports the choice even
            // when no bitmap results.
            filter = GPUImage(context).apply { setFilter(gpuImageFilter) }.getBitmapWithFilterApplied(
                bimapForCache
            )
        }
        setImageBitmap(filter)
    }

    fun setGestureDetectorX(value: Float) {
        // These write straight into the handler, so cardMatrix reads the new values without any
        // touch.
        allGestureDetector.updateX(value)
    }
    fun setGestureDetectorY(value: Float) {
        allGestureDetector.updateY(value)
    }
    fun setGestureDetectorRotate(value: Float) {
        allGestureDetector.updateRotation(value)
    }

    fun setScale(tmpScale: Float) {
        allGestureDetector.updateScale(tmpScale)
    }

    fun setSimpleOnGestureListener(gesture: GestureDetector.SimpleOnGestureListener){
        allGestureDetector.setGestureListener(gesture)
    }

    /**
     * Starts as "Normal", so cardMatrix works before any filter is chosen.
     */
    private var filterName: String? = "Normal"

    /**
     * Built anew on every read. The !! throws if a filter's filterName() returned null.
     */
    val cardMatrix: CardMatrix get() = CardMatrix(
        allGestureDetector.currentX(),
        allGestureDetector.currentY(),
        allGestureDetector.currentScale(),
        allGestureDetector.currentRotation(),
        filterName!!,
        adjustEvent.getFade(),
        adjustEvent.getVignette(),
        adjustEvent.getTint(),
        adjustEvent.getGrain(),
        adjustEvent.getSharpen(),
        path

    )

    /**
     * Holds the ImageFilter or FilterEffect from whichever setter ran last.
     */
    var filter: Any? = null

    /**
     * Unfiltered source that every filter starts from, so filters replace one another instead of
     * stacking.
     */
    var bimapForCache: Bitmap? = null

    @JvmField
    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    // Adjust Effects

    fun setBrightness(value: Int) {
        // The colour filter is applied when the view draws, on top of whatever bitmap the filter
        // setters produced.
        setColorFilter(adjustEvent.setBrightness(value).toColorFilter())
    }

    fun setContrast(value: Int) {
        setColorFilter(adjustEvent.setContrast(value).toColorFilter())
    }

    fun setSaturation(value: Int) {
        setColorFilter(adjustEvent.setSaturation(value).toColorFilter())
    }

    fun setTemp(value: Int) {
        setColorFilter(adjustEvent.setTemperature(value).toColorFilter())
    }

    fun setTint(value: Int) {
        setColorFilter(adjustEvent.setHue(value).toColorFilter())
    }

}
