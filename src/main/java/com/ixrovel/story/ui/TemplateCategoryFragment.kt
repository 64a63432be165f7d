/*
 * Shows a vertical list of template categories, marking each category locked or unlocked from a
 * JSON lock config. onLoadData turns that config into a map from category id to a locked flag,
 * then observes the activity-scoped view model's data; every emission goes to showCategories.
 * showCategories either shows the empty-state layout or hands the list and the map to the adapter.
 * onReady must run before any ad-dependent binding, since it gives the adapter its rewarded ad
 * manager and wires the retry button. EventBus registration spans onStart to onStop, so reload
 * events arrive only while the fragment is started.
 */
package com.ixrovel.story.ui

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.ads2.AdConfig
import app.databinding3.TemplateCategoryBinding
import app.premium.PremiumChecker
import app.drawable.DrawableIds
import app.story.dao.StoryDataRepository
import factory.StoryViewModelFactory
import com.ixrovel.story.ads.RewardedVideoAdManager
import com.ixrovel.story.FetchStoryDataTask
import com.ixrovel.story.adapter.TemplateCategoryAdapter
import com.ixrovel.story.data.DataCategoriesList
import com.ixrovel.story.viewmodel.StoryDataViewModel
import com.ixrovel.themelibrary.BaseFragment
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.binds.onClick
import com.ixrovel.themelibrary.catchException
import com.ixrovel.themelibrary.isNetworkConnected
import com.ixrovel.themelibrary.linearLayout
import com.ixrovel.themelibrary.showNetworkSheet
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject
import story.ValueIndexPair

class TemplateCategoryFragment : BaseFragment<TemplateCategoryBinding>(){

    /**
     * Scoped to the activity, so fragments of the same activity share one instance, built by the
     * factory from a repository on this context.
     */
    private val storyDataViewModel: StoryDataViewModel by activityViewModels {
        StoryViewModelFactory(StoryDataRepository(requireContext()))
    }
    private lateinit var rewardedVideoAdManager: RewardedVideoAdManager
    /**
     * Remembers the last observed LiveData so the next onLoadData can detach its observer first;
     * without this, each reload would stack another observer.
     */
    private var categoryLiveData: LiveData<*>? = null

    companion object {
        fun newInstance(): TemplateCategoryFragment {
            return TemplateCategoryFragment()
        }
    }
    /**
     * Created on first access, which must happen while the fragment is attached because
     * requireActivity throws otherwise.
     */
    private val categoryAdapter by lazy {
        TemplateCategoryAdapter(requireActivity())
    }

    /**
     * Inflated once per fragment instance, so onReady, onResume and showCategories all work on the
     * same views.
     */
    private val binding by lazy {
        TemplateCategoryBinding.inflate(layoutInflater)
    }

    /**
     * No own view model is passed to the base class.
     */
    override val mViewModel: ViewModel? = null

    override val viewBinding: TemplateCategoryBinding get() {
        return binding
    }

    /**
     * Everything sits in runCatching: if the config is not a valid JSON array, nothing is observed
     * and any earlier observer stays attached.
     */
    override fun onLoadData() {
        runCatching {
            val getJsonArray = PremiumChecker.getCategoryLockConfig(context)
            val categoryLockConfig = JSONArray(getJsonArray)
            val categoryStatus: HashMap<Int, Boolean> = hashMapOf()
            for (index in 0 until categoryLockConfig.length()) {
                val lockConfig = JSONObject(categoryLockConfig.get(index).toString())
                // Missing keys fall back to 0 and false, so an entry without cat_ID lands under
                // key 0; duplicate ids keep the later entry, e.g.
                // [{"cat_ID":3,"isLocked":true},{"cat_ID":3}] gives {3=false}.
                val catID = lockConfig.optInt("cat_ID")
                val isLocked = lockConfig.optBoolean("isLocked")
                categoryStatus[catID] = isLocked
            }
            // Each call replaces the previous observer with one tied to this fragment's lifecycle,
            // capturing the status map built by that call.
            categoryLiveData?.removeObservers(this)
            val allData = storyDataViewModel.getAllData()
            categoryLiveData = allData
            // Observes with the fragment itself as owner, so updates are delivered while the
            // fragment is started; observe must be called on the main thread.
            allData.observe(this) {
                showCategories(categoryStatus, it)
            }
        }
    }
    private fun showCategories(categoryStatus: HashMap<Int, Boolean>, templateDataClass: List<DataCategoriesList>?) {
     // Emissions that arrive after the fragment is detached are dropped.
     if (isAdded) {
         // A null or empty list shows the content layout and hides the header.
         if (templateDataClass.isNullOrEmpty()) {
             binding.contentLayout.beVisible()
             binding.headerLayout.beGone()
         }
         else {
             binding.contentLayout.beGone()
             binding.headerLayout.beVisible()

             if (binding.categoryList.visibility != View.VISIBLE) {
                 binding.categoryList.beVisible()
             }
             // Drops recycled holders so no views cached from the previous list are reused.
             binding.categoryList.recycledViewPool.clear()
             categoryAdapter.categories = templateDataClass
             categoryAdapter.submitList(templateDataClass)
             categoryAdapter.categoryStatus = categoryStatus
         }
     }
    }

    /**
     * Delivered on the main thread, which onLoadData needs for LiveData.observe.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ValueIndexPair?) {
        // Ignores events while the activity is not alive, the fragment is detached, or the value
        // is null or empty; only "UPDATE_WITH_INDEX" reloads.
        if (ThemeUtils.getActivityIsAlive(activity) && isAdded && event?.value?.isNotEmpty() == true) {
            if (event?.value.equals("UPDATE_WITH_INDEX")) {
                onLoadData()
            }

        }
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * The host must be a StoryHomeActivity, otherwise the cast throws.
     */
    override fun onReady() {
        rewardedVideoAdManager = RewardedVideoAdManager(
            activity as StoryHomeActivity,
            AdConfig.adUnitId,
            PremiumChecker.isPremiumForApp()
        )
        categoryAdapter.adManager = rewardedVideoAdManager
        val localCategoryManager = binding.categoryList
        localCategoryManager.linearLayout(RecyclerView.VERTICAL, rotateLayout = false)
        localCategoryManager.adapter = categoryAdapter
        // With no context the drawable is null, and any failure here leaves the image unchanged.
        runCatching {
            binding.templateItems.slowInternetImage.setImageDrawable(context?.let { ContextCompat.getDrawable(it, DrawableIds.slow_internet) })
        }

        binding.templateItems.retryButton.onClick {
            val context = context
            // Connected: starts a fresh FetchStoryDataTask; otherwise shows the network sheet.
            if (context.isNetworkConnected) {
                val fetchStoryDataTask = FetchStoryDataTask()
                fetchStoryDataTask.execute()
            } else {
                context?.showNetworkSheet()
            }
        }


    }

    /**
     * Public reload hook with the same effect as onLoadData.
     */
    fun onRefresh() {
            onLoadData()
    }
    /**
     * Reapplies the layout manager and adapter on every resume.
     */
    override fun onResume() {
        super.onResume()
        val localCategoryManager = binding.categoryList
        localCategoryManager.linearLayout(RecyclerView.VERTICAL, rotateLayout = false)
        localCategoryManager.adapter = categoryAdapter
    }

    override fun onStart() {
        super.onStart()
        // Registration errors, such as registering twice, are swallowed.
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
}
