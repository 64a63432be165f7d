/*
 * Fills a list whose row 0 is a carousel of categories and whose later rows each show one template
 * category with its own horizontal list of templates. getItemCount, getItemViewType and
 * toDataPosition reserve the header row and, when isAdLoaded() is true and there are enough
 * categories, a row at adPosition. Binding a category row starts a per-holder SupervisorJob whose
 * coroutines read unlock flags from the "APP_COLLAGE_MAKER" shared preferences and fetch items
 * from CategoryItemsSource, then touch views on Dispatchers.Main. categoryStatus is shared with
 * the child adapters and decides whether view-all opens AllTemplateActivity or an unlock popup
 * that asks adManager for a rewarded video. callback() is handed to child adapters and the ad
 * manager and redraws every row.
 */
package com.ixrovel.story.adapter

import com.ixrovel.themelibrary.FirebaseAnalyticsUtils
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.story.ads.RewardedVideoAdManager
import com.ixrovel.api.base.BaseAdapter
import com.ixrovel.api.base.BaseHolder
import com.ixrovel.api.base.ViewModalHandler
import com.ixrovel.story.RatioType
import com.ixrovel.story.data.CategoryItems
import com.ixrovel.story.data.DataCategoriesList
import com.ixrovel.story.maker.R
import app.databinding3.CategoryCarouselHeaderBinding
import app.databinding3.TemplateCategoryViewBinding
import com.ixrovel.story.ui.AllTemplateActivity
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.binds.onClick
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible
import com.ixrovel.themelibrary.getActivity
import com.ixrovel.themelibrary.getAppCompatActivity
import com.ixrovel.themelibrary.isNotNull
import com.ixrovel.themelibrary.isNull
import com.ixrovel.themelibrary.linearLayout
import app.story.dao.CategoryItemsSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AnalyticsLogger
import app.premium.PremiumChecker
import app.ads2.ItemHolder
import app.ads2.ViewBindingHolder

class TemplateCategoryAdapter(val activity: Activity) : BaseAdapter<DataCategoriesList>(DataCategoriesList.DIFF) {
    /**
     * Items for the header carousel, submitted as they are to CategoryCarouselAdapter and kept
     * apart from this adapter's own list.
     */
    var categories: List<DataCategoriesList>? = null
    /**
     * Adapter position of the ad row; with the header at 0, it falls after the first category row.
     */
    private val adPosition = 2
    /**
     * Holds the negation of PremiumChecker.isPremiumForApp(), read once on first use and then
     * cached, so isPremium is true when that check returned false. The view-all click below calls
     * the checker afresh instead.
     */
    private val premiumLazy = lazy { !PremiumChecker.isPremiumForApp() }
    private val isPremium
        get() = premiumLazy.value

    var adManager: RewardedVideoAdManager? = null
    /**
     * Keyed by category id parsed to Int: true marks a category that gets the padlock and unlock
     * popup, false or no entry lets it open directly. The same map is passed to the child
     * adapters.
     */
    var categoryStatus: HashMap<Int, Boolean> = hashMapOf()
    /**
     * Last job started per holder, so a recycled holder's earlier loads can be cancelled before it
     * binds new data.
     */
    private val bindJobs = HashMap<BaseHolder, Job>()



    // One extra row for the header, and one more for the ad once the list reaches past the ad position
    override fun getItemCount(): Int {
        // Example: 5 categories with an ad loaded gives 7 rows; 2 categories gives 3, since the ad
        // row is only added when more than adPosition categories exist.
        var size = super.getItemCount()
        return if (!isAdLoaded() || size <= adPosition) {
            size.inc()
        } else {
            size.inc().inc()

        }
    }

    /**
     * 3 is the header, 0 the ad row and 1 a category; onCreateItemViewHolder builds an ItemHolder
     * only for 3, so 0 and 1 both get the category layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == adPosition && isAdLoaded() -> 0
            position == 0 -> 3
            else -> 1
        }
    }

    // Maps an adapter position to the data index, skipping the header and the ad row
    private fun toDataPosition(position: Int): Int {
        // Example with an ad loaded: position 1 maps to index 0 and position 5 to index 3; with no
        // ad, each position drops only the header.
        return if (!isAdLoaded() || position <= adPosition) {
            position.dec()
        } else {
            position.dec().dec()
        }
    }


    /**
     * The item is looked up from the holder's adapterPosition at click time, and any exception is
     * swallowed so the click handler still goes on to navigate.
     */
    private fun BaseHolder.trackCategoryClick() = try {
        val item = getItem(toDataPosition(adapterPosition))
        FirebaseAnalyticsUtils.sendEvent(activity, item.categoryName, "CATEGORIES")
    } catch (ignored: Throwable) {
    }


    override fun onBindItemViewHolder(holder: BaseHolder, position: Int) {
        if (holder is ViewBindingHolder) {
            // Cancelling the old job stops loads started for the category this holder showed
            // before, which would otherwise write into its reused views.
            bindJobs[holder]?.cancel()
            val bindJob = SupervisorJob()
            bindJobs[holder] = bindJob
            val category = getItem(toDataPosition(position))
            // The padlock appears only when the category is marked true and the cached premium
            // check returned false.
            if (category.categoryId?.let { categoryStatus[it.toInt()] } == true && isPremium) {
                holder.binding.unlockButton.visibility = View.VISIBLE
                holder.binding.unlockButton.setImageResource(R.drawable.padlock)

                // Hide the padlock again if the category was already unlocked
                CoroutineScope(bindJob + Dispatchers.IO).launch {
                    // The stored flag is keyed by the category id string; true means the category
                    // was unlocked earlier.
                    if (activity.getSharedPreferences("APP_COLLAGE_MAKER", Context.MODE_PRIVATE).getBoolean(category.categoryId, false)) {
                        withContext(Dispatchers.Main) {
                            holder.binding.unlockButton.visibility = View.GONE
                        }
                    }
                }


            } else {
                holder.binding.unlockButton.visibility = View.GONE
            }
            val binding = holder.binding
            // Position 1 is the first category row, right under the header.
            if (position == 1) {
                binding.container.setBackgroundResource(R.drawable.back_story_bg)
            } else {
                binding.container.setBackgroundColor(Color.parseColor("#EAEAEA"))

            }
            CoroutineScope(bindJob + Dispatchers.IO).launch {
                try {
                    // isEmpty is true when the source or category id is null, when no items come
                    // back, or when the list is empty; such rows hide their container.
                    val source = CategoryItemsSource.getInstance(holder.context, RatioType.isSquareRatio)
                    val items = category.categoryId?.let { source?.getItems(it) }
                    val isEmpty = items.isNotNull().and(items?.itemsList?.isEmpty() == true)
                        .or(items.isNull())

                    withContext(Dispatchers.Main) {
                        try {
                            binding.progressBar.beGone()

                            if (isEmpty) {
                                binding.container.beGone()

                            } else {
                                binding.container.beVisible()
                            }

                            binding.recyclerView.run {
                                linearLayout(this, RecyclerView.HORIZONTAL, false)
                                // Each bind clears the pool and builds a fresh
                                // TemplateItemAdapter, handing it callback so changes made there
                                // redraw this adapter.
                                recycledViewPool.clear()
                                adapter = TemplateItemAdapter(
                                    activity, getItem(toDataPosition(position)).categoryName, this@TemplateCategoryAdapter::callback,
                                    categoryStatus, getItem(toDataPosition(position)).categoryId, "Portrait")
                                    .apply {
                                        items?.itemsList?.let { itemsList ->
                                            submitList(itemsList.map {
                                                CategoryItems(it, this@TemplateCategoryAdapter.getItem(toDataPosition(position)).categoryId!!)
                                            })
                                        }
                                    }


                            }
                        } catch (ignored: Throwable) {
                        }
                    }
                } catch (ignored: Throwable) {
                }
            }
            binding.title.text = category.categoryName
            binding.viewAllButton.onClick {


                // Locked for a user whose premium check now returns false: the stored flag is read
                // on IO, and without it the unlock popup opens on Main; with it the category
                // opens.
                if (category.categoryId?.let { categoryStatus[it.toInt()] } == true && !PremiumChecker.isPremiumForApp()) {
                    CoroutineScope(Dispatchers.IO).launch {
                        if (!activity.getSharedPreferences("APP_COLLAGE_MAKER", Context.MODE_PRIVATE).getBoolean(category.categoryId, false)) {

                            withContext(Dispatchers.Main) {

                                holder.itemView.context.showPopup(category.categoryId)
                            }

                        } else {
                            holder.trackCategoryClick()

                            // The index comes from the holder's position at click time, not the
                            // position it was bound with.
                            AllTemplateActivity.goToAllTemplate(holder.itemView.context.getAppCompatActivity(), toDataPosition(holder.adapterPosition), 0)
                            AnalyticsLogger.log("comingonmaintemplate"," coming on main template 3 template category")


                        }
                    }
                } else if (category.categoryId?.let { categoryStatus[it.toInt()] } != false) {
                    // Reached when the status is true for a premium user, or has no entry,
                    // including a null category id.
                    holder.trackCategoryClick()

                    AllTemplateActivity.goToAllTemplate(holder.itemView.context.getAppCompatActivity(), toDataPosition(holder.adapterPosition), 0)
                }

                // Check whether the map has an entry for this category
                val isCategoryLocked = categoryStatus.entries.firstOrNull { it.key == category.categoryId?.toInt() }?.key == category.categoryId?.toInt()
                // isCategoryLocked is true when the map has a key for this id, or when the id is
                // null; only a false status navigates here, and this is the only path for
                // categories marked false, since both branches above skip them.
                if (isCategoryLocked) {
                    if (category.categoryId?.let { categoryStatus[it.toInt()] } == false) {
                        holder.trackCategoryClick()
                        AllTemplateActivity.goToAllTemplate(holder.itemView.context.getAppCompatActivity(), toDataPosition(holder.adapterPosition), 0)
                    }
                }


            }
        } else if (holder is ItemHolder) {
            // The carousel shares categoryStatus and callback with the category rows.
            holder.binding.categoryCarousel.run {
                linearLayout(this, RecyclerView.HORIZONTAL, false)
                adapter = CategoryCarouselAdapter(context, this@TemplateCategoryAdapter::callback, categoryStatus).apply {
                    submitList(categories)
                }
            }
        }
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        when (viewType) {
            3 -> {
                val binding = CategoryCarouselHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ItemHolder(binding)
            }

            else -> {
                val binding = TemplateCategoryViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewBindingHolder(binding, ViewModalHandler())
            }
        }
    }

    private fun dismissPopup(view: View?, dialog: AlertDialog) {
        dialog.dismiss()
    }

    /**
     * Going offline only adds the connection sheet; the rewarded video is still requested and the
     * dialog still closed.
     */
    private fun unlockCategory(view: View?, dialog: AlertDialog, categoryId: String?, context: Context, adapter: TemplateCategoryAdapter) {


        if (!ThemeUtils.isDeviceOnline(context)) {
            if (ThemeUtils.getActivityIsAlive(context as Activity))
                ThemeUtils.showConnectionBottomSheet(context)
        }

        // callback is passed along with the category id, so the adapter can redraw every row after
        // the video.
        adapter.adManager?.showRewardedVideo(adapter::callback, categoryId) {}

        dialog.dismiss()
    }

    fun Context?.showPopup(categoryName: String?) {
        // A null context shows nothing.
        val context = this ?: return
        val lT = LayoutInflater.from(context)
        val alertLayout = lT.inflate(R.layout.template_popup, null)
        val b = AlertDialog.Builder(context, R.style.RoundedAlertDialog)
        b.setView(alertLayout)
        val ad = b.create()
        ad.show()


        val btnCancel = alertLayout.findViewById<TextView>(R.id.popup_disable)
        val btnUnlock = alertLayout.findViewById<LinearLayout>(R.id.popup_unlock)

        btnCancel.setOnClickListener { dismissPopup(it, ad) }
        btnUnlock.setOnClickListener {

            // The value received as categoryName comes from the view-all click's categoryId and is
            // forwarded as unlockCategory's categoryId.
            unlockCategory(it, ad, categoryName, context, this@TemplateCategoryAdapter)

        }
    }

    /**
     * Redrawing every row re-runs binding, which re-reads categoryStatus and the stored unlock
     * flags; it is passed by reference to child adapters and the ad manager.
     */
    fun callback() {

        notifyDataSetChanged()

    }

}
