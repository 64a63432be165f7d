/*
 * Runs the photo editor's home screen: shortcut tiles for editing, collages, the shop and
 * templates, remote shop banners and category IDs, and an auto-scrolling carousel. onViewCreated
 * sets things up in a fixed order: theme and premium state, the carousel observer, template and
 * shop view-model requests with their observers, click wiring, then the remote shop category list.
 * Most new gallery tiles forward their clicks with performClick to views in the newLl layout, and
 * onReady attaches the real handlers there, so both layouts share one set of behaviors. Permission
 * flags refreshed in onResume gate the photo, collage and free-style entries. A main-looper
 * Handler reposts carouselRunnable every carouselDelayMs until onDetach removes it.
 */
package com.ixrovel

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dorrelin.imageeditor.background.SelectImageActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixrovel.photosgallery.R
import com.ixrovel.photosgallery.databinding.EditHomePageBinding
import com.ixrovel.shop.activity.ShopActivity
import com.ixrovel.shop.activity.UnlockCategoryActivity
import com.ixrovel.shoprcdata.ShopCategoryAdapter
import com.ixrovel.story.FetchStoryDataTask
import com.ixrovel.story.RatioType
import com.ixrovel.story.ui.AllTemplateActivity
import com.ixrovel.story.viewmodel.StoryDataViewModel
import com.ixrovel.themelibrary.CarouselViewModel
import com.ixrovel.themelibrary.FirebaseAnalyticsUtils
import com.ixrovel.themelibrary.PermissionContacts
import com.ixrovel.themelibrary.RemotConfigUtils
import com.ixrovel.themelibrary.TemplateBannerDataClass
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.adapter.CarouselModel
import com.ixrovel.themelibrary.adapter.CarouselScrollAdapterNew
import com.ixrovel.themelibrary.binds.onClick
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible
import com.ixrovel.themelibrary.getAppCompatActivity
import com.ixrovel.themelibrary.is33
import com.ixrovel.themelibrary.is34
import com.ixrovel.themelibrary.isNotNull
import com.ixrovel.themelibrary.isR
import com.ixrovel.themelibrary.nightMode
import com.ixrovel.themelibrary.showNetworkSheet
import com.ixrovel.themelibrary.templateData.TemplateViewModel
import app.resources2.AppContextHolder
import common.openActivity
import factory.StoryViewModelFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.notify.RecentNotificationBuilder
import pub.devrel.easypermissions.EasyPermissions
import app.story.dao.StoryDataRepository
import app.state2.randomRequestCode
import rocks.PremiumPackScreenNot
import shopdata.ShopCategory

class EditHomePage : Fragment() {
    /**
     * Assigned in onAttach and cleared in onDetach. The permission-gated tiles in onReady call its
     * showPremiumPrompt when neither permission flag is true.
     */
    private var listener: FragmentInteractionListener? = null

    /**
     * Keeps onLoadData from registering the carousel observer again. It becomes true only after a
     * non-empty item list has been bound.
     */
    private var carouselLoaded: Boolean = false

    private val getCarouselViewModel: CarouselViewModel by viewModels()

    private val getTemplateViewModel: TemplateViewModel by viewModels()

    /**
     * Because the binding is lazy, it is inflated once per fragment instance, and every call to
     * onCreateView returns that same root.
     */
    internal val binding: EditHomePageBinding by lazy {
        EditHomePageBinding.inflate(layoutInflater)
    }

    // Category IDs for the new UI
    private var categoryId: Int = 103           // Templates
    /**
     * These defaults stay in effect until showShopBanners replaces them with a parsed categoryid.
     * categoryId is replaced by handleTemplateCategoryState instead, and reset to 103 on Error.
     */
    private var backgroundCategoryId: Int = 132 // Shop Background
    private var neonCategoryId: Int = 154       // Shop Neon
    private var stickerCategoryId: Int = 138    // Shop Sticker

    /**
     * Delay between carousel page steps, in milliseconds; it is used both for the first post and
     * for each repost.
     */
    private var carouselDelayMs: Long = 3500L
    /**
     * Goes through runCarouselTick so that an exception in a tick is absorbed instead of reaching
     * the main looper. advanceCarousel reposts this same runnable.
     */
    private var carouselRunnable: Runnable = Runnable { runCarouselTick() }
    /**
     * Tied to the main looper so carousel page changes run on the UI thread.
     */
    private var handler = Handler(Looper.getMainLooper())

    /**
     * The factory builds its repository from requireContext(), so the first access must happen
     * while the fragment is attached. In this code the first access is in observeTemplates.
     */
    private val getStoryDataViewModel: StoryDataViewModel by viewModels {
        StoryViewModelFactory(StoryDataRepository(requireContext()))
    }

    /**
     * Assigned only by loadLocalCategories when the asset parses. Readers check isInitialized
     * before using it.
     */
    private lateinit var categoryList: List<ShopCategory>

    /**
     * Holds the running story collector so observeStories can cancel it before it launches a new
     * one.
     */
    private var storiesJob: Job? = null
    /**
     * Null until the first onResume, then true or false. Every gate tests "!= true", so null
     * counts as not granted.
     */
    private var storagePermissionGranted: Boolean? = null
    /**
     * Tracks the partial visual-media grant (READ_MEDIA_VISUAL_USER_SELECTED). Either this flag or
     * storagePermissionGranted being true opens the gated tiles.
     */
    private var mediaPermissionGranted: Boolean? = null

    /**
     * Carousel Items Click Listener
     *
     * @param clickData
     */
    private fun handleCarouselClick(clickData: CarouselModel?) {
        // Screens are matched case-insensitively in the order CROP, CUTOUT, PREMIUM, TEMPLATE,
        // FREESTYLE. Each check yields null when clickData is null, and null never equals true, so
        // a null item falls through to the last isNotNull test and does nothing. Any other
        // non-null item, including one whose screen is null, starts a collage with the arguments
        // shown.
        val isCrop = if (isNotNull(clickData))
            clickData?.screen?.equals("CROP", true)
        else null
        if (isCrop == true) {
            try {
                val intent = Intent(context, SelectImageActivity::class.java)
                // The crop branch passes "CROP" as the PICK_IMAGE_TO_EDIT extra, while the cutout
                // branch passes the key's own name.
                intent.putExtra("PICK_IMAGE_TO_EDIT", "CROP")
                // Joins four fields with '#'. For example, title "Sky", type "bg", itemUrl "u" and
                // nameId "7" give "Sky#bg#u#7". A null field becomes the text "null" through
                // string concatenation.
                intent.putExtra(
                    RecentNotificationBuilder.NOTIFICATION_TAG,
                    clickData?.title + "#" + clickData?.type + "#" + clickData?.itemUrl + "#" + clickData?.nameId
                )
                intent.putExtra("from_carousel", true)
                // Only the crop branch sends this analytics event.
                FirebaseAnalyticsUtils.sendEventWithParameter(
                    activity,
                    "WHAT_IS_NEW_FRAGMENT",
                    "CROP",
                    "CROP"
                )
                startActivity(intent)
            } catch (_: Throwable) {
            }
        } else {
            val isCutout = if (isNotNull(clickData))
                clickData?.screen?.equals("CUTOUT", true)
            else null
            if (isCutout == true) {
                try {
                    val intent = Intent(context, SelectImageActivity::class.java)
                    intent.putExtra("PICK_IMAGE_TO_EDIT", "PICK_IMAGE_TO_EDIT")
                    intent.putExtra(
                        RecentNotificationBuilder.NOTIFICATION_TAG,
                        clickData?.title + "#" + clickData?.type + "#" + clickData?.itemUrl + "#" + clickData?.nameId
                    )
                    intent.putExtra("from_carousel", true)
                    startActivity(intent)
                } catch (_: Throwable) {
                }
            } else {
                val isPremium = if (isNotNull(clickData))
                    clickData?.screen?.equals("PREMIUM", true)
                else null
                if (isPremium == true) {
                    try {
                        // newGalleryUi.premium forwards to newLl.premium, whose handler checks
                        // connectivity before it opens the premium screen.
                        binding.newGalleryUi.premium.performClick()
                        return
                    } catch (_: Throwable) {
                    }
                } else {
                    val isTemplate = if (isNotNull(clickData))
                        clickData?.screen?.equals("TEMPLATE", true)
                    else null
                    if (isTemplate == true) {
                        // Runs openTemplates, which shows the network sheet when the device is
                        // offline.
                        binding.newGalleryUi.templateLayout.performClick()
                        return
                    } else {
                        val isFreeStyle = if (isNotNull(clickData))
                            clickData?.screen?.equals("FREESTYLE", true)
                        else null
                        if (isFreeStyle == true) {
                            // Forwards to newLl.mFreeStyleCollageLayout1, so the permission gate
                            // in onReady still applies.
                            binding.newGalleryUi.newFreeStyleImage.performClick()
                            return
                        }
                        else
                            if (isNotNull(clickData)) try {
                                SelectImageActivity.startCollage(activity, 5, "COLLAGE")
                            } catch (_: Throwable) {
                            }
                    }
                }
            }
        }
    }

    /**
     * All three branches use request code 120 and pass the host activity, so the results are
     * delivered to the activity. is34 is tested before is33, so the three-permission request wins
     * when both hold. The other branches go through EasyPermissions with a rationale string and
     * permission sets from PermissionContacts. onActivityResult calls this when neither permission
     * flag is true.
     */
    fun requestStoragePermission() {
        activity?.let {
            if (is34()) {
                activity?.let {
                    ActivityCompat.requestPermissions(
                        it,
                        arrayOf(
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_VIDEO,
                            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                        ),
                        120
                    )
                }
            } else if (is33()) {
                EasyPermissions.requestPermissions(
                    it,
                    resources.getString(com.ixrovel.api.R.string.read_extrenal),
                    120,
                    *PermissionContacts.READ_AND_WRITE_EXTERNAL_STORAGE_33
                )
            } else {
                EasyPermissions.requestPermissions(
                    it,
                    resources.getString(com.ixrovel.api.R.string.read_extrenal),
                    120,
                    *PermissionContacts.READ_AND_WRITE_EXTERNAL_STORAGE
                )
            }
        }
    }

    /**
     * nightMode reports whether dark mode is on. The dark branch uses drawables and the light
     * branch uses bg_color plus white tuple drawables. Both branches set the same five views, so
     * each one replaces whatever the other branch applied before.
     */
    private fun applyNightTheme() {
        activity?.let {
            nightMode(it) { night ->
                if (night) {
                    binding.newLl.mainnew.setBackgroundResource(R.drawable.bg_edit)
                    binding.newLl.mTopPhotosNew.setBackgroundResource(R.drawable.top_edit_tuple_dark)
                    binding.newLl.mCollageLayoutNew.setBackgroundResource(R.drawable.top_edit_tuple_dark)
                    binding.newLl.mFreeStyleCollageLayout1.setBackgroundResource(R.drawable.top_edit_tuple_dark)
                    binding.newGalleryUi.secondLine.setBackgroundResource(R.drawable.top_edit_tuple_dark)
                } else {
                    binding.newLl.mainnew.setBackgroundColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            com.ixrovel.api.R.color.bg_color
                        )
                    )
                    binding.newLl.mTopPhotosNew.setBackgroundResource(R.drawable.top_edit_tuple_white)
                    binding.newLl.mCollageLayoutNew.setBackgroundResource(R.drawable.top_edit_tuple_white)
                    binding.newLl.mFreeStyleCollageLayout1.setBackgroundResource(R.drawable.top_edit_tuple_white)
                    binding.newGalleryUi.secondLine.setBackgroundResource(R.drawable.top_edit_tuple_white)
                }
            }
        }
    }

    // Click listeners for the new gallery UI layout
    private fun setupClickListeners() {
        // The shop tiles call openShop, which reads the category fields at click time. Any IDs
        // that showShopBanners replaces later are therefore picked up.
        binding.newGalleryUi.shopBg.setOnClickListener { openBackgroundShop(it) }

        binding.newGalleryUi.shopNeon.setOnClickListener { openNeonShop(it) }

        binding.newGalleryUi.shopSticker.setOnClickListener { openStickerShop(it) }

        binding.newGalleryUi.premium.setOnClickListener { openPremium(it) }
        // aiImg and newShopImage both end at newLl.mShopLayoutNew, which opens ShopActivity.
        binding.newGalleryUi.aiImg.setOnClickListener { openAiImage(it) }

        binding.newGalleryUi.newEditImage.setOnClickListener { openEditImage(it) }
        binding.newGalleryUi.newCollageImage.setOnClickListener { openCollage(it) }
        binding.newGalleryUi.newShopImage.setOnClickListener { openShopImage(it) }
        binding.newGalleryUi.newFreeStyleImage.setOnClickListener { openFreeStyle(it) }

        binding.newGalleryUi.templateLayout.setOnClickListener { openTemplates(it) }
        // tempSeeAll repeats templateLayout's click, so both go through openTemplates.
        binding.newGalleryUi.tempSeeAll.setOnClickListener { openTemplateSeeAll(it) }
    }

    // Click handlers that map the new UI to the existing functionality
    private fun openBackgroundShop(view: View) {
        openShop(backgroundCategoryId, "Background")
    }

    private fun openNeonShop(view: View) {
        openShop(neonCategoryId, "Neons")
    }

    private fun openStickerShop(view: View) {
        openShop(stickerCategoryId, "Sticker")
    }

    private fun openPremium(view: View) {
        // Trigger the existing premium functionality
        binding.newLl.premium.performClick()
    }

    private fun openAiImage(view: View) {
        // Trigger the existing shop functionality
        binding.newLl.mShopLayoutNew.performClick()
    }

    private fun openEditImage(view: View) {
        // Trigger the existing edit functionality
        binding.newLl.mTopPhotosNew.performClick()
    }

    private fun openCollage(view: View) {
        // Trigger the existing collage functionality
        binding.newLl.mCollageLayoutNew.performClick()
    }

    private fun openShopImage(view: View) {
        // Trigger the existing shop functionality
        binding.newLl.mShopLayoutNew.performClick()
    }

    private fun openFreeStyle(view: View) {
        // Trigger the existing free style functionality
        binding.newLl.mFreeStyleCollageLayout1.performClick()
    }

    private fun openTemplates(view: View) {
        // When offline, only the network sheet is shown. Otherwise the template list opens with
        // the current categoryId, and launch failures are swallowed.
        if (!ThemeUtils.isDeviceOnline(context))
            context?.let { it.showNetworkSheet() }
        else
            try {
                val appCompatActivity: AppCompatActivity? = activity?.getAppCompatActivity()
                AllTemplateActivity.goToAllTemplate(appCompatActivity, 0, categoryId)
            } catch (_: Throwable) {
            }
    }

    private fun openTemplateSeeAll(view: View) {
        // Trigger the existing templates functionality
        binding.newGalleryUi.templateLayout.performClick()
    }

    // Load banner images using Glide, falling back to the given image
    private fun loadBannerImage(imageUrl: String, fallbackImage: Int, imageView: ImageView) {
        // An empty URL skips Glide and sets the fallback directly. Otherwise the image is decoded
        // at 400x200, cached on disk but not in memory, and the fallback is shown as the
        // placeholder while loading. Only OutOfMemoryError is caught here, so other exceptions
        // reach showShopBanners.
        try {
            if (imageUrl.isNotEmpty()) {
                Glide.with(this)
                    .load(imageUrl)
                    .override(400, 200)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .placeholder(fallbackImage)
                    .listener(object : RequestListener<Drawable> {
                        // Returning true marks the failure as handled, so Glide applies no error
                        // drawable of its own, and the fallback set just above stays on screen.
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            imageView.setImageResource(fallbackImage)
                            return true
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false lets Glide place the loaded drawable into imageView
                            // as usual.
                            return false
                        }
                    })
                    .into(imageView)
            } else {
                imageView.setImageResource(fallbackImage)
            }
        } catch (e: OutOfMemoryError) {
            Log.e("GlideError", "Image loading failed: ${e.message}")
            imageView.setImageResource(fallbackImage)
        }
    }

    // Reads the shop categories from remote config and shows them on the main thread
    private fun loadDataFromRemote() {
        // Runs in the fragment's lifecycleScope. The remote-config read happens on IO, and parsing
        // switches to Main because it ends by setting a RecyclerView adapter.
        lifecycleScope.launch(Dispatchers.IO) {
            val getHomeData = RemotConfigUtils.getShopData(requireContext())
            withContext(Dispatchers.Main) {
                parseRemoteCategories(getHomeData)
            }
        }
    }

    @SuppressLint("SuspiciousIndentation")
    private fun readAssetFile(filename: String?): String {
        // A null or empty name returns "". Otherwise the whole asset is read into a buffer sized
        // by available() and decoded as UTF-8. Any failure also returns "".
        if (filename.isNullOrEmpty()) return ""
        var json = ""
        try {
            val inputStream = requireActivity().assets.open(filename)
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            json = String(buffer, Charsets.UTF_8)
        } catch (_: Throwable) {
        }
        return json
    }

    private fun loadLocalCategories() {
        try {
            // Parse failures are swallowed. The adapter is set only if categoryList was actually
            // assigned.
            val json = readAssetFile("shoprcdata.json")
            val type = object : TypeToken<List<ShopCategory>>() {}.type
            categoryList = Gson().fromJson(json, type)
        } catch (_: Throwable) {
        }
        if (::categoryList.isInitialized) {
            setupCategoryAdapter(categoryList)
        }
    }

    /**
     * An empty remote string falls back to the bundled asset. If the remote string is non-empty
     * but fails to parse, the error is swallowed, so the asset is used only for the empty case.
     */
    private fun parseRemoteCategories(homePageDataString: String) {
        try {
            if (homePageDataString.isNotEmpty()) {
                val type = object : TypeToken<List<ShopCategory>>() {}.type
                val remoteCategoryList: List<ShopCategory> = Gson().fromJson(homePageDataString, type)
                setupCategoryAdapter(remoteCategoryList)
            } else {
                loadLocalCategories()
            }
        } catch (_: Throwable) {
        }
    }

    private fun observeStories() {
        // This scope follows the fragment view lifecycle, and only one collector runs at a time.
        // Each emission of the story flow calls observeTemplates again, and any failure is only logged.
        storiesJob?.cancel()
        storiesJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            runCatching {
                // The emitted value itself is ignored. Any emission simply reloads templates for
                // whatever categoryId holds at that moment.
                FetchStoryDataTask.loadingState.collect {
                    observeTemplates()
                }
            }.exceptionOrNull()?.let { e ->
                Log.d("onResumeCrash", e.toString())
            }
        }
    }

    private fun observeTemplates() {
        RatioType.isSquareRatio
        // A non-empty list shows the template section and binds it with the current categoryId. A
        // null or empty list hides both views.
        getStoryDataViewModel.getCategoryItemsLiveData().observe(viewLifecycleOwner) { data ->
            if (!data.isNullOrEmpty()) {
                binding.newGalleryUi.newTempLayout.visibility = View.VISIBLE
                binding.newGalleryUi.templateRecyclerView.visibility = View.VISIBLE
                binding.newGalleryUi.templateRecyclerView.setCategoryItems(data, categoryId)
            } else {
                binding.newGalleryUi.newTempLayout.visibility = View.GONE
                binding.newGalleryUi.templateRecyclerView.visibility = View.GONE
            }
        }
        // The store posts the category's templates (stored, else fetched) to the list watched above.
        getStoryDataViewModel.setTemplate(categoryId.toString())
    }

    private fun observeRemoteCategory() {
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed.
        getTemplateViewModel.remoteCategoryState.observe(viewLifecycleOwner)
        { state ->
            handleTemplateCategoryState(state)
        }
    }

    private fun handleTemplateCategoryState(state: TemplateViewModel.TemplateCategoryState) {
        // Loading hides the template section until a result arrives. Success takes the first
        // entry's categoryid (for example "210" becomes 210), and Error falls back to 103. Both of
        // those cases then restart observeStories with the new ID.
        when (state) {
            is TemplateViewModel.TemplateCategoryState.Loading -> {
                binding.newGalleryUi.newTempLayout.visibility = View.GONE
                binding.newGalleryUi.templateRecyclerView.visibility = View.GONE
            }
            is TemplateViewModel.TemplateCategoryState.Success -> {
                categoryId = state.data[0].categoryid!!.toInt()
                observeStories()
                println("Data: ${state.data}")
            }
            is TemplateViewModel.TemplateCategoryState.Error -> {
                categoryId = 103
                observeStories()
                println("Error: ${state.message}")
            }
        }
    }

    private fun observeRemoteShop() {
        getTemplateViewModel.remoteShopState.observe(viewLifecycleOwner)
        { state ->
            handleShopState(state)
        }
    }

    private fun handleShopState(state: TemplateViewModel.TemplateCategoryState) {
        // Loading does nothing, and Error is only printed. In both cases the fallback banner
        // images and default shop IDs stay in place.
        when (state) {
            is TemplateViewModel.TemplateCategoryState.Loading -> {}
            is TemplateViewModel.TemplateCategoryState.Success -> {
                showShopBanners(state.data)
            }
            is TemplateViewModel.TemplateCategoryState.Error -> {
                println("Error: ${state.message}")
            }
        }
    }

    /**
     * Open the Shop Activity
     *
     * @param selectedItem
     */
    private fun openShop(catId: Int, selectedItem: String) {
        // selectedItem is "Background", "Neons" or "Sticker", depending on which shop tile called
        // it. Launch failures are swallowed.
        try {
            val intent = Intent(context, ShopActivity::class.java)
            intent.putExtra("without_edit_screen", true)
            intent.putExtra("Selected_Item", selectedItem)
            intent.putExtra("categoryId", catId)
            startActivity(intent)
        } catch (_: Throwable) {
        }
    }

    private fun runCarouselTick() {
        try {
            advanceCarousel()
        } catch (_: Throwable) {
        }
    }

    private fun advanceCarousel() {
        // When the activity is no longer alive, this returns without reposting, so ticking stops
        // until something posts the runnable again.
        if (!ThemeUtils.getActivityIsAlive(activity)) return
        try {
            val adapter = binding.newGalleryUi.mCarousel.adapter
            // Wraps to the first page from the last one. With 4 items, lastIndex is 3: page 3 goes
            // to 0, and page 1 goes to 2. An empty or missing adapter leaves the page alone but
            // still reschedules.
            if (adapter != null && adapter.itemCount > 0) {
                val current = binding.newGalleryUi.mCarousel.currentItem
                val lastIndex = binding.newGalleryUi.mCarousel.adapter?.itemCount?.minus(1) ?: 0
                if (current >= lastIndex) {
                    binding.newGalleryUi.mCarousel.currentItem = 0
                } else {
                    binding.newGalleryUi.mCarousel.currentItem =
                        binding.newGalleryUi.mCarousel.currentItem + 1
                }
            }
            // Removing first keeps at most one tick pending, even if a tick was already queued.
            handler.removeCallbacks(carouselRunnable)
            handler.postDelayed(carouselRunnable, carouselDelayMs)
        } catch (_: Throwable) {
            // On error the carousel is reset to page 0 and the timer is rescheduled. If these
            // lines throw as well, runCarouselTick absorbs the exception.
            binding.newGalleryUi.mCarousel.currentItem = 0
            handler.removeCallbacks(carouselRunnable)
            handler.postDelayed(carouselRunnable, carouselDelayMs)
        }
    }

    private fun setAIIcon() {
        // Shows or hides the AI banner depending on remote config.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // The remote-config flag is read on IO, and each branch switches to Main for the
                // visibility change. On failure, aiImg keeps its current visibility.
                val disableAi = RemotConfigUtils.disableAiBanner(requireActivity())
                if (disableAi) {
                    withContext(Dispatchers.Main) {
                        binding.newGalleryUi.aiImg.visibility = View.GONE
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        binding.newGalleryUi.aiImg.visibility = View.VISIBLE
                    }
                }
            } catch (_: Throwable) {
                // Ignore.
            }
        }
    }

    private fun updatePremiumVisibility() {
        // Always shows flipper child 0 with only the new gallery UI visible; newLl and oldLl stay
        // hidden, although their views still receive the forwarded clicks.
        binding.viewFlipper.displayedChild = 0
        binding.newGalleryUi.mainnew.visibility = View.VISIBLE
        binding.newLl.mainnew.visibility = View.GONE
        binding.oldLl.mainLL.visibility = View.GONE
        // The premium tile shows for non-premium users and for ad-free users who lack all-access.
        // It is hidden only when neither condition holds. Both premium views are kept in step.
        if (ThemeUtils.isNotPremiumUser()) {
            binding.newGalleryUi.premium.visibility = View.VISIBLE
            binding.newLl.premium.visibility = View.VISIBLE
        }
        else if(ThemeUtils.isPremiumAdFreeUser() && !ThemeUtils.isPremiumAllAccess())
        {
            binding.newGalleryUi.premium.visibility = View.VISIBLE
            binding.newLl.premium.visibility = View.VISIBLE
        }
        else {
            binding.newGalleryUi.premium.visibility = View.GONE
            binding.newLl.premium.visibility = View.GONE
        }
    }

    /**
     * Function to show shop banners from remote data
     *
     * @param shopDataList
     */
    private fun showShopBanners(shopDataList: List<TemplateBannerDataClass>?) {
        if (shopDataList.isNullOrEmpty()) {
            return // Keep fallback images
        }

        // Update each ImageView with Remote Config banners using Glide
        shopDataList.forEach { item ->
            val imageUrl = item.url ?: ""
            val typeVal = item.type ?: ""
            // This local categoryId shadows the field. A missing or unparseable value gives -1,
            // which keeps the default. For example, type "Neon" with categoryid "160" loads the
            // neon banner and sets neonCategoryId to 160, while "abc" only loads the banner.
            // Unknown types are skipped, and a later item of the same type overwrites an earlier
            // one.
            val categoryId = item.categoryid?.toIntOrNull() ?: -1

            when {
                typeVal.equals("background", true) -> {
                    loadBannerImage(imageUrl, R.drawable.bg_card_1, binding.newGalleryUi.shopBg)
                    if (categoryId != -1) {
                        backgroundCategoryId = categoryId
                    }
                }

                typeVal.equals("sticker", true) -> {
                    loadBannerImage(imageUrl, R.drawable.sticker_card_1, binding.newGalleryUi.shopSticker)
                    if (categoryId != -1) {
                        stickerCategoryId = categoryId
                    }
                }

                typeVal.equals("neon", true) -> {
                    loadBannerImage(imageUrl, R.drawable.neon_card_1, binding.newGalleryUi.shopNeon)
                    if (categoryId != -1) {
                        neonCategoryId = categoryId
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement FragmentInteractionListener, or attaching throws a
        // RuntimeException.
        if (context is FragmentInteractionListener)
            listener = context
        else
            throw RuntimeException(
                "$context must implement OnListFragmentInteractionListener or OnFragmentInteractionListener"
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("Log_frag", "onCreate")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on request code 238 when the result was not cancelled. If neither permission
        // flag is true, it asks for permissions instead of opening the picker.
        if (requestCode == 238 && resultCode != Activity.RESULT_CANCELED) {
            if (mediaPermissionGranted != true && storagePermissionGranted != true) {
                requestStoragePermission()
            } else {
                try {
                    val intent = Intent(activity, SelectImageActivity::class.java)
                    intent.putExtra("PICK_IMAGE_TO_EDIT", "PICK_IMAGE_TO_EDIT")
                    // Builds "Edit#<data_type>##<category_id>". For example, "sticker" and "12"
                    // give "Edit#sticker##12". A missing extra appears as "null".
                    intent.putExtra(
                        "Notification",
                        "Edit#" + data?.getStringExtra("data_type") + "##" + data?.getStringExtra(
                            "category_id"
                        )
                    )
                    intent.putExtra("from_carousel", true)
                    // Started through the activity with a random request code, so the picker's
                    // result goes to the activity, not to this fragment.
                    activity?.startActivityForResult(
                        intent,
                        randomRequestCode()
                    )
                } catch (_: Throwable) {
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true for the two handled items and defers every other item to the superclass.
        when (item.itemId) {
            R.id.action_premium -> startActivity(
                Intent(context, PremiumPackScreenNot::class.java)
            )
            R.id.trash_album -> startActivity(
                Intent(context, TrashActivity::class.java)
            )
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflates with the activity's menuInflater rather than the inflater parameter. When isR()
        // holds, the create-album item is hidden if it exists.
        activity?.menuInflater?.inflate(R.menu.album_fragment_menu, menu)
        if (isR()) menu.findItem(R.id.action_create_album)?.isVisible = false
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.d("Log_frag", "onCreateView")
        // Returns the lazily created binding root; every call returns the same instance.
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        try {
            // Stops any pending carousel tick so the handler no longer posts ticks for this
            // fragment.
            handler.removeCallbacks(carouselRunnable)
        } catch (_: Throwable) {
        }
        listener = null
    }

    override fun onResume() {
        // On is33/is34, both READ_MEDIA_IMAGES and READ_MEDIA_VIDEO must be granted; on older
        // versions READ_EXTERNAL_STORAGE is checked. A null context makes the comparison false,
        // because null never equals PERMISSION_GRANTED.
        storagePermissionGranted = if (is34() || is33()) {
            context?.let {
                ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.READ_MEDIA_IMAGES
                )
            } == PackageManager.PERMISSION_GRANTED && context?.let {
                ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.READ_MEDIA_VIDEO
                )
            } == PackageManager.PERMISSION_GRANTED
        } else {
            context?.let {
                ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            } == PackageManager.PERMISSION_GRANTED
        }

        // Read through AppContextHolder.context rather than the fragment context. If that holder
        // is null, the flag becomes false. Gates read these flags as of the last resume.
        mediaPermissionGranted = AppContextHolder.context?.let { ctx ->
            ContextCompat.checkSelfPermission(
                ctx,
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
            )
        } == PackageManager.PERMISSION_GRANTED
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupClickListeners only forwards clicks to newLl views, and onReady, run next, attaches
        // their real handlers, so the two must both run. The template and shop requests are issued
        // just before their observers are attached.
        applyNightTheme()
        updatePremiumVisibility()
        setAIIcon()
        onLoadData()
        context?.let { getTemplateViewModel.getTemplateCategory(it) }
        observeRemoteCategory()
        context?.let { getTemplateViewModel.getShopDataCategory(it) }
        observeRemoteShop()

        setupClickListeners()

        onReady()

        loadDataFromRemote()
    }

    /**
     * Load carousel observer
     *
     */
    private fun onLoadData() {
        // Skips the work when the fragment is not added or the carousel is already bound.
        if (!isAdded || carouselLoaded) return
        lifecycleScope.launch {
            getCarouselViewModel.getCarouselItem()
                .observe(viewLifecycleOwner) { carouselItems ->
                    if (!carouselItems.isNullOrEmpty()) {
                        // One adapter instance drives both the old and the new carousel, and every
                        // item click goes to handleCarouselClick.
                        val carouselScrollAdapter = CarouselScrollAdapterNew(
                            activity,
                            carouselItems
                        ) { clickData ->
                            this@EditHomePage.handleCarouselClick(clickData)
                        }
                        binding.oldLl.mViewGroup.beVisible()

                        binding.newGalleryUi.homeCarouselTop.visibility = View.VISIBLE
                        binding.newGalleryUi.noNetImg.visibility = View.GONE

                        binding.oldLl.mCarousel.adapter = carouselScrollAdapter
                        binding.oldLl.mIndicator.setViewPager(binding.oldLl.mCarousel)

                        binding.newGalleryUi.mCarousel.adapter = carouselScrollAdapter
                        binding.newGalleryUi.mIndicator.setViewPager(binding.newGalleryUi.mCarousel)

                        try {
                            // Schedules the first tick; later ticks are scheduled by
                            // advanceCarousel. carouselLoaded is set only on this non-empty path,
                            // so an empty list leaves loading open for a later call.
                            handler.postDelayed(carouselRunnable, carouselDelayMs)
                        } catch (_: Throwable) {
                        }
                        carouselLoaded = true
                    } else {
                        binding.oldLl.mViewGroup.beGone()
                        binding.newGalleryUi.homeCarouselTop.visibility = View.GONE
                    }
                }
        }
    }

    /**
     * Event listeners
     *
     */
    private fun onReady() {
        binding.oldLl.mShopLayout.onClick {
            activity?.let {
                val myIntent = Intent(activity, ShopActivity::class.java)
                myIntent.putExtra("without_edit_screen", true)
                // Shop launches from this fragment go through the activity with request code 239,
                // so those results are delivered to the activity. The entries differ only in their
                // ComingFromEdit_* extra.
                it.startActivityForResult(myIntent, 239)
            }
        }
        binding.newLl.mTopPhotosNew.onClick {
            // The new photo, collage and free-style tiles show the listener's prompt when neither
            // permission flag is true. Their old-layout counterparts skip this check.
            if (storagePermissionGranted != true && mediaPermissionGranted != true)
                listener?.showPremiumPrompt()
            else
                SelectImageActivity.startPickImage(
                    requireActivity(),
                    randomRequestCode()
                )
        }
        binding.oldLl.mTopPhotos.onClick {
            SelectImageActivity.startPickImage(
                requireActivity(),
                randomRequestCode()
            )
        }
        binding.oldLl.mCollageLayout.onClick {
            SelectImageActivity.startCollage(activity, 0, "COLLAGE")
        }
        binding.newLl.mCollageLayoutNew.onClick {
            if (storagePermissionGranted != true && mediaPermissionGranted != true)
                listener?.showPremiumPrompt()
            else
                SelectImageActivity.startCollage(activity, 0, "COLLAGE")
        }
        binding.newLl.stickerI.onClick {
            activity?.let {
                val myIntent = Intent(activity, ShopActivity::class.java)
                myIntent.putExtra("without_edit_screen", true)
                myIntent.putExtra("ComingFromEdit_Sticker", true)
                it.startActivityForResult(myIntent, 239)
            }
        }
        binding.newLl.neon.onClick {
            activity?.let {
                val myIntent = Intent(activity, ShopActivity::class.java)
                myIntent.putExtra("without_edit_screen", true)
                myIntent.putExtra("ComingFromEdit_Neon", true)
                it.startActivityForResult(myIntent, 239)
            }
        }
        binding.newLl.bg.onClick {
            activity?.let {
                val myIntent = Intent(activity, ShopActivity::class.java)
                myIntent.putExtra("without_edit_screen", true)
                myIntent.putExtra("ComingFromEdit_bg", true)
                it.startActivityForResult(myIntent, 239)
            }
        }

        binding.newLl.premium.onClick {
            // Opens the premium screen only when online; otherwise it shows the connection bottom
            // sheet.
            if (ThemeUtils.isDeviceOnline(requireActivity())) {
                val myIntent = Intent(context, PremiumPackScreenNot::class.java)
                startActivity(myIntent)
            } else {
                ThemeUtils.showConnectionBottomSheet(requireActivity())
            }
        }

        binding.newLl.aiImg.onClick {
            binding.newLl.mShopLayoutNew.performClick()
        }

        // These cards open fixed categories by ID string. Only this one adds from_home.
        binding.newLl.natureSticker.onClick {
            activity?.let {
                openActivity(
                    it,
                    UnlockCategoryActivity.createIntent(
                        activity,
                        "data_type" to "sticker",
                        "category" to "133519",
                        "from_edit_screen" to true,
                        "from_home" to true,
                    )
                )
            }
        }

        binding.newLl.card2.onClick {
            activity?.let {
                openActivity(
                    it,
                    UnlockCategoryActivity.createIntent(
                        activity,
                        "data_type" to "neons",
                        "category" to "148580",
                        "from_edit_screen" to true,
                    )
                )
            }
        }
        binding.newLl.mShopLayoutNew.onClick {
            activity?.let {
                val myIntent = Intent(activity, ShopActivity::class.java)
                myIntent.putExtra("without_edit_screen", true)
                it.startActivityForResult(myIntent, 239)
            }
        }
        binding.newLl.card3.onClick {
            activity?.let {
                openActivity(
                    it, UnlockCategoryActivity.createIntent(
                        activity,
                        "data_type" to "bg",
                        "category" to "129496",
                        "from_edit_screen" to true,
                    )
                )
            }
        }
        binding.newLl.card4.onClick {
            activity?.let {
                openActivity(
                    it, UnlockCategoryActivity.createIntent(
                        activity,
                        "data_type" to "sticker",
                        "category" to "133520",
                        "from_edit_screen" to true
                    )
                )
            }
        }
        binding.newLl.card5.onClick {
            activity?.let {
                openActivity(
                    it, UnlockCategoryActivity.createIntent(
                        activity,
                        "data_type" to "bg",
                        "category" to "131506",
                        "from_edit_screen" to true,
                    )
                )
            }
        }

        binding.oldLl.mFreeStyleCollageLayout.onClick {
            SelectImageActivity.startCollage(
                activity,
                0,
                "FREE_STYLE_COLLAGE"
            )
        }
        binding.newLl.mFreeStyleCollageLayout1.onClick {
            if (storagePermissionGranted != true && mediaPermissionGranted != true)
                listener?.showPremiumPrompt()
            else SelectImageActivity.startCollage(
                activity,
                0,
                "FREE_STYLE_COLLAGE"
            )
        }
    }

    private fun setupCategoryAdapter(list: List<ShopCategory>) {
        // The category string is catId followed directly by catCount; for example, catId 12 and
        // catCount 3 give "123".
        val adapter = ShopCategoryAdapter(list) { catId, catCount, type ->
            val testCategory = "$catId$catCount"
            activity?.let {
                openActivity(
                    it,
                    UnlockCategoryActivity.createIntent(
                        activity,
                        "data_type" to type,
                        "category" to testCategory,
                        "from_edit_screen" to true,
                    ),
                )
            }
        }

        // Both the asset path and the remote path call this, and each call replaces the previous
        // adapter.
        binding.newLl.recyclerView4.adapter = adapter
    }

    /**
     * The host activity implements this; onAttach enforces it. showPremiumPrompt is what the gated
     * tiles call when neither permission flag is true.
     */
    interface FragmentInteractionListener {
        fun showPremiumPrompt()
    }

    companion object {
        /**
         * Creates the fragment with no arguments bundle; all its state comes from view models,
         * remote config and assets after creation.
         */
        fun newInstance(): EditHomePage = EditHomePage()
    }
}
