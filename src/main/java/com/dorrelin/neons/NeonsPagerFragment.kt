/*
 * Shows a ViewPager of NeonsFragment pages with a matching tab strip, built from categories that
 * PostViewModel delivers, plus built-in entries from neonsList when fewer than five categories
 * arrive. Categories come from getAllNeons and pass through populateNeons on first load or
 * onCategoriesLoaded on refresh, and each item adds one page and one tab. selectPendingCategory
 * stores a url and category id that both loaders replay. initialSelectionDone lets only one such
 * selection move the pager until it is cleared. neonsObserved stops observeNeons from subscribing
 * twice.
 */
package com.dorrelin.neons

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.databinding2.NeonsPagerItemBinding
import app.resources2.PostViewModelFactory2
import app.sticker.FragmentTabAdapter
import com.ixrovel.api.base.BaseFragment
import com.ixrovel.shop.Category
import com.ixrovel.shop.PostViewModel
import com.ixrovel.shop.repository.PostRepository
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible
import com.ixrovel.themelibrary.extensions.setScrollPositionOfRecyclerView
import com.ixrovel.themelibrary.neonsList
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NeonsPagerFragment : BaseFragment() {

    /**
     * Kept so a selection asked for before the tabs exist can be replayed after loading; an empty
     * url is not replayed.
     */
    private var pendingUrl: String? = null
    private var pendingNameId: String? = null

    /**
     * While true, selectPendingCategory only records the url and id and leaves the pager where it
     * is.
     */
    private var initialSelectionDone = false
    /**
     * Cleared by resetNeonsLoaded and by refreshComingFromUnlock when the category is not found,
     * which lets observeNeons subscribe again.
     */
    private var neonsObserved = false

    private val viewBinding: NeonsPagerItemBinding by lazy {
        NeonsPagerItemBinding.inflate(layoutInflater)
    }

    private val postViewModel: PostViewModel by viewModels {
        PostViewModelFactory2(PostRepository())
    }

    private val categoryViewPager: FragmentTabAdapter by lazy {
        FragmentTabAdapter(childFragmentManager)
    }

    /**
     * Null when the adapter has no list or the page at that index is not a NeonsFragment.
     */
    private fun neonsFragmentAt(index: Int): NeonsFragment? =
        categoryViewPager.getFragmentList()?.get(index) as? NeonsFragment

    /**
     * Pushes the tab's image to its page. An icon of 0 means the tab carries a url to load; any
     * other icon is set as a resource. Pages not yet added are skipped, and any exception, such as
     * an index past itemList, is swallowed.
     */
    private fun applyTabSelection(index: Int) {
        try {
            if (neonsFragmentAt(index) == null) return

            val item = viewBinding.tabLayout.itemList[index]

            if (item.icon == 0) {
                if (neonsFragmentAt(index)?.isAdded == true) {
                    neonsFragmentAt(index)?.loadImage(item.url)
                }
            } else {
                if (neonsFragmentAt(index)?.isAdded == true) {
                    neonsFragmentAt(index)?.setImageResource(item.icon)
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Applies the tab image at once instead of waiting for onPageSelected.
     */
    private fun onClickNeonsItem(index: Int) {
        viewBinding.viewPager.setCurrentItem(index, true)
        applyTabSelection(index)
    }

    /**
     * The tab strip stays hidden until it holds more than one tab.
     */
    private fun populateNeons(items: List<Category>?) {
        items?.forEach { item ->
            val image = item.getFirstImage()
            categoryViewPager.addFragment(
                0,
                NeonsFragment.newInstance(item.categoryName, item.categoryId, image?.url)
            )
            viewBinding.tabLayout.addTab(item.categoryName, item.getFirstImage()?.url, item.categoryId)
            if (viewBinding.tabLayout.itemSize > 1) viewBinding.tabLayout.beVisible()
            else viewBinding.tabLayout.beGone()
        }

        // Fill up with the built-in neons when fewer than five categories came from the shop
        if (items.isNullOrEmpty() || (items.size < 5)) {
            // Built-in entries whose id matches a category id already added are skipped, so with
            // three categories from the shop only the built-ins not among them are appended.
            neonsList
                .filter { neon ->
                    items?.map { ShopItem ->
                        ShopItem.categoryId
                    }?.contains(neon.id) != true
                }
                .forEach { neons ->
                    categoryViewPager.addFragment(
                        0,
                        NeonsFragment.newInstance(neons.name, neons.id, neons.icon)
                    )
                    viewBinding.tabLayout.addTab(neons.name, neons.icon, neons.id)
                    if (viewBinding.tabLayout.itemSize > 1) viewBinding.tabLayout.beVisible()
                    else viewBinding.tabLayout.beGone()
                }
        }

        // Clears the flag so a selection stored before loading still takes effect now that tabs
        // exist.
        pendingUrl?.takeIf { it.isNotEmpty() }?.let { url ->
            initialSelectionDone = false
            selectPendingCategory(url, pendingNameId)
        }
    }

    /**
     * Only the page currently shown receives the url, and only if it is attached.
     */
    private fun sendUrlToCurrentFragment(url: String?) {
        val index = viewBinding.viewPager.currentItem
        val fragment = neonsFragmentAt(index)
        if (fragment?.isAdded == true) fragment.scrollToImage(url)
    }

    /**
     * Records the current position and the ids already shown, then lets getList decide which
     * categories to add from those ids.
     */
    private fun onCategoriesLoaded(it: List<Category>?) {
        val position = viewBinding.tabLayout.getPosition()
        val ids = viewBinding.tabLayout.itemList.mapNotNull { shopItem -> shopItem.catId }.toMutableList()

        postViewModel.getList(it, ids).observe(viewLifecycleOwner) { resp ->
            resp?.forEach { item ->
                val image = item.getFirstImage()
                categoryViewPager.addFragment(
                    0,
                    NeonsFragment.newInstance(item.categoryName, item.categoryId, image?.url)
                )
                viewBinding.tabLayout.addTab(item.categoryName, item.getFirstImage()?.url, item.categoryId)
                if (viewBinding.tabLayout.itemSize > 1) viewBinding.tabLayout.beVisible()
                else viewBinding.tabLayout.beGone()
            }

            // Offsets the old position by the number of new items, so from position 2 with three
            // new items the pager moves to 5.
            viewBinding.viewPager.setCurrentItem(position + resp.size)

            pendingUrl?.takeIf { u -> u.isNotEmpty() }?.let { url ->
                initialSelectionDone = false
                selectPendingCategory(url, pendingNameId)
            }
        }

        // Set as soon as the observer is registered, before any data arrives, so calls made in the
        // meantime do not subscribe again.
        neonsObserved = true
        if (it?.isEmpty() == true) viewBinding.tabLayout.beGone()
    }

    fun resetNeonsLoaded() {
        neonsObserved = false
    }

    /**
     * If the category id is not among the tabs, categories are observed again and page 0 is
     * selected after a one second delay. Otherwise that tab's page is selected after the same
     * delay. Any failure is dropped by runCatching.
     */
    fun refreshComingFromUnlock(catId: String?) {
        runCatching {
            viewBinding.viewPager.adapter?.notifyDataSetChanged()
            val index = viewBinding.tabLayout.itemList.map { it.catId }.indexOf(catId)

            if (index == -1) {
                neonsObserved = false
                observeNeons()
                lifecycleScope.launch {
                    delay(1000)
                    viewBinding.viewPager.setCurrentItem(0)
                }
            } else {
                lifecycleScope.launch {
                    delay(1000)
                    viewBinding.viewPager.setCurrentItem(index)
                }
            }
        }
    }

    fun setInitialSelectionDone(value: Boolean) {
        this.initialSelectionDone = value
    }

    /**
     * The url and id are stored before the flag check, so a call that is ignored now is still
     * replayed by the loaders. nameId is matched against each tab's catId.
     */
    fun selectPendingCategory(url: String?, nameId: String?) {
        pendingUrl = url
        pendingNameId = nameId
        try {
            val ids = viewBinding.tabLayout.itemList.map { it.catId }
            val index = ids.indexOfFirst { it == nameId }
            if (initialSelectionDone) return
            onClickNeonsItem(index)
            sendUrlToCurrentFragment(url)
            initialSelectionDone = true
        } catch (_: Exception) {
        }
    }

    /**
     * The visible page is asked to reload its category on every call, but getAllNeons is
     * subscribed to only while neonsObserved is false, with the fragment rather than its view as
     * lifecycle owner.
     */
    fun observeNeons() {
        try {
            neonsFragmentAt(viewBinding.viewPager.currentItem)?.let { fragment ->
                if (fragment.isAdded) fragment.loadCategory(false)
            }

            if (neonsObserved) return

            postViewModel.getAllNeons().observe(this) {
                onCategoriesLoaded(it)
            }
        } catch (_: Exception) {
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A refresh runs only for this request code and only when a category_id extra is present.
        if (requestCode == 238) {
            data?.getStringExtra("category_id")?.let { catId ->
                refreshComingFromUnlock(catId)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = viewBinding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A tab click moves the pager and applies that tab's image.
        viewBinding.tabLayout.setOnClick { onClickNeonsItem(it) }

        // The first delivery of categories builds the pages and tabs.
        postViewModel.getAllNeons().observe(viewLifecycleOwner) {
            populateNeons(it)
        }

        viewBinding.viewPager.adapter = categoryViewPager
        viewBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Keeps the tab strip's selection and scroll in step with swipes and reloads the
            // selected page's image.
            override fun onPageSelected(position: Int) {
                viewBinding.tabLayout.selectPosition(position)
                viewBinding.tabLayout.setScrollPositionOfRecyclerView(position)
                applyTabSelection(position)
            }
        })
    }

    companion object {
        fun newInstance() = NeonsPagerFragment()
    }
}
