/*
 * Builds one story card as stacked views: a rounded-corner layer holding the movable image card, a
 * foreground image view added on top of it, and an optional mask drawn over all children. addCard
 * must run first. It stores the item and listener that touch handling reads, and it loads the
 * background and foreground bitmaps asynchronously through loadBitmap. It also restores a saved
 * image with its scale, position, rotation, color adjustments and filter. Touches on the container
 * drag the image by raw-coordinate deltas, treat a quick second press as a reset, and report a
 * press on an empty card to the listener. Most other public methods forward to the image card.
 */
package com.ixrovel.story.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import com.jcminarro.roundkornerlayout.CornerType
import com.jcminarro.roundkornerlayout.RoundKornerFrameLayout
import com.ixrovel.story.data.CardMatrix
import com.ixrovel.story.data.ImageItems
import com.ixrovel.story.downloads.FileDownloader
import com.ixrovel.story.aspectRatio
import com.ixrovel.story.bottomMarginPx
import com.ixrovel.story.endMarginPx
import com.ixrovel.story.startMarginPx
import com.ixrovel.story.topMarginPx
import com.ixrovel.themelibrary.catchException
import com.ixrovel.themelibrary.catchOutOfMemoryErrorException
import com.ixrovel.themelibrary.getDpToPx
import com.ixrovel.themelibrary.isNotNull
import com.ixrovel.themelibrary.extensions.loadBitmap

import story.ChildViewImageView
import story.MaskDrawer

import imaging.BitmapFlipper
import image.filter.ImageFilters



import effects.FilterEffect
import filters.FilterProvider
import filters.ImageFilter

import androidx.core.math.MathUtils

@SuppressLint("ViewConstructor")
class CardContainer(context: Context) : FrameLayout(context) {

    /**
     * Each child view is created on its first access, not when the container is constructed.
     */
    private val imageCardFrameLazy = lazy { ChildViewImageView(context) }
    private val imageCardFrame by imageCardFrameLazy

    private val marginLayerLazy = lazy { RoundKornerFrameLayout(context) }
    private val marginLayer by marginLayerLazy

    private val imageCardLazy = lazy { ImageCard(context) }
    val mImageCard by imageCardLazy

    var path: String? = null

    /**
     * Time of the previous ACTION_DOWN in milliseconds; it is compared with doubleTapWindow to
     * spot a second press.
     */
    private var lastTapTime: Long = 0
    private val doubleTapWindow = 300L

    fun getAdjustValues(): ImageFilters.ColorAdjustments = mImageCard.adjustEvent

    fun getFilter(): Any? = mImageCard.filter

    private var shapeModel: MaskDrawer? = null
    /**
     * Raw screen coordinates of the last press or drag step; each ACTION_MOVE adds the distance
     * from this point to the image translation.
     */
    private var lastTouchX = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var lastTouchY = 0f

    private var imageItems: ImageItems? = null
    private var frameItemListener: OnFrameItemListener? = null
    /**
     * While true, ACTION_MOVE is consumed without moving the image; it is set by a reset and
     * cleared resetDelay ms later.
     */
    private var ignoreTouch: Boolean = false
    private val resetDelay = 1000L

    init {
        enableDrawing()
        this.setOnTouchListener { _, event ->
            handleMotion(event)
        }
    }

    /**
     * Applies a saved item: size supplies the aspect ratio, background, margins, corner radii,
     * foreground and saved image matrix. Background, margins and foreground go to this container,
     * while the saved image state is applied to mCardContainer and its image card.
     */
    fun addCard(
        size: ImageItems,
        mCardContainer: CardContainer,
        onFrameItemListener: OnFrameItemListener
    ) {
        this.imageItems = size
        this.frameItemListener = onFrameItemListener

        val layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // This scale comes from the aspect ratio; the saved-matrix branch below calls setScale
        // again on mCardContainer's image card.
        mImageCard.setScale(size.aspectRatio)

        // An empty path means the background is a color string; otherwise the file is resolved to
        // a local path and loaded asynchronously, so the bitmap background appears only when the
        // callback runs.
        if (size.bg.path.isEmpty()) {
            setBackground(size.bg.color)
        } else {
            val contextRef = context
            contextRef.loadBitmap(
                FileDownloader.resolveLocalPath(contextRef, size.bg.path)
            ) { bitmap ->
                setBackground(bitmap)
            }
        }

        mImageCard.setSimpleOnGestureListener(CardGestureListener(onFrameItemListener,mCardContainer, size))
        // Stacking order matters: the image card sits inside marginLayer, which is added before
        // the foreground frame, so FrameLayout draws the frame over the image.
        marginLayer.addView(mImageCard)
        addView(marginLayer, layoutParams)

        // Margins are set after marginLayer is added, because applyMargins needs its
        // MarginLayoutParams; before addView its layoutParams would be null and no margins would
        // be set.
        if (isNotNull(size.margin)) {
            applyMargins(
                marginLayer,
                size.startMarginPx(),
                size.topMarginPx(),
                size.endMarginPx(),
                size.bottomMarginPx()
            )

            // Each of the four corner radii passes through getDpToPx and is set on its own corner
            // of marginLayer.
            size.margin?.let { marginLayer.setCornerRadius(it.tlr.getDpToPx().toFloat(), CornerType.TOP_LEFT) }
            size.margin?.let { marginLayer.setCornerRadius(it.trr.getDpToPx().toFloat(), CornerType.TOP_RIGHT) }
            size.margin?.let { marginLayer.setCornerRadius(it.blr.getDpToPx().toFloat(), CornerType.BOTTOM_LEFT) }
            size.margin?.let { marginLayer.setCornerRadius(it.brr.getDpToPx().toFloat(), CornerType.BOTTOM_RIGHT) }
        }

        val mCardMatrix: CardMatrix? = size.cardMatrix

        if (isNotNull(mCardMatrix)) {
            // Saved image state is restored only when the matrix has a non-empty path; a null or
            // empty path leaves the image card as set above.
            mCardMatrix?.path?.let {
                if (it.isNotEmpty()) {
                    mCardContainer.addImage(it)
                    mCardContainer.mImageCard.setScale(mCardMatrix.scale)
                    mCardContainer.mImageCard.setGestureDetectorX(mCardMatrix.x)
                    mCardContainer.mImageCard.setGestureDetectorY(mCardMatrix.y)
                    mCardContainer.mImageCard.setGestureDetectorRotate(mCardMatrix.angle)
                    // Saved adjustments are clamped before use; for example, a stored contrast of
                    // 250 becomes 200 and a brightness of -130 becomes -100.
                    mCardContainer.mImageCard.setContrast(MathUtils.clamp(mCardMatrix.contrastValue, 20, 200))
                    mCardContainer.mImageCard.setBrightness(MathUtils.clamp(mCardMatrix.brightnessValue, -100, 100))
                    mCardContainer.mImageCard.setSaturation(MathUtils.clamp(mCardMatrix.saturationValue, -100, 100))
                    mCardContainer.mImageCard.setTemp(MathUtils.clamp(mCardMatrix.tempValue, -7, 7))
                    mCardContainer.mImageCard.setTint(MathUtils.clamp(mCardMatrix.hueValue, -100, 100))

                    val filters = FilterProvider.getFilters(mCardContainer.mImageCard.context)

                    // The stored filter name is compared with every filter here and again with
                    // every GPU effect below; with no match, no filter call is made.
                    for (filter in filters) {
                        if (filter.filterName() == mCardMatrix.filter) {
                            mCardContainer.mImageCard.setFilter(filter)
                        }
                    }

                    // A saved GPU effect is found by its name in the effect list.
                    FilterProvider.getEffects(mCardContainer.mImageCard.context).forEach { effect ->
                        if (effect.filterName() == mCardMatrix.filter) {
                            mCardContainer.mImageCard.setGPUImage(effect)
                        }
                    }
                }

            }
        }

        // Added last, so the foreground stays above marginLayer.
        addForegroundFrame(size)
    }
    /**
     * Adds the foreground image view over the whole container; FIT_XY stretches its bitmap to fill
     * the view whatever its aspect ratio, and the bitmap arrives asynchronously from size.fg.path.
     */
    private fun addForegroundFrame(size: ImageItems) {
        val frameLayoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageCardFrame.scaleType = ImageView.ScaleType.FIT_XY

        context.loadBitmap(
            FileDownloader.resolveLocalPath(context, size.fg.path)
        ) { bitmap ->
            setForeground(bitmap)
        }

        addView(imageCardFrame, frameLayoutParams)
    }

    /**
     * Returns true for press and move so the container keeps receiving the gesture; every other
     * action returns false.
     */
    private fun handleMotion(event: MotionEvent): Boolean {
        Log.d("doubleClickDelay", "called $event")

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = event.rawX
                lastTouchY = event.rawY

                val currentTime = System.currentTimeMillis()


                // With an image loaded, a press only checks for a double press; without one, the
                // press goes to the listener as a single tap, which needs imageItems set by
                // addCard, or imageItems!! throws.
                if (mImageCard.path != null) {
                    Log.d(
                        "doubleClickDelay",
                        "${currentTime} and delay ${currentTime - lastTapTime} "
                    )

                    // a second tap within doubleTapWindow resets the image position and pauses dragging
                    if (currentTime - lastTapTime < doubleTapWindow) {
                        // For example, presses at 1000 ms and 1250 ms are 250 ms apart, inside the
                        // 300 ms window, so the image returns to its origin; a 400 ms gap does
                        // not.
                        resetTranslation()
                        ignoreTouch = true
                        // Dragging resumes resetDelay (1000 ms) later on the main looper, so a
                        // drag that follows the reset immediately does not move the image again.
                        Handler(Looper.getMainLooper()).postDelayed({
                            ignoreTouch = false
                        }, resetDelay)
                    }
                } else {
                    Log.d(
                        "singleClickDelay",
                        "mImageCard.path ${mImageCard.path} and onFrameItemListener $frameItemListener "
                    )

                    if (frameItemListener != null && mImageCard.path==null ) {
                        frameItemListener?.onSingleTap(this, imageItems!!)
                    }
                }

                // Updated on every press, with or without an image, so the window is always
                // measured from the immediately preceding press.
                lastTapTime = currentTime
            }

            MotionEvent.ACTION_MOVE -> {
                if (!ignoreTouch) {
                    Log.d("doubleClickDelay", "called ACTION_MOVE")
                    // Raw coordinates are screen-based and do not shift as the image moves; for
                    // example, rawX 100 then 130 moves the image 30 px right.
                    val dx: Float = event.rawX - lastTouchX
                    val dy: Float = event.rawY - lastTouchY

                    if (mImageCard.path != null) {
                        // The image card is disabled once a drag moves it.
                        mImageCard.isEnabled = false
                        mImageCard.translationX = mImageCard.translationX + dx
                        mImageCard.translationY = mImageCard.translationY + dy

                        // Storing this position makes the next move add only the distance
                        // travelled since this event.
                        lastTouchX = event.rawX
                        lastTouchY = event.rawY
                    }
                }
                return true
            }

            else -> return false
        }

        return true
    }

    /**
     * Returns the image to its laid-out position and zeroes the stored touch point; does nothing
     * when no image is loaded.
     */
    fun resetTranslation() {
        if (mImageCard.path != null) {
            Log.d("doubleClickDelay", "ondouble click called ")
            mImageCard.translationX = 0f
            mImageCard.translationY = 0f
            lastTouchX = 0f
            lastTouchY = 0f
        }
    }

    fun setFilter(filter: ImageFilter) {
        mImageCard.setFilter(filter)
    }

    /** Turns the image a quarter turn clockwise. */
    fun rotate() {
        mImageCard.setGestureDetectorRotate(mImageCard.rotation + 90f)
    }

    /** Drops the cached source image of a card whose photo was deleted. */
    fun clearImage() {
        mImageCard.bimapForCache = null
    }

    fun setGPUImage(gpuImageFilter: FilterEffect) {
        mImageCard.setGPUImage(gpuImageFilter)
    }

    override fun isSelected(): Boolean {
        return super.isSelected()
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
    }

    /**
     * Replaces the cached bitmap with BitmapFlipper.flip's result for flag false and shows it;
     * applyBlur does the same with flag true. Both do nothing until addImage has cached a bitmap.
     */
    fun clearBlur() {
        if (mImageCard.bimapForCache != null) {
            mImageCard.bimapForCache = BitmapFlipper.flip(mImageCard.bimapForCache,0, false)
            mImageCard.setImageBitmap(mImageCard.bimapForCache)
        }
    }

    fun applyBlur() {
        if (mImageCard.bimapForCache != null) {
            mImageCard.bimapForCache = BitmapFlipper.flip(mImageCard.bimapForCache,0, true)
            mImageCard.setImageBitmap(mImageCard.bimapForCache)
        }
    }

    /**
     * The container path is recorded at once, but the image card changes only if a non-null bitmap
     * loads: its path is set, which turns on dragging and double-press reset in handleMotion; its
     * translation is cleared; and the bitmap is cached for clearBlur and applyBlur.
     */
    fun addImage(path: String) {
        catchOutOfMemoryErrorException {
            this.path = path
            context.loadBitmap(path) { bitmap ->
                if (bitmap != null) {
                    mImageCard.path = path
                    mImageCard.translationX = 0f
                    mImageCard.translationY = 0f
                    mImageCard.bimapForCache = bitmap
                    mImageCard.setImageBitmap(bitmap)
                }
            }
        }
    }

    /**
     * Redraws after a size or position change so the mask is painted against the new bounds.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)


        if (changed) {
            postInvalidate()
        }
    }


    /**
     * Clears the no-draw flag that a FrameLayout starts with, so the container draws itself.
     */
    private fun enableDrawing() {
        setWillNotDraw(false)
    }

    /**
     * Passing null removes the mask at the next redraw.
     */
    fun setShapeModel(shapeModel: MaskDrawer?) {
        this.shapeModel = shapeModel
        postInvalidate() // triggers onDraw
    }

    /**
     * Sets pixel margins only when the view's params are MarginLayoutParams; other or null params
     * leave the view unchanged.
     */
    private fun applyMargins(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        val params = view.layoutParams

        when (params) {
            is MarginLayoutParams -> {
                params.setMargins(left, top, right, bottom)
                view.requestLayout()
            }
        }
    }

    /**
     * The mask is drawn after the children so it covers them, and the container switches to a
     * hardware layer whenever a mask is set.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)

        shapeModel?.let {
            it.drawMask(canvas, paint)
            setLayerType(LAYER_TYPE_HARDWARE, null)
        }
    }

    /**
     * A string that Color.parseColor rejects throws inside catchException before any color is set,
     * so the background stays as it was.
     */
    @SuppressLint("ResourceAsColor")
    fun setBackground(value: String) {
        catchException {
            marginLayer.setBackgroundColor(Color.parseColor(value))
        }
    }

    @SuppressLint("ResourceAsColor")
    fun setBackground(path: Int) {
        catchException {
            marginLayer.setBackgroundColor(path)
        }
    }

    fun setBackground(bitmap: Bitmap) {
        catchException {
            marginLayer.background = BitmapDrawable(resources, bitmap)
        }
    }

    fun setForeground(bitmap: Bitmap) {
        catchException {
            imageCardFrame.setImageBitmap(bitmap)
        }
    }

    /**
     * Card callbacks: onSingleTap receives the pressed view and its item, and onLongPress receives
     * the image card and its container.
     */
    interface OnFrameItemListener {
        fun onSingleTap(frame: View, item: ImageItems)
        fun onLongPress(view: View, container: CardContainer)
    }

    /**
     * Binds one listener to one container and item; a double tap is consumed with no action, while
     * single taps and long presses are forwarded to the listener.
     */
    class CardGestureListener(
        private val listener: OnFrameItemListener,
        private val container: CardContainer,
        private val item: ImageItems
    ) : GestureDetector.SimpleOnGestureListener() {

        override fun onDoubleTap(e: MotionEvent): Boolean = true

        override fun onLongPress(e: MotionEvent) {
            listener.onLongPress(container.mImageCard, container)
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            Log.d("onClick_tap", "onsingle tap")
            listener.onSingleTap(container, item)
            return true
        }
    }
}
