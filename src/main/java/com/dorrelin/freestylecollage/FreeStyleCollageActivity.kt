/*
 * Runs a freestyle collage editor. Images picked from the device's media store are decoded off the
 * main thread and placed on the freestyle view, with sticker, neon, callout, text and background
 * layers stacked on top. Fragments for backgrounds, neons, callouts, stickers and filters are
 * attached in initUi and report back through the listener interfaces this activity implements. The
 * view model's toolType, set mostly through selectTool, decides which panel shows. Child screens
 * are started with request codes that onActivityResult routes back to crop, replace, picker, shop
 * or editor handling, and EventBus events add stickers, neons and callouts while the activity is
 * started.
 */
package com.dorrelin.freestylecollage

import gallery.adapters.ImageSelectAdapter
import filterlist.FilterItem
import adjustments.FilterValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.ixrovel.shop.Category
import blur.BlurBuilder
import editor.EditorCallbacks
import blurengine.BlurProcessor
import app.cutout.ViewCapture
import collage.CollageCallbacks
import collagemaker.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.dorrelin.FontAdapter
import com.dorrelin.SingleItemSheet
import com.dorrelin.bg.BackgroundFragment
import com.dorrelin.collagecreator.collagenewfeatures.customview.AlbumListCustomView
import com.dorrelin.collout.CallOutFragment
import com.dorrelin.crop.CropImageViewActivity
import com.dorrelin.imageeditor.EditImageActivity
import com.dorrelin.imageeditor.TextEditorDialogFragment
import com.dorrelin.imageeditor.background.SelectImageActivity
import com.dorrelin.imageeditor.base.BaseActivity
import com.dorrelin.imageeditor.sticker.ImageStickerFragment
import com.dorrelin.imageeditor.sticker.ManageImageSticker
import com.dorrelin.imageeditor.sticker.StickerFragment
import com.dorrelin.imageeditor.text.TextProperties
import com.dorrelin.imageeditor.tools.ToolType
import com.dorrelin.neons.NeonsPagerFragment
import com.dorrelin.neons.NeonsView
import com.dorrelin.utils.BitmapHolder
import com.zenlalin.core_pulgin.payment.in_app_purchase.presentation.IapNewBillingActivity
import com.ixrovel.datalibrary.imagedata.MediaStoreViewModel
import com.ixrovel.datalibrary.mediadatastore.MediaStoreData
import com.ixrovel.datalibrary.utils.FILE_MIME_TYPE
import com.ixrovel.shop.activity.ShopActivity
import com.ixrovel.themelibrary.EntryInterstitialSingletone
import com.ixrovel.themelibrary.Event
import com.ixrovel.themelibrary.LoaderImage
import com.ixrovel.themelibrary.RemotConfigUtils
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.binds.onClick
import com.ixrovel.themelibrary.catchException
import com.ixrovel.themelibrary.executeOnBackGroundThread
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible
import com.ixrovel.themelibrary.extensions.getRobotoMedium
import com.ixrovel.themelibrary.extensions.getTypeFaceRobotoBold
import com.ixrovel.themelibrary.extensions.setScrollPositionOfRecyclerView
import com.ixrovel.themelibrary.showNetworkSheet
import app.databinding2.FreeStyleCollageActivityBinding
import toolbar.ToolAdapter
import collage.CollageViewModel
import effects.FilterEffect
import filters.ImageFilter
import loading.BitmapLoader
import app.rateus.RateUsDialog
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import ja.burhanrashid52.photoeditor.ImageFilter.FiltersListFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dialogs.DialogUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.premium.PremiumChecker
import app.network.UrlProvider
import rocks.PremiumPackScreenNot
import sticker.DrawableSticker
import sticker.Sticker
import sticker.StickerView
import sticker.TextSticker
import java.io.File
import java.util.concurrent.CountDownLatch

class FreeStyleCollageActivity : BaseActivity(), Observer<List<MediaStoreData>?>, ImageSelectAdapter.SelectionListener,
    AlbumListCustomView.AlbumClickListener, BackgroundFragment.BackgroundListener,
    ImageStickerFragment.StickerFragmentListener, CollageCallbacks.CollageListener, StickerView.StickerListener,
    TextProperties.TextPropertyListener, FiltersListFragment.FilterCallback,
    NeonsView.CalloutsEventListener, EditorCallbacks.EmojiClickListener {

    /**
     * Index of the last clicked sticker. onStickerClicked compares the next click against it to
     * decide whether to show or toggle handles, and onStickerSelected resets it to the last index.
     */
    private var stickerIndex = 0
    /**
     * The sticker that the text property callbacks act on. It is set on touch down, touch and
     * selection, and holds no text sticker until one is touched.
     */
    private var currentSticker: Sticker? = null
    /**
     * Set only by the RECENT_EDIT deep link and passed to addBitmaps once decoding finishes.
     */
    private var isRecentEdit = false
    /**
     * Typeface reused for every new or replaced text sticker. It stays null until
     * onTypefaceChanged runs with a text sticker selected.
     */
    private var textTypeface: Typeface? = null
    /**
     * True while a background category is open. While it is set, the down button and back press
     * close that category before anything else.
     */
    var isBackgroundItemSelected = false
    /**
     * Selected image paths, taken from the launch intent or the picker result. They are handed to
     * the grid adapter as its initial selection and cleared by the exit sheet's save button.
     */
    private var imagePaths: ArrayList<String>? = null
    /**
     * Set just before the deep link block in onCreate so that the block runs once, then cleared
     * inside it.
     */
    private var isInitialLoad = false
    /**
     * Created on the first media store emission in onChanged; later emissions only swap its items.
     */
    private var mediaAdapter: ImageSelectAdapter? = null

    /**
     * Lazy, so the sheet binds to its view only on first use, after setContentView has run.
     */
    private val oneItemSheet by lazy {
        OneItemSheet(mBinding.mOneItemSheet)
    }
    private val filtersListFragment by lazy { FiltersListFragment() }
    /**
     * Inflated on first access, which is setContentView in onCreate; every later access returns
     * the same binding.
     */
    private val mBinding by lazy { FreeStyleCollageActivityBinding.inflate(layoutInflater) }
    private val mediaStoreViewModel by viewModels<MediaStoreViewModel>()
    private val editorViewModel by viewModels<CollageViewModel>()
    /**
     * Tool taps from the bottom tool list all route through selectTool.
     */
    private val mEditToolAdapter by lazy { ToolAdapter { selectTool(it) } }
    private val mBackgroundFragment by lazy { BackgroundFragment() }
    private val mNeonFragment by lazy { NeonsPagerFragment() }
    private val mStickerBSFragment by lazy { StickerFragment() }
    private var textProperties = TextProperties()
    private val mLoaderImage by lazy { LoaderImage(mBinding.mLoaderContainer) }
    /**
     * Default text size in sp for new and replaced text stickers; nothing here changes it.
     */
    private var textSize: Float = 80f
    /**
     * Alpha for text stickers, from 0 to 255, starting opaque; onAlphaChanged updates it after
     * applying it.
     */
    private var textAlpha: Int = 255
    private val mCallOutFragment by lazy { CallOutFragment() }

    /**
     * Loads the native image library while the activity is constructed. An UnsatisfiedLinkError is
     * swallowed, so construction goes on even when the library cannot be loaded.
     */
    init {
        runCatching {
            try {
                System.loadLibrary("NativeImageProcessor")
            } catch (ignore: UnsatisfiedLinkError) {
            }
        }
    }

    companion object {
        /**
         * A null activity makes this a no-op. The paths travel under the imagePaths extra that
         * onCreate reads back, and the result returns to the caller's rq.
         */
        fun launch(activity: AppCompatActivity?, rq: Int, list: ArrayList<String>?) {
            if (activity != null) {
                val intent = Intent(activity, FreeStyleCollageActivity::class.java)
                intent.putExtra("imagePaths", list)
                activity.startActivityForResult(intent, rq)
            }
        }

        /**
         * The intent is started as given, so any extras onCreate reads (imagePaths, category, url,
         * type, nameId) must already be on it.
         */
        fun launchWithIntent(activity: AppCompatActivity, intent: Intent, rq: Int) {
            activity.startActivityForResult(intent, rq)
        }
    }

    /**
     * Connects the single-item action sheet to the freestyle view. Flip, replace and crop act on
     * the currently selected image there.
     */
    inner class OneItemSheet(view: View) : SingleItemSheet(view, false, true) {

        override fun onFlip(isFlipHorizontal: Boolean) {
            // true flips the selected image horizontally and false flips it vertically.
            if (isFlipHorizontal) mBinding.mFreeStyleView.flipHorizontal() else mBinding.mFreeStyleView.flipVertical()
        }

        override fun onReplace() {
            // The picker result comes back with request code 218. onActivityResult decodes its
            // first path and swaps it into the selected slot.
            SelectImageActivity.startImageSicker(this@FreeStyleCollageActivity, 218, true)
        }


        override fun onSwap() {
        }

        override fun onDelete() {
        }

        override fun onRotate() {
        }

        override fun onCrop() {
            // The crop screen returns under request code 318. On RESULT_OK, onActivityResult puts
            // the bitmap held in BitmapHolder into the selected slot.
            val cropIntent = Intent(this@FreeStyleCollageActivity, CropImageViewActivity::class.java)
            executeOnBackGroundThread {
                startActivityForResult(cropIntent, 318)
            }
        }

        override fun onHide() {
        }

        override fun onShow() {
        }

        override fun onBackgroundClick() {
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // Wraps the base context so view inflation in this activity passes through ViewPump's
        // interceptors.
        super.attachBaseContext(newBase?.let { ViewPumpContextWrapper.wrap(it) })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("sdjkjbcsdh", "g-7")
        // The theme is applied before setContentView so the inflated layout picks up its
        // attributes.
        val currentTheme = RemotConfigUtils.getThemeModel(this)
        setTheme(currentTheme)
        ThemeUtils.onActivityCreateSetTheme(this)
        setContentView(mBinding.root)
        showLoadedEditInstAd()

        // Picks background drawables and status bar color for the light or dark theme; any failure
        // here is swallowed and leaves the layout's defaults.
        try {
            if (currentTheme.isLightTheme) {
                mBinding.rootFrame.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_color_white))
                mBinding.mFreeStyleView.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
                mBinding.toolContainer.setBackgroundResource(R.drawable.second_half_round_corner_light)
                mBinding.editLayout.rootLayoutView.setBackgroundResource(R.drawable.second_half_round_corner_light)
                mBinding.mExitSheet.layoutBottom.setBackgroundResource(R.drawable.second_half_round_corner_light)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.statusBarColor = resources.getColor(R.color.white)
            } else {
                mBinding.rootFrame.setBackgroundColor(ContextCompat.getColor(this, R.color.main_bg_d))
                mBinding.toolContainer.setBackgroundResource(R.drawable.top_half_round_corner)
                mBinding.mExitSheet.layoutBottom.setBackgroundResource(R.drawable.bottom_nav_rounded_corner_dark)
                mBinding.mFreeStyleView.setBackgroundColor(ContextCompat.getColor(this, R.color.main_bg_d))
                mBinding.editLayout.rootLayoutView.setBackgroundResource(R.drawable.second_half_round_corner)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.statusBarColor = resources.getColor(com.ixrovel.themelibrary.R.color.main_bg_d)
            }

        } catch (e: Throwable) {

        }

        // An interstitial is requested only when none is already held in the shared singleton.
        if (EntryInterstitialSingletone.mInterstitialAd == null)
            loadInterstitialAdEditAd()
        loadAds()
        isInitialLoad = true
        mBinding.viewModel = editorViewModel
        // Either a list of paths or null when the launcher passed none.
        imagePaths = intent.getStringArrayListExtra("imagePaths")

        // Computed before imagePaths may be replaced with an empty list, so the deep link check
        // below still sees whether the launcher sent images.
        val isNothingToSelect = imagePaths.isNullOrEmpty()

        if (!isNothingToSelect) {
            // Decoding starts here, before initUi. Its results reach the view later on the main
            // dispatcher.
            collageImageListChanged(imagePaths)
        } else {
            // An empty list instead of null, so the grid adapter and the save button's clear
            // always get a list.
            imagePaths = arrayListOf()
        }

        initUi()
        // Every emission goes to onChanged, which builds or refreshes the four-column image grid.
        mediaStoreViewModel.loadAllBucketImages(null).observe(this, this)
        mBinding.neonsView.iCalloutsEventListener = this

        val category = intent.getStringExtra("category")
        // A deep link applies only when a category was given and images were passed. Handles and
        // callouts are hidden first so the chosen tool opens on a clean canvas.
        if (!category.isNullOrEmpty() && !isNothingToSelect) {
            editorViewModel.toolType.set(ToolType.NONE)
            mBinding.mFreeStyleView.setHandlesVisible(false, false)
            hideCallouts()
            if (isInitialLoad) {

                val category = intent.getStringExtra("category")
                val url = intent.getStringExtra("url")
                val type = intent.getStringExtra("type")
                val nameId = intent.getStringExtra("nameId")

                // Categories are matched ignoring case. For example, "neons" selects the NEONS
                // tool and scrolls the tool list to position 2. An unknown category selects
                // nothing but still loads the URL.
                if (!TextUtils.isEmpty(category) && category.equals("FILTER", ignoreCase = true)) {
                    selectTool(ToolType.FILTER)

                    if (!TextUtils.isEmpty(nameId)) {
                        // With a nameId the named filter is applied directly and the filter's seek
                        // bar stays hidden.
                        filtersListFragment.setSeekBarVisible(false)
                        filtersListFragment.applyFilterName(nameId!!)
                    }
                } else if (!TextUtils.isEmpty(category) && category.equals("NEONS", ignoreCase = true)) {
                    selectTool(ToolType.NEONS)
                    mBinding.editLayout.constraintToolsRecyclerView.setScrollPositionOfRecyclerView(2)

                } else if (!TextUtils.isEmpty(category) && category.equals("STICKER", ignoreCase = true)) {
                    selectTool(ToolType.STICKER)
                    mBinding.editLayout.constraintToolsRecyclerView.setScrollPositionOfRecyclerView(4)

                } else if (!TextUtils.isEmpty(category) && category.equals("BACKGROUND", ignoreCase = true)) {
                    selectTool(ToolType.BACKGROUND)
                    mBinding.editLayout.constraintToolsRecyclerView.setScrollPositionOfRecyclerView(3)

                } else if (!TextUtils.isEmpty(category) && category.equals("RECENT_EDIT", ignoreCase = true)) {
                    // This flag is read only when the decoded bitmaps are posted back to the main
                    // thread. That happens after onCreate returns, so setting it after
                    // collageImageListChanged has started still reaches addBitmaps.
                    isRecentEdit = true
                }

                // The arguments shift by one: the type extra arrives as the category parameter and
                // nameId as the type parameter of loadStickerFromUrl.
                loadStickerFromUrl(url, type, nameId)
            }
            isInitialLoad = false
        }

        mBinding.mFreeStyleView.enableTouch()
    }

    /**
     * TEXT and GALLERY leave toolType and the adapter selection alone: GALLERY closes the screen,
     * and TEXT waits for addTextSticker to select itself once text is entered. Every other tool is
     * written to the view model and shown bold in the label.
     */
    private fun selectTool(toolType: ToolType) {
        if (toolType != ToolType.TEXT && toolType != ToolType.GALLERY) {
            editorViewModel.toolType.set(toolType)
            mEditToolAdapter.selectTool(toolType)
            mBinding.labelName.typeface = Typeface.DEFAULT_BOLD
            mBinding.labelName.text = mEditToolAdapter.getLabel()
        }

        when (toolType) {
            // Ends this activity and returns to whatever started it.
            ToolType.GALLERY -> finish()
            ToolType.TEXT -> openTextInputDialog()
            // STICKER and EMOJI share one fragment and differ only in the tab opened, 0 or 1.
            ToolType.STICKER -> mStickerBSFragment.selectTab(0)
            ToolType.EMOJI -> mStickerBSFragment.selectTab(1)
            // Restyles the two header labels so the done button reads as active. Its text color
            // depends on the running package name.
            ToolType.BACKGROUND -> {
                mBinding.galleryText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                mBinding.galleryText.getRobotoMedium()
                mBinding.doneButton.getTypeFaceRobotoBold()
                mBinding.doneButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, ContextCompat.getDrawable(this, R.drawable.blue_stick))
                if(packageName == "com.ixrovel.photosgallery") {
                    mBinding.doneButton.setTextColor(ContextCompat.getColor(this, R.color.yellow_new_ui_new))
                }
                 else{
                     mBinding.doneButton.setTextColor(ContextCompat.getColor(this, R.color.collage_blue_color))
                }
                mBinding.galleryText.setTextColor(ContextCompat.getColor(this, R.color.black))
                mBinding.galleryText.textSize = 16f
                mBinding.doneButton.textSize = 18f
            }

            else -> hideCallouts()
        }
    }

    /**
     * Acts only when the callout fragment is attached and its frame is visible; any exception is
     * swallowed.
     */
    private fun hideCallouts() {
        runCatching {
            if (mCallOutFragment.isAdded && mBinding.mCalloutFrame.isVisible) {
                mCallOutFragment.hideEditTool()
            }
        }
    }

    /**
     * Icon visibility is set only for two package names, and any other package keeps the layout's
     * default. The click handler is set in every case.
     */
    private fun setupPremiumIcon() {
        if (packageName == "collagemaker.photoeditor.postcreator") {
            if (!PremiumChecker.isPremiumUser()) {
                Log.d("sdjkjbcsdh", "g-8")
                findViewById<View>(R.id.iconPremium).visibility = View.VISIBLE
            } else {
                Log.d("sdjkjbcsdh", "g-9")
                findViewById<View>(R.id.iconPremium).visibility = View.GONE
            }
        } else if (packageName == "com.ixrovel.photosgallery") {
            // The icon is hidden only for a premium user who is either not ad-free or has all
            // access. For example, a premium ad-free user without all access gives false || false,
            // so the icon stays visible.
            if (!ThemeUtils.isNotPremiumUser() && (!ThemeUtils.isPremiumAdFreeUser() || ThemeUtils.isPremiumAllAccess())) {
                findViewById<View>(R.id.iconPremium).visibility = View.GONE
            } else {
                findViewById<View>(R.id.iconPremium).visibility = View.VISIBLE
            }
        }
        Log.d("sdjkjbcsdh", "g-10")
        findViewById<View>(R.id.iconPremium).setOnClickListener {
            Log.d("sdjkjbcsdh", "g-11")
            launchNewIapBillingActivity()
        }
    }

    /**
     * Offline users get the network sheet and nothing else. Online, a premium screen is chosen by
     * package name, and errors at either stage are swallowed.
     */
    private fun launchNewIapBillingActivity() {
        Log.d("sdjkjbcsdh", "g-12")
        try {
            if (!ThemeUtils.isDeviceOnline(this)) {
                showNetworkSheet()
                return
            }
            executeOnBackGroundThread {
                try {
                    val appPackage = packageName
                    Log.d("sdjkjbcsdh", "g-13 == $appPackage")
                    if (appPackage == "collagemaker.photoeditor.postcreator") {
                        // The billing screen is seeded with JSON read from the app's assets under
                        // that name and started with request code 10000.
                        val defaultJson = PremiumChecker.readAssetText(this, "IapDefaultJsonData")
                        IapNewBillingActivity.start(this, 10000, IapNewBillingActivity.Params(defaultJson))
                    } else if (appPackage == "com.ixrovel.photosgallery") {
                        val premiumIntent = Intent(this, PremiumPackScreenNot::class.java)
                        startActivity(premiumIntent)
                    }
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {
        }
    }

    // Blocks until every path has been decoded or has failed; unreadable files are skipped.
    private fun loadBitmaps(safePositions: List<String>, listOf: MutableList<Pair<Bitmap, String>>) {
        // Each path releases exactly one count, whether the callback gets a bitmap, gets null or
        // decoding throws OutOfMemoryError. An empty list returns at once. await blocks, so
        // callers must be off the main thread, as collageImageListChanged is.
        val latch = CountDownLatch(safePositions.size)
        for (filePath in safePositions) {
            try {
                BitmapLoader.load(this, filePath) { bitmap ->
                    bitmap?.let { listOf.add(Pair(it, filePath)) }
                    latch.countDown()
                }
            } catch (e: OutOfMemoryError) {
                latch.countDown()
            }
        }
        latch.await()
    }


    /**
     * Opens the text dialog with empty text and color 0; the entered text and color go to
     * addTextSticker.
     */
    private fun openTextInputDialog() {
        TextEditorDialogFragment.show(
            this, "", 0
        ).setTextEditListener(this::addTextSticker)
    }

    /**
     * The new sticker takes the remembered size, typeface and alpha. The text property panel is
     * attached once, with commitAllowingStateLoss so a commit after state saving does not throw.
     * The TEXT tool is then selected here because selectTool skips it.
     */
    private fun addTextSticker(inputText: String, textColor: Int) {
        mBinding.stickerView.addStickerAt(
            TextSticker(this).setTextSizeSp(textSize).setText(inputText).setTypeface(textTypeface)
                .setTextColor(textColor).updateLayout().setAlpha(textAlpha), 1
        )
        supportFragmentManager.beginTransaction().apply {
            if (!textProperties.isAdded) {
                replace(mBinding.textContainer.id, textProperties, textProperties.tag)
                commitAllowingStateLoss()
            }
        }
        editorViewModel.toolType.set(ToolType.TEXT)
        mEditToolAdapter.selectTool(ToolType.TEXT)
        mBinding.labelName.text = mEditToolAdapter.getLabel()
    }

    /**
     * Replaces the sticker view's current sticker with a rebuilt text sticker using the remembered
     * typeface, size and alpha, then shows its handles.
     */
    private fun replaceTextSticker(inputText: String, textColor: Int) {
        mBinding.stickerView.replace(
            TextSticker(this).setTypeface(textTypeface).setTextColor(textColor).setTextSizeSp(textSize)
                .setText(inputText).updateLayout().setAlpha(textAlpha)
        )
        mBinding.stickerView.setHandlesVisible(true, true)
        editorViewModel.toolType.set(ToolType.TEXT)
        mEditToolAdapter.selectTool(ToolType.TEXT)
        mBinding.labelName.text = mEditToolAdapter.getLabel()
    }

    /**
     * Edits the neon view's selected sticker in place when it is a text sticker; with any other
     * selection nothing is replaced. In either case the CALLOUTS tool becomes active.
     */
    private fun updateCalloutText(inputText: String, textColor: Int) {
        val selectedSticker = mBinding.neonsView.currentSticker
        if (selectedSticker is TextSticker) {
            mBinding.neonsView.replace(selectedSticker.setTextColor(textColor).setText(inputText).updateLayout())
        }
        mBinding.neonsView.setHandlesVisible(true, true)
        if (mCallOutFragment.isAdded) {
            mCallOutFragment.showEditTool()
        }
        editorViewModel.toolType.set(ToolType.CALLOUTS)
        mEditToolAdapter.selectTool(ToolType.CALLOUTS)
        mBinding.labelName.text = mEditToolAdapter.getLabel()
    }

    /**
     * Clears the background first, then all four layers, re-initialises the freestyle view and
     * drops the grid selection. selectTool(GALLERY) calls finish, so the activity closes after
     * this reset.
     */
    private fun resetEditor() {
        onBlurReset(0)

        mBinding.mFreeStyleView.clearAll()
        mBinding.neonsOverlay.clearAll()
        mBinding.neonsView.clearAll()
        mBinding.stickerView.clearAll()

        mBinding.mFreeStyleView.initialize()
        mediaAdapter?.clearSelectionAndNotify()
        selectTool(ToolType.GALLERY)

        // Each call observes a fresh LiveData with this activity, so later emissions also land in
        // onChanged.
        mediaStoreViewModel.loadAllBucketImages(null).observe(this, this)
    }

    /**
     * The listener is set before the commit so background picks reach this activity as soon as the
     * fragment is shown; failures are swallowed.
     */
    private fun setBackgroundFragment() {
       catchException {
           supportFragmentManager.beginTransaction().apply {
                mBackgroundFragment.listener = this@FreeStyleCollageActivity
                replace(mBinding.mBackgroundFrame.id, mBackgroundFragment)
                commit()
            }
        }
    }

    private fun setCalloutsFragment() {
        catchException {
            supportFragmentManager.beginTransaction().apply {
                // Only an applied font matters here. It goes to setTypeface and changes the neon
                // view's selected text sticker, while a merely selected font is ignored.
                mCallOutFragment.setFontListener(object : FontAdapter.FontEventListener {
                    override fun onFontSelected(typeface: Typeface, path: String?) {}
                    override fun onFontApplied(typeface: Typeface) = setTypeface(typeface)
                })
                replace(mBinding.mCalloutFrame.id, mCallOutFragment)
                commit()
            }
        }
    }


    private fun initUi() {
        val binding = mBinding

        // Fragments are attached first so the listeners and panels wired below refer to committed
        // fragments.
        setBackgroundFragment()
        setCalloutsFragment()
        setNeonsFragment()
        setStickerFragment()
        setFilterFragment()



        setupAdjustSeekBars()
        binding.stickerView.setDefaultIcons()

        // Closes the exit sheet. When the tool panel is collapsed it also resets the tool to NONE
        // and closes the callout editor.
        binding.mExitSheet.keepEditing.onClick {
            hideExitSheet()
            if (binding.viewModel?.isExpanded?.get() == false) {
                editorViewModel.toolType.set(ToolType.NONE)
                hideCallouts()
            }
        }

        // Tapping the background deselects everything: handles on all four layers are hidden and
        // the item sheet closes.
        binding.collageBackground.onClick {
            binding.mFreeStyleView.setHandlesVisible(false, false)
            binding.stickerView.setHandlesVisible(false, false)
            binding.neonsOverlay.setHandlesVisible(false, false)
            binding.neonsView.setHandlesVisible(false, false)
            oneItemSheet.hide()
        }

        binding.mFreeStyleView.setIFreeStyleCollageEventListener(FreeStyleListener(binding, this))

        // Working with a neon hides the handles of the freestyle and sticker layers, so only one
        // layer shows handles. A layer change also hides the neon view's handles and the item
        // sheet.
        binding.neonsOverlay.iNeonsEventListener = (object : NeonsView.NeonsEventListener {
            override fun onStickerAdded() {
                binding.mFreeStyleView.setHandlesVisible(false, false)
                binding.stickerView.setHandlesVisible(false, false)
            }

            override fun onStickerSelected() {
                binding.mFreeStyleView.setHandlesVisible(false, false)
                binding.stickerView.setHandlesVisible(false, false)
            }

            override fun onLayerChanged() {
                binding.mFreeStyleView.setHandlesVisible(false, false)
                binding.neonsView.setHandlesVisible(false, false)
                binding.stickerView.setHandlesVisible(false, false)

                oneItemSheet.hide()
            }

        })
        binding.mFreeStyleMainView.onClick {
            oneItemSheet.hide()
        }
        textProperties.setListener(this)
        binding.albumList.setUpWithActivity(this)
        binding.albumList.setAlbumClickListener(this)
        binding.showAlbumText.onClick {
            // Toggles the album list's visibility flag in the view model.
            binding.viewModel?.isVisibleAlbumList?.let { it.set(!it.get()) }
        }
        binding.editLayout.constraintToolsRecyclerView.adapter = mEditToolAdapter
        // With a background category open, this first clears the background image and color and
        // its flag. The check below then finds no open category, so the tool panel closes in the
        // same press.
        binding.downEditButton.onClick {
            if (isBackgroundItemSelected){
                Log.d("heelo_remove_bg","visibility called ")
                isBackgroundItemSelected = false
                binding.collageBackground.setImageBitmap(null)
                binding.collageBackground.setBackgroundColor(Color.TRANSPARENT)
            }
            if (hideBackgroundSheetIfShown()) {
                return@onClick
            }
            editorViewModel.toolType.set(ToolType.NONE)
            hideCallouts()
        }

        // The first press closes an open background category and keeps the panel; a later press
        // closes the panel.
        binding.closeToolView.onClick {
            if (hideBackgroundSheetIfShown()) {
                return@onClick
            }
            editorViewModel.toolType.set(ToolType.NONE)
            hideCallouts()

        }

        binding.galleryText.onClick {
            selectTool(ToolType.GALLERY)
        }
        binding.doneButton.onClick {
            selectTool(ToolType.BACKGROUND)


        }
        // Leaves at once, keeping imagePaths as they are.
        binding.mExitSheet.closeOptions.onClick {
            finish()
        }
        // Clears the selected paths before leaving.
        binding.mExitSheet.saveButton.onClick {
            imagePaths?.clear()
            hideExitSheet()
            finish()
        }

        mBinding.mExitSheet.layoutQuit.onClick {
            hideExitSheet()
        }
        setupPremiumIcon()
        binding.toolbarIn.backButton.onClick {
            onBackPressed()
        }

        // Handles on all layers are hidden before capture so they do not appear in the saved
        // bitmap. The bitmap goes to the editor through BitmapHolder, and the editor's result
        // under 378 dismisses the loader.
        binding.toolbarIn.saveButton.onClick {
            mLoaderImage.show()
            binding.mFreeStyleView.setHandlesVisible(false, false)
            binding.stickerView.setHandlesVisible(false, false)
            binding.neonsOverlay.setHandlesVisible(false, false)
            binding.neonsView.setHandlesVisible(false, false)

            val capture = ViewCapture.captureView(binding.mFreeStyleMainView)

            executeOnBackGroundThread {
                BitmapHolder.setBitmap(capture)
                startActivityForResult(Intent(this, EditImageActivity::class.java), 378)
            }
        }


    }

    /**
     * Plays the push-down animation as the exit sheet is hidden.
     */
    private fun hideExitSheet() {
        val animation = AnimationUtils.loadAnimation(this.baseContext, R.anim.push_down_out)
        mBinding.mExitSheet.layoutQuit.animation = animation
        mBinding.mExitSheet.layoutQuit.beGone()
    }

    /**
     * Returns true only when the background frame is visible and a category is open. It restores
     * the tool label and down icon, and callers return early so the press does nothing else.
     */
    private fun hideBackgroundSheetIfShown(): Boolean {
        if (mBinding.mBackgroundFrame.isVisible && isBackgroundItemSelected) {
            mBinding.labelName.text = mEditToolAdapter.getLabel()
            isBackgroundItemSelected = false
            mBinding.downEditButton.setImageResource(R.drawable.ic_down_outline)
            return true
        }
        return false
    }

    /**
     * Labels update while dragging, but each value reaches the freestyle view only on release.
     * FilterValues.scale maps the progress into brightness -100..100, contrast 20..200, saturation
     * -100..100 or temperature -7..7.
     */
    private fun setupAdjustSeekBars() {
        mBinding.includeSeekLayout.brightnessSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                updateSeekBarLabel(seekBar, progress, 1f, mBinding.includeSeekLayout.brightnessCount)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                mBinding.mFreeStyleView.setBrightness(FilterValues.scale(seekBar.progress, -100, 100))
            }
        })

        mBinding.includeSeekLayout.contrastSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                updateSeekBarLabel(seekBar, progress, 1f, mBinding.includeSeekLayout.contrastCount)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                mBinding.mFreeStyleView.setContrast(FilterValues.scale(seekBar.progress, 20, 200))
            }
        })

        mBinding.includeSeekLayout.saturationSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                updateSeekBarLabel(seekBar, progress, 1f, mBinding.includeSeekLayout.saturationCount)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                mBinding.mFreeStyleView.setSaturation(FilterValues.scale(seekBar.progress, -100, 100))
            }
        })

        mBinding.includeSeekLayout.tempSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                updateSeekBarLabel(seekBar, progress, 1f, mBinding.includeSeekLayout.tempCount)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                mBinding.mFreeStyleView.setTemp(FilterValues.scale(seekBar.progress, -7, 7))
            }
        })
    }

    /**
     * The listener is set before attaching the fragment under the tag "filter"; failures are
     * swallowed.
     */
    private fun setFilterFragment() {
        try {
            filtersListFragment.setListener(this)
            supportFragmentManager.beginTransaction().apply {
                replace(mBinding.filterContainer.id, filtersListFragment, "filter")
                commitAllowingStateLoss()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Shows the distance from the bar's midpoint divided by div and truncated, with a plus sign
     * above the midpoint. With max 200: progress 150 shows "+50", 40 shows "-60" and 100 shows
     * "0". A null seek bar leaves the label unchanged.
     */
    private fun updateSeekBarLabel(seekBar: SeekBar?, progress: Int, div: Float, mSeekBarText: TextView) {
        seekBar?.let {
            val middle: Int = seekBar.max / 2
            if (progress > middle) {
                mSeekBarText.text = "+${(-(middle - progress) / div).toInt()}"
            } else {
                mSeekBarText.text = "${(-(middle - progress) / div).toInt()}"
            }
        }
    }

    /**
     * Attaches the neons panel; a failed commit is swallowed.
     */
    private fun setNeonsFragment() {
        catchException {
            supportFragmentManager.beginTransaction().apply {
                replace(mBinding.neonsContainer.id, mNeonFragment)
                commit()
            }
        }
    }

    private fun setStickerFragment() {
        catchException {
            supportFragmentManager.beginTransaction().apply {
                replace(mBinding.emojiContainer.id, mStickerBSFragment)
                commit()
            }
        }
        // These listeners are set outside catchException, so they are in place even if the
        // fragment commit fails.
        mStickerBSFragment.setEmojiClickListener(this)
        mStickerBSFragment.setStickerInteractionListener(this)
        mBinding.stickerView.setStickerListener(this)
    }

    /**
     * Acts only when the neon view's selected sticker is a text sticker. The sticker is relaid
     * out, put back and the view redrawn; errors are swallowed.
     */
    private fun setTypeface(typeface: Typeface) {
        val binding = mBinding
       runCatching {
           (binding.neonsView.currentSticker as? TextSticker)?.apply {
                setTypeface(typeface)
                    .updateLayout()
                binding.neonsView.replace(this)
                binding.neonsView.invalidate()
            }
        }
    }

    /**
     * Returns early unless the current sticker is a text sticker. The typeface is remembered for
     * new stickers only after it has been applied.
     */
    override fun onTypefaceChanged(typeface: Typeface?) {
        val sticker = currentSticker as? TextSticker ?: return
        sticker.setTypeface(typeface)
        mBinding.stickerView.replace(currentSticker!!)
        mBinding.stickerView.invalidate()
        textTypeface = typeface
    }

    /**
     * Alpha and typeface are reapplied along with the color so the rebuilt layout keeps them; the
     * color itself is not remembered.
     */
    override fun onColorChanged(color: Int?) {
        val sticker = currentSticker as? TextSticker ?: return
        sticker.setTextColor(color!!).setAlpha(textAlpha).setTypeface(textTypeface)
        mBinding.stickerView.replace(currentSticker!!)
        mBinding.stickerView.invalidate()
    }

    /**
     * The alpha is applied to the current text sticker and then kept for later text stickers.
     */
    override fun onAlphaChanged(progress: Int?) {
        val sticker = currentSticker as? TextSticker ?: return
        sticker.setAlpha(progress!!).setTypeface(textTypeface)
        mBinding.stickerView.replace(currentSticker!!)
        mBinding.stickerView.invalidate()
        textAlpha = progress
    }

    /**
     * Request code 59; onActivityResult sends its result to the sticker, neon and background
     * fragments.
     */
    override fun onGalleryRequested() {
        ManageImageSticker.launch(this, 59)
    }

    /**
     * Request code 58, with results forwarded to the same three fragments as the gallery request.
     */
    override fun onCameraRequested() {
        SelectImageActivity.startImageSicker(this, 58, true)
    }

    override fun onStickerSelected(sticker: Uri?) {
    }

    /**
     * The created bitmap becomes a drawable sticker on the sticker layer; failures are swallowed.
     */
    override fun onStickerCreated(bitmap: Bitmap, path: String?) {
        catchException {
            val stickerDrawable = BitmapDrawable(resources, bitmap)
            mBinding.stickerView.addSticker(DrawableSticker(stickerDrawable))
        }
    }

    override fun onStickerDeleted(sticker: Uri?) {
    }

    override fun onEmojiTapped() {

    }

    /**
     * Emojis become text stickers at a fixed 80 sp, ignoring the remembered size, typeface and
     * alpha.
     */
    override fun onEmojiSelected(emojiUnicode: String) {
        mBinding.stickerView.addStickerAt(
            TextSticker(this)
                .setText(emojiUnicode)
                .setTextSizeSp(80f)
                .updateLayout()
                .setFlipped(true), 1
        )
    }

    /**
     * Takes the last index as the selection and hides the handles of the other three layers. If
     * the text property panel is attached, it shows the text sticker's settings.
     */
    override fun onStickerSelected(sticker: Sticker) {
        stickerIndex = mBinding.stickerView.stickerCount - 1
        currentSticker = sticker
        mBinding.neonsOverlay.setHandlesVisible(false, false)
        mBinding.mFreeStyleView.setHandlesVisible(false, false)
        mBinding.neonsView.setHandlesVisible(false, false)
        (sticker as? TextSticker)?.apply {
            if (textProperties.isAdded) textProperties.applyStickerProperties(this)
        }
    }

    override fun onStickerUpdated(sticker: Sticker) {

    }

    /**
     * Any deselected text sticker loses its handles. A non-emoji one also resets the tool to NONE
     * and closes the callout editor.
     */
    override fun onStickerDeselected(sticker: Sticker) {
        if (sticker is TextSticker) {
            mBinding.stickerView.setHandlesVisible(false, false)
            if (!sticker.isEmoji()) {
                selectTool(ToolType.NONE)
                hideCallouts()
            }
        }
    }

    /**
     * A click on a new index shows handles. A repeat click toggles them: with icons and border
     * both shown they hide, otherwise they show. Other layers' handles are always hidden.
     */
    override fun onStickerClicked(index: Int, handlingSticker: Sticker?) {
        val previousIndex = stickerIndex
        if (previousIndex != index) {
            mBinding.stickerView.setHandlesVisible(true, true)
            stickerIndex = index
        } else if (previousIndex == index) {
            if (mBinding.stickerView.isShowIcons() && mBinding.stickerView.isShowBorder()) {
                mBinding.stickerView.setHandlesVisible(false, false)
            } else {
                mBinding.stickerView.setHandlesVisible(true, true)
            }
        }
        mBinding.neonsOverlay.setHandlesVisible(false, false)
        mBinding.mFreeStyleView.setHandlesVisible(false, false)
        mBinding.neonsView.setHandlesVisible(false, false)
    }

    /**
     * Selects the touched sticker, closes the item sheet and, for text, fills the property panel
     * if it is attached.
     */
    override fun onStickerTouched(sticker: Sticker) {
        currentSticker = sticker
        mBinding.stickerView.selectSticker(sticker)
        oneItemSheet.hide()
        (sticker as? TextSticker)?.apply {
            if (textProperties.isAdded) textProperties.applyStickerProperties(this)
        }
    }

    override fun onStickerRemoved(sticker: Sticker) {
        mBinding.stickerView.remove(sticker)
        oneItemSheet.hide()
    }

    override fun onStickerDragFinished(sticker: Sticker) {
    }

    override fun onStickerZoomFinished(sticker: Sticker) {
    }

    override fun onStickerTouchedDown(sticker: Sticker) {
        currentSticker = sticker
    }

    /**
     * Called from the neon view. The dialog starts with the sticker's text and color, and its
     * result edits the neon view's selected sticker through updateCalloutText.
     */
    override fun onTextStickerEdit(sticker: TextSticker?) {
        sticker?.let { _ ->
            TextEditorDialogFragment.show(
                this, sticker.text ?: "", sticker.textColor
            ).setTextEditListener{ text, color ->
                updateCalloutText(text, color)
            }
        }
    }

    /**
     * When both category and type are non-empty, imagePath is also tried as a hex background
     * color; for example "FF0000" would give red. The image is then fetched with an Authorization
     * header and, while the activity is alive, sent to a target chosen by category.
     */
    private fun loadStickerFromUrl(imagePath: String?, category: String?, type: String?) {

        if (!TextUtils.isEmpty(category) && !TextUtils.isEmpty(type)) {
            Handler(Looper.getMainLooper()).post {
                setBackgroundColorFromHex(imagePath)
            }
        }

        val glideUrl = GlideUrl(UrlProvider.getImageUrl(imagePath), LazyHeaders.Builder().addHeader("Authorization", ThemeUtils.authorization).build())
        Glide.with(this).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).load(glideUrl).listener(object : RequestListener<Bitmap> {
            // Both listener methods return false so Glide still delivers the result to the target
            // below.
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                return false
            }

            override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                return false
            }
        }).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                if (ThemeUtils.getActivityIsAlive(this@FreeStyleCollageActivity) && !TextUtils.isEmpty(category)) {
                    when{
                        category.equals("BACKGROUND", true) -> {
                            Handler(Looper.getMainLooper()).post {
                                // Posted to the main looper so the background and fragment
                                // selection update on the UI thread.
                                onBackgroundSelected(resource)
                                mBackgroundFragment.selectBackgroundUrl(type)
                            }
                        }

                        category.equals(EditImageActivity.EXTRA_NEONS, true) -> {
                            // The neon bitmap goes out as an event, and onAddNeonItem adds it to
                            // the overlay.
                            EventBus.getDefault().post(
                                Event.Neons(resource)
                            )
                            mNeonFragment.setInitialSelectionDone(false)
                            mNeonFragment.selectPendingCategory(imagePath, type)
                        }

                        category.equals("STICKER", true) -> {
                            // Handled by onStickerClick, which adds the bitmap to the sticker
                            // layer.
                            EventBus.getDefault().post(
                                Event.Sticker(resource)
                            )

                            mStickerBSFragment.setSelectionDone(false)
                            mStickerBSFragment.selectSticker(imagePath, type)
                        }
                    }

                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {

            }
        })
    }

    /**
     * A value that Color.parseColor rejects is dropped silently by runCatching.
     */
    private fun setBackgroundColorFromHex(hex: String?) {
        runCatching {
            onColorSelected(Color.parseColor("#$hex"))
        }
    }

    /**
     * A solid color replaces any background image, since setImageResource(0) removes the drawable,
     * and the fragment's highlighted item is cleared.
     */
    override fun onColorSelected(color: Int) {
        catchException {
            mBinding.collageBackground.setBackgroundColor(color)
            mBinding.collageBackground.setImageResource(0)
        }
        mBackgroundFragment.clearSelection()
    }

    /**
     * The image covers the background and the color underneath is made transparent.
     */
    override fun onBackgroundSelected(bitmap: Bitmap) {
        catchException {
            mBinding.collageBackground.setImageBitmap(bitmap)
            mBinding.collageBackground.setBackgroundColor(Color.TRANSPARENT)
        }
        mBackgroundFragment.clearSelection()
    }

    /**
     * Position 0 clears the background to transparent and position 1 refreshes the background
     * panel; any other position does nothing.
     */
    override fun onBlurReset(position: Int) {
        Log.d("setbackground45", "set background freestyle 1")
        when (position) {
            0 -> {
                mBinding.collageBackground.setBackgroundColor(Color.TRANSPARENT)
                mBinding.collageBackground.setImageResource(0)
                Log.d("setbackground45", "set background freestyle 2")
            }

            1 -> {
                mBackgroundFragment.refreshPanel()
                Log.d("setbackground45", "set background freestyle 3")
            }
        }
    }

    /**
     * Radii above 4 are blurred asynchronously and shown on success, with errors ignored. Smaller
     * radii show the bitmap unblurred: radius 3 gives the original, and a null bitmap then changes
     * nothing.
     */
    override fun onBlurImage(radius: Int, bitmap: Bitmap?) {
        if (radius > 4) {
            BlurBuilder
                .create(this)
                .setRadius(radius)
                .setKey(1003)
                .setDownSampling(2)
                .setScale(2f)
                .setFastMode(false)
                .setCaching(true)
                .into(bitmap, object : BlurProcessor.BlurCallback {
                    override fun onSuccess(outBitmap: Bitmap) {
                        catchException {
                            mBinding.collageBackground.setImageBitmap(outBitmap)
                            mBinding.collageBackground.setBackgroundColor(Color.TRANSPARENT)
                        }
                    }

                    override fun onError(error: Throwable) {

                    }
                })
        } else {
            bitmap?.apply {
                catchException {
                    mBinding.collageBackground.setImageBitmap(this)
                    mBinding.collageBackground.setBackgroundColor(Color.TRANSPARENT)
                }
            }
        }
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A picker result replaces imagePaths even when it carries none; only a non-empty list
        // rebuilds the collage.
        if (requestCode == 255 && resultCode == RESULT_OK) {
            imagePaths = data?.getStringArrayListExtra("imagePaths")
            if (!imagePaths.isNullOrEmpty()) {
                collageImageListChanged(imagePaths)
            }
        } else {
            // The first matching substring wins in the order bg, sticker, neons. For example
            // "bg_sticker" selects BACKGROUND.
            runCatching { data?.getStringExtra("data_type")?.takeIf { it.isNotEmpty() }?.let { dataType ->
                when {
                    dataType.contains("bg") -> selectTool(ToolType.BACKGROUND)
                    dataType.contains("sticker") -> selectTool(ToolType.STICKER)
                    dataType.contains("neons") -> selectTool(ToolType.NEONS)
                }
            }
            }

            // Codes 58, 59 and 238 go to the three known fragments; every other code goes to each
            // attached fragment.
            if (requestCode != 58 && requestCode != 59 && requestCode != 238) {
                runCatching {
                    for (fr in supportFragmentManager.fragments) fr.onActivityResult(requestCode, resultCode, data)
                }
            } else {
                mStickerBSFragment.onActivityResult(requestCode, resultCode, data)
                mNeonFragment.onActivityResult(requestCode, resultCode, data)
                mBackgroundFragment.onActivityResult(requestCode, resultCode, data)
                // Result code 76 from one of those screens opens the shop, whose own result
                // returns under 238.
                if (resultCode == 76) {
                    startActivityForResult(Intent(this, ShopActivity::class.java), 238)
                }
            }

            // Result 90 from the editor started with 378 resets the collage. Any result for 378
            // then hides the loading overlay shown by save and shows the loaded ad.
            if (requestCode == 378 && resultCode == 90) {
                resetEditor()
                selectTool(ToolType.GALLERY)
                RateUsDialog.rateUsPromptAllowed = true
                RateUsDialog.shouldShowRateUs(this)
            }

            if (requestCode == 378) {
                mLoaderImage.dismiss()
                showLoadedEditInstAd()
            }
            if (requestCode == 318 && resultCode == RESULT_OK) {
                // The crop screen hands back its bitmap through BitmapHolder rather than through
                // the intent.
                mBinding.mFreeStyleView.updateSelectedBitmap(BitmapHolder.getBitmap())
            }

            if (requestCode == 218 && resultCode == RESULT_OK) {
                executeOnBackGroundThread {
                    // Only the first returned path is used, and no path means no change. The
                    // bitmap is decoded off the main thread and placed on it.
                    val replacePath = data?.getStringArrayListExtra("imagePaths")?.firstOrNull()
                        ?: return@executeOnBackGroundThread
                    BitmapLoader.load(this, replacePath) { bitmap ->
                        bitmap?.let { runOnUiThread { mBinding.mFreeStyleView.updateSelectedBitmap(it) } }
                    }
                }
            }
        }
    }

    /**
     * Starts from a cleared, re-initialised freestyle view. The first path is decoded on its own
     * for the background fragment, and the whole list is decoded on the IO dispatcher and added on
     * the main thread. A null or empty list expands the panel and adds nothing.
     */
    override fun collageImageListChanged(positions: ArrayList<String>?) {

        mBinding.mFreeStyleView.clearAll()
        mBinding.mFreeStyleView.initialize()
        if (!positions.isNullOrEmpty()) {
            val path = positions[0]
            val uri = Uri.fromFile(path?.let { File(it) })
            BitmapLoader(uri, mBinding.mFreeStyleView) {
                mBackgroundFragment.setBitmap(it)
            }.load()
        }
        Log.d("DELETE_PATH_FREESTYLE", "${positions?.size}")
        // The panel is expanded exactly when no images were given.
        editorViewModel.isExpanded.set(positions.isNullOrEmpty())
        lifecycleScope.launch(Dispatchers.IO) {
            val loadedBitmaps = ArrayList<Pair<Bitmap, String>>()
            loadBitmaps(positions.orEmpty(), loadedBitmaps)
            withContext(Dispatchers.Main) {
                mBinding.mFreeStyleView.addBitmaps(loadedBitmaps, isRecentEdit)
            }
        }
    }

    /**
     * Back never finishes the activity directly. It closes an open background category, else hides
     * a visible exit sheet, else shows it; leaving goes through the exit sheet's buttons.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if(hideBackgroundSheetIfShown()){
            return
        }
        if (mBinding.mExitSheet.layoutQuit.isVisible) {
            hideExitSheet()
        } else {
            showAdjustTool()
        }
    }


    /**
     * Slides the exit sheet up with the push-up animation.
     */
    private fun showAdjustTool() {
        val animation = AnimationUtils.loadAnimation(this.baseContext, R.anim.push_up_in)
        mBinding.mExitSheet.layoutQuit.animation = animation
        mBinding.mExitSheet.layoutQuit.beVisible()
    }

    /**
     * Reloads the grid with image files from the chosen bucket, closes the album list and resets
     * its label.
     */
    override fun onNameSelected(bucketId: String?) {
        mediaStoreViewModel.loadAllMediaType(null, false, false, FILE_MIME_TYPE.IMAGE, bucketId).observe(this, this)
        editorViewModel.isVisibleAlbumList.set(false)
        mBinding.showAlbumText.text = "Albums"
    }

    /**
     * Marks a background category as open. The label shows its name and the down button turns into
     * a cross, which the next press uses to clear the background.
     */
    fun onBackgroundItemSelected(item: Category) {
        mBinding.labelName.text = item.categoryName
        isBackgroundItemSelected = true
        mBinding.downEditButton.setImageResource(R.drawable.ic_cross)
    }

    /**
     * Reloads the grid from the given bucket, then closes the album list and resets its label.
     */
    override fun onPathSelected(bucketId: String) {
        mediaStoreViewModel.loadAllBucketImages(arrayOf(bucketId)).observe(this, this)
        editorViewModel.isVisibleAlbumList.set(false)
        mBinding.showAlbumText.text = "Albums"
    }

    /**
     * Every observed media list arrives here. It is sorted by name, and the first one creates the
     * four-column grid with imagePaths as the preselection, while later ones only replace the
     * adapter's items.
     */
    override fun onChanged(mediaStores: List<MediaStoreData>?) {
        DialogUtils.sortMediaByName(mediaStores as MutableList<MediaStoreData>?)
        mediaAdapter.let {
            if (it == null) {
                mediaAdapter = ImageSelectAdapter(this, mediaStores, this, imagePaths)
                mBinding.recyclerView.apply {
                    layoutManager = GridLayoutManager(this@FreeStyleCollageActivity, 4)
                    adapter = mediaAdapter
                }
            } else {
                it.setItems(mediaStores)
            }
        }
    }


    /**
     * Hides handles on every layer except the neon view that sent the call.
     */
    override fun onHideOverlays() {
        mBinding.mFreeStyleView.setHandlesVisible(false, false)
        mBinding.neonsOverlay.setHandlesVisible(false, false)
        mBinding.stickerView.setHandlesVisible(false, false)
    }

    /**
     * Assumes a text sticker; the edited text and color replace it through replaceTextSticker.
     */
    override fun onEditSticker(sticker: Sticker) {
        val mTextSticker = (sticker as TextSticker)
        TextEditorDialogFragment.show(
            this, mTextSticker.text!!, mTextSticker.textColor
        ).setTextEditListener{ text, color -> replaceTextSticker(text, color)
        }
    }

    /**
     * The subscriber methods below receive events only between onStart and onStop.
     */
    override fun onStart() {
        super.onStart()
        catchException { EventBus.getDefault().register(this@FreeStyleCollageActivity) }
    }

    override fun onStop() {
        super.onStop()
        catchException { EventBus.getDefault().unregister(this@FreeStyleCollageActivity) }
    }

    /**
     * An empty event name makes the attached sticker and neon fragments refresh and observe again;
     * any other name resets their loaded state. Exceptions are swallowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateStickerData(event: Event.StickerUpdate?) {
        try {
            if (TextUtils.isEmpty(event?.eventName)) {
                if (ThemeUtils.getActivityIsAlive(this) && mStickerBSFragment.isAdded) {
                    mStickerBSFragment.refreshAndObserve()
                }
                if (ThemeUtils.getActivityIsAlive(this) && mNeonFragment.isAdded) {
                    mNeonFragment.observeNeons()
                }
            } else {
                if (ThemeUtils.getActivityIsAlive(this) && mStickerBSFragment.isAdded) {
                    mStickerBSFragment.resetObserving()
                }
                if (ThemeUtils.getActivityIsAlive(this) && mNeonFragment.isAdded) {
                    mNeonFragment.resetNeonsLoaded()
                }
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Adds the event's bitmap as a drawable sticker if the activity is still alive.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStickerClick(bitmap: Event.Sticker) {
        catchException {
            if (ThemeUtils.getActivityIsAlive(this@FreeStyleCollageActivity)){
                val stickerDrawable = BitmapDrawable(resources, bitmap.bitmap)
                mBinding.stickerView.addSticker(DrawableSticker(stickerDrawable))
            }
        }
    }

    /**
     * Adds the event's bitmap to the neon overlay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddNeonItem(bitmap: Event.Neons) {
        catchException {
            if (ThemeUtils.getActivityIsAlive(this@FreeStyleCollageActivity))
                mBinding.neonsOverlay.addBitmapSticker(bitmap.bitmap!!)
        }
    }
    /**
     * A replace event recolors the neon view's selected text sticker and swaps in the event's
     * bitmap and overlay; otherwise a new callout sticker is added. Freestyle handles are hidden
     * in both cases, and a bad color string aborts the whole block silently.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickCallouts(callouts: Event.Callouts?) {
        runCatching {
            if (ThemeUtils.getActivityIsAlive(this)){
                if (callouts != null && callouts.isReplace) {
                    val selectedSticker = mBinding.neonsView.currentSticker

                    val resources = this.resources
                    (selectedSticker as? TextSticker)?.let { ts ->
                        mBinding.neonsView.replace(
                            ts.setTextColor(Color.parseColor(callouts.fontColor))
                                .setDrawables(
                                    callouts.run { BitmapDrawable(resources, bitmap) },
                                    callouts.run { BitmapDrawable(resources, overlayBitmap) })
                                .updateLayout()
                        )
                    }
                } else {
                    callouts?.let { callout ->
                        mBinding.neonsView.addCalloutSticker(callout)
                    }
                }
                mBinding.mFreeStyleView.setHandlesVisible(false, false)
            }

        }
    }
    /**
     * Adjustable effects and plain filters use different slots of FilterItem, and the unused slots
     * stay null.
     */
    override fun onAdjustableFilterSelected(filterEffect: FilterEffect?) {
        mBinding.mFreeStyleView.applyFilter(FilterItem(null, filterEffect, null))
    }

    override fun onPlainFilterSelected(filter: ImageFilter) {
        mBinding.mFreeStyleView.applyFilter(FilterItem(filter, null, null))
    }

}
