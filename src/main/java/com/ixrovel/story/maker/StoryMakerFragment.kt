/*
 * Hosts the story editor canvas: a story frame of image cards, a main sticker view, and a locked
 * sticker layer, all inside a decode frame that is captured when saving. onReady reads the current
 * items from ItemData and may pass a new Screen to the host activity. It then fills the frame,
 * places the stickers, and places the texts half a second later, deferring each placement until
 * its view is laid out. Edits from the host activity, the single-item sheet and sticker callbacks
 * go to the frame or a sticker view and set the shared edited flag. buildStoryItems reads the live
 * views back into an Items object, while saveStoryPoster and saveStory render the decode frame to
 * PNG files.
 */
package com.ixrovel.story.maker

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModel
import com.dorrelin.StickerItems
import com.dorrelin.TextItems
import com.dorrelin.imageeditor.TextEditorDialogFragment
import com.dorrelin.imageeditor.background.SelectImageActivity
import com.dorrelin.imageeditor.text.TextProperties2
import com.ixrovel.api.network.Url
import com.ixrovel.api.network.authorization
import com.ixrovel.story.ItemData
import com.ixrovel.story.RatioType
import com.ixrovel.story.SingleItemSheet
import com.ixrovel.story.StoryDoneActivity
import com.ixrovel.story.showDeleteItem
import com.ixrovel.story.stickerHeightPx
import com.ixrovel.story.stickerOffsetXPx
import com.ixrovel.story.stickerOffsetYPx
import com.ixrovel.story.stickerWidthPx
import com.ixrovel.story.textHeightPx
import com.ixrovel.story.textOffsetXPx
import com.ixrovel.story.textOffsetYPx
import com.ixrovel.story.textWidthPx
import com.ixrovel.story.data.Bg
import com.ixrovel.story.data.ImageItems
import com.ixrovel.story.data.Items
import com.ixrovel.story.data.Screen
import com.ixrovel.story.downloads.DownloadAssertProgress
import com.ixrovel.story.downloads.FileDownloader
import com.ixrovel.themelibrary.BaseFragment
import com.ixrovel.themelibrary.MediaScanner
import com.ixrovel.themelibrary.SaveImageTask
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.catchException
import com.ixrovel.themelibrary.extensions.loadDrawable
import com.ixrovel.themelibrary.handler
import com.ixrovel.themelibrary.isNotNull
import com.ixrovel.themelibrary.isNumeric
import com.ixrovel.themelibrary.uiThread
import app.photoeditor.BitmapSaver
import app.photoeditor.SaveCallback
import app.story.dao.ViewSizeTracker
import app.sticker.StickerAdapter
import app.databinding3.StoryMakerBinding
import image.filter.ImageFilters
import filters.ImageFilter
import app.cutout.ViewCapture
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import sticker.DrawableSticker
import sticker.Sticker
import sticker.StickerView
import sticker.TextSticker
import story.StoryItemListener
import effects.FilterEffect
import kotlin.math.roundToInt
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Implements the text-property, story-frame, sticker-view and text-drawable listeners, so the
 * frame, both sticker views and the text panel all report back here. Host panel changes go through
 * a safe cast to StoryMakerActivity, so they are skipped under any other host.
 */
class StoryMakerFragment : BaseFragment<StoryMakerBinding>(), TextProperties2.TextPropertiesListener,
    StoryItemListener, StickerView.StickerListener, TextSticker.OnDrawableUpdateListener {

    /**
     * Colour picked through setBackgroundColor. A value of 0 means no colour was picked in this
     * session, and getBackgroundColorString then falls back to the loaded story's colour.
     */
    private var backgroundColor = 0
    /**
     * Last sticker that was added, clicked, moved, or given a font or colour; onCloseClicked
     * reopens the text editor for it.
     */
    private var selectedSticker: Sticker? = null
    /**
     * Index in stickerView of the last tapped or added sticker; onStickerTapped compares against
     * it to tell a tap on a new sticker from a repeat tap.
     */
    private var lastStickerIndex: Int = 0
    /**
     * Story loaded from ItemData inside onReady's posted block. It stays null until that block
     * runs, and buildStoryItems needs its bg, index, postImage and fg to be non-null.
     */
    private var storyItems: Items? = null
    /**
     * Set to true by the edit paths below. onReady first initialises it from the from_project
     * argument, which also decides which square-ratio check applies.
     */
    var edited = false
    /**
     * Inflated once on first access and returned by viewBinding, so every viewBinding read refers
     * to the same views.
     */
    private val bindingLazy by lazy { StoryMakerBinding.inflate(layoutInflater) }
    /**
     * Sheet for the selected image card, built on the mOneItemSheet view the first time it is
     * touched.
     */
    val oneItemSheet by lazy { OneItemSheet(viewBinding.mOneItemSheet) }
    /**
     * True when the argument is absent, and null only when the fragment has no arguments at all;
     * onReady creates a Screen only when this is exactly true.
     */
    private val saveDataBaseEnabled :Boolean? by lazy {
        arguments?.getBoolean("save_data_base_enable",true)

    }

    /**
     * Formats a picked colour as '#' plus its ARGB hex in lower case; for example, opaque red
     * 0xFFFF0000 becomes #ffff0000. With no picked colour it returns the loaded story's background
     * colour string, which may be null.
     */
    private fun getBackgroundColorString():String?{
        return if (backgroundColor != 0) {
            "#" + Integer.toHexString(backgroundColor)
        } else {
            return storyItems?.bg?.color
        }
    }
    /**
     * Keeps the background image path and swaps in the current colour string, which must be
     * non-null here.
     */
    private fun copyBackgroundWithColor(bg: Bg): Bg {
        val mColor = getBackgroundColorString()!!
        return Bg(mColor, bg.path)
    }

    /**
     * Adds a drawable sticker at the item's pixel offset, rounded to whole pixels, with scale 1
     * and the item's angle, and then sets the saved matrix. Before layout, the same work is posted
     * to the view so it runs once the view has been laid out.
     */
    private fun placeSticker(stickerView: StickerView, drawable: Drawable, stickerItems: StickerItems) {
        if (ViewCompat.isLaidOut(stickerView)) {
            stickerView.addStickerAt(
                DrawableSticker(drawable).setItems(stickerItems).setAuth(stickerItems.isAuth),
                stickerItems.stickerOffsetXPx().roundToInt(), stickerItems.stickerOffsetYPx().roundToInt(), 1f, stickerItems.angle
            )
            stickerView.setMatrixValue(stickerItems.matrix)
        } else {
            stickerView.post {
                stickerView.addStickerAt(
                    DrawableSticker(drawable).setItems(stickerItems).setAuth(stickerItems.isAuth),
                    stickerItems.stickerOffsetXPx().roundToInt(), stickerItems.stickerOffsetYPx().roundToInt(), 1f, stickerItems.angle
                )
                stickerView.setMatrixValue(stickerItems.matrix)
            }
        }
    }

    /**
     * Builds a TextSticker from a saved text item. Font and background paths are resolved through
     * FileDownloader; width, height, size in sp, text and colour are taken from the item. It is
     * added at the item's offset truncated with toInt, with the item's own scale, whereas
     * placeSticker rounds the offset and uses scale 1. Color.parseColor throws on a colour string
     * it cannot read, and the call sits inside catchException.
     */
    private fun placeTextSticker(stickerView: StickerView, textItems: TextItems) {
        if (ViewCompat.isLaidOut(stickerView)) {
            catchException {
                stickerView.addTextSticker(
                    TextSticker(requireContext())
                        .setFontFromPath(context, FileDownloader.resolveOrCreatePath(context, textItems.fontPath))
                        .setFontPath(textItems.fontPath)
                        .setTextItems(textItems)
                        .setTextWidth(textItems.textWidthPx())
                        .setBackgroundPath(FileDownloader.resolveOrCreatePath(context, textItems.path))
                        .setTextHeight(textItems.textHeightPx())
                        .setListener(this)
                        .setTextSizeSp(textItems.textSize)
                        .setText(textItems.text)
                        .setTextColor(Color.parseColor(textItems.textColor))
                        .updateLayout(),
                    textItems.textOffsetXPx().toInt(), textItems.textOffsetYPx().toInt(), textItems.scale, textItems.angle
                )
                stickerView.setMatrixValue(textItems.matrix)
            }
        } else {
            catchException {
                // Not laid out yet: add the text sticker once the view has been measured
                stickerView.post {
                    stickerView.addTextSticker(
                        TextSticker(requireContext())
                            .setFontFromPath(context, FileDownloader.resolveOrCreatePath(context, textItems.fontPath))
                            .setFontPath(textItems.fontPath)
                            .setTextItems(textItems)
                            .setTextWidth(textItems.textWidthPx())
                            .setTextHeight(textItems.textHeightPx())
                            .setBackgroundPath(FileDownloader.resolveOrCreatePath(context, textItems.path))
                            .setListener(this)
                            .setTextSizeSp(textItems.textSize)
                            .setText(textItems.text)
                            .setTextColor(Color.parseColor(textItems.textColor))
                            .updateLayout(),
                        textItems.textOffsetXPx().toInt(), textItems.textOffsetYPx().toInt(), textItems.scale, textItems.angle
                    )
                    stickerView.setMatrixValue(textItems.matrix)
                }
            }
        }
    }

    /**
     * Chooses a loading route for each saved sticker by its path. A numeric path indexes the
     * bundled StickerAdapter.stickers list; an isAuth item is fetched from an authorised URL; an
     * emoji becomes a text sticker; any other path is resolved as a local file. Loaded drawables
     * go to the lock layer when isLock is set, otherwise to the main view. A null list adds
     * nothing.
     */
    private fun loadStickers(stickerItems: List<StickerItems>?) {
        stickerItems?.forEach { items ->
            if (items.path.isNumeric()) {
                // The numeric path must be a valid index into StickerAdapter.stickers.
                loadDrawable(StickerAdapter.stickers[items.path.toInt()], items.stickerWidthPx(), items.stickerHeightPx()) { drawable ->
                    if (items.isLock) {
                        placeSticker(viewBinding.mLockView, drawable, items)
                    } else {
                        placeSticker(viewBinding.stickerView, drawable, items)
                    }
                }
            } else if (items.isAuth) {
                // Glide model pairing the authorised sticker URL with an Authorization header, so
                // the image request is sent with that header.
                loadDrawable(
                    GlideUrl(
                        Url.getAuthorizationUrl(items.path),
                        LazyHeaders.Builder().addHeader("Authorization", authorization).build()
                    ),
                    items.stickerWidthPx(), items.stickerHeightPx()
                ) { drawable ->
                    Log.d("@Nadia", "loadSicker: " + items.path)
                    if (items.isLock) {
                        placeSticker(viewBinding.mLockView, drawable, items)
                    } else {
                        placeSticker(viewBinding.stickerView, drawable, items)
                    }
                }
            } else if (ThemeUtils.isEmoji(items.path)) {
                // Emojis are drawn as text stickers
                val emojiSticker = context?.let {
                    // Emoji stickers are fixed at 80 sp whatever the saved size, flagged as emoji
                    // and not authorised, and keep the emoji text as their path. They always go to
                    // the main sticker view, even when isLock is set. Without a context the
                    // sticker is null and nothing is added.
                    TextSticker(it).setText(items.path).setTextSizeSp(80f).updateLayout().setEmoji(true).setAuth(false)
                        .setPath(items.path)
                }
                if (ViewCompat.isLaidOut(viewBinding.stickerView)) {
                    if (emojiSticker != null) {
                        viewBinding.stickerView.addStickerAt(
                            emojiSticker,
                            items.stickerOffsetXPx().roundToInt(),
                            items.stickerOffsetYPx().roundToInt(),
                            1f,
                            items.angle
                        )
                    }
                    viewBinding.stickerView.setMatrixValue(items.matrix)
                } else {
                    viewBinding.stickerView.post {
                        if (emojiSticker != null) {
                            viewBinding.stickerView.addStickerAt(
                                emojiSticker,
                                items.stickerOffsetXPx().roundToInt(),
                                items.stickerOffsetYPx().roundToInt(),
                                1f,
                                items.angle
                            )
                        }
                        viewBinding.stickerView.setMatrixValue(items.matrix)
                    }
                }
            } else {
                // Remaining case: the path is resolved through FileDownloader.resolveOrCreatePath
                // and decoded at the item's pixel width and height.
                loadDrawable(FileDownloader.resolveOrCreatePath(context, items.path), items.stickerWidthPx(), items.stickerHeightPx()) { drawable ->
                    if (items.isLock) {
                        placeSticker(viewBinding.mLockView, drawable, items)
                    } else {
                        placeSticker(viewBinding.stickerView, drawable, items)
                    }
                }
            }
        }
    }

    /**
     * Sends each saved text to the lock layer or the main sticker view according to isLock, each
     * inside its own catchException call. A null list adds nothing.
     */
    private fun loadTexts(textItemsList: List<TextItems>?) {
        textItemsList?.forEach { items ->
            catchException {
                if (items.isLock) {
                    placeTextSticker(viewBinding.mLockView, items)
                } else {
                    placeTextSticker(viewBinding.stickerView, items)
                }
            }
        }
    }

    /**
     * Action sheet for the selected image card; every action works on mStoryFrame's current
     * selection. Delete, flip and rotate mark the story edited, while crop, preview, hidden and
     * shown do nothing.
     */
    inner class OneItemSheet(view: View) : SingleItemSheet(view, false, false) {

        /**
         * edited is set before the confirmation dialog, so a cancelled delete still leaves the
         * story marked edited. On confirm, the sheet hides, the selection frame is cleared, and
         * then the selected image is deleted.
         */
        override fun onDelete() {
            edited = true
            context?.let { ctx ->
                ctx.showDeleteItem(viewBinding.mDecodeFrame) {
                    hide()
                    viewBinding.mStoryFrame.removeSelectionFrame()
                    viewBinding.mStoryFrame.deleteSelectedImage()
                }
            }
        }

        /**
         * flipX is not used; the frame flips its selected image itself.
         */
        override fun onFlip(flipX: Boolean) {
            edited = true
            viewBinding.mStoryFrame.flipSelected()
        }

        override fun onRotate() {
            edited = true
            viewBinding.mStoryFrame.rotateSelected()
        }

        /**
         * Hides the sheet and opens the image picker. The result comes back through
         * onActivityResult to handleSelectedImage, which replaces the selected card's image and
         * only then sets edited.
         */
        override fun onReplace() {
            hide()
            startActivityForResult(Intent(activity, SelectImageActivity::class.java), 890)
        }

        override fun onCrop() {
        }

        /**
         * Only asks the host to restore its adjust sliders; edited is left unchanged.
         */
        override fun onSwap() {
            (activity as? StoryMakerActivity)?.restoreAdjustSliders()
        }

        override fun onPreview() {

        }

        override fun onHidden() {
        }

        override fun onShown() {
        }
    }

    /**
     * Snapshots every image card in the story frame. The stored fields are copied from imageItems,
     * but the matrix is taken from the card's current cardMatrix rather than from the stored item.
     */
    private fun getImageItemsList(): MutableList<ImageItems> {
        val arrayList = mutableListOf<ImageItems>()
        viewBinding.mStoryFrame.getItemsList().forEach {
            val items = it.imageItems
            arrayList.add(ImageItems(items.bg, items.fg, items.shape, items.width, items.height, items.offsetX, items.offsetY, items.angle, items.margin, it.mCardContainer.mImageCard.cardMatrix))
        }
        return arrayList
    }

    /**
     * Collects DrawableStickers from the main view and then the lock view. A sticker with saved
     * items keeps its stored lock flag, offset, path, size and angle, plus its current mirror
     * state and matrix. A sticker without items gets lock false, zero offset, size and angle, and
     * its own path. Text and emoji stickers are not included here.
     */
    private fun getStickerItemsList(): MutableList<StickerItems> {
        val stickerItems = mutableListOf<StickerItems>()
        (viewBinding.stickerView.stickers + viewBinding.mLockView.stickers).filterIsInstance<DrawableSticker>().forEach { sticker ->
            if (sticker.items.isNotNull()) {
                stickerItems.add(StickerItems(sticker.items.isLock, sticker.isMirrored, sticker.items.offsetX, sticker.items.offsetY, sticker.items.path, sticker.items.width, sticker.items.height, sticker.items.angle, sticker.matrixValues))
            } else {
                stickerItems.add(StickerItems(false, sticker.isMirrored, 0f, 0f, sticker.path, 0f, 0f, 0, sticker.matrixValues))
            }
        }
        return stickerItems
    }

    /**
     * Collects TextStickers from both views. With a saved item, the text, alignment, offsets,
     * size, scale, lock, angle and spacing come from that item, while the font path, background
     * path, colour and matrix come from the live sticker. Without one, the live text and sp size
     * are used with normal alignment, zero offsets and size, scale 1, lock false and angle 0. The
     * colour is written as '#' plus its hex, so 0xFF000000 becomes #ff000000.
     */
    private fun getTextItemsList(): MutableList<TextItems> {
        val list = mutableListOf<TextItems>()
        (viewBinding.stickerView.stickers + viewBinding.mLockView.stickers).filterIsInstance<TextSticker>().forEach {
            if (it.textItems.isNotNull()) {
                list.add(TextItems(it.textItems.text, it.fontPath, it.textItems.textAlignment, it.textItems.offsetX, it.textItems.offsetY, it.textItems.width, it.textItems.height,"#"+Integer.toHexString(it.textColor), it.textItems.scale, it.textItems.textSize, it.textItems.isLock, it.textItems.angle,it.path,it.textItems.textLineSpacing,it.textItems.textLetterSpacing,it.matrixValues))
            } else {
                list.add(TextItems(it.text, it.fontPath, "normal", 0f, 0f, 0f, 0f, "#"+Integer.toHexString(it.textColor), 1f, it.textSizeSp, false, 0, it.path, null, it.textItems?.textLetterSpacing, it.matrixValues))
            }
        }
        return list
    }

    /**
     * Rebuilds the story from the live views. index, postImage and fg come unchanged from the
     * loaded items, the background gets the current colour, and images, texts and stickers are
     * read back by the three list builders. storyItems must already be loaded by onReady, with bg,
     * index, postImage and fg non-null, or the !! checks throw NullPointerException.
     */
    fun buildStoryItems(): Items {
        val modifiedBackground = copyBackgroundWithColor(storyItems?.bg!!)
        return Items(storyItems?.index!!,
            storyItems?.postImage!!,
            modifiedBackground,
            storyItems?.fg!!,
            getImageItemsList(), getTextItemsList(), getStickerItemsList())
    }

    /**
     * Writes a PNG of the decode frame into the storyPosterCache folder and returns the path built
     * from that folder name plus the file name. For example, a save at millis 1700000000000
     * returns /storyPosterCache/.IMG_ROCKS_STORY_MAKER1700000000000.png.
     */
    fun saveStoryPoster(): String {
        viewBinding.stickerView.showControls(false, false)
        (activity as? StoryMakerActivity)?.hideBottomPanel()
        oneItemSheet.hide()
        viewBinding.mStoryFrame.removeSelectionFrame()

        // The millis make each save's name distinct, and the leading dot hides the file from
        // ordinary directory listings.
        val fileName = "/.IMG_ROCKS_STORY_MAKER${System.currentTimeMillis()}.png"
        val cacheDirPath = FileDownloader.resolveOrCreatePath(context, "/storyPosterCache")
        val cacheDir = File(cacheDirPath)

        // The cache folder must exist before the file path inside it is used.
        if (!cacheDir.exists()) {
            cacheDir.mkdir()
        }
        val filePath = "${cacheDir.absolutePath}$fileName"
        val file = File(filePath)

        // Captured only after the sticker controls, bottom panel, sheet and selection frame are
        // hidden above, so none of them is drawn into the bitmap.
        val captureView = ViewCapture.captureView(viewBinding.mDecodeFrame)
        // When BitmapSaver reports completion, this callback posts the project label event.
        val saveCallback: SaveCallback = ProjectSaveCallback()
        val bitmapSaver = BitmapSaver(captureView, saveCallback)
        bitmapSaver.saveToFile(file)
        return "/storyPosterCache$fileName"
    }

    override fun onLoadData() {

    }

    /**
     * The sticker is added, and edited set, only while the fragment is attached.
     */
    fun addDrawableSticker(drawableSticker: DrawableSticker) {
        if (isAdded) {
            edited = true
            viewBinding.stickerView.addSticker(drawableSticker)
        }
    }

    /**
     * No ViewModel backs this fragment.
     */
    override val mViewModel: ViewModel? = null
    override val viewBinding: StoryMakerBinding get() = bindingLazy

    /**
     * Sets up the frame and both sticker layers: the lock view is locked with setLocked(true,
     * false), both views get default icons, and the main view reports sticker events here. Loading
     * the story is posted to the main looper, so it runs after this setup pass finishes.
     */
    override fun onReady() {
        edited = arguments?.getBoolean("from_project", false) ?: false
        viewBinding.mStoryFrame.setStoryFrameListener(this)
        // Check if ItemData is saved or RatioType is default
        if (edited) {
            // A reopened project takes its square layout from the stored item type; a new story
            // takes it from the global ratio choice.
            if (ItemData.isTypeOne()) {
                viewBinding.mDecodeFrame.forceSquare()
            }
        } else if (RatioType.isSquareRatio) {
            viewBinding.mDecodeFrame.forceSquare()
        }


        viewBinding.mLockView.setLocked(true, false)
        viewBinding.stickerView.setOnStickerOperationListener(this)
        viewBinding.stickerView.setDefaultIcons()
        viewBinding.mLockView.setDefaultIcons()

        // The tracker is cleared before it records this fragment's story frame, so it holds only
        // this frame.
        ViewSizeTracker.clearView()
        ViewSizeTracker.setView(viewBinding.mStoryFrame)

        Handler(Looper.getMainLooper()).post {
            storyItems = ItemData.getItems()
            if (storyItems.isNotNull()) {
                // The screen name joins this timestamp with the epoch millis, so two screens
                // created in the same second still get different names.
                val date: String = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault()).format(Date())
                val shouldSaveDataBase = saveDataBaseEnabled == true

                // A Screen holding the loaded items is handed to the host only when saving to the
                // database is enabled and the fragment is still attached; its id starts at 0.
                if (shouldSaveDataBase && isAdded) {
                    val screenName: String = "${date}_${System.currentTimeMillis()}"
                    val screen = Screen(0L, screenName, storyItems?.postImage, date, mutableListOf(storyItems!!))
                    (activity as? StoryMakerActivity)?.setScreen(screen)
                }

                // Nothing is placed when ItemData returned no items.
                viewBinding.mStoryFrame.setData(storyItems)
                loadStickers(storyItems?.stickerItemsList)
                // Texts are added slightly later, after the stickers
                handler(500) {
                    loadTexts(storyItems?.textItemsList)
                }
            }
        }

    }

    /**
     * Hides sticker controls and the host's edit panels; onStickerDeleted also calls this when a
     * text sticker is removed.
     */
    override fun onDoneClicked() {
        viewBinding.stickerView.showControls(false, false)
        (activity as? StoryMakerActivity)?.hideEditPanels()
    }

    override fun onViewReady(view: View) {
        (activity as? StoryMakerActivity)?.showBackgroundOptions()
    }

    override fun onEmptyCardClick(view: View) {
        (activity as? StoryMakerActivity)?.loadAllMedia()
    }

    /**
     * Toggles the item sheet. If it is open, it closes and the selection clears; otherwise it
     * opens and the tapped card is selected. The toggle looks only at whether the sheet is
     * visible, so tapping a different card while it is open also closes it.
     */
    override fun onImageSelected(size: ImageItems) {
        viewBinding.stickerView.showControls(false, false)
        (activity as? StoryMakerActivity)?.hideBottomPanel()

        if(oneItemSheet.isVisible()){
            oneItemSheet.hide()
            viewBinding.mStoryFrame.removeSelectionFrame()
        }else {
            oneItemSheet.show()
            viewBinding.mStoryFrame.selectedLayer(size)
        }
    }

    /**
     * Clears all selection UI while the fragment is attached; saveStory calls this before
     * rendering.
     */
    override fun onDismiss() {
        if (isAdded) {
            viewBinding.stickerView.showControls(false, false)
            (activity as? StoryMakerActivity)?.hideBottomPanel()
            oneItemSheet.hide()
            viewBinding.mStoryFrame.removeSelectionFrame()
        }
    }


    /**
     * Marks the story edited, clears the selection UI and shows a rendering dialog. It then
     * renders the decode frame through SaveImageTask to IMG<millis>.png under the StoryMaker name.
     * If the host activity is still alive, it dismisses the dialog and runs callback on the UI
     * thread, scans the saved result and opens StoryDoneActivity with it.
     */
    fun saveStory(callback: () -> Unit) {
        edited = true
        onDismiss()
        val progressDialog = activity?.let { DownloadAssertProgress(it).apply { setupDialog() } }
        progressDialog?.showRendering()
        if (isAdded) {
            val filename = "IMG" + System.currentTimeMillis() + ".png"
            SaveImageTask(viewBinding.mDecodeFrame, "StoryMaker", filename).execute {
                if (ThemeUtils.getActivityIsAlive(activity)) {
                    uiThread {
                        progressDialog?.dismiss()
                        callback()
                    }
                    // The same saved result from execute goes to the media scanner and to
                    // StoryDoneActivity.
                    MediaScanner(this@StoryMakerFragment.requireActivity()).scan(it)
                    activity?.let { act ->
                        StoryDoneActivity.start(act, it)
                    }
                }
            }
        }
    }



    /**
     * Applies the colour to the frame and stores it, so getBackgroundColorString, and therefore
     * buildStoryItems, saves it as the background colour.
     */
    fun setBackgroundColor(color: Int) {
        if (isAdded) {
            edited = true
            if (isAdded) {
                viewBinding.mStoryFrame.setBackground(color)
                backgroundColor = color
            }
        }
    }

    /**
     * center is passed straight to addStickerAt; edited is set even when emojis is null or the
     * fragment is detached.
     */
    fun addEmojiSticker(emojis: TextSticker?, center: Int) {
        edited = true
        if (emojis != null && isAdded) {
            viewBinding.stickerView.addStickerAt(emojis, center)

        }
    }

    /**
     * Adds the sticker through addStickerAt with 1 as its second argument; edited is set even when
     * the fragment is detached.
     */
    fun restoreSticker(sticker: Sticker) {
        edited = true
        if (isAdded) {
            viewBinding.stickerView.addStickerAt(sticker, 1)
        }
    }
    /**
     * These adjustment and filter setters forward their value to the story frame; getAdjustValues
     * and getCurrentFilter read the frame's adjustValues and filter back.
     */
    fun setTemperature(value: Int) {
        if (isAdded) {
            edited = true
            viewBinding.mStoryFrame.setTemp(value)
        }
    }

    fun setContrast(value: Int) {
        if (isAdded) {
            edited = true
            viewBinding.mStoryFrame.setContrast(value)
        }
    }

    fun setSaturation(value: Int) {
        edited = true
        viewBinding.mStoryFrame.setSaturation(value)
    }

    fun setBrightness(value: Int) {
        if (isAdded) {
            edited = true
            viewBinding.mStoryFrame.setBrightness(value)
        }
    }

    fun setFilter(filter: ImageFilter) {
        if (isAdded) {
            edited = true
            viewBinding.mStoryFrame.setFilter(filter)
        }
    }

    /**
     * GPU effects go through setGPUImage, separately from setFilter's ImageFilter.
     */
    fun setGPUImageFilter(gpuImageFilter: FilterEffect) {
        if (isAdded) {
            edited = true
            viewBinding.mStoryFrame.setGPUImage(gpuImageFilter)
        }
    }


    fun getAdjustValues(): ImageFilters.ColorAdjustments? = viewBinding.mStoryFrame.adjustValues

    /**
     * Returns the frame's filter as Any?, so callers must check its type before using it.
     */
    fun getCurrentFilter(): Any?{
       return viewBinding.mStoryFrame.filter
    }


    /**
     * Treats the newest sticker as the last tapped one, using the sticker count minus one; for
     * example, the third sticker added gives index 2. A first tap on that sticker then toggles the
     * controls instead of forcing them on.
     */
    override fun onStickerAdded(sticker: Sticker) {
        lastStickerIndex = viewBinding.stickerView.stickerCount - 1
        selectedSticker = sticker
    }

    /**
     * For an unflipped text sticker, opens the host's text panel with its font when the view shows
     * a border, and hides the bottom panel otherwise. Flipped texts and drawables are only
     * selected.
     */
    override fun onStickerClicked(sticker: Sticker) {
        if (isAdded) {
            selectedSticker = sticker
            viewBinding.stickerView.selectSticker(sticker)
            if (sticker is TextSticker) {
                if (!sticker.isFlipped) {
                    if (viewBinding.stickerView.isShowBorder()) {
                        (activity as? StoryMakerActivity)?.addTextSticker(true, sticker.fontPath)
                    } else {
                        (activity as? StoryMakerActivity)?.hideBottomPanel()
                    }
                }
            }
        }
    }

    /**
     * Hides the bottom panel when a drawable or a flipped text sticker is touched; unflipped texts
     * keep the panel.
     */
    override fun onStickerTouchedDown(handlingSticker: Sticker) {
        if (handlingSticker is TextSticker) {
            if (handlingSticker.isFlipped) {
                (activity as? StoryMakerActivity)?.hideBottomPanel()
            }
        }
        if (handlingSticker is DrawableSticker) {
            (activity as? StoryMakerActivity)?.hideBottomPanel()
        }
    }

    /**
     * Opens the text editor on a text sticker's current text. On confirm, it sets the new text,
     * lays it out again, replaces it in the view and reopens the host's text panel with its font.
     * The editor's colour code is ignored, and non-text stickers or null text open nothing.
     */
    override fun onStickerDoubleTapped(sticker: Sticker) {
        (sticker as? TextSticker)?.let { textSticker ->
            textSticker.text?.let {
                TextEditorDialogFragment.show(activity as AppCompatActivity, it, 0).setTextEditListener { inputText, colorCode ->
                    val updatedSticker: TextSticker = (sticker as TextSticker).setText(inputText).updateLayout()
                    edited = true
                    viewBinding.stickerView.replace(updatedSticker)
                    (activity as? StoryMakerActivity)?.addTextSticker(fromReplace = updatedSticker.fontPath)
                }
            }
        }
    }

    override fun onStickerFlipped(handlingSticker: Sticker) {
    }

    override fun onStickerZoomFinished(handlingSticker: Sticker) {
    }

    /**
     * Moving a sticker makes it the one that onCloseClicked edits.
     */
    override fun onStickerMoved(handlingSticker: Sticker) {
        selectedSticker = handlingSticker
    }

    override fun onStickerDragFinished(handlingSticker: Sticker) {
    }

    /**
     * A tap on a different index than last time shows the controls and records that index. A
     * repeat tap hides them when both icons and border are showing, and shows them otherwise. For
     * example, tap 0 then 1 shows the controls, a second tap on 1 hides them, and a third shows
     * them again.
     */
    override fun onStickerTapped(index: Int, handlingSticker: Sticker?) {
        if (lastStickerIndex != index) {
            viewBinding.stickerView.showControls(true, true)
            lastStickerIndex = index
        } else if (viewBinding.stickerView.isShowIcons() && viewBinding.stickerView.isShowBorder()) {
            viewBinding.stickerView.showControls(false, false)
        } else {
            viewBinding.stickerView.showControls(true, true)
        }
    }

    override fun onStickersCleared() {
    }

    /**
     * Removing a text sticker also closes the edit panels.
     */
    override fun onStickerDeleted(handlingSticker: Sticker) {
        if (handlingSticker is TextSticker) {
            onDoneClicked()
        }
    }

    /**
     * Applies the font to the sticker the view reports as current and records it as
     * selectedSticker. fontName becomes the sticker's font path, which getTextItemsList later
     * saves. Non-text stickers are left unchanged, but edited is still set.
     */
    override fun onFontSelected(typeface: Typeface, fontName: String?) {
        edited = true
        val currentSticker = viewBinding.stickerView.currentSticker
        selectedSticker = currentSticker
        if (currentSticker is TextSticker) {
            currentSticker.setTypeface(typeface).setFontPath(fontName).updateLayout()
            viewBinding.stickerView.invalidate()
        }
    }



    /**
     * colorCode must be non-null whenever the current sticker is text; getTextItemsList later
     * saves the colour as a hex string.
     */
    override fun onColorSelected(colorCode: Int?) {
        edited = true
        val currentSticker = viewBinding.stickerView.currentSticker
        selectedSticker = currentSticker
        if (currentSticker is TextSticker) {
            currentSticker.setTextColor(colorCode!!)
            viewBinding.stickerView.invalidate()
        }
    }

    /**
     * Only marks the story edited; the opacity value is not applied here.
     */
    override fun onOpacitySelected(opacity: Int?) {
        edited = true
    }

    /**
     * Reopens the text editor for selectedSticker when it is a text sticker with text, then
     * applies the result the same way onStickerDoubleTapped does. The cast passes the activity
     * through when it is an AppCompatActivity; any other case yields null, which the !! turns into
     * a NullPointerException.
     */
    override fun onCloseClicked() {
        selectedSticker?.let { sticker ->
            (sticker as? TextSticker)?.let { textSticker ->
                textSticker.text?.let { text ->
                    TextEditorDialogFragment
                        .show((if (activity is AppCompatActivity || activity == null) activity as AppCompatActivity? else null)!!, text, 0)
                        .setTextEditListener { inputText, colorCode ->
                            edited = true
                            // selectedSticker is read again when the edit returns, so the sticker
                            // selected at that moment is the one updated.
                            val updatedSticker = (selectedSticker as? TextSticker)?.setText(inputText)?.updateLayout()
                            viewBinding.stickerView.replace(updatedSticker)
                            (activity as? StoryMakerActivity)?.addTextSticker(fromReplace = updatedSticker?.fontPath)
                    }
                }
            }
        }
    }

    /**
     * Wraps the result code and data into an ActivityResult and forwards it together with the
     * request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
            ActivityResult(resultCode, data).also { handleSelectedImage(it, requestCode) }
    }

    /**
     * Acts only on a successful result with the replace request code. The path of the returned
     * URI, which may be null, is passed to the frame as the selected card's new image. Any
     * throwable from that step is caught and ignored.
     */
    fun handleSelectedImage(result: ActivityResult, requestCode: Int) {
        // 890 is the request code used when replacing the selected image
        if (requestCode == 890) {
            if (result.resultCode == Activity.RESULT_OK) {
                try {
                    if (isAdded) {
                        val updatedImagePath = result.data?.data?.path
                        edited = true
                        viewBinding.mStoryFrame.setSelectedImage(updatedImagePath)
                    }
                } catch (_: Throwable) {

                }
            }
        }

    }

    override fun onDestroyView() { super.onDestroyView() }

    /**
     * Schedules a redraw of the main sticker view after delay milliseconds when a text sticker's
     * drawable changes, but only while the fragment is attached.
     */
    override fun onDrawableUpdated(delay: Long){
        if (isAdded) {
            viewBinding.stickerView.postInvalidateDelayed(delay)
        }
    }

}
