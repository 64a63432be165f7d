/*
 * Shows one kind of shop content, chosen by which key the "dataType" argument contains, as a view
 * pager of category pages with a horizontal strip of category tabs. initView collects the matching
 * view model flow, and handleState switches between the progress bar, the retry page and the data
 * container for each state. A Success list goes through loadAdapter to distinctById, which removes
 * duplicate ids, builds both adapters and links them so that a page change highlights and centers
 * its tab and a tab click moves the pager. A categoryId argument is turned into pendingPosition
 * and applied once, after the tab list has been laid out.
 */
package com.ixrovel.shop.activity

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import app.binding2.DataTypeFragmentBinding
import app.category.CategoryEntry
import app.resources2.DrawableIds
import app.resources2.FragmentFactory
import app.resources2.Result2
import common.scrollToPositionCentered
import com.ixrovel.shop.viewmodel.ShopViewModel
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import shop.adapters.CategoryListAdapter
import shop.adapters.CategoryPagerAdapter

class DataTypeFragment : DataTypeFragmentBase() {

    private val binding by lazy {
        DataTypeFragmentBinding.inflate(layoutInflater)
    }

    private val viewModel by activityViewModels<ShopViewModel>()

    private val dataType by lazy {
        arguments?.getString("dataType") ?: ""
    }

    private val categoryId by lazy {
        // Bundle.getInt gives 0 for a missing key, so the -1 default applies only when the
        // fragment has no arguments at all.
        arguments?.getInt("categoryId")?:-1
    }

    /**
     * Set only in distinctById, so code that can run earlier checks isInitialized before using it.
     */
    lateinit var horizontalCategoryAdapter : CategoryListAdapter

    companion object : FragmentFactory<DataTypeFragment>(DataTypeFragment::class.java)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        /**
         * The collection runs in the view lifecycle scope, so it stops when the view is destroyed.
         */
        initView()
        /**
         * Any failure while loading the drawable is swallowed, and the image stays empty.
         */
        runCatching {
            binding.imageView.setImageDrawable(context?.let {
                ContextCompat.getDrawable(
                    it,
                    DrawableIds.slow_internet
                )
            })

        }

        binding.retryButton.setOnClickListener{
            onRetryClicked(it)

        }

        return binding.root
    }

    private fun initView() = viewLifecycleOwner.lifecycleScope.launch {
        // Branches are tried in order, so a type that contains both "sticker" and "bg" goes to
        // stickers, and a type that matches no key loads nothing.
        when {

            dataType.contains("sticker") -> {
                viewModel.getStickerData().collect {
                    handleState(it)
                }
            }

            dataType.contains("bg") -> {
               viewModel.getBgData().collect {
                   handleState(it)
               }

            }

            dataType.contains("neons") -> {
               viewModel.getNeonData().collect {
                   handleState(it)
               }

            }


        }
    }

    private fun handleState(it: Result2<List<CategoryEntry>>) {
        when (it) {
            is Result2.Success -> {
                Log.d("shop_data", "loadAdapter ${it}")
                // the loading (or retry) state hid the list; the data shows it again, or, as a
                // failed fetch arrives empty (getAllData), the retry page shows in its place
                binding.progressBar.beGone()
                binding.zeroPage.visibility = if (it.value.isEmpty()) View.VISIBLE else View.GONE
                binding.dataContainer.visibility = if (it.value.isEmpty()) View.GONE else View.VISIBLE
                loadAdapter(it.value)
            }

            is Result2.Empty -> {
                Log.d("shop_data", "loading ${it}")

                binding.dataContainer.beGone()
                // Covers loading: the list is hidden and the spinner shows until a Success
                // arrives.
                binding.progressBar.beVisible()
            }
        }
    }

    private fun onRetryClicked(view: View?) {
        binding.dataContainer.beGone()
        binding.zeroPage.beGone()
        lifecycleScope.launch {
            binding.progressBar.beVisible()
            // The collected values are discarded here, and this method never hides the progress
            // bar again itself.
            viewModel.getAllData().collect()
        }
    }

    private fun loadAdapter(category: List<CategoryEntry>) {
        // Each Success emission starts a new coroutine, so the adapters are rebuilt from scratch
        // every time.
        lifecycleScope.launch {
            distinctById(category,binding)
        }
    }

    /**
     * -1 means no position is waiting to be applied.
     */
    private var pendingPosition: Int = -1

    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    private suspend fun distinctById(category: List<CategoryEntry>, binding: DataTypeFragmentBinding) {
        // Keep only the first entry for each id
        val distinctCategories = category.distinctBy { it.id }.toMutableList()

        // Adapters and views must be touched on the main thread.
        withContext(Dispatchers.Main) {
            // Create adapter first
            val categoryAdapter = CategoryPagerAdapter(
                distinctCategories,
                dataType,
                childFragmentManager
            )

            binding.dataViewPager.adapter = categoryAdapter
            Log.d("intIndex_catId",categoryId.toString())
            if (categoryId != -1) {
                Log.d("intIndex_catId",categoryId.toString())
                pendingPosition = categoryAdapter.findPositionForCategory(categoryId)
            }

            // Without removing the old listener, each reload would add another one to the pager.
            pageChangeListener?.let { binding.dataViewPager.removeOnPageChangeListener(it) }
            pageChangeListener = object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    if(this@DataTypeFragment::horizontalCategoryAdapter.isInitialized){
                        horizontalCategoryAdapter.setSelectedPosition(position)
                        binding.dataRecycler.scrollToPositionCentered(position)
                    }
                }
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageScrollStateChanged(state: Int) {}
            }.also { binding.dataViewPager.addOnPageChangeListener(it) }


            val recyclerView = binding.dataRecycler
            recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)

            // A tab click moves the pager, and onPageSelected then also centers that tab.
            val adapter = CategoryListAdapter { _, index ->
                Log.d("heelo_auto_scroll","index ${index}")
                this@DataTypeFragment.binding.dataViewPager.setCurrentItem(index)
                horizontalCategoryAdapter.setSelectedPosition(index)
            }
            adapter.submitList(distinctCategories)
            // Assigned before any page change can reach onPageSelected, which checks
            // isInitialized.
            horizontalCategoryAdapter = adapter
            recyclerView.adapter = adapter


            if (pendingPosition != -1) {
                // Posting waits until the new list has been laid out, so the pending index exists
                // in the recycler.
                recyclerView.post {
                    scrollToPendingPosition(binding)
                }
            }
        }
    }

    private fun scrollToPendingPosition(binding: DataTypeFragmentBinding) {
        Log.d("intIndex", pendingPosition.toString())
        // Update the selected position
        horizontalCategoryAdapter.setSelectedPosition(pendingPosition)

        this.binding.dataViewPager.setCurrentItem(pendingPosition)

        // Scroll to center the item
        binding.dataRecycler.scrollToPositionCentered(pendingPosition)


        // Cleared so that later data loads keep the user's current page instead of jumping back.
        pendingPosition = -1
    }

}
