/*
 * Holds a collage of images and the edits made to each piece, and pushes both into the binding's
 * PuzzleView. setupCollage or updateCollage chooses a layout and starts loadBitmapsAsync, which
 * fills bitmaps and hands the view a CollageList built from parallel lists indexed by piece
 * position. Taps in the view, handled by the listener registered in onReady, update
 * selectedPosition and swap mode. Editing calls then change the entry at selectedPosition, or
 * every entry when selectedPosition is -1, and rebuild the CollageList. Results reach the host
 * through CollageFragmentListener.
 */
package com.dorrelin.puzzle

import effects.FilterEffect
import android.graphics.Bitmap
import android.graphics.ColorFilter
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import app.databinding2.CollageFragmentBinding
import com.ixrovel.themelibrary.BaseFragment
import com.ixrovel.themelibrary.checkIndexOutOfBound
import com.ixrovel.themelibrary.executeOnBackGroundThread
import com.ixrovel.themelibrary.executeOnUiThread
import utils.ImageUtils
import image.filter.BitmapFilter
import image.filter.ImageFilters
import puzzle.piece.PuzzleDialogs
import androidx.core.math.MathUtils

class CollageFragment : BaseFragment<CollageFragmentBinding>() {
    /**
     * Inflated once on first access; viewBinding and every view call below go through this same
     * instance.
     */
    private val viewBindingLazy: CollageFragmentBinding by lazy {
        CollageFragmentBinding.inflate(layoutInflater)
    }

    // Never read by the base class; the fragment keeps no view model of its own.
    override val mViewModel: ViewModel
        get() = viewModel!!

    /**
     * Receives selection, swap, bitmap and adjustment events; every call site uses ?. so a null
     * listener simply drops them.
     */
    var listener: CollageFragmentListener? = null

    /** The template collage shown beside the puzzle view while a template is applied. */
    var collageView: View? = null

    // ===== Core state =====
    private var viewModel: ViewModel? = null
    /**
     * Set by setupCollage before loading and again on the UI side of loadBitmapsAsync; read back
     * only through getLayout.
     */
    private var layout: PuzzleLayout? = null
    /**
     * -1 means no selection, and the editing calls then apply to every piece instead of one.
     */
    private var selectedPosition = -1
    /**
     * Together with lastCount, this decides whether loadBitmapsAsync fires onBitmapsChanged.
     */
    private var collageReady = false
    private var lastCount = 0

    // Images & filters
    private val bitmaps = mutableListOf<Bitmap>()
    /**
     * Holds whatever object setFilter receives; FilterEffect() is the padding and reset value.
     */
    private val filters = mutableListOf<Any>()
    private val hFlips = mutableListOf<Boolean>()
    private val vFlips = mutableListOf<Boolean>()
    private val crops = mutableListOf<Bitmap?>()
    /**
     * Degrees, stepped through 0, 90, 180 and 270 by nextRotation.
     */
    private val rotations = mutableListOf<Int>()
    private val colorFilters = mutableListOf<ColorFilter?>()

    // Per-piece adjustments
    private val defaultAdjust by lazy { ImageFilters.ColorAdjustments() }
    /**
     * Not part of CollageList; it only carries and reports each piece's slider values.
     */
    private val adjustList = mutableListOf<ImageFilters.ColorAdjustments>()
    /**
     * Set to true by setupCollage and consumed by the first load of 10 or more paths, which then
     * skips the delayed dialog dismissal.
     */
    private var pendingUpdate = true
    /**
     * When true, the next piece tap completes a swap instead of selecting the piece.
     */
    private var swapEnabled = false

    /**
     * Written only by setSaturation.
     */
    private var lastColorFilter: ColorFilter? = null

    companion object Factory {
        /**
         * Plain constructor call; no arguments are passed to the fragment.
         */
        fun create(): CollageFragment = CollageFragment()
    }


    /**
     * Sets the default piece padding (10) and line size (4), then routes view events into
     * selection and swap state.
     */
    override fun onReady() {
        viewBindingLazy.apply {

            puzzleView.setPiecePadding(10f)
            puzzleView.lineSize = 4

            puzzleView.onPieceSelectedListener =
                object : PuzzleView.OnPieceSelectedListener {

                    // Swaps started inside the view update the parallel lists through swapItems,
                    // which also reports the swap to the listener.
                    override fun onPieceSwapped(prev: Int, curr: Int) {
                        swapItems(prev, curr)
                    }


                    override fun onPieceSelected(piece: PuzzlePiece, position: Int) {
                        // Outside swap mode, a tap selects the piece and tells the host how many
                        // bitmaps are loaded.
                        if (!swapEnabled) {
                            Log.d("mainToolLayout_Visibility","one item selected collage ")
                            selectedPosition = position

                            listener?.onPieceSelected(
                                piece,
                                position,
                                bitmaps.size
                            )
                        } else {
                            // The flag is cleared before finishSwap runs. finishSwap swaps the
                            // earlier selectedPosition with the tapped position and resets the
                            // selection, and update=false leaves collageList unchanged.
                            swapEnabled = false
                            finishSwap(position, false)
                            clearSelection()
                        }


                    }

                    // Deselection also leaves swap mode.
                    override fun onPieceDeselected() {
                        swapEnabled = false
                        selectedPosition = -1
                        listener?.onPieceDeselected()

                    }
                }
        }
    }

    /**
     * Any exception during view setup is swallowed, so the view keeps whatever part of the setup
     * had already been applied.
     */
    private fun configurePuzzleView(puzzleLayout: PuzzleLayout) {
        val binding = viewBindingLazy
        try {
            binding.puzzleView.setPuzzleLayout(puzzleLayout)
            binding.puzzleView.setTouchEnable(true)
            binding.puzzleView.setNeedDrawLine(true)
            binding.puzzleView.setNeedDrawOuterLine(true)
            binding.puzzleView.setAnimateDuration(300)
        } catch (_: Exception) {
        }
    }

            /**
             * Bitmaps are loaded off the UI thread, then bitmaps is refilled on it. A path that still fails after one
             * gc-and-retry is skipped, so bitmaps can be shorter than path and later indexes shift
             * down. runCatching drops any other exception.
             */
            private  fun loadBitmapsAsync(path: ArrayList<String>?, layout: PuzzleLayout?) {
                executeOnBackGroundThread {
                    runCatching { // background work
                        val loaded = mutableListOf<Bitmap>()
                        path?.forEach {
                            var bitmap: Bitmap? = null
                            try {
                                bitmap = ImageUtils.loadBitmap(it)
                            } catch (eror: OutOfMemoryError) {
                                System.gc()
                                try {
                                    bitmap = ImageUtils.loadBitmap(it)
                                } catch (outOfMemoryError: OutOfMemoryError) {
                                }
                            }
                            if (bitmap != null) {
                                loaded.add(bitmap)
                            }
                        }

                        executeOnUiThread {
                            bitmaps.clear()
                            bitmaps.addAll(loaded)
                            if (layout != null) {
                                configurePuzzleView(layout)

                                if (path!!.size >= 10) { // large sets take 60% of the screen height
                                    val heightPx = resources.displayMetrics.heightPixels
                                    val lp: ViewGroup.LayoutParams =
                                        viewBinding.puzzleView.layoutParams
                                    val heightR = 0.6f
                                    lp.height = (heightPx * heightR).toInt()
                                    lp.width = resources.displayMetrics.widthPixels
                                    viewBinding.puzzleView.layoutParams = lp
                                    // The first large load after setupCollage only clears the
                                    // flag. Later large loads, such as those from updateCollage,
                                    // which does not reset the flag, dismiss the loading dialog
                                    // after 1000 ms.
                                    if (pendingUpdate) {
                                        pendingUpdate = false
                                    } else {
                                        Handler().postDelayed({
                                            PuzzleDialogs.dismissLoadingDialog()
                                        }, 1000)
                                    }
                                }


                                this.layout = layout
                            }



                                // Load into PuzzleView
                                viewBinding.puzzleView.setFirstTime(true)
                                // CollageList holds the live lists rather than copies, so later
                                // list changes are visible through it until the next assignment.
                                viewBinding.puzzleView.collageList = buildCollageList()

                                // Example: after a load of 5 bitmaps, reloading 5 fires no
                                // callback, while reloading 6 fires it and stores 6.
                                if (!isCollageReady() || getCount() != bitmaps.size) {
                                    listener?.onBitmapsChanged(bitmaps)
                                    setCollageReady(true)

                                    setCount(bitmaps.size)
                                }

                        }
                    }

                }
    }

    /**
     * Each list is reset only when checkIndexOutOfBound(list, index) returns true for it. Lists
     * are not padded here and the view is not refreshed, so the reset shows on the next
     * CollageList rebuild.
     */
    fun clearPieceAt(index: Int) {
        // Resets the edits stored for the piece at index
        if (checkIndexOutOfBound(colorFilters, index)) {
            colorFilters[index] = null
        }
        if (checkIndexOutOfBound(filters, index)) {
            filters[index] = FilterEffect()
        }
        if (checkIndexOutOfBound(crops, index)) {
            crops[index] = null
        }
        if (checkIndexOutOfBound(hFlips, index)) {
            hFlips[index] = false
        }
        if (checkIndexOutOfBound(vFlips, index)) {
            vFlips[index] = false
        }
        if (checkIndexOutOfBound(rotations, index)) {
            rotations[index] = 0
        }
        if (checkIndexOutOfBound(adjustList, index)) {
            adjustList[index] = ImageFilters.ColorAdjustments()
        }

    }

    /**
     * Arguments are positional: hFlips comes between filters and crops, and vFlips comes last,
     * matching CollageList's field order. adjustList is not included.
     */
    private fun buildCollageList(): CollageList {
        val collage = CollageList(
            bitmaps,
            filters,
            hFlips,
            crops,
            rotations,
            colorFilters,
            vFlips
        )


        return collage
    }

    /**
     * Copies the five slider values into a new object so that later edits to the source do not
     * reach the stored copy.
     */
    private fun copyAdjust(src: ImageFilters.ColorAdjustments): ImageFilters.ColorAdjustments {
        val dst = ImageFilters.ColorAdjustments().apply {
            setBrightnessValue(src.getBrightnessValue())
            setSaturationValue(src.getSaturationValue())
            setBlurValue(src.getBlurValue())
            setWarmthValue(src.getWarmthValue())
            setContrastValue(src.getContrastValue())

        }

        // clamp values to their ranges
        dst.applySaturation(MathUtils.clamp(dst.getSaturationValue(), -100, 100)).build()
        // The ColorFilter returned by each build() here is discarded. Example: a stored blur of
        // 250 is passed on as 200, and a warmth of -10 as -7.
        dst.applyBlur(MathUtils.clamp(dst.getBlurValue(), 20, 200)).build()
        dst.applyWarmth(MathUtils.clamp(dst.getWarmthValue(), -7, 7)).build()
        dst.applyContrast(MathUtils.clamp(dst.getContrastValue(), -100, 100)).build()
        dst.applyBrightness(MathUtils.clamp(dst.getBrightnessValue(), -100, 100)).build()

        return dst
    }

    /**
     * With no selection, colorFilters and adjustList are rebuilt to bitmaps.size entries. All
     * entries share the one colorFilter object, and each holds its own copy of adj; for example, 4
     * bitmaps give 4 references to the same filter. With a selection, only the selected piece
     * changes.
     */
    private fun applyAdjust(colorFilter: ColorFilter?, adj: ImageFilters.ColorAdjustments) {
        if (isNoSelection()) {
            colorFilters.clear(); adjustList.clear()

            val count = bitmaps.size
            (0 until count).forEach { _ -> colorFilters.add(colorFilter); adjustList.add(copyAdjust(copyAdjust(adj))) }

            viewBinding.puzzleView.setFirstTime(false)
            viewBinding.puzzleView.collageList = buildCollageList()
        } else {
            applyColorFilter(colorFilter, adj)
        }
    }

    /**
     * Pads both lists together by their shortfall against bitmaps.size. For example, 5 bitmaps and
     * 2 filters add 3 nulls and 3 default adjustments; a negative shortfall gives an empty range
     * and adds nothing. adjustList then receives a copy of adj, replacing the object the setter
     * just mutated.
     */
    private fun applyColorFilter(cf: ColorFilter?, adj: ImageFilters.ColorAdjustments) {
        val needed = bitmaps.size - colorFilters.size
        (0 until needed).forEach { _ ->
            colorFilters.add(null)
            adjustList.add(ImageFilters.ColorAdjustments())
        }

        if (checkIndexOutOfBound(colorFilters, selectedPosition)) colorFilters[selectedPosition] = cf
        if (checkIndexOutOfBound(adjustList, selectedPosition)) {
            adjustList[selectedPosition] = copyAdjust(adj)
        }

        viewBinding.puzzleView.setFirstTime(false)
        viewBinding.puzzleView.collageList = buildCollageList()
        // Re-marks the selected piece after the collage is rebuilt.
        viewBinding.puzzleView.setSelected(selectedPosition)
    }

    /**
     * Pads filters with FilterEffect() up to bitmaps.size before writing the selected entry.
     */
    private fun applyFilter(filterEffect: Any) {
        val mCount = bitmaps.size

        while (filters.size < mCount) filters.add(FilterEffect())
        if (checkIndexOutOfBound(filters, selectedPosition)) filters[selectedPosition] = filterEffect

        viewBinding.puzzleView.setFirstTime(false)
        viewBinding.puzzleView.collageList = buildCollageList()
        viewBinding.puzzleView.setSelected(selectedPosition)
    }

    @JvmName("sharedDefaultAdjust")
    private fun getDefaultAdjust() = defaultAdjust

    /**
     * Returns the stored object itself, not a copy, so setters modify it directly before
     * applyAdjust puts a copy in its place.
     */
    private fun getCurrentAdjust(): ImageFilters.ColorAdjustments {
        return if (!isNoSelection() && checkIndexOutOfBound(adjustList, selectedPosition)) {
            adjustList[selectedPosition]
        } else getDefaultAdjust()
    }

    // ===== Flip helpers =====
    private fun toggleHorizontalFlip() {
        // Pads hFlips with false up to bitmaps.size, then inverts the selected entry, so two calls
        // restore the original state.
        val needed = bitmaps.size - hFlips.size
        (0 until needed).forEach { _ -> hFlips.add(false) }
        if (checkIndexOutOfBound(hFlips, selectedPosition)) hFlips[selectedPosition] = !hFlips[selectedPosition]
        viewBinding.puzzleView.setFirstTime(false)
        viewBinding.puzzleView.collageList = buildCollageList()
    }

    private fun toggleVerticalFlip() {
        val needed = bitmaps.size - vFlips.size
        (0 until needed).forEach { _ -> vFlips.add(false) }
        if (checkIndexOutOfBound(vFlips, selectedPosition)) vFlips[selectedPosition] =
            !vFlips[selectedPosition]
        viewBinding.puzzleView.setFirstTime(false)
        viewBinding.puzzleView.collageList = buildCollageList()
    }

    /**
     * 270, and any value outside the cycle such as 45, both go to 0.
     */
    private fun nextRotation(current: Int): Int = when (current) {
        0 -> 90; 90 -> 180; 180 -> 270; else -> 0
    }

    /**
     * Null when nothing is selected or no filter has been stored yet for that position.
     */
    private fun getCurrentFilter(): Any? =
        if (!isNoSelection() && checkIndexOutOfBound(filters, selectedPosition)) filters[selectedPosition] else null

    private fun isNoSelection() = selectedPosition == -1

    // ===== Adjustment setters =====
    fun setBlur(value: Int)            {
        // The raw value is stored on the adjustment object, but the filter is built from the
        // clamped value; for example, 10 is kept as 10 and applied as 20. The other slider setters
        // follow the same pattern.
        val colorAdjustments = getCurrentAdjust()
        colorAdjustments.setBlurValue(value)
        val colorFilter = colorAdjustments.applyBlur(MathUtils.clamp(value, 20, 200)).build()
        applyAdjust(colorFilter, colorAdjustments)
    }

    fun setContrast(value: Int)        {
        val colorAdjustments = getCurrentAdjust()
        colorAdjustments.setContrastValue(value)
        val colorFilter = colorAdjustments.applyContrast(MathUtils.clamp(value, -100, 100)).build()
        applyAdjust(colorFilter, colorAdjustments)
    }

    fun setWarmth(value: Int)          {
        val colorAdjustments = getCurrentAdjust()
        colorAdjustments.setWarmthValue(value)
        val colorFilter = colorAdjustments.applyWarmth(MathUtils.clamp(value, -7, 7)).build()
        applyAdjust(colorFilter, colorAdjustments)
    }

    /**
     * Each call toggles the selected piece, using the same padding as the horizontal flip.
     */
    fun flipVertical()             = toggleVerticalFlip()
    fun flipHorizontal()           = toggleHorizontalFlip()

    /**
     * selectPosition(-1) reports the shared default adjustment and a null filter to the listener
     * before the view drops its highlight.
     */
    fun clearSelection()           {
        selectPosition(-1)
        viewBinding.puzzleView.clearSelection()
        listener?.onSelectionCleared()
    }

    /**
     * With no selection, filters is resized to bitmaps.size and every piece gets the same filter
     * object.
     */
    fun setFilter(filter: Any)     {
        if (isNoSelection()) {
            filters.clear()
            val count = bitmaps.size
            (0 until count).forEach { _ -> filters.add(filter) }
            viewBinding.puzzleView.setFirstTime(false)

            viewBinding.puzzleView.collageList = buildCollageList()
        } else applyFilter(filter)
    }

    /**
     * The progress value is passed to the view unchanged, as a float.
     */
    fun setCornerRadius(progress: Int) {
        viewBinding.puzzleView.setPieceRadian(progress.toFloat())
    }

    /**
     * Pads crops with null, stores the bitmap for the selected piece, and also passes it to the
     * view through addBitmap before the rebuild.
     */
    fun replaceCrop(bitmap: Bitmap?) {
        while (crops.size < bitmaps.size) crops.add(null)
        if (checkIndexOutOfBound(crops, selectedPosition)) crops[selectedPosition] = bitmap
        viewBinding.puzzleView.setFirstTime(false)
        viewBinding.puzzleView.addBitmap(bitmap, "")
        viewBinding.puzzleView.collageList = buildCollageList()
    }

    /**
     * Unlike loadBitmapsAsync, loads directly in the caller, with one retry after System.gc() on
     * OutOfMemoryError. A null result or any Exception leaves state unchanged. The view receives
     * the bitmap even when index fails the guard, but bitmaps is updated only when the guard
     * passes.
     */
    fun loadBitmapAt(path: String, index: Int) {
        try {
            var mBitmap: Bitmap? = null
            try {
                mBitmap = ImageUtils.loadBitmap(path)
            } catch (eror: OutOfMemoryError) {
                System.gc()
                try {
                    mBitmap = ImageUtils.loadBitmap(path)
                } catch (outOfMemoryError: OutOfMemoryError) {
                }
            }
            if (mBitmap != null) {
                viewBinding.puzzleView.addBitmap(mBitmap, "")
                if (checkIndexOutOfBound(bitmaps, index)) {
                    bitmaps[index] = mBitmap
                }
                viewBinding.puzzleView.setFirstTime(false)
                viewBinding.puzzleView.collageList = buildCollageList()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Advances the selected piece by 90 degrees. When callBack is true, the new angle reaches the
     * view through a rebuilt CollageList; when false, it goes to puzzleView.setRotation and
     * collageList is left as it is.
     */
    fun rotatePiece(callBack: Boolean) {
        val needed = bitmaps.size - rotations.size
        (0 until needed).forEach { _ -> rotations.add(0) }
        if (checkIndexOutOfBound(rotations, selectedPosition)) {
            val rotation = nextRotation(rotations[selectedPosition])
            rotations[selectedPosition] = rotation
            if (!callBack) viewBinding.puzzleView.setRotation(rotation)
        }
        if (callBack) {
            viewBinding.puzzleView.setFirstTime(false)

            viewBinding.puzzleView.collageList = buildCollageList()
        }
    }

    /**
     * position is not checked against bitmaps; the listener gets the stored values for it, or the
     * defaults when it is out of range.
     */
    fun selectPosition(position: Int) {
        selectedPosition = position
        listener?.onAdjustChanged(getCurrentAdjust(), getCurrentFilter())
    }

    fun getCurrentIndex(): Int {
        return selectedPosition
    }


    /**
     * Resets pendingUpdate and, while the fragment is added, shows showLoadingDialog for 10 or
     * more paths and showTimedLoading otherwise. The layout type depends on the path count: 4
     * paths pass 1 to createLayout, while 3 paths pass 0.
     */
    fun setupCollage(path: ArrayList<String>?, themeId: Int) {
        pendingUpdate = true
        if (isAdded) {
            if (path!!.size >= 10) {
                PuzzleDialogs.showLoadingDialog(requireContext())
            } else {
                PuzzleDialogs.showTimedLoading(requireContext(), viewBinding.puzzleView)
            }
        }

        val layout: PuzzleLayout = if (path!!.size > 3) {
            PuzzleDialogs.createLayout(1, path.size, themeId)
        } else {
            PuzzleDialogs.createLayout(0, path.size, themeId)
        }

        this.layout = layout
        loadBitmapsAsync(path, layout)
    }

    /**
     * Uses the same dialog choice as setupCollage, but takes the layout from the caller and does
     * not reset pendingUpdate.
     */
    fun updateCollage(
        path: ArrayList<String>?,
        puzzleLayout: PuzzleLayout
    ) {

        if (this.isAdded) {
            if (path!!.size >= 10) {
                PuzzleDialogs.showLoadingDialog(requireContext())
            } else {
                PuzzleDialogs.showTimedLoading(requireContext(), viewBinding.puzzleView)
            }
        }
        loadBitmapsAsync(path, puzzleLayout)

    }


    /**
     * Both indexes must be set. swapItems reorders the lists and swapPieces reorders the view.
     * showSwapTutorial runs whenever the block throws nothing, including when either index is -1
     * and nothing was swapped.
     */
    fun finishSwap(position: Int, update: Boolean) {
        runCatching {
            if (selectedPosition != -1 && position != -1) {
                swapItems(selectedPosition, position)

                viewBinding.puzzleView.swapPieces(selectedPosition, position)
                swapEnabled = false
                selectedPosition = -1
                if (update) {
                    viewBinding.puzzleView.setFirstTime(false)

                    viewBinding.puzzleView.collageList = buildCollageList()
                }
            }
        }.onSuccess {

            // The host (CollageBaseActivity, the listener) shows its swap tutorial.
            listener?.showSwapTutorial()
        }

    }


    /**
     * Each list is swapped only when it is non-empty and both indexes pass the guard. For example,
     * swapping 0 and 3 while rotations has size 2 swaps bitmaps but not rotations. Exceptions are
     * swallowed, and the listener is told of the swap either way.
     */
    fun swapItems(prev: Int, curr: Int) {


        try {
            if (bitmaps.isNotEmpty() && checkIndexOutOfBound(bitmaps, prev) && checkIndexOutOfBound(bitmaps, curr)) {
                val temp = bitmaps[prev]
                bitmaps[prev] = bitmaps[curr]
                bitmaps[curr] = temp
            }

            if (filters.isNotEmpty() && checkIndexOutOfBound(filters, prev) && checkIndexOutOfBound(filters, curr)) {
                val temp = filters[prev]
                filters[prev] = filters[curr]
                filters[curr] = temp
            }

            if (colorFilters.isNotEmpty() && checkIndexOutOfBound(colorFilters, prev) && checkIndexOutOfBound(colorFilters, curr)) {
                val temp = colorFilters[prev]
                colorFilters[prev] = colorFilters[curr]
                colorFilters[curr] = temp
            }

            if (hFlips.isNotEmpty() && checkIndexOutOfBound(hFlips, prev) && checkIndexOutOfBound(hFlips, curr)) {
                val temp = hFlips[prev]
                hFlips[prev] = hFlips[curr]
                hFlips[curr] = temp
            }

            if (vFlips.isNotEmpty() && checkIndexOutOfBound(vFlips, prev) && checkIndexOutOfBound(vFlips, curr)) {
                val temp = vFlips[prev]
                vFlips[prev] = vFlips[curr]
                vFlips[curr] = temp
            }

            if (crops.isNotEmpty() && checkIndexOutOfBound(crops, prev) && checkIndexOutOfBound(crops, curr)) {
                val temp = crops[prev]
                crops[prev] = crops[curr]
                crops[curr] = temp
            }

            if (rotations.isNotEmpty() && checkIndexOutOfBound(rotations, prev) && checkIndexOutOfBound(rotations, curr)) {
                val temp = rotations[prev]
                rotations[prev] = rotations[curr]
                rotations[curr] = temp
            }

            if (adjustList.isNotEmpty() && checkIndexOutOfBound(adjustList, prev) && checkIndexOutOfBound(adjustList, curr)) {
                val temp = adjustList[prev]
                adjustList[prev] = adjustList[curr]
                adjustList[curr] = temp
            }
        } catch (e: Exception) {
        }
        listener?.onPieceSwapped(prev, curr)
    }

    /**
     * Drops the entry at index from each edit list that passes the guard, so later entries in
     * those lists shift down by one. bitmaps is not changed and the view is not refreshed here.
     */
    fun removeAt(index: Int) {
        if (checkIndexOutOfBound(colorFilters, index)) {
            colorFilters.removeAt(index)
        }
        if (checkIndexOutOfBound(filters, index)) {
            filters.removeAt(index)
        }
        if (checkIndexOutOfBound(crops, index)) {
            crops.removeAt(index)
        }
        if (checkIndexOutOfBound(hFlips, index)) {
            hFlips.removeAt(index)
        }
        if (checkIndexOutOfBound(vFlips, index)) {
            vFlips.removeAt(index)
        }
        if (checkIndexOutOfBound(rotations, index)) {
            rotations.removeAt(index)
        }
        if (checkIndexOutOfBound(adjustList, index)) {
            adjustList.removeAt(index)
        }

    }

    /**
     * Only sets the flag; the next piece tap handled in onReady acts on it.
     */
    fun enableSwap(isSwapEnable: Boolean) {
        this.swapEnabled = isSwapEnable
    }

    /**
     * The object handed to PuzzleView. buildCollageList passes the fragment's lists by reference,
     * so this holds those same lists.
     */
    data class CollageList(
        val bitmaps: List<Bitmap>,
        val filterList: List<Any>,
        val hFlipList: List<Boolean>,
        val cropList: List<Bitmap?>,
        val rotateList: List<Int>,
        val colorFilterList: List<ColorFilter?>,
        val vFlipList: List<Boolean>
    )

    interface CollageFragmentListener {

        /**
         * Fired after a load that is the first one or that changes the bitmap count.
         */
        fun onBitmapsChanged(bitmaps: List<Bitmap>)


        /**
         * size is bitmaps.size at the moment of selection.
         */
        fun onPieceSelected(piece: PuzzlePiece?, position: Int, size: Int)

        fun onPieceSwapped(prev: Int, curr: Int)


        fun onPieceDeselected()
        fun showSwapTutorial()
        fun onSelectionCleared()
        /**
         * filterObject is null when nothing is selected or when no filter is stored for the piece.
         */
        fun onAdjustChanged(
            adjust: ImageFilters.ColorAdjustments,
            filterObject: Any?
        )


    }

    /**
     * Written by loadBitmapsAsync after the first reported load.
     */
    fun setCollageReady(value: Boolean) {
        this.collageReady = value
    }

    fun isCollageReady(): Boolean {
        return collageReady
    }

    /**
     * Stores the bitmap count last reported through onBitmapsChanged.
     */
    fun setCount(value: Int) {
        this.lastCount = value
    }

    fun getCount(): Int {
        return lastCount
    }
    fun getSelectedPosition() : Int {
        return selectedPosition
    }

    /**
     * Only stores the layout; the view is not reconfigured.
     */
    fun setLayout(layout: PuzzleLayout?) {
       this.layout = layout
    }

    public fun getLayout(): PuzzleLayout? {
        return layout
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    /**
     * Empty: all loading starts from setupCollage or updateCollage.
     */
    override fun onLoadData() {
    }

    override val viewBinding: CollageFragmentBinding
        get() = viewBindingLazy

    /**
     * Applies to the whole puzzle view, not to a single piece.
     */
    fun setBackgroundColor(color: Int) {
        viewBinding.puzzleView.setBackgroundColor(color)
    }

    fun setBackgroundDrawable(bitmapDrawable: BitmapDrawable) {
        viewBinding.puzzleView.setBackground(bitmapDrawable)
    }

    /**
     * Replaces the padding of 10 set in onReady; progress is converted to a float unchanged.
     */
    fun setPiecePadding(progress: Int) {
        val floatValue = progress
        viewBinding.puzzleView.setPiecePadding(floatValue.toFloat())
    }

    /**
     * Same flow as the other slider setters, except that the built filter is also kept in
     * lastColorFilter.
     */
    fun setSaturation(value: Int)   {
        val colorAdjustments = getCurrentAdjust()
        colorAdjustments.setSaturationValue(value)
        val colorFilter = colorAdjustments.applySaturation(MathUtils.clamp(value, -100, 100)).build()
        lastColorFilter = colorFilter
        applyAdjust(colorFilter, colorAdjustments)
    }

    /**
     * Passes the object straight to the view's collageMergerListener.
     */
    fun setMergerListener(collageMergerListener: BitmapFilter) {
        viewBinding.puzzleView.collageMergerListener = collageMergerListener
    }


}
