/*
 * Binds a list of CategoryEntry items into RecyclerView rows and adds a badge whose visibility
 * comes from a per-category state worked out off the main thread. onCreateViewHolder picks either
 * a plain list holder or a six-image grid preview holder from useGridLayout. onBindViewHolder
 * fills that holder and starts checkCategoryState. That check reads the installed database and the
 * remote premium-category JSON, then reports an Int on the main dispatcher. premiumCategory is
 * shared between the init-time remote callback and every background check.
 */
package com.ixrovel.shop.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.ixrovel.shop.database.ShopDataBase
import com.ixrovel.themelibrary.RemotConfigUtils
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.binds.BaseHolder
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible
import com.ixrovel.themelibrary.extensions.loadUriCenterFit
import com.ixrovel.themelibrary.extensions.loadUriWithShimmer
import app.category.CategoryEntry
import app.premium.PremiumChecker
import app.resources2.AppContextHolder
import app.resources2.UnlockDataType2
import app.binding2.CategoryItemHolderGridBinding
import app.binding2.CategoryItemViewBinding
import shop.adapters.BaseBindingHolder
import shop.adapters.PreviewHolder
import coroutines.CoroutineLauncher
import coroutines.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

/**
 * The callback receives the entry under the clicked row, looked up when the click happens.
 */
class CategoryItemAdapter(
    private val context: Context,
    private val callback: (category: CategoryEntry) -> Unit,
) : ListAdapter<CategoryEntry, BaseHolder>(CategoryEntry.DIFF_CALLBACK) {

    /**
     * Read only in onCreateViewHolder, so changing it affects only holders created afterwards.
     */
    private var useGridLayout = false
    /**
     * Last non-empty remote premium JSON, written by both the init callback and background checks;
     * checks fall back to it when a fresh fetch returns null or empty.
     */
    private var premiumCategory :String? =null

    private var packageName = context.packageName

    init {
        Log.d("PackageName_log", "Package Name: $packageName")
        // The asynchronous fetch can finish after the first binds, so early checks may still see
        // null here.
        RemotConfigUtils.getPremiumCategory(AppContextHolder.contextChecked) { result ->
            if (result != null) {
                Log.d("premium_pro", "Premium category: $result")
                premiumCategory=result
            } else {
                Log.d("premium_pro", "Failed to fetch premium category")
            }
        }
    }

    /**
     * Both holder types get a click listener and a badge update, but only the list holder uses
     * shopUrl as a thumbnail.
     */
    override fun onBindViewHolder(holder: BaseHolder, index: Int) {
        val entry = getItem(index)
        if (holder is BaseBindingHolder) {
            try {
                // Turns underscores into spaces and capitalises the first letter, so "summer_sale"
                // shows as "Summer sale".
                holder.binding.catName.text = entry.subCatName.replace("_", " ").replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
                }
            } catch (_: Throwable) { }
            holder.binding.catThumbnail.loadUriWithShimmer(entry.shopUrl)
            holder.itemView.setOnClickListener {
                // Reads the position at click time, so a row moved by a later list diff still
                // reports its current entry; removed rows are ignored.
                if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val gridEntry = getItem(holder.adapterPosition)
                callback(gridEntry)
            }
            // The states -10, -1 and 0 hide the badge, and any other value, such as a remote
            // adType, shows it.
            checkCategoryState(entry.categoryId) {

                try {
                    if (it==-10 || it==-1 || it==0) {
                        holder.binding.catIcon.beGone()
                    } else {
                        holder.binding.catIcon.beVisible()
                    }
                } catch (_: Throwable) { }
            }
        } else if (holder is PreviewHolder) {
            checkCategoryState(entry.categoryId) {
                try {
                    if (it==-10 || it==-1 || it==0) {
                        holder.binding.badgeIcon.beGone()
                    } else {
                        holder.binding.badgeIcon.beVisible()
                    }
                } catch (_: Throwable) { }
            }
            try {
                holder.binding.titleText.text = entry.subCatName
                // The spinner shows only when the entry has no images at all.
                holder.binding.loadingBar.visibility = if (entry.images.isEmpty()) View.VISIBLE else View.GONE
                // The first image loads only when present, while slots two to six pass a possibly
                // null URL straight to the loader.
                entry.getImageAt(0)?.getResolvedUrl()?.let {
                    holder.binding.imageOne.loadUriCenterFit(it)
                }
                holder.binding.imageTwo.loadUriCenterFit(entry.getImageAt(1)?.getResolvedUrl())
                holder.binding.imageThree.loadUriCenterFit(entry.getImageAt(2)?.getResolvedUrl())
                holder.binding.imageFour.loadUriCenterFit(entry.getImageAt(3)?.getResolvedUrl())
                holder.binding.imageFive.loadUriCenterFit(entry.getImageAt(4)?.getResolvedUrl())
                holder.binding.imageSix.loadUriCenterFit(entry.getImageAt(5)?.getResolvedUrl())
            } catch (_: Throwable) { }
            holder.itemView.setOnClickListener {
                if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val gridEntry = getItem(holder.adapterPosition)
                callback(gridEntry)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        if (useGridLayout) {
            val binding = CategoryItemHolderGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PreviewHolder(binding)
        }
        val binding = CategoryItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseBindingHolder(binding)
    }

    /**
     * Always starts a new background coroutine per bind and sends the result back through
     * withContext on the main dispatcher.
     */
    private fun checkCategoryState(categoryId: String, emit: (Int) -> Unit) =
        CoroutineLauncher.launch(CoroutineScope(DispatcherProvider.background()), block = {
            val isInstalled = ShopDataBase.getInstalledDatabase(AppContextHolder.contextChecked).dao.existsById(categoryId)
            var categoryState = 0
            if (isInstalled) {
                // An installed category returns -1 before any premium or remote rule is checked,
                // and for any package other than the two named ones the state stays 0.
                categoryState = -1
            } else if (packageName == "collagemaker.photoeditor.postcreator") {
                // Case 1: only for collagemaker app
                if (PremiumChecker.isPremiumForApp()) {
                    // Premium users of this package get 0, so the badge is hidden.
                    categoryState = 0
                } else {
                    // This synchronous fetch refreshes the shared cache; a null or empty result
                    // keeps the previous value.
                    val newResult = RemotConfigUtils.getPremiumCategory(AppContextHolder.contextChecked)
                    if (!newResult.isNullOrEmpty()) {
                        premiumCategory = newResult
                    }
                    val jsonString = premiumCategory
                    if (!jsonString.isNullOrEmpty()) {
                        val gson = Gson()
                        val result = gson.fromJson(jsonString, UnlockDataType2::class.java)
                        // With duplicate catId values, associateBy keeps the last entry.
                        val dataMap = result.data?.associateBy { it.catId }
                        // -10 is the result when the remote list exists but lacks this category.
                        // For example, data [{catId "a", adType 2}] gives 2 for "a", so the badge
                        // shows, and -10 for "b", so it is hidden.
                        categoryState = -10
                        // If remote list is null OR contains this category → apply rule
                        if (dataMap == null || dataMap.containsKey(categoryId)) {
                            // A null data list also lands here and yields 0.
                            categoryState = dataMap?.get(categoryId)?.adType ?: 0
                        }
                    } else {
                            // With no cached or fetched JSON, the state is 0.
                            categoryState = 0
                        }
                    }
            } else if (packageName == "com.ixrovel.photosgallery") {
                // Case 2: only for photosgallery app
                if (ThemeUtils.isPremiumAdFreeUser() && !ThemeUtils.isPremiumAllAccess()) {
                    // Ad-free users who lack all-access get 0 here before the general premium
                    // check below.
                    categoryState = 0
                    Log.d("premium_pro", "ThemeUtils.isPremiumAdFreeUser() : ${ThemeUtils.isPremiumAdFreeUser()}")
                } else {
                    // Only non-premium users reach the same remote-list rule as the collage
                    // branch.
                    if (!ThemeUtils.isNotPremiumUser()) {   // Premium user
                        categoryState = 0
                        Log.d("premium_pro", "ThemeUtils.isNotPremiumUser() : ${ThemeUtils.isNotPremiumUser()}")
                    } else {
                    // 1. Fetch remote list
                    val newResult = RemotConfigUtils.getPremiumCategory(
                        AppContextHolder.contextChecked
                    )

                    if (!newResult.isNullOrEmpty()) {
                        premiumCategory = newResult
                    }

                    val jsonString = premiumCategory

                    if (!jsonString.isNullOrEmpty()) {
                        val gson = Gson()
                        val result = gson.fromJson(jsonString, UnlockDataType2::class.java)

                        val dataMap = result.data?.associateBy { it.catId }
                        categoryState = -10
                        // If remote list is null OR contains this category → apply rule
                        if (dataMap == null || dataMap.containsKey(categoryId)) {
                            categoryState = dataMap?.get(categoryId)?.adType ?: 0
                        }
                    } else {
                        categoryState = 0
                    }
                }
                }
            }
            CoroutineLauncher.withContext(DispatcherProvider.main()) {
                Log.d("premium_pro", "premiumState : $categoryState")
                // The emit lambda runs on the main thread, so it may touch views.
                emit(categoryState)
            }
        })
}
