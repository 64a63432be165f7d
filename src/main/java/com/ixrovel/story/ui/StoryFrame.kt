/*
 * Builds a story template on screen from an Items value. It lays out a background (image or
 * color), one CardContainer per image item at pixel size and offset, and optionally a foreground
 * image below or above those cards. frameModels pairs each container with its ImageItems. The
 * selected container is found through its isSelected flag, and the editing calls act only on the
 * first selected one. A long press on a card starts a drag, and dropping it on another card that
 * has a path swaps their drawables and paths.
 */
package com.ixrovel.story.ui

import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.DragEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import com.ixrovel.story.data.ImageItems
import com.ixrovel.story.data.Items
import com.ixrovel.story.downloads.FileDownloader
import com.ixrovel.story.imageHeightPx
import com.ixrovel.story.imageOffsetXPx
import com.ixrovel.story.imageOffsetYPx
import com.ixrovel.story.imageWidthPx
import com.ixrovel.themelibrary.binds.onClick
import com.ixrovel.themelibrary.catchException
import com.ixrovel.themelibrary.extensions.loadBitmap
import effects.FilterEffect
import filters.ImageFilter
import image.filter.ImageFilters
import story.StoryItemListener
import story.XfermodeDrawable
import res.Drawables

/**
 * Implements CardContainer.OnFrameItemListener because setupContainer passes this frame to each
 * container, so taps and long presses on cards call back into onSingleTap and onLongPress here.
 */
class StoryFrame(context: Context, attrs: AttributeSet?) : RelativeLayout(
    context, attrs
), CardContainer.OnFrameItemListener {

    /**
     * Kept in the same order as data.imageItemList; the drag swap looks up both cards in this list
     * by index.
     */
    private val frameModels: MutableList<StoryFrameModel> = ArrayList()
    private val backgroundView = ImageView(context)
    private val foregroundView = ImageView(context)

    private var storyFrameListener: StoryItemListener? = null

    @Keep
    data class StoryFrameModel(var mCardContainer: CardContainer, val imageItems: ImageItems)

    /**
     * Null when no container is selected, and then every editing call below that goes through it
     * does nothing.
     */
    private val cardContainer: CardContainer?
        get() {
            val selectedModel = findSelectedModel()
            return selectedModel?.mCardContainer
        }

    fun setStoryFrameListener(mIStoryFrameListener: StoryItemListener) {
        storyFrameListener = mIStoryFrameListener
    }

    /**
     * The bitmap arrives later through the loadBitmap callback, so the view is added first and
     * gets its image afterwards. A non-empty path wins over a color, and with neither the
     * background stays unset.
     */
    private fun backgroundLayer(data: Items?, bg: ImageView) {
        bg.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        bg.scaleType = ImageView.ScaleType.FIT_XY


        if (data?.bg?.path.isNullOrEmpty().not()) {
            context.loadBitmap(FileDownloader.resolveOrCreatePath(context, data?.bg?.path)) {
                setBackgroundLayer(it)
            }
        } else if (data?.bg?.color.isNullOrEmpty().not()) {
            setBackground(data?.bg?.color!!)
        }

        addView(bg)
        // A tap on the background reports the background view itself to the listener.
        bg.onClick {
            storyFrameListener?.onViewReady(bg)
        }
    }

    /**
     * The foreground view is added even without a path, and then shows no image.
     */
    private fun foregroundLayer(data: Items?, fg: ImageView) {
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        fg.scaleType = ImageView.ScaleType.FIT_XY
        fg.layoutParams = params

        if (data?.fg?.path.isNullOrEmpty().not()) {

            context.loadBitmap(FileDownloader.resolveOrCreatePath(context, data?.fg?.path)) {
                setForeground(it)
            }
        }
        addView(fg)
    }

    /**
     * The size and offsets come from the pixel conversions of the item's coordinates. x and y are
     * set after addView, giving each card an absolute position inside the frame.
     */
    private fun setupContainer(container: CardContainer, coordinate: ImageItems) {
        container.layoutParams =
            RelativeLayout.LayoutParams(coordinate.imageWidthPx(), coordinate.imageHeightPx())

        addView(container)

        container.x = coordinate.imageOffsetXPx()
        container.y = coordinate.imageOffsetYPx()

        // A circle shape gets a circular outline drawable
        if (!coordinate.shape.isNullOrEmpty() && coordinate.shape.equals("circle", true)) {
            val drawable =
                ContextCompat.getDrawable(this@StoryFrame.context, Drawables.circle_shape_for_edit)
            container.setShapeModel(XfermodeDrawable(drawable))
        }

        // The listener goes on the inner image card, so the drop target seen in dragListener is an
        // ImageCard.
        container.mImageCard.setOnDragListener(dragListener)
        container.addCard(coordinate, container, this)


    }

    /**
     * Set by onLongPress and cleared only after a swap completes.
     */
    private var draggedCard: ImageCard? = null

    // Swaps the images of the dragged card and the card it is dropped on
    private val dragListener = View.OnDragListener { v: View?, event ->
        if (event.action == DragEvent.ACTION_DROP) {
            Log.d("swap_fun_", "start $draggedCard and ${(v as ImageCard).path != null}")
            // Dropping onto a card with no path changes nothing.
            if (v is ImageCard && draggedCard != null && v.path != null) {
                val startIndex = frameModels.indexOfFirst {
                    it.mCardContainer.mImageCard == draggedCard
                }
                val endIndex = frameModels.indexOfFirst {
                    it.mCardContainer.mImageCard == v
                }
                Log.d("swap_fun_", "inside $startIndex and $endIndex")
                // Both cards must belong to this frame; indexOfFirst gives -1 otherwise.
                if (startIndex != -1 && endIndex != -1) {
                    val startDrawable = draggedCard!!.drawable
                    val endDrawable = v.drawable
                    draggedCard!!.setImageDrawable(endDrawable)
                    v.setImageDrawable(startDrawable)

                    val itemAtStart = draggedCard!!.path
                    val itemAtEnd = v.path

                    draggedCard!!.path = itemAtEnd
                    v.path = itemAtStart

                    // Each container is updated with its card's new path. Example: if A holds
                    // a.jpg and B holds b.jpg, after the drop A's container gets b.jpg and B's
                    // gets a.jpg.
                    v.path?.let { frameModels[endIndex].mCardContainer.addImage(it) }
                    draggedCard!!.path?.let { frameModels[startIndex].mCardContainer.addImage(it) }
                    draggedCard = null
                    Log.d("swap_fun_", "done")
                }
            }
        }
        // Returning true for every drag event keeps this view receiving the later events of the
        // drag, including ACTION_DROP.
        return@OnDragListener true
    }

    private fun findSelectedModel(): StoryFrameModel? {
        return frameModels.firstOrNull {
            it.mCardContainer.isSelected
        }
    }

    /**
     * Only one container stays selected after a tap. An empty card asks the listener for an image,
     * while a filled card reports its layout item.
     */
    override fun onSingleTap(view: View, size: ImageItems) {
        deselectAll()
        view.isSelected = true
        Log.d(
            "onClick_tap", "${view.isSelected} , ${view is CardContainer}," +
                    "${(view as CardContainer).path}"
        )
        if (view is CardContainer && view.path.isNullOrEmpty()) {
            storyFrameListener?.onEmptyCardClick(view)
        } else {
            storyFrameListener?.onImageSelected(size)
        }
    }

    /**
     * The tag packs position and path into the clip text. The dragged view is passed as local
     * state. Platforms from API 24 on use startDragAndDrop, and older ones use startDrag.
     */
    override fun onLongPress(
        v: View,
        mCardContainer: CardContainer
    ) {
        draggedCard = v as ImageCard
        v.tag = "x=" + v.x + ",y=" + v.y + ",path=" + mCardContainer.path
        val item = ClipData.Item(v.tag as CharSequence)
        val dragData = ClipData(
            v.tag.toString(),
            arrayOf(ClipDescription.MIMETYPE_TEXT_PLAIN),
            item
        )
        val shadowBuilder = View.DragShadowBuilder(v)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            v.startDragAndDrop(dragData, shadowBuilder, v, 0)
        else
            v.startDrag(dragData, shadowBuilder, v, 0)
    }

    /**
     * Both values come from the selected container, and are null when none is selected.
     */
    val adjustValues: ImageFilters.ColorAdjustments?
        get() = cardContainer?.getAdjustValues()

    val filter: Any?
        get() = cardContainer?.getFilter()

    /**
     * Returns the internal list itself, so callers see later changes to it.
     */
    fun getItemsList(): List<StoryFrameModel> = frameModels

    /**
     * Creates one model per image item in list order, then adds all layers. runCatching discards
     * any exception, so a failure can leave the setup partly done.
     */
    fun setData(data: Items?) {
        runCatching {
            data?.imageItemList?.forEach {
                frameModels.add(
                    StoryFrameModel(
                        CardContainer(context),
                        it
                    )
                )
            }
            addLayers(data)
        }
    }

    /**
     * A null path leaves the image unchanged. The previous selection is restored after
     * deselectAll, so the selection ends up where it was.
     */
    fun setSelectedImage(path: String?) {
        val selectedModel = findSelectedModel()
        selectedModel?.let {
            val imageCard = it.mCardContainer
            path?.let { imageCard.addImage(it) }
        }
        deselectAll()
        selectedModel?.mCardContainer?.isSelected = true
    }

    fun deselectAll() {
        frameModels.forEach {
            it.mCardContainer.isSelected = false
        }
    }

    /**
     * Clears the path on both the card and its container, and setImageResource(0) removes the
     * shown image.
     */
    fun deleteSelectedImage() {
        val frameOverlay = cardContainer
        val path = frameOverlay?.mImageCard?.path
        Log.d("onClick_tap", "delete called $frameOverlay $path")
        frameOverlay?.mImageCard?.path = null
        frameOverlay?.mImageCard?.setImageResource(0)
        frameOverlay?.path = null
        frameOverlay?.clearImage()
    }

    fun removeSelectionFrame() {
        removeView(mImageCardFrame)
    }

    /**
     * The border is removed before it is added again, so it is never attached twice. It is placed
     * with the same pixel conversions the containers use.
     */
    fun selectedLayer(crop: ImageItems) {
        catchException {
            val layoutParams = FrameLayout.LayoutParams(crop.imageWidthPx(), crop.imageHeightPx())
            removeView(mImageCardFrame)
            addView(mImageCardFrame, layoutParams)
            mImageCardFrame.x = crop.imageOffsetXPx()
            mImageCardFrame.y = crop.imageOffsetYPx()
        }
    }

    private fun setBackground(color: String) {
        catchException {
            backgroundView.setBackgroundColor(Color.parseColor(color))
        }
    }

    fun setBackground(color: Int) {
        catchException {
            backgroundView.setBackgroundColor(color)
        }
    }


    /**
     * Created once on first use and reused for every selection.
     */
    private val mImageCardFrame: ImageView by lazy {
        ImageView(context).apply {
            setImageResource(Drawables.selected_border)
        }
    }

    fun setBackgroundLayer(bimap: Bitmap) {
        catchException {
            backgroundView.setImageBitmap(bimap)
        }
    }

    fun setForeground(bimap: Bitmap) {
        catchException {
            foregroundView.setImageBitmap(bimap)
        }
    }

    fun setBrightness(progress: Int) {
        cardContainer?.mImageCard?.setBrightness(progress)
    }

    fun setContrast(progress: Int) {
        cardContainer?.mImageCard?.setContrast(progress)
    }

    fun setGPUImage(gpuImageFilter: FilterEffect) {
        cardContainer?.setGPUImage(gpuImageFilter)
    }

    fun setFilter(gpuImageFilter: ImageFilter) {
        cardContainer?.setFilter(gpuImageFilter)
    }

    fun setSaturation(saturation: Int) {
        cardContainer?.mImageCard?.setSaturation(saturation)
    }

    fun setTemp(temp: Int) {
        cardContainer?.mImageCard?.setTemp(temp)
    }

    fun rotateSelected() {
        cardContainer?.rotate()
    }

    fun flipSelected() {
        cardContainer?.clearBlur()
    }

    /**
     * Applies to every container, not only the selected one.
     */
    fun setContainerBackground(color: Int) {
        frameModels.forEach {
            it.mCardContainer.setBackground(color)
        }
    }


    /**
     * The order of the adds sets the z-order. If fg.backLayer is true, the foreground goes under
     * the cards. If it is false, it goes over them. If it is null, no foreground view is added at
     * all.
     */
    private fun addLayers(data: Items?) {
        backgroundLayer(data, backgroundView)
        if (data?.fg?.backLayer == true) {
            foregroundLayer(data, foregroundView)
        }
        for (entity in frameModels) {
            setupContainer(entity.mCardContainer, entity.imageItems)
        }
        if (data?.fg?.backLayer == false) {
            foregroundLayer(data, foregroundView)
        }
    }
}
