/*
 * Shows background categories as rows, each holding a horizontal nested list of its images, with a
 * premium icon on rows that are still locked. Creating the adapter starts an IO coroutine that
 * loads installed category entries from the shop database and the premium list from remote config,
 * then refreshes rows on the main thread. The two maps it fills are read on every bind.
 * findCategoryPosition records the selected category, rebinds all rows and scrolls the attached
 * list to that row.
 */
package com.dorrelin.bg

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.ixrovel.shop.Category
import com.ixrovel.shop.ShopContextWrapper
import com.ixrovel.shop.UnlockDataType
import com.ixrovel.shop.UnlockDataTypeItem
import app.category.CategoryEntry
import com.ixrovel.shop.database.ShopDataBase
import com.ixrovel.themelibrary.BaseAdapter
import com.ixrovel.themelibrary.BaseHolder
import com.ixrovel.themelibrary.RemotConfigUtils
import com.ixrovel.themelibrary.databinding.BackgroundItemViewBinding
import background.BackgroundItemHolder
import listener.ImageSelectionListener as IBackgroundListenerEvent
import com.ixrovel.themelibrary.extensions.beGone as hide
import com.ixrovel.themelibrary.extensions.beVisible as show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

class BackgroundImageAdapter(private val backgroundListener: IBackgroundListenerEvent? = null) :
    BaseAdapter<Category>(diffCallback) {

    /**
     * Selected category id, set by findCategoryPosition and compared during binding to reset that
     * row's nested list to its first image.
     */
    private var currentCategoryId: String? = null

    private var scrollPosition: Int = 0
    private var categoryEntries: Map<String, CategoryEntry> = emptyMap()
    private var unlockItems: Map<String, UnlockDataTypeItem> = emptyMap()

    init {
        fetchCategoryState()
    }

    /**
     * Held only while attached, so scrolling is skipped when the adapter has no list.
     */
    private var attachedList: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        attachedList = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        attachedList = null
    }

    // A premium category counts as unlocked only once it is installed.
    private fun isCategoryUnlocked(catId: String?): Boolean {
        if (unlockItems.containsKey(catId)) {
            if (categoryEntries.containsKey(catId)) {
                return true
            }
            return false
        } else {
            return true
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun fetchCategoryState(catId: String? = "") = CoroutineScope(Dispatchers.IO).launch {
        runCatching {
            val dao =
                ShopDataBase.getInstalledDatabase(ShopContextWrapper.getContext())
                    .getDao()
            categoryEntries = dao.getAll()?.associateBy { it.categoryId } ?: emptyMap()
            val unlockingList =
                RemotConfigUtils.getPremiumCategory(ShopContextWrapper.getContext())
            if (!unlockingList.isNullOrEmpty()) {
                val unlockDataType =
                    Gson().fromJson(unlockingList, UnlockDataType::class.java)
                unlockItems =
                    unlockDataType.list?.filter { it.dataType.contains("bg") }
                        ?.associateBy { it.catId } ?: mapOf()
                withContext(Dispatchers.Main) {
                    runCatching {
                        if (catId.isNullOrEmpty()) {
                            notifyDataSetChanged()
                        } else {
                            findCategoryPosition(catId)
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun findCategoryPosition(categoryId: String?): Int {
        return runCatching {
            currentCategoryId = categoryId
            // indexOf gives -1 for an unknown id, which is clamped to 0. For ids [a, b, c], "c"
            // gives 2 and scrolls to row 2, while "z" gives 0.
            val position = currentList.map { it.categoryId }.indexOf(categoryId)
            scrollPosition = if (position < 0) 0 else position
            notifyDataSetChanged()
            attachedList?.scrollToPosition(scrollPosition)
            // Returns the same clamped index, or 0 if anything above threw.
            if (position < 0) 0 else position
        }.getOrDefault(0)
    }

    override fun onBindItemViewHolder(
        holder: BaseHolder,
        position: Int
    ) {
        val item = getItem(position)
        if (holder is BackgroundItemHolder) {
            holder.binding.apply {
                val isUnlocked = isCategoryUnlocked(item.categoryId)
                if (isUnlocked) {
                    mPremiumIc.hide()
                } else {
                    mPremiumIc.show()
                }
                runCatching {
                    // Only the first character is title-cased in the default locale, so "forest"
                    // shows as "Forest"; an empty name stays empty.
                    mCatName.text = if (item.subCatName.isNotEmpty()) {
                        val firstChar = item.subCatName[0]
                        val capitalizedFirstChar =
                            if (firstChar.isLowerCase()) firstChar.titlecase(
                                Locale.getDefault()
                            ) else
                                firstChar.toString()
                        capitalizedFirstChar + item.subCatName.substring(1)
                    } else {
                        item.subCatName
                    }
                }
                mCatName.setTypeface(Typeface.DEFAULT_BOLD)
                mImageDataList.layoutManager =
                    LinearLayoutManager(holder.context, RecyclerView.HORIZONTAL, false)
                // A new nested adapter is built on each bind, carrying this row's lock state and
                // category id.
                mImageDataList.adapter =
                    BackgroundCategoryItemAdapter(backgroundListener, isUnlocked, item.categoryId)
                        .apply {
                            submitList(item.images)
                            runCatching {
                                // This is a substring test on the selected id, so a row with id
                                // "1" also matches a selection of "12".
                                if (item.categoryId?.let { currentCategoryId?.contains(it) } == true) {
                                    mImageDataList.scrollToPosition(0)
                                }
                            }
                        }
            }
        }
    }

    override fun onCreateItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseHolder {
        // Calls the binding's static inflate(inflater, parent, false) by reflection with a null
        // receiver. Passing false leaves attaching the view to the RecyclerView.
        val binding = BackgroundItemViewBinding::class.java
            .getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            .invoke(null, LayoutInflater.from(parent.context), parent, false) as BackgroundItemViewBinding
        return BackgroundItemHolder(binding)
    }

    companion object {
        /**
         * Both checks use equals, so a category whose fields change is treated as a different
         * item: it is removed and inserted rather than updated in place.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Category>() {
            override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean =
                oldItem == newItem
        }
    }
}
