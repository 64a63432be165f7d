/*
 * Hosts a multi-page story editor: a view pager of StoryMakerFragment pages, a sliding bottom
 * panel that swaps sticker, background, text and adjust tools, and a bottom-sheet photo picker fed
 * by MediaStoreViewModel. Tool callbacks and picker results all go to whichever page is visible,
 * through currentFragment. onReady wires views, ads and tool fragments, then builds pages either
 * from a Screen held in ItemData or as one blank page. Picker media arrives in onChanged, and
 * image and permission results come back through onActivityResult, onResult and
 * onRequestPermissionsResult. On destroy, an edited story is gathered from every page and written
 * to ScreenDataBase on a background thread.
 */
package com.ixrovel.story.maker

import org.greenrobot.eventbus.EventBus
import app.ads.AdUnits
import com.ixrovel.themelibrary.FirebaseAnalyticsUtils
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.dorrelin.collagecreator.collagenewfeatures.customview.AlbumListCustomView
import com.dorrelin.imageeditor.TextEditorDialogFragment
import com.dorrelin.imageeditor.background.SelectImageActivity
import com.dorrelin.imageeditor.sticker.ImageStickerFragment
import com.dorrelin.imageeditor.sticker.ManageImageSticker
import com.dorrelin.imageeditor.sticker.StickerFragment
import com.dorrelin.imageeditor.text.TextProperties2
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.ixrovel.datalibrary.imagedata.MediaStoreViewModel
import com.ixrovel.datalibrary.mediadatastore.MediaStoreData
import com.ixrovel.datalibrary.utils.FILE_MIME_TYPE
import com.ixrovel.story.ItemData
import com.ixrovel.story.R
import com.ixrovel.story.RatioType
import com.ixrovel.story.ScreenDataBase
import com.ixrovel.story.bg.BackgroundFragment
import com.ixrovel.story.data.Items
import com.ixrovel.story.data.Screen
import com.ixrovel.themelibrary.BaseBindingActivity
import com.ixrovel.themelibrary.EntryInterstitialSingletone
import com.ixrovel.themelibrary.Event
import com.ixrovel.themelibrary.PermissionContacts
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.backGroundThread
import com.ixrovel.themelibrary.catchException
import com.ixrovel.themelibrary.checkPermission
import com.ixrovel.themelibrary.createBottomSheet
import com.ixrovel.themelibrary.getDpToPx
import com.ixrovel.themelibrary.getLimitedAccess
import com.ixrovel.themelibrary.hasPermissions
import com.ixrovel.themelibrary.isNotNull
import com.ixrovel.themelibrary.isNumeric
import com.ixrovel.themelibrary.loadInterstitialAd
import com.ixrovel.themelibrary.nightMode
import com.ixrovel.themelibrary.replaceFragment
import com.ixrovel.themelibrary.requestPermissions
import com.ixrovel.themelibrary.adjustTextFieldSize
import com.ixrovel.themelibrary.binds.onClick
import com.ixrovel.themelibrary.blurview.RenderScriptBlur
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible
import com.ixrovel.themelibrary.extensions.isFile
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import app.databinding3.AlbumOrPhotosBottomSheetBinding
import app.databinding3.StoryMakerActivityBinding
import editor.EditorCallbacks
import gallery.adapters.ImageSelectAdapter
import ja.burhanrashid52.photoeditor.ImageFilter.FiltersListFragment
import dialogs.sortMediaByName
import androidx.core.math.MathUtils
import org.greenrobot.eventbus.ThreadMode
import app.premium.PremiumChecker
import sticker.DrawableSticker
import filters.ImageFilter
import effects.FilterEffect
import sticker.TextSticker
import story.StoryPagerAdapter
import kotlin.math.abs

class StoryMakerActivity : BaseBindingActivity<StoryMakerActivityBinding>(),
    ImageStickerFragment.StickerFragmentListener,
    EditorCallbacks.EmojiClickListener, BackgroundFragment.BackgroundListener,
    FiltersListFragment.FilterCallback,
    Observer<List<MediaStoreData>?>, ImageSelectAdapter.SelectionListener,
    AlbumListCustomView.AlbumClickListener {


    /**
     * Runs on every construction of the activity; if the native library cannot be loaded, the
     * Throwable is only logged and the activity carries on.
     */
    init {
        try {
            System.loadLibrary("NativeImageProcessor")
        } catch (t: Throwable) {
            Log.d("ITEM_RESULT_DATA_1", "hi9 $t")
        }
    }


    override val mBinding: StoryMakerActivityBinding by lazy { StoryMakerActivityBinding.inflate(layoutInflater) }

    /**
     * Supplies the media lists that this activity observes in onChanged; each load call here
     * returns a result that is observed with this activity as both owner and observer.
     */
    private val mediaStoreViewModel: MediaStoreViewModel by viewModels()

    private val mScreenSlidePagerAdapter: StoryPagerAdapter by lazy { StoryPagerAdapter(this) }

    /**
     * Bottom-sheet dialog for picking photos; its content view is set once in onReady, before
     * onChanged can first show it.
     */
    private val mDialog by lazy {
        createBottomSheet(this)
    }

    /**
     * Stays null until the first media list arrives; after that the same adapter is reused and
     * only its items are swapped.
     */
    private var mediaAdapter: ImageSelectAdapter? = null

    /**
     * Defaults to false when the intent has no such extra; onDestroy uses it to choose between
     * adding a new database entry and replacing an existing one.
     */
    private val fromProject by lazy { intent.getBooleanExtra("from_project", false) }

    private val mBindingBottomSheet by lazy { AlbumOrPhotosBottomSheetBinding.inflate(mDialog.layoutInflater) }

    /**
     * Start size and alpha for every text sticker made from the Text button; nothing in this class
     * changes either value.
     */
    private var textSize = 80f

    private var textAlpha = 255

    /**
     * Null means a new story; onReady fills it from ItemData, and onDestroy saves only when it is
     * non-null.
     */
    private var screen: Screen? = null

    /**
     * The three tool fragments are created on first use with this activity as their listener, and
     * are placed into their containers in onReady.
     */
    private val mFiltersFragment by lazy {
        FiltersListFragment.newInstance().apply {
            setUseThumbnails(true)
            setListener(this@StoryMakerActivity)
        }
    }

    private val mBackgroundFragment by lazy {
        BackgroundFragment().apply {
            listener = this@StoryMakerActivity
        }
    }

    private val mStickerFragment by lazy {
        StickerFragment.newInstance().apply {
            setStickerInteractionListener(this@StoryMakerActivity)
            setEmojiClickListener(this@StoryMakerActivity)
        }
    }

    private val currentFragment: StoryMakerFragment
        get() {
            // Looks up the page by the pager's current index on every access, so after a swipe all
            // tools act on the newly visible page.
            return mScreenSlidePagerAdapter.getStoryMakerFragment(mBinding.viewPager.currentItem)
        }

    /**
     * Builds the Screen to save: id 0, the given screen's id and name, a poster taken from the
     * visible page only, and one Items entry per pager page in adapter order.
     */
    private fun collectScreen(screen: Screen): Screen {
        val tempItems = ArrayList<Items>()
        mScreenSlidePagerAdapter.getFragments().forEach {
            // Every fragment held by the pager adapter must be a StoryMakerFragment, or this cast
            // throws.
            tempItems.add((it as StoryMakerFragment).buildStoryItems())
        }
        return Screen(
            0L,
            screen.screenId,
            currentFragment.saveStoryPoster(),
            screen.screenName,
            tempItems,
        )
    }

    private fun checkPermissions() {
        if (!checkPermission(this)) {
            requestPermissions(this)
        }
    }

    private fun handleTheme() {
        // Swaps tool icons only when the running package name equals one fixed value; other
        // packages keep the icons from the layout.
        if (packageName == "com.ixrovel.photosgallery") {
            nightMode {
                if (it) {
                    mBinding.apply {
                        stickerImage.setImageResource(R.drawable.sticker_image)
                        bgImage.setImageResource(R.drawable.bg_image)
                        textImage.setImageResource(R.drawable.text_image)
                    }
                } else {
                    mBinding.apply {
                        stickerImage.setImageResource(R.drawable.ic_sm_sticker)
                        bgImage.setImageResource(R.drawable.ic_sm_background)
                        textImage.setImageResource(R.drawable.ic_sm_text)
                    }
                }
            }
        }
    }

    /**
     * Hides the limited-access header in the picker sheet; onResume calls it when limited access
     * is not in effect.
     */
    private fun hideLimitedAccessButton() {
        mBindingBottomSheet.headerLayout.beGone()
    }

    // Shrinks pages vertically as they move away from the centre
    private fun applyPageScale(page: View, f1: Float) {
        page.apply {
            // Scale is 1.0 at position 0 and 0.85 at position 1 or -1; nothing clamps it, so a
            // page at position 2 is scaled to 0.7.
            scaleY = (1 - abs(f1)) * 0.15f + 0.85f
        }
    }

    /**
     * Opens the system settings screen for this app, built from a package: URI with the app's own
     * package name.
     */
    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri: Uri = Uri.fromParts("package", applicationContext.packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    /**
     * Shows the slider value centred on the midpoint and divided by div; a null seekBar leaves the
     * label unchanged.
     */
    private fun updateSeekBarText(
        seekBar: SeekBar?,
        progress: Int,
        div: Float,
        mSeekBarText: TextView
    ) {
        seekBar?.let {
            // With max 200 and div 1: progress 150 gives -(100 - 150) = 50, shown as "+50";
            // progress 50 gives -50; progress 100 gives 0, shown as "0" with no plus sign.
            val currentValue = -(seekBar.max / 2 - progress) / div
            if (progress > seekBar.max / 2) {
                mSeekBarText.text = "+${currentValue.toInt()}"
            } else {
                mSeekBarText.text = "${currentValue.toInt()}"
            }
        }
    }

    /**
     * The labels update on each progress change, but each page value is sent only from
     * onStopTrackingTouch, once per drag.
     */
    private fun setupSeekBars() {

        mBinding.seekbarLayout.brightnessSeekBar.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    updateSeekBarText(
                        seekBar,
                        progress,
                        div = 1.0f,
                        mBinding.seekbarLayout.brightnessCount
                    )
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    // The value sent is the centred number shown in the label, clamped to
                    // -100..100. It is applied only when the drag ends, so the
                    // page updates once per gesture, not on every step.
                    currentFragment.setBrightness(
                        MathUtils.clamp(seekBar.progress - seekBar.max / 2, -100, 100)
                    )
                }
            })


        mBinding.seekbarLayout.contrastSeekBar.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    updateSeekBarText(
                        seekBar,
                        progress,
                        div = 1.0f,
                        mBinding.seekbarLayout.contrastCount
                    )
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {

                }

                // Contrast sends the raw progress clamped to 20..200, not the centred value shown
                // in the label; a progress of 10 reaches the page as 20.
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    currentFragment.setContrast(
                        MathUtils.clamp(seekBar.progress, 20, 200)
                    )
                }
            })

        mBinding.seekbarLayout.saturationSeekBar.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    updateSeekBarText(
                        seekBar,
                        progress,
                        div = 1.0f,
                        mBinding.seekbarLayout.saturationCount
                    )
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {

                }

                // Saturation sends the same centred, -100..100 clamped value as brightness; with
                // max 200, progress 30 sends -70.
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    currentFragment.setSaturation(
                        MathUtils.clamp(seekBar.progress - seekBar.max / 2, -100, 100)
                    )
                }
            })

        mBinding.seekbarLayout.tempSeekBar.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    updateSeekBarText(
                        seekBar,
                        progress,
                        div = 1.0f,
                        mBinding.seekbarLayout.tempCount
                    )
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    // Temperature is the centred value clamped to the narrow range -7..7, so any
                    // value above 7 reaches the page as 7.
                    currentFragment.setTemperature(
                        MathUtils.clamp(seekBar.progress - seekBar.max / 2, -7, 7)
                    )
                }
            })

    }

    /**
     * Left empty: blur radius changes from the background tool are not applied here.
     */
    override fun onBlurChanged(radius: Int, bitmap: Bitmap?) {

    }

    /**
     * Blurs what is drawn in rootLayout behind blurView, with the window's own background used to
     * clear each frame, at a fixed radius of 15.
     */
    private fun setupBlur() {
        window.decorView.background.let { windowBackground ->
            mBinding.blurView.setupWith(mBinding.rootLayout)
                .setFrameClearDrawable(windowBackground)
                .setBlurAlgorithm(RenderScriptBlur(this))
                .setBlurRadius(15f)
        }
    }

    /**
     * Prepares the limited-access header in the picker sheet: the title picks one of two
     * backgrounds by package name, and its buttons ask for permission again or open the app
     * settings.
     */
    private fun setupLimitedAccess() {
        if (packageName == "com.ixrovel.photosgallery") {
            mBindingBottomSheet.titleText.background =
                ContextCompat.getDrawable(this, R.drawable.limited_access_bg_btn)
        } else {
            mBindingBottomSheet.titleText.background =
                ContextCompat.getDrawable(this, R.drawable.limited_access_bg_collage)
        }
        // Showing the header is posted to the UI thread, while the click listeners below are set
        // straight away.
        runOnUiThread {
            mBindingBottomSheet.headerLayout.beVisible()
        }
        mBindingBottomSheet.titleText.apply {
            setOnClickListener {
                requestPermissions(this@StoryMakerActivity)
            }
        }
        mBindingBottomSheet.selectIcon.apply {
            setOnClickListener {
                openAppSettings()
            }
        }
    }

    /**
     * Builds a banner request with the unit id chosen for this package and an adaptive size; any
     * Throwable thrown while doing so is swallowed.
     */
    private fun loadBannerAd() {
        try {
            val mAdView = AdView(this)
            val adRequest: AdRequest = AdRequest.Builder().build()
            mAdView.adUnitId = AdUnits.getBannerAdId(packageName)
            mAdView.adSize = ThemeUtils.getAdSize(this)
            mAdView.loadAd(adRequest)
            mAdView.adListener = object : AdListener() {
                override fun onAdLoaded() {

                }
            }
        } catch (e: Throwable) {

        }
    }

    /**
     * Only the first selected path is used; it is wrapped as a RESULT_OK result with request code
     * 890 and handed to the visible page, then the picker closes.
     */
    override fun onSelectionChanged(selected: ArrayList<String>?) {
        catchException {
            currentFragment.handleSelectedImage(
                ActivityResult(
                    Activity.RESULT_OK, Intent().apply {
                        // With an empty selection get(0) throws inside the catchException block,
                        // so the dialog is not dismissed.
                        data = Uri.parse(selected?.get(0))
                    }
                ), 890
            )
            mDialog.dismiss()
        }
    }

    /**
     * Sets the panel state only when it is not already hidden, and always hides the text sheet.
     */
    fun hideBottomPanel() {
        if (mBinding.slidePanelLayout.panelState != SlidingUpPanelLayout.PanelState.HIDDEN) mBinding.slidePanelLayout.panelState =
            SlidingUpPanelLayout.PanelState.HIDDEN
        mBinding.textSheet.beGone()
    }

    /**
     * Loads the images of one bucket and switches the sheet to the photo grid; the toggle label
     * then reads "Albums", naming the view it leads to.
     */
    override fun onNameSelected(bucketId: String?) {
        mediaStoreViewModel.loadAllMediaType(
            null,
            false,
            false,
            FILE_MIME_TYPE.IMAGE,
            bucketId
        ).observe(this, this)
        mBindingBottomSheet.photoList.beVisible()
        mBindingBottomSheet.albumListView.beGone()
        mBindingBottomSheet.emptyText.text = "Albums"
    }

    /**
     * Unlike hideBottomPanel, this also hides the adjust sheet and sets the hidden state
     * unconditionally.
     */
    fun hideEditPanels() {
        mBinding.textSheet.beGone()
        mBinding.adjustSheet.beGone()
        mBinding.slidePanelLayout.panelState =
            SlidingUpPanelLayout.PanelState.HIDDEN
    }

    /**
     * Loads images from all buckets; called after permission is granted with request code 120.
     */
    fun loadAllMedia() {
        mediaStoreViewModel.loadAllBucketImages(null).observe(this, this)
    }

    override fun onPageChanged(pos: Int) {
    }

    /**
     * Sorts the list by name in place, checks permission, shows the picker sheet, then either
     * builds the adapter in a 4-column grid on the first delivery or clears the old selection and
     * swaps items.
     */
    override fun onChanged(mediaStoreList: List<MediaStoreData>?) {
        (mediaStoreList as MutableList<MediaStoreData>).sortMediaByName()
        checkPermissions()
        mDialog.show()
        if (mediaAdapter == null) {
            mediaAdapter = ImageSelectAdapter(
                this,
                mediaStoreList,
                this,
                ArrayList<String>()
            )
            mBindingBottomSheet.photoList.apply {
                layoutManager =
                    GridLayoutManager(this@StoryMakerActivity, 4)
                adapter = mediaAdapter
            }
        } else {
            mediaAdapter?.clearSelection()
            mediaAdapter?.setItems(mediaStoreList)
        }
        // The album list is wired to this activity again on every delivery, not only the first.
        mBindingBottomSheet.albumListView.setUpWithActivity(this)
        mBindingBottomSheet.albumListView.setAlbumClickListener(this)
    }

    /** Opens the background colour panel, as the Background button does. */
    fun showBackgroundOptions() {
        // Reuses the Background button's click handler, so the label, panel height and visible
        // containers all match a real tap.
        mBinding.bgButton.performClick()
    }

    /**
     * onReady sets this to true so touches inside a page are not taken over by the pager's swipe.
     */
    fun setDisallowPagerIntercept(disallowIntercept: Boolean) {
        mBinding.viewPager.setRequestDisallowInterceptTouchEvent(disallowIntercept)
    }

    fun setScreen(screen: Screen?) {
        this.screen = screen
    }

    /**
     * Both filter callbacks pass the choice to the visible page; a null adjustable filter is
     * ignored.
     */
    override fun onPlainFilterSelected(photoFilter: ImageFilter) {
        photoFilter?.let {
            currentFragment.setFilter(it)
        }
    }

    override fun onAdjustableFilterSelected(photoFilterEffect: FilterEffect?) {
        photoFilterEffect?.let {
            currentFragment.setGPUImageFilter(it)
        }
    }


    override fun onPathSelected(bucketId: String) {
        mediaStoreViewModel.loadAllBucketImages(arrayOf(bucketId)).observe(this, this)
        mBindingBottomSheet.photoList.beVisible()
        mBindingBottomSheet.albumListView.beGone()
        mBindingBottomSheet.emptyText.text = "Albums"
    }

    /**
     * Left empty: bitmaps from the filter list are not used here.
     */
    override fun onBitmapReceived(bitmap: Bitmap) {

    }


    /**
     * Hides the panel and shows the adjust sheet, then, if the visible page is attached,
     * highlights its filter and moves each slider to that page's stored value.
     */
    fun restoreAdjustSliders() {
        mBinding.slidePanelLayout.panelState =
            SlidingUpPanelLayout.PanelState.HIDDEN

        mBinding.adjustSheet.beVisible()
        if (currentFragment.isAdded) {
            val values = currentFragment.getAdjustValues()
            mFiltersFragment.highlightFilter(currentFragment.getCurrentFilter())
            values?.let {
                // Setting progress in code fires onProgressChanged, so the labels update too, but
                // not onStopTrackingTouch, so the page is not adjusted again.
                mBinding.seekbarLayout.brightnessSeekBar.progress = values.getFade()
                mBinding.seekbarLayout.tempSeekBar.progress = values.getSharpen()
                mBinding.seekbarLayout.saturationSeekBar.progress = values.getGrain()
                mBinding.seekbarLayout.contrastSeekBar.progress = values.getTint()
            }
        }
    }


    /**
     * Shows text properties for the visible page; a null or empty fromReplace leaves the font path
     * unset.
     */
    fun addTextSticker(
        noDrag: Boolean = false,
        fromReplace: String? = "",
    ) {
        mBinding.labelName.text = "Text"
        mBinding.adjustSheet.beGone()
        if (currentFragment.isAdded) currentFragment.oneItemSheet?.hide()
        // noDrag puts the properties in textSheet with both option rows hidden and keeps the panel
        // hidden, instead of using the sliding panel.
        if (noDrag) {
            mBinding.textSheet.beVisible()
            replaceFragment(this,
                TextProperties2().apply {
                    if (!fromReplace.isNullOrEmpty()) {
                        setFontPath(fromReplace)
                    }
                    setListener(currentFragment)
                    setHideTopOptions(true)
                    setHideBottomOptions(true)
                },
                mBinding.textSheet.id)
            mBinding.slidePanelLayout.panelState =
                SlidingUpPanelLayout.PanelState.HIDDEN
        } else {
            mBinding.textSheet.beGone()
            // After 200 ms on the main looper, the panel is set to 255 dp, text properties go into
            // textContainer with only the top options hidden, the other tools are hidden, and the
            // panel collapses.
            Handler(Looper.getMainLooper()).postDelayed({
                mBinding.slidePanelLayout.panelHeight = getDpToPx(255)
                replaceFragment(this, TextProperties2().apply {
                    if (!fromReplace.isNullOrEmpty()) setFontPath(fromReplace)
                    setListener(currentFragment)
                    setHideTopOptions(true)
                },
                    mBinding.textContainer.id)
                mBinding.textContainer.beVisible()
                mBinding.stContainer.beGone()
                mBinding.bgContainer.beGone()
                mBinding.adjustSheet.beGone()
                mBinding.slidePanelLayout.panelState =
                    SlidingUpPanelLayout.PanelState.COLLAPSED
            }, 200)
        }
    }


    /**
     * The emoji serves as both the sticker's text and its path; it is marked as not custom and
     * added with the argument 1.
     */
    override fun onEmojiSelected(emojiUnicode: String) {
        currentFragment.addEmojiSticker(TextSticker(this)
            .setText(emojiUnicode)
            .setMaxTextSize(80f)
            .updateLayout()
            .setFlipped(true)
            .setCustomSticker(false)
            .setStickerPath(emojiUnicode) as TextSticker, 1)
    }

    /**
     * Code 120 reloads media after a permission round trip; codes 58 and 59 match the camera and
     * gallery launches below, and they and 238 go to the sticker fragment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d("dfkhfdkh", "${requestCode}, ${resultCode}")
        if (requestCode == 120) {
            Log.d("permission_handle", "handle After permission functionality ")
            loadAllMedia()
        }
        if (requestCode == 58 || requestCode == 59 || requestCode == 238) {
            mStickerFragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * An open panel, expanded or collapsed, is closed along with every tool container; otherwise,
     * including the anchored state, the entry interstitial is shown and normal back handling runs.
     */
    override fun onBackPressed() {
        if (mBinding.slidePanelLayout.panelState == SlidingUpPanelLayout.PanelState.EXPANDED
            || mBinding.slidePanelLayout.panelState == SlidingUpPanelLayout.PanelState.COLLAPSED
        ) {
            mBinding.slidePanelLayout.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
            mBinding.stContainer.beGone()
            mBinding.bgContainer.beGone()
            mBinding.textContainer.beGone()
            mBinding.adjustSheet.beGone()
        } else {
            EntryInterstitialSingletone.showInterstitialAd(this)
            super.onBackPressed()
        }
    }

    /**
     * Saving happens only when the visible page reports an edit and a screen is set; any Throwable
     * is swallowed so super.onDestroy always runs.
     */
    override fun onDestroy() {
        try {
            // Only the visible page's edited flag is checked, not those of the other pages.
            val clear =
                mScreenSlidePagerAdapter.getStoryMakerFragment(mBinding.viewPager.currentItem).edited
            if (screen.isNotNull() && clear) {
                // Building the screen runs on this thread, so every page is read while the
                // fragments still exist; only the database work moves to the background.
                val screenTobe = screen?.let { collectScreen(it) }
                val tempIndex = ItemData.getIndex()
                if (screenTobe != null) {
                    ItemData.setIndex(tempIndex)
                    ItemData.setScreen(screenTobe)
                }
                // The database load, write and save run on a background thread, and only after the
                // save is the project label event posted.
                backGroundThread {
                    val db = ScreenDataBase.load()
                    // New stories are added, stories opened from a project replace their entry
                    if (!fromProject) {
                        screenTobe?.mapToScreen()?.apply {
                            // New entries get type 1 when the square ratio is selected and 0
                            // otherwise; a project entry keeps the type held in ItemData and
                            // replaces the entry at the saved index.
                            type = if (RatioType.isSquareRatio) 1 else 0
                        }?.also { mappedScreen ->
                            if (screenTobe != null) db.addScreen(mappedScreen)
                        }
                    } else {
                        screenTobe?.mapToScreen()?.apply {
                            type = ItemData.getType()
                        }?.also { mappedScreen ->
                            db.replaceScreen(tempIndex, mappedScreen)
                        }
                    }
                    db.save()
                    EventBus.getDefault().post(Event.LabelName("project"))
                }
            }
        } catch (t: Throwable) {

        }
        super.onDestroy()
    }

    /**
     * Set in onPause and cleared in onResume when limited access applies.
     */
    private var paused = false
    override fun onPause() {
        super.onPause()
        paused = true
    }


    /**
     * Delivered on the main thread, and only between onStart and onStop, where the activity
     * registers and unregisters itself with the bus.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onStickerClick(bitmap: Event.Sticker) {
        try {
            // The sticker is added only while the activity is alive and the visible page is
            // attached; any Throwable while building it is swallowed.
            if (ThemeUtils.getActivityIsAlive(this) && currentFragment.isAdded) {
                val d = BitmapDrawable(resources, bitmap.bitmap)
                // A numeric path such as "12" counts as a number; a null path is not a number, and
                // it also fails the file check below, so it is flagged.
                val isNumber =
                    bitmap.path != null && bitmap.path?.isNumeric() == true
                // Flagged when the path is neither a numeric id nor an existing file
                val sticker = DrawableSticker(d)
                    .setCustomSticker(
                        !isNumber && (bitmap.path
                            ?.isFile()
                            ?.exists() != true)
                    )
                    .setStickerPath(bitmap.path) as DrawableSticker
                currentFragment.addDrawableSticker(sticker)
            }
        } catch (e: Throwable) {
        }
    }


    override fun onStart() {
        super.onStart()
        catchException {
            EventBus.getDefault().register(this)
        }

    }


    /**
     * Order matters here: the adapter and dialog content are set before pages are added and before
     * any tool can call currentFragment.
     */
    override fun onReady() {
        setWindowBarColorsWhite(this)
        handleTheme()

        mBinding.viewPager.adapter = mScreenSlidePagerAdapter
        mDialog.setContentView(mBindingBottomSheet.root)
        adjustTextFieldSize(this, mBindingBottomSheet.countText)
        // Disallow intercept is requested once here, before any page exists.
        setDisallowPagerIntercept(disallowIntercept = true)
        // An interstitial is loaded only for non-premium users when none is cached yet, and stored
        // in the shared singleton that onBackPressed shows from.
        if (EntryInterstitialSingletone.mInterstitialAd == null && PremiumChecker.isNotPremium()) {
            loadInterstitialAd(this, AdUnits.getInterstitialAdId(packageName)) {
                EntryInterstitialSingletone
                    .getInstance()
                    .setInterstitial(it)
            }
        }

        if (PremiumChecker.isNotPremium()) {
            loadBannerAd()
        }

        mBinding.backButton.onClick {
            onBackPressed()
        }
        // Logs an analytics event, then asks the visible page to save; the completion block is
        // empty.
        mBinding.saveButton.onClick {
            FirebaseAnalyticsUtils.sendEvent(this, "TEMPLATE_SAVE_CLICKED", "TEMPLATE_SAVE")
            currentFragment.saveStory {
            }
        }

        // Toggles between the photo grid and the album list; the label names the view a tap will
        // show, so it reads "Photos" while albums are visible.
        mBindingBottomSheet.emptyText.onClick {
            if (mBindingBottomSheet.photoList.visibility == View.VISIBLE) {
                mBindingBottomSheet.photoList.beGone()
                mBindingBottomSheet.albumListView.beVisible()
                mBindingBottomSheet.emptyText.text = "Photos"
            } else {
                mBindingBottomSheet.photoList.beVisible()
                mBindingBottomSheet.albumListView.beGone()
                mBindingBottomSheet.emptyText.text = "Albums"
            }
        }

        mBindingBottomSheet.iconImage.onClick {
            mDialog.dismiss()
        }

        mBinding.viewPager.setPageTransformer(false) { page, position ->
            applyPageScale(page, position)
        }

        // The sticker, background and filter fragments are placed once; the tool buttons below
        // only show or hide their containers.
        replaceFragment(this,
            mStickerFragment,
            mBinding.stContainer.id)
        replaceFragment(this,
            mBackgroundFragment,
            mBinding.bgContainer.id)
        replaceFragment(this,
            mFiltersFragment,
            mBinding.filterContainer.id)
        setupSeekBars()
        // Each saved Items entry is set on ItemData right before its page is added, one page per
        // entry, with database saving off; with no saved screen one blank page is added with
        // saving on.
        screen = ItemData.getScreen()
        if (screen.isNotNull()) {
            screen?.data?.forEach {
                ItemData.setItems(it)
                mScreenSlidePagerAdapter.addStoryMaker(enableSaveDataBase = false, fromProject = fromProject)
            }
        } else {
            mScreenSlidePagerAdapter.addStoryMaker(enableSaveDataBase = true, fromProject = fromProject)
        }

        // The sticker and background buttons differ only in label, panel height (255 dp or 170 dp)
        // and which container stays visible.
        mBinding.stickerButton.onClick {
            mBinding.labelName.text = "Sticker"
            mBinding.slidePanelLayout.panelHeight = getDpToPx(255)
            mBinding.slidePanelLayout.panelState =
                SlidingUpPanelLayout.PanelState.COLLAPSED
            mBinding.stContainer.beVisible()
            mBinding.textContainer.beGone()
            mBinding.bgContainer.beGone()
            mBinding.adjustSheet.beGone()
        }

        // Adjust and filter buttons swap between the filter list and the secondary layout within
        // the adjust sheet.
        mBinding.adjustLayout.onClick {
            mBinding.filterContainer.beGone()
            mBinding.secondaryLayout.beVisible()
        }

        // Hides the adjust sheet and shows the visible page's single-item sheet again, if it has
        // one.
        mBinding.adjustBackButton.onClick {
            currentFragment.oneItemSheet?.show()
            mBinding.adjustSheet.beGone()
        }

        mBinding.filterLayout.onClick {
            mBinding.filterContainer.beVisible()
            mBinding.secondaryLayout.beGone()
        }

        mBinding.textButton.onClick {
            // The editor opens with empty text and 0; on confirm, a TextSticker with the shared
            // size and alpha goes to the visible page, and the text panel opens through the
            // delayed path of addTextSticker.
            TextEditorDialogFragment.show(this, "", 0).setTextEditListener { inputText, colorCode ->
                currentFragment.restoreSticker(
                    TextSticker(this)
                        .setMaxTextSize(textSize)
                        .setText(inputText)
                        .setTextColor(colorCode)
                        .updateLayout().setAlpha(textAlpha)
                )
                addTextSticker()
            }
        }

        // Done goes through onBackPressed, so with a panel open it only closes the panel.
        mBinding.doneButton.onClick {
            onBackPressed()
        }

        mBinding.bgButton.onClick {
            mBinding.labelName.text = "Background"
            mBinding.slidePanelLayout.panelHeight = getDpToPx(170)
            mBinding.slidePanelLayout.panelState =
                SlidingUpPanelLayout.PanelState.COLLAPSED
            mBinding.bgContainer.beVisible()
            mBinding.textContainer.beGone()
            mBinding.stContainer.beGone()
            mBinding.adjustSheet.beGone()
        }

        // The panel starts hidden so nothing shows until a tool collapses it.
        setupBlur()
        // The panel opens only when a tool sets its height and collapses it; until then it is hidden.
        mBinding.slidePanelLayout.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
        mBinding.slidePanelLayout.addPanelSlideListener(object :
            SlidingUpPanelLayout.PanelSlideListener {
            override fun onPanelStateChanged(
                panel: View?,
                previousState: SlidingUpPanelLayout.PanelState?,
                newState: SlidingUpPanelLayout.PanelState?,
            ) {
                // The down button points up (180 degrees) in every state except anchored and
                // expanded.
                if (newState != SlidingUpPanelLayout.PanelState.ANCHORED && newState != SlidingUpPanelLayout.PanelState.EXPANDED) {
                    mBinding.downButton.rotation = 180f
                } else {
                    mBinding.downButton.rotation = 0f
                }
            }

            override fun onPanelSlide(panel: View?, slideOffset: Float) {
            }
        })
    }

    /**
     * Same reload as onActivityResult, for request code 120 granted through the runtime permission
     * dialog.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 120)
            loadAllMedia()
    }

    /**
     * Forwards each result to all attached fragments except the StickerFragment, which gets its
     * codes through onActivityResult instead.
     */
    override fun onResult(result: ActivityResult, requestCode: Int) {
        for (fragment in supportFragmentManager.fragments) {
            if (fragment !is StickerFragment) fragment.onActivityResult(requestCode,
                result.resultCode,
                result.data)
        }
        // Request code 378 with result code 90 closes the editor.
        if (requestCode == 378 && result.resultCode == 90) finish()
    }

    /**
     * Shows the limited-access header only when limited access applies; otherwise it is hidden, so
     * the sheet follows any permission change made in settings.
     */
    override fun onResume() {
        super.onResume()
        hasPermissions(this, PermissionContacts.READ_AND_WRITE_EXTERNAL_STORAGE_34)
        if (getLimitedAccess(this)) {
            setupLimitedAccess()
            if (paused) {
                paused = false
            }
        } else {
            hideLimitedAccessButton()
        }
    }

    override fun onStop() {
        super.onStop()
        catchException {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Left empty: sticker selection and deletion by URI need no action here.
     */
    override fun onStickerSelected(element: android.net.Uri?) {

    }

    override fun onStickerDeleted(delete: android.net.Uri?) {

    }

    /**
     * Applies the chosen colour to the visible page only.
     */
    override fun onColorSelected(colorCode: Int) {
        currentFragment.setBackgroundColor(colorCode)
    }

    /**
     * Launch codes 58 and 59 come back through onActivityResult to the sticker fragment.
     */
    override fun onCameraRequested() {
        SelectImageActivity.startImageSicker(this, 58, true)
    }

    override fun onGalleryRequested() {
        ManageImageSticker.launch(this, 59)
    }

    /**
     * Unlike picked stickers, a created sticker is always marked custom, and its path may be null.
     */
    override fun onStickerCreated(bitmap: Bitmap, path: String?) {
        val d = BitmapDrawable(resources, bitmap)
        val sticker =
            DrawableSticker(d).setCustomSticker(true).setStickerPath(path) as DrawableSticker
        currentFragment.addDrawableSticker(sticker)

    }
}
