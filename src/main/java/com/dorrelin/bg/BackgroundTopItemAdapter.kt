/*
 * Shows two fixed rows for color and blur, followed by the background categories from the list,
 * and marks premium categories that are still locked with an icon. On creation, fetchCategoryState
 * loads purchased categories from the local database and premium categories from remote config on
 * the IO dispatcher, then refreshes the list on the main thread. A click on a locked row opens the
 * unlock screen. Any other click goes to the callback with the adapter position and the item, or
 * null for the fixed rows.
 */
package com.dorrelin.bg

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import background.BackgroundHolder
import background.BackgroundItem
import app.category.CategoryEntry
import app.resources2.AppContextHolder
import app.resources2.UnlockDataType2
import common.startActivityIfConnected
import databinding.TopBackGroundItemBinding
import app.resources3.DrawableIds
import app.resources3.StringResources
import util.hide
import util.show
import com.google.gson.Gson
import com.ixrovel.api.base.BaseAdapter
import com.ixrovel.api.base.BaseHolder
import com.ixrovel.shop.UnlockDataTypeItem
import com.ixrovel.shop.activity.UnlockCategoryActivity
import com.ixrovel.shop.database.ShopDataBase
import com.ixrovel.themelibrary.RemotConfigUtils
import com.ixrovel.themelibrary.extensions.loadImageOptionalCenterCrop
import com.ixrovel.themelibrary.getActivity
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BackgroundTopItemAdapter(
    private val callback: (Int, BackgroundItem?) -> Unit
) : BaseAdapter<BackgroundItem>(BackgroundItem.diffCallback) {
    /**
     * Holds an index into currentList, not an adapter row, and falls back to 0 when a category is
     * not found.
     */
    private var selectedPosition = 0
    /**
     * Purchased entries are keyed by categoryId. Premium entries are keyed by catId and only
     * include entries whose dataType contains "bg".
     */
    private var purchasedItems: Map<String, CategoryEntry> = emptyMap()
    private var premiumItems: Map<String, UnlockDataTypeItem> = emptyMap()

    // A category is locked only when it is premium and has not been unlocked yet.
    private fun isCategoryAvailable(catId: String): Boolean {
        // Example: a non-premium id gives true, a premium and purchased id gives true, and a
        // premium but unpurchased id gives false. With empty maps, every category counts as
        // available.
        return !premiumItems.containsKey(catId) || purchasedItems.containsKey(catId)
    }


    init {
        // The load is asynchronous, so the first binds see empty maps and show no lock icons until
        // it finishes.
        fetchCategoryState()
    }

    // The first two rows are the fixed color and blur entries.
    private fun toDataPosition(position: Int): Int = position - 2

    override fun getItemCount(): Int {
        // Adds the color and blur rows to the count of list items.
        return super.getItemCount() + 2
    }
    
    private fun onItemClick(holder: BaseHolder, i: Int, view: View) {
        // Lock state is read from the icon visibility set during binding instead of from the maps.
        // Positions 0 and 1 always hide the icon, so they fall through to the callback.
        if (holder is BackgroundHolder && holder.binding.mPremiumIc.visibility == View.VISIBLE) {
            val auxItem = getItem(toDataPosition(i))
            // Any failure while resolving the activity or starting the screen is swallowed.
            runCatching {
                holder.itemView.context.getActivity()?.let { activity ->
                    activity.startActivityIfConnected(
                        UnlockCategoryActivity.createIntent(
                            activity,
                            "data_type" to "bg",
                            "category" to auxItem.categoryId,
                            "from_edit_screen" to true
                        )
                    )
                }
            }
        } else {
            // The callback receives the adapter position, so positions 0 and 1 pass null and later
            // rows pass the item at position minus 2.
            callback.invoke(i, if (i > 1) getItem(toDataPosition(i)) else null)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun fetchCategoryState(categoryId: String = "") = CoroutineScope(Dispatchers.IO).launch {
        runCatching {
            val database = ShopDataBase.getInstance(AppContextHolder.context)
            // A null result from getAll yields an empty map.
            val localItems = database.getDao().getAll()?.associateBy { it.categoryId } ?: emptyMap()
            purchasedItems = localItems
            val premiumCategoryResponse = RemotConfigUtils.getPremiumCategory(AppContextHolder.context)
            // Returning early here keeps the new purchased map but skips the premium update and
            // the redraw.
            if (premiumCategoryResponse.isNullOrEmpty()) return@launch
            val response = Gson().fromJson(premiumCategoryResponse, UnlockDataType2::class.java)
            // A null data list leaves premiumItems empty.
            premiumItems = response.data?.filter {
                it.dataType.contains("bg")
            }?.associateBy {
                it.catId
            } ?: emptyMap()
            // Adapter notifications must run on the main thread.
            withContext(Dispatchers.Main) {
                runCatching {
                    if (categoryId.isNotEmpty())  selectCategory(categoryId) else notifyDataSetChanged()
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectCategory(catId: String): Int {
        try {
            selectedPosition =
                currentList.map { it.categoryId }.indexOf(catId).takeIf { it >= 0 } ?: 0
            notifyDataSetChanged()
            return selectedPosition
        } catch (e: Throwable) {
            return 0
        }
    }

    override fun onBindItemViewHolder(holder: BaseHolder, position: Int) {
        holder.safeBinding<TopBackGroundItemBinding> {
            when (position) {
                0 -> {
                    mPremiumIc.hide()
                    titleText.text = holder.context.getString(StringResources.color)
                    thumbnailGrid.setImageResource(DrawableIds.color_p)
                }

                1 -> {
                    mPremiumIc.hide()
                    titleText.text = holder.context.getString(StringResources.blur)
                    thumbnailGrid.setImageResource(DrawableIds.blur)
                }

                else -> {
                    val item = getItem(toDataPosition(position))
                    if (isCategoryAvailable(item.categoryId)) {
                        mPremiumIc.hide()
                    } else {
                        mPremiumIc.show()
                    }
                    try {
                        thumbnailGrid.loadImageOptionalCenterCrop(item.categoryImage)
                        // Underscores become spaces and the first letter is capitalized, so
                        // "nature_dark" becomes "Nature dark".
                        titleText.text = item.categoryName?.replace("_", " ")?.replaceFirstChar { char ->
                            if (char.isLowerCase()) char.titlecase(Locale.ROOT) else char.toString()
                        }

                    } catch (e: Throwable) {
                    }
                }
            }
        }
        // The position is read at click time, so it follows any moves; a negative value means the
        // row is no longer bound.
        holder.itemView.setOnClickListener { view ->
            val currentPosition = holder.adapterPosition
            if (currentPosition >= 0) onItemClick(holder, currentPosition, view)
        }
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        // Every row, including the fixed ones, uses BackgroundHolder, which is why onItemClick
        // checks the icon rather than the holder type.
        return BackgroundHolder(
            TopBackGroundItemBinding::inflate.invoke(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }
}
