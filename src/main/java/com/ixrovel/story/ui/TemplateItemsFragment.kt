/*
 * Shows a grid of story templates for one category, or for a whole list of categories, and marks
 * which categories are locked. When the view is ready, the fragment builds a rewarded-ad manager
 * and reads a category lock config as a JSON string. If that string is empty, it starts a
 * remote-config fetch and reads it again after three seconds. The parsed lock flags fill
 * lockedMap. The fragment then asks the view model for templates and registers one LiveData
 * observer, which rebuilds the grid adapter on each emission. The factory methods write the full
 * category id list into a companion field that is shared by every instance.
 */
package com.ixrovel.story.ui

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.Log
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.GridLayoutManager
import app.ads2.AdConfig
import app.databinding3.TemplateItemsBinding
import app.premium.PremiumChecker
import app.story.dao.StoryDataRepository
import factory.StoryViewModelFactory
import com.ixrovel.story.ads.RewardedVideoAdManager
import com.ixrovel.story.adapter.TemplateItemAdapter
import com.ixrovel.story.data.CategoryItems
import com.ixrovel.story.data.DataCategoriesList
import com.ixrovel.story.viewmodel.StoryDataViewModel
import com.ixrovel.themelibrary.BaseFragment
import com.ixrovel.themelibrary.RemotConfigUtils
import com.ixrovel.themelibrary.binds.setGridLayout
import com.ixrovel.themelibrary.extensions.gridSpacing
import org.json.JSONArray
import org.json.JSONObject

class TemplateItemsFragment : BaseFragment<TemplateItemsBinding>() {

    private var observing = false
    private var adManager: RewardedVideoAdManager? = null

    private var listener: Listener? = null

    private val catId by lazy { arguments?.getString("cat_id") ?: "" }
    private val imageType by lazy { arguments?.getString("imageType") ?: "" }
    private val catName by lazy { arguments?.getString("cat_name") ?: "" }
    private val items = ArrayList<DataCategoriesList>()
    /**
     * Keyed by the "cat_ID" value, so a repeated id keeps the last flag read. A missing "cat_ID"
     * becomes 0 and a missing "isLocked" becomes false.
     */
    private val lockedMap = HashMap<Int, Boolean>()

    private var gridSpan = 3
    /**
     * This is -2 when the "pos" key is absent, and null when the fragment has no arguments at all.
     */
    private val position by lazy { arguments?.getInt("pos", -2) }

    private val storyDataViewModel: StoryDataViewModel by viewModels {
        StoryViewModelFactory(StoryDataRepository(requireContext()))
    }

    override val viewBinding: TemplateItemsBinding by lazy {
        TemplateItemsBinding.inflate(layoutInflater)
    }

    interface Listener {
        fun onRefreshRequested()
    }

    private fun notifyListener() {
        listener?.onRefreshRequested()
    }

  fun callback() { notifyListener() }

    override fun onLoadData() {
    }

    override fun onReady() {
      // Throws ClassCastException if the host activity is any other type.
      val allTemplateActivity = activity as AllTemplateActivity
      adManager = RewardedVideoAdManager(allTemplateActivity, AdConfig.adUnitId, PremiumChecker.isPremiumForApp())

        val jsonStr = PremiumChecker.getCategoryLockConfig(context)
        // A non-empty cached config is used straight away, so no remote fetch or delay happens.
        if (!jsonStr.isNullOrEmpty()) {
            loadTemplates(jsonStr)
            return
        }

        try {
            RemotConfigUtils.setFirebaseRemoteConfig()
            // Reads the lock config again once the remote config had time to load
            Handler().postDelayed({

                // If the config is still empty at this point, JSONArray throws inside
                // loadTemplates, and the catch there only logs the failure.
                fetchAndLoad()

            },3000)
        } catch (e: Exception) {
        }
    }

    private fun fetchAndLoad() {
        val jsonStr = PremiumChecker.getCategoryLockConfig(context)
        loadTemplates(jsonStr)
    }

    private fun loadTemplates(jsonObject: String?) {

        try {
            val j = JSONArray(jsonObject)
            Log.d("ALL_TEMPLATE", "j $j")
            for (i in 0 until j.length()) {
                val jsonArray = JSONArray(jsonObject)
                for (i2 in 0 until jsonArray.length()) {
                    val jsonObject1 = JSONObject(jsonArray.get(i2).toString())

                    val catId = jsonObject1.optInt("cat_ID")
                    val isLocked = jsonObject1.optBoolean("isLocked")
                    lockedMap[catId] = isLocked
                }
            }


            Log.d("ALL_TEMPLATE", "argumentsA $position")
            // Examples: pos 0 loads a single category by catId, and pos -2 takes the else branch
            // with every id in stringList. With no arguments, position is null, catId is "" and
            // nothing loads.
            if(position == null || position != -2) {
                if (catId.isNotEmpty()) {
                    storyDataViewModel.setTemplate(catId)
                    // The flag keeps a later call from adding a second observer to the same
                    // LiveData.
                    if (!observing) {
                        observeTemplates()
                        observing = true
                        
                    }
                    else Log.d("ALL_TEMPLATE", "success")

                }
                else Log.d("ALL_TEMPLATE", "done  nothing")

            }else{
                Log.d("ALL_TEMPLATE", "success")
                // stringList is lateinit, so if no factory method has set it, this throws and the
                // catch below logs it.
                storyDataViewModel.setTemplates(stringList)
                if (!observing) {
                    observeTemplates()
                    observing = true
                }
                else Log.d("ALL_TEMPLATE", "success")
            }


        } catch (e: Throwable) {
            Log.d("ALL_TEMPLATE", "failure  ${e.message}")
        }
    }

    private fun observeTemplates() {
        // The observer is bound to viewLifecycleOwner. Every emitted list builds a new adapter
        // through setupRecycler.
        storyDataViewModel.getCategoryItemsLiveData().observe(viewLifecycleOwner) { list ->
            setupRecycler(list)
        }
    }

    private fun setupRecycler(list: List<CategoryItems>) {
        viewBinding.recyclerView.apply {
            // The column count comes from remote config and falls back to 3 if reading it throws.
            gridSpan = try {
                RemotConfigUtils.templateGridUiControl(context)
            } catch (e: Exception) {
               3
            }
            setGridLayout(GridLayoutManager(context, gridSpan))
            gridSpacing(3)
            // Drops view holders cached from the previous adapter before the new one is attached.
            recycledViewPool.clear()
            // Passing callback lets the adapter reach the host's onRefreshRequested through
            // notifyListener.
            val adapter = TemplateItemAdapter(activity, catName, this@TemplateItemsFragment::callback, lockedMap,catId,imageType)
            Log.d("_RESULT", list.toString())
            adapter.submitList(list)
            adapter.setAdManager(adManager)
            this.adapter = adapter
        }
    }

    override val mViewModel: ViewModel get() = storyDataViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement Listener, or attaching fails with a RuntimeException.
        if (context is Listener) {
            listener = context
        } else {
            throw RuntimeException("$context ")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    companion object Factory {
        /**
         * A static field shared by all instances. Each factory call overwrites it, so the most
         * recent call decides what the -2 branch loads.
         */
        private lateinit var stringList: List<String?>

        fun newInstance(
            itemsFragment: List<DataCategoriesList>,
            position: Int,
            imageType: String
        ): TemplateItemsFragment {
            val ids = itemsFragment.map { it.categoryId }
            stringList = ids
            val fragment = TemplateItemsFragment()
            fragment.arguments = Bundle().apply {
                putInt("pos", position)
                // position must be a valid index into itemsFragment, or this throws.
                putString("cat_id", itemsFragment[position].categoryId)
                putString("cat_name", itemsFragment[position].categoryName)
                putString("imageType", imageType)
            }
            return fragment
        }

        fun newInstanceForType(
            itemsFragment: List<DataCategoriesList>,
            position: Int,
            imageType: String,
            type: String
        ): TemplateItemsFragment {
            stringList = itemsFragment.map { it.categoryId }
            Log.d("ALL_TEMPLATE", "argumentsA " + stringList)


            return TemplateItemsFragment().apply {
                arguments = Bundle().apply {
                    putInt("pos", position)
                    // No "cat_name" is stored here, so catName falls back to "".
                    putString("cat_id", " ")
                    putString("imageType", imageType)
                }
            }
        }
    }
}
