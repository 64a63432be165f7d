/*
 * Shows story templates by category in a ViewPager, keeps a category strip and toolbar title in
 * step with the current page, and lets the user switch between square and portrait ratios. onReady
 * reads per-category lock flags from a JSON config, wires the click handlers, and loads template
 * JSON from remote config into templateList. observer() watches the view model's category data,
 * sorts it on a background dispatcher by the template index for the active ratio, drops duplicate
 * ids, and rebuilds the strip and pager on the main thread. setCatName sets the title and the
 * padlock icon, and the companion helper builds the launch intent whose extras the lazy fields
 * read.
 */
package com.ixrovel.story.ui

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.ads2.AdConfig
import app.databinding3.AllTemplateBinding
import app.drawable.DrawableIds
import app.premium.PremiumChecker
import app.story.dao.StoryDataRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixrovel.story.ads.RewardedVideoAdManager
import com.ixrovel.story.FetchStoryDataTask
import com.ixrovel.story.RatioType
import com.ixrovel.story.data.DataCategoriesList
import com.ixrovel.story.viewmodel.StoryDataViewModel
import com.ixrovel.themelibrary.BaseBindingActivity
import com.ixrovel.themelibrary.RemotConfigUtils
import com.ixrovel.themelibrary.blurview.RenderScriptBlur
import com.ixrovel.themelibrary.binds.onClick
import com.ixrovel.themelibrary.catchException
import com.ixrovel.themelibrary.isNetworkConnected
import com.ixrovel.themelibrary.showNetworkSheet
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible
import com.ixrovel.themelibrary.extensions.setScrollPositionOfRecyclerView
import com.ixrovel.themelibrary.ui.AppProgressDialog
import factory.StoryViewModelFactory
import story.TemplatePagerAdapter
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

/**
 * Also acts as the TemplateItemsFragment listener, and onRefreshRequested hides the unlock icon.
 */
class AllTemplateActivity : BaseBindingActivity<AllTemplateBinding>(),TemplateItemsFragment.Listener{
    /**
     * The extras are read lazily on first use, with the same keys goToAllTemplate writes. A
     * missing extra gives 0, null or false.
     */
    private val position by lazy { intent.getIntExtra("pos", 0) }
    private val categoryId by lazy { intent.getIntExtra("category_id",0) }
    private val clickedCategoryId by lazy { intent.getStringExtra("clickedCategoryId") }
    private val fromItemClick by lazy { intent.getBooleanExtra("from_item_click", false) }
    /**
     * The view model is built through StoryViewModelFactory, with a repository bound to this
     * activity as its context.
     */
    private val mStoryDataViewModel by viewModels<StoryDataViewModel> {
        StoryViewModelFactory(StoryDataRepository(this))
    }

    /**
     * Holds the negation of PremiumChecker.isPremiumForApp(). setCatName shows the lock icon only
     * while this is true.
     */
    private val isPremium by lazy {
        !PremiumChecker.isPremiumForApp()
    }

    /**
     * Maps a category id to its lock flag and is filled in onReady. An id missing from the config
     * reads as null, which setCatName treats as not locked.
     */
    private val lockedCategories = HashMap<Int, Boolean>()
    private  var rewardedAdManager: RewardedVideoAdManager? = null
    /**
     * Stays null until getDataFromRemote parses the remote JSON. observer() treats null as an
     * empty list, so until then every category sorts as if it had no template.
     */
    var templateList : List<TemplateDataClass>? = null

    private var appProgressDialog: AppProgressDialog? = null

    override val mBinding: AllTemplateBinding by lazy {
        AllTemplateBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Any failure while parsing the lock config is swallowed, so lockedCategories may be left
     * partly or fully empty.
     */
    override fun onReady() {
        try {
            val collageCategoryConfig = PremiumChecker.getCategoryLockConfig(this)
            val jsonArray = JSONArray(collageCategoryConfig)
            val length = jsonArray.length()

            // Iterate through each category
            for (i in 0 until length) {
                // Each element is parsed again from its string form. optInt and optBoolean give 0
                // and false for missing keys, so an entry without cat_ID is stored under id 0.
                val category = JSONObject(jsonArray.get(i).toString())
                val categoryIdX = category.optInt("cat_ID") // Get category ID
                val isLocked = category.optBoolean("isLocked") // Get isLocked status

                // Store in map
                lockedCategories[categoryIdX] = isLocked
            }
        } catch (ignored:Throwable) {}
        mBinding.bottomLayout.setOnClickListener {
            showRatioOptions()
        }
        mBinding.ratioDialogLayout.setOnClickListener {
            hideRatioOptions()
        }
        mBinding.closeImage.setOnClickListener {
            dismissRatioOptions()
        }
        mBinding.portraitView.setOnClickListener {
            selectPortraitRatio()
        }
        mBinding.viewSq.setOnClickListener {
            selectSquareRatio()
        }
        // Example: an action of "0,3" selects the square ratio, and observer later opens page 3.
        // Any other first part, such as "1", selects portrait.
        val data = intent.action?.split(",")?.toList()
        // The intent action may carry the ratio type and the page index
        if (!data.isNullOrEmpty()) {
            when(data[0]) {
                "0" -> RatioType.setRatioType(RatioType.RATIO_SQUARE)
                else -> RatioType.setRatioType(RatioType.RATIO_PORTRAIT)
            }
        }
        // performClick runs the viewSq listener, selectSquareRatio, which updates the preference,
        // the ratio UI and RatioType, and reloads the templates.
        if(!RatioType.isSquareRatio){
            mBinding.viewSq.performClick()
        }
        setWindowBarColorsWhite(this)
        // Register page change callback (Handles category view updates)
        mBinding.templatePager.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Finds the strip entry at the same index in categoryListView.itemsFragment, which
            // assumes pages and strip entries share one order. An out-of-range index throws and is
            // ignored.
            override fun onPageSelected(position: Int) {
                try {
                    val databaseTable = mBinding.categoryListView.itemsFragment[position]
                    try {
                        databaseTable.categoryName?.let {
                            setCatName(it,
                              databaseTable)
                        }
                    }catch (ignored:Throwable){}
                     mBinding.categoryListView.setSelectedPosition(position)
                     mBinding.categoryListView.setScrollPositionOfRecyclerView(position)
                }catch (ignored:Throwable){}
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        // Tapping a strip entry passes its position to onClickItem.
        mBinding.categoryListView.callback = ::onClickItem
        loadRemoteCategories()
        observer()
        mBinding.iconImage.onClick {
            onBackPressed()
        }

        // The "All" option clears the strip selection and requests the page at index count, one
        // past the last page. ViewPager clamps this to the last page, and a missing adapter gives
        // 0.
        mBinding.allTemplateLayout.onClick {
            mBinding.categoryListView.deselectAll()
            if(mBinding.categoryListView.unSelect) {
                mBinding.allTemplateImage.setBackgroundResource(DrawableIds.selected_temp_cat)
            }
            mBinding.templatePager.currentItem = mBinding.templatePager.adapter?.count?:0
            mBinding.toolbarText.text = "All"
            mBinding.unlockImage.visibility = View.GONE
        }
        setupBlurBackground()
        try {
           mBinding.zeroPage.noInternetImage.setImageDrawable(ContextCompat.getDrawable(this,
               DrawableIds.slow_internet))
        }catch (ignored:Throwable){}
        mBinding.zeroPage.retryButton.setOnClickListener {
            retryFetchStoryData()
        }
    }

    /**
     * Keeps the LiveData that is observed now, so the next observer() call can detach it first.
     */
    private var categoryLiveData: LiveData<*>? = null

    /**
     * Each emission shows the progress dialog, sorts on Dispatchers.IO, then switches to Main to
     * rebuild the UI and choose the page.
     */
    private fun observer() {
        // Each call replaces the previous observer, so observers do not pile up.
        categoryLiveData?.removeObservers(this)
        val allData = mStoryDataViewModel.getAllData()
        categoryLiveData = allData
        allData.observe(this) { categoryList ->
            showProgressDialog()
            Log.d("TEMPLATE_CATEGORY_DATA_1", categoryList?.toMutableList().toString())
           this.lifecycleScope.launch( Dispatchers.IO) {
                // templateList is read at this moment, so the sort uses whatever the latest parse
                // has stored.
                val dataList = categoryList?.toList() ?: emptyList()
                val templates = templateList ?: emptyList()
                val data = filterAndSortCategories(dataList,templates)
               withContext(Dispatchers.Main) {
                   if(data.isNotEmpty()){
                       Log.d("TEMPLATE_CATEGORY_DATA", data.toMutableList().toString())
                       val uniqueSet = HashSet<String?>()
                       // HashSet.add returns false for an id it has already seen, so after sorting
                       // only the first category with each id is kept. Example: ids A, B, A become
                       // A, B.
                       val distinctList = data.filter { uniqueSet.add(it.categoryId) } // Removes duplicates
                       mBinding.categoryListView.updateItems(distinctList.toMutableList())
                       mBinding.templatePager.adapter = null
                       // The adapter gets the current ratio label, "Square" or "Portrait". The
                       // same list is stored in categoryList for selectCategoryPage.
                       mBinding.templatePager.adapter = TemplatePagerAdapter(supportFragmentManager).apply {
                           setTemplates(distinctList.toMutableList(),mBinding.ratioText.text.toString())
                           this@AllTemplateActivity.categoryList = distinctList.toMutableList()
                       }
                       // Check if categoryId exists in the list
                       try {
                           // The Int extra is compared in its string form. With no match, and that
                           // includes the default 0 unless some category has id "0", the first
                           // page is used.
                           val index = distinctList.indexOfFirst { it.categoryId == categoryId.toString() }
                           if (index != -1) {
                               mBinding.templatePager.currentItem = index
                               mBinding.categoryListView.unSelect = false
                               mBinding.allTemplateImage.setBackgroundResource(DrawableIds.selecte_temp_cat)
                               setCatName(distinctList[index].categoryName?: "",
                                   distinctList[index])
                           } else {
                               mBinding.templatePager.currentItem = 0
                               mBinding.categoryListView.unSelect = false
                               mBinding.allTemplateImage.setBackgroundResource(DrawableIds.selecte_temp_cat)
                               setCatName(distinctList[0].categoryName?: "",
                                   distinctList[0])
                           }
                       }catch (ignored:Throwable){}
                       dismissProgressDialog()
                       mBinding.contentLayout.beGone()
                       mBinding.templatePager.beVisible()
                       mBinding.bottomSheetCornerView.beVisible()
                   }else {
                       dismissProgressDialog()
                       mBinding.contentLayout.beVisible()
                       mBinding.templatePager.beGone()
                       mBinding.bottomSheetCornerView.beGone()
                   }
                   // This runs after the default page choice above, so it overrides it. An
                   // item-click launch looks for clickedCategoryId. Otherwise an action of "1,2"
                   // opens page 2, and a non-numeric second part makes toInt throw
                   // NumberFormatException.
                   val list = intent.action?.split(",")?.toList()
                   when {
                     fromItemClick -> {
                          selectCategoryPage()
                     }

                     else -> {
                         // The second part of the intent action is the page index
                         if (!list.isNullOrEmpty()) {
                             if (list.getOrNull(1) != null) {
                                 mBinding.templatePager.currentItem = list[1].toInt()
                             }
                         }
                     }
                 }
               }
            }
        }
    }

    /**
     * Orders categories by the index of the template with the same category id for the active
     * ratio. Any exception returns an empty list.
     */
    private fun filterAndSortCategories(
        dataList: List<DataCategoriesList>,
        templateList: List<TemplateDataClass>
    ): List<DataCategoriesList> {
        return try {
            val updatedList = dataList.toMutableList()

            // Template lookup by category id
            val templateMap: Map<String?, TemplateDataClass> = if(RatioType.isSquareRatio) {
                    // The map is keyed by category id. associateBy keeps the last template for a
                    // repeated id. While RatioType.isSquareRatio is true, only templates of type
                    // "square" are looked up.
                    templateList.filter { it.type=="square" }.associateBy { it.categoryId }

            } else {
                    // In portrait mode only templates whose type equals "potrait", spelled exactly
                    // this way, are used.
                    templateList.filter { it.type == "potrait" }.associateBy { it.categoryId }

            }

            // Sort the list based on the template index values directly
            // If a category is not found, set its index to a high value to push it to the end
            if (updatedList.size > 1) { // Sort only if more than one item exists

                // Sort using a comparator to handle missing categoryId
                updatedList.sortWith(compareBy {
                    // Example: A has index 2, B has index 0 and C has no template, giving B, A, C.
                    // sortWith is stable, so categories without a template keep their relative
                    // order at the end.
                    templateMap[it.categoryId]?.index ?: Int.MAX_VALUE // If not found, move to the end
                })
            }

            // Ensure the first category is the one with index 0
            if (updatedList.isNotEmpty()) {
                // Takes the id of the first map entry whose template index is 0, or null if there
                // is none. If the head of the list differs, the index-0 category is swapped to the
                // front. Example: indices -1 and 0 sort as (-1, 0) and then become (0, -1).
                val zeroIndexCategory = templateMap.keys.firstOrNull { templateMap[it]?.index == 0 }
                if (updatedList[0].categoryId != zeroIndexCategory) {
                    val zeroThIndex = updatedList.indexOfFirst {
                        templateMap[it.categoryId]?.index == 0
                    }
                    if (zeroThIndex != -1) {
                        val zeroThIndexCategory = updatedList[zeroThIndex]
                        updatedList[zeroThIndex] = updatedList[0]
                        updatedList[0] = zeroThIndexCategory
                    }
                }
            }
             updatedList
        } catch (ignored:Throwable) {
            emptyList()
        }
    }

    /**
     * Uses the categoryList stored when the adapter was built. When clickedCategoryId has no
     * match, page 0 is shown.
     */
    private fun selectCategoryPage() {
        if(!categoryList.isNullOrEmpty()){
            try {
                val index = categoryList.indexOfFirst { it.categoryId == clickedCategoryId }
                mBinding.templatePager.currentItem = if (index != -1) index else 0
            }catch (ignored:Throwable){}
        }
    }

    /**
     * Failures while dismissing are ignored, such as the window no longer being attached.
     */
    private fun dismissProgressDialog() {
        try {
            appProgressDialog?.dismiss()
        }catch (ignored:Throwable){}
    }

    /**
     * Selecting a strip entry moves the pager to the same index and clears the "All" unselected
     * state.
     */
    private fun onClickItem(position: Int) {
        mBinding.templatePager.currentItem = position
        mBinding.categoryListView.unSelect = false
        mBinding.allTemplateImage.setBackgroundResource(DrawableIds.selecte_temp_cat)
    }

    /**
     * When the cached template JSON is null, empty or the text "null", a remote config fetch
     * starts and the value is read again after 4000 ms. The progress dialog is shown only while a
     * network is connected.
     */
    private fun loadRemoteCategories() {
        var remoteCategory = RemotConfigUtils.getTemplatedata(this)
        if (isNetworkConnected) {
           showProgressDialog()
        }
        if (remoteCategory != "" && remoteCategory != null && remoteCategory != "null") {
           getDataFromRemote(remoteCategory)
        } else {
            RemotConfigUtils.setFirebaseRemoteConfig()
            Handler().postDelayed({
                remoteCategory =
                    RemotConfigUtils.getTemplatedata(this)
               getDataFromRemote(remoteCategory)
            }, 4000)
        }
    }

    /**
     * The parse is launched on Dispatchers.IO, and observer() is called without waiting for it. A
     * parse failure leaves templateList as it was.
     */
    private fun getDataFromRemote(remoteCategory: String) {
        this.lifecycleScope.launch( Dispatchers.IO) {
            if (remoteCategory.isNotEmpty()) {
                try {
                    val listType = object : TypeToken<List<TemplateDataClass>>() {}.type
                    templateList= Gson().fromJson(
                        remoteCategory,
                        listType
                    )
                }catch (ignored:Throwable){}
            }
        }
        observer()
    }

    /**
     * Opening the ratio panel stores Ratio_Change true in the RATIO_TYPE preferences. The two
     * select methods overwrite it with false for portrait and true for square.
     */
    private fun showRatioOptions() {
        mBinding.ratioDialogLayout.beVisible()
        val preferences = getSharedPreferences("RATIO_TYPE", MODE_PRIVATE)
        preferences.edit().apply {
            putBoolean("Ratio_Change",true)
        }.apply()
    }

    private fun hideRatioOptions() {
        mBinding.ratioDialogLayout.beGone()
    }

    private fun dismissRatioOptions() {
        mBinding.ratioDialogLayout.beGone()
    }

    /**
     * RatioType is updated before the reload, so the next sort keeps only portrait templates. The
     * intent's "pos" page is set at once, and the rebuild in observer later picks its own page.
     */
    private fun selectPortraitRatio() {
        val preferences = getSharedPreferences("RATIO_TYPE", MODE_PRIVATE)
        preferences.edit().apply {
            putBoolean("Ratio_Change",false)
        }.apply()
        mBinding.portraitView.setBackgroundResource(DrawableIds.ratio_perf_bg)
        mBinding.viewSq.setBackgroundResource(0)
        mBinding.ratioText.text  = "Portrait"
        mBinding.customRatio11Frame.beGone()
        mBinding.customRatio23Frame.beVisible()
        mBinding.ratioDialogLayout.beGone()
        RatioType.setRatioType(RatioType.RATIO_PORTRAIT)
        loadRemoteCategories()
        observer()
        mBinding.templatePager.currentItem = position
    }

    /**
     * This mirrors selectPortraitRatio for square, with the frames reversed and Ratio_Change set
     * to true.
     */
    private fun selectSquareRatio() {
        val preferences = getSharedPreferences("RATIO_TYPE", MODE_PRIVATE)
        preferences.edit().apply {
            putBoolean("Ratio_Change",true)
        }.apply()
        mBinding.viewSq.setBackgroundResource(DrawableIds.ratio_perf_bg)
        mBinding.portraitView.setBackgroundResource(0)
        mBinding.ratioText.text  = "Square"
        mBinding.customRatio11Frame.beVisible()
        mBinding.customRatio23Frame.beGone()
        mBinding.ratioDialogLayout.beGone()
        RatioType.setRatioType(RatioType.RATIO_SQUARE)
        loadRemoteCategories()
        observer()
        mBinding.templatePager.currentItem = position
    }

    /**
     * Without a network this opens the network sheet and nothing else. Otherwise a square label
     * runs FetchStoryDataTask(true), any other label runs the no-argument version, and observing
     * starts again.
     */
    private fun retryFetchStoryData() {
        val isNetworkConnected = this.isNetworkConnected
        if (!isNetworkConnected) {
            showNetworkSheet()
        } else {
            if(mBinding.ratioText.text=="Square") {
                FetchStoryDataTask(true).execute()
            } else {
                FetchStoryDataTask().execute()
            }
            showProgressDialog()
            observer()
            mBinding.templatePager.currentItem = position
        }
    }

    /**
     * Also creates the rewarded ad manager. The bottom sheet blurs the rootFrame content at radius
     * 15, using the window background drawable to clear the frame.
     */
    private fun setupBlurBackground() {
        rewardedAdManager = RewardedVideoAdManager(
            this, AdConfig.adUnitId,
            PremiumChecker.isPremiumForApp())
        // Get background drawable
        val radius = 15f
        var decorView: View? = null
        decorView = window.decorView
        val rootView = mBinding.bottomSheetBlur
        var windowBackground: Drawable? = null
        windowBackground = decorView.background
        rootView.setupWith(mBinding.rootFrame)
            .setFrameClearDrawable(windowBackground)
            .setBlurAlgorithm(RenderScriptBlur(this))
            .setBlurRadius(radius) // sets the blur radius
    }

    /**
     * The dialog is created once and reused on later calls. Errors from show are ignored.
     */
    private fun showProgressDialog() {
        try {
            if (appProgressDialog == null) {
                appProgressDialog = AppProgressDialog(this)
            }
            appProgressDialog?.show()
        }catch (ignored:Throwable){}
    }

    override fun onResult(result: ActivityResult, requestCode: Int) {

    }

    var categoryList: List<DataCategoriesList> = emptyList()

    override fun onRefreshRequested() {
        mBinding.unlockImage.visibility = View.GONE
    }


    /**
     * The adapter is notified first, whatever the lock state. The lock check converts the string
     * id to an Int, and a non-numeric id throws and is caught, leaving the icon unchanged.
     */
    fun setCatName(text: String,dataCategoriesList: DataCategoriesList) {
        (mBinding.templatePager.adapter as TemplatePagerAdapter).notifyDataSetChanged()
        try {
            if (lockedCategories[dataCategoriesList.categoryId?.toInt()]==true && isPremium
            ) {
                mBinding.unlockImage.visibility = View.VISIBLE
                // A locked category is shown as unlocked when the APP_COLLAGE_MAKER preference
                // keyed by its id is true. Otherwise the padlock image is set on the main thread.
                CoroutineScope(Dispatchers.IO).launch {
                    val isUnlocked =
                        getSharedPreferences("APP_COLLAGE_MAKER", MODE_PRIVATE).getBoolean(dataCategoriesList.categoryId, false)
                    if(isUnlocked) {
                        withContext(Dispatchers.Main) {
                            mBinding.unlockImage.visibility = View.GONE
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            mBinding.unlockImage.setImageResource(DrawableIds.padlock)
                        }
                    }
                }
            } else {
                mBinding.unlockImage.visibility = View.GONE
            }
        }catch (ignored:Throwable){}
        try {
            // Only the first character is title-cased using the default locale. Example: "travel"
            // becomes "Travel", and an empty name is left as it is.
            mBinding.toolbarText.text = if (text.isNotEmpty()) {
                text.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
            } else {
                text
            }
        }
        catch (ignored: Throwable) {
        }

    }

    /**
     * EventBus registration follows onStart and onStop. catchException wraps each call so
     * registration errors do not propagate.
     */
    override fun onStart() {
        super.onStart()
        catchException {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        catchException {
            EventBus.getDefault().unregister(this)
        }
    }

    companion object {
        /**
         *  Helper method to avoid passing extras every time
         */
        fun goToAllTemplate(
            activity: AppCompatActivity?,
            value: Int,
            categoryId:Int,
            isItemClicked: Boolean = false,
            clickedCategoryId: String? = null
        ) {
          // A null activity starts nothing. The extras use the keys the lazy fields read, and a
          // null clickedCategoryId is stored as a null string extra.
          catchException {
              if (activity != null) {
                  val intent = Intent(activity, AllTemplateActivity::class.java).apply {
                      putExtra("pos", value)
                      putExtra("category_id",categoryId)
                      putExtra("from_item_click",isItemClicked)
                      putExtra("clickedCategoryId",clickedCategoryId)
                  }
                  activity.startActivity(intent)
              }
          }
        }
    }
}
