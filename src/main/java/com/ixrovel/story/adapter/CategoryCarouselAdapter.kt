/*
 * Binds each category to a thumbnail row whose click either opens the template screen at that
 * row's position or, for a locked category, offers an unlock through a rewarded video ad. The
 * click handler decides which path to take from three things: the shared lock map, the premium
 * flag, and a per-category preference flag. The unlock popup passes the category id to the ad
 * manager built during construction. The caller's callback is handed to that manager as the ad's
 * first lambda.
 */
package com.ixrovel.story.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.ads2.AdConfig
import app.ads2.ThumbnailHolder
import com.ixrovel.themelibrary.FirebaseAnalyticsUtils
import com.ixrovel.story.ads.RewardedVideoAdManager
import com.ixrovel.api.base.BaseAdapter
import com.ixrovel.api.base.BaseHolder
import com.ixrovel.story.data.DataCategoriesList
import com.ixrovel.story.downloads.FileDownloader
import com.ixrovel.story.maker.R
import app.databinding3.CategoryCarouselItemBinding
import com.ixrovel.story.ui.AllTemplateActivity
import com.ixrovel.themelibrary.GlobalContextWrapper
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.binds.onClick
import com.ixrovel.themelibrary.extensions.loadUri
import com.ixrovel.themelibrary.getAppCompatActivity
import com.ixrovel.themelibrary.roundConner
import kotlin.jvm.internal.Ref
import logging.AnalyticsLogger
import app.premium.PremiumChecker

/**
 * The context must be an Activity because the init block casts it. mapData holds true for a
 * numeric category id whose category is locked.
 */
class CategoryCarouselAdapter(
    context: Context,
    private val callbacktoback: () -> Unit,
    val mapData: HashMap<Int, Boolean>
) : BaseAdapter<DataCategoriesList>(DataCategoriesList.DIFF) {

    // True when the app is not premium, so locked categories must be unlocked first
    private val premiumState by lazy {
       !PremiumChecker.isPremiumForApp()
    }

    /**
     * Wraps the constructor callback so that it can be passed as the first lambda of
     * showRewardedVideo in the unlock popup.
     */
    fun runBackCallback() {
        callbacktoback()
    }
    lateinit var rewardedVideoAdManager: RewardedVideoAdManager

    /**
     * A null context shows nothing. The dialog is kept in an ObjectRef so that both button
     * listeners, attached after it is shown, dismiss the same instance.
     */
    fun showUnlockPopup(context: Context?, categoryId: String) {
        if (context != null) {
            val view = LayoutInflater.from(context).inflate(R.layout.template_popup, null)
            val builder: AlertDialog.Builder =
                AlertDialog.Builder(context, R.style.RoundedAlertDialog)
            builder.setView(view)
            val alertDialog = Ref.ObjectRef<AlertDialog>()
            alertDialog.element = builder.create()
            alertDialog.element!!.show()

            view.findViewById<TextView>(R.id.popup_disable).setOnClickListener {
                alertDialog.element?.dismiss()
            }

            view.findViewById<LinearLayout>(R.id.popup_unlock).setOnClickListener {
                // When offline, the ad is skipped only if the activity is still alive. Otherwise
                // execution falls through to showRewardedVideo.
                if (!ThemeUtils.isDeviceOnline(context)) {
                    val activity = context as Activity
                    if (ThemeUtils.getActivityIsAlive(activity)) {
                        ThemeUtils.showConnectionBottomSheet(activity)
                        return@setOnClickListener
                    }
                }
                // The category id is passed on to the ad manager. The third lambda is empty, so
                // that outcome triggers nothing here.
                rewardedVideoAdManager.showRewardedVideo(
                    {
                        this@CategoryCarouselAdapter.runBackCallback()
                    },
                    categoryId,
                    {
                    }
                )
                // The dialog closes right after the ad is requested, without waiting for the ad's
                // outcome.
                alertDialog.element?.dismiss()
            }
        }
    }

    /**
     * This runs during construction, so the ad manager exists before any click can reach
     * showUnlockPopup. The premium flag passed to it is read once, here.
     */
    init {
        rewardedVideoAdManager = RewardedVideoAdManager(
            context as Activity,
            AdConfig.adUnitId,
            PremiumChecker.isPremiumForApp()
        )
    }

    /**
     * Only ThumbnailHolder rows are bound. Each rebind installs a fresh click listener for the
     * current item.
     */
    override fun onBindItemViewHolder(holder: BaseHolder, position: Int) {
        if (holder is ThumbnailHolder) {
            val category = getItem(position)
            holder.binding.thumbnail.loadUri(
                FileDownloader.buildImageUrl(category.postIcon),
                R.drawable.square_pc
            )
            holder.binding.thumbnail.roundConner(8f)
            holder.binding.name.text = category.categoryName
            holder.itemView.onClick {
                // Both conditions must hold, so a null or unmapped id, or a premium user, goes to
                // the else branch. Example: mapData {5: true}, id "5", not premium, stored flag
                // false shows the popup; with stored flag true, it opens directly. If
                // GlobalContextWrapper.context is null, the comparison with false fails and the
                // template opens.
                if (mapData[category.categoryId?.toInt()] == true && premiumState) {
                    // Category not unlocked yet: offer the rewarded unlock instead of opening it
                    if (GlobalContextWrapper.context?.getSharedPreferences(
                            "APP_COLLAGE_MAKER",
                            0
                        )?.getBoolean(category.categoryId, false) == false
                    ) {
                        showUnlockPopup(
                            holder.itemView.context,
                            "${category.categoryId}"
                        )
                        return@onClick
                    }
                    // adapterPosition is read at click time, so the event and the screen use the
                    // row's current position.
                    FirebaseAnalyticsUtils.sendEvent(holder.context, getItem(holder.adapterPosition).categoryName, "CATEGORIES")
                    AllTemplateActivity
                        .goToAllTemplate(
                            holder.itemView.context.getAppCompatActivity(),
                            holder.adapterPosition,
                            0
                        )
                } else {
                    FirebaseAnalyticsUtils.sendEvent(holder.context, getItem(holder.adapterPosition).categoryName, "CATEGORIES")
                    AllTemplateActivity
                        .goToAllTemplate(holder.itemView.context.getAppCompatActivity(), holder.adapterPosition, 0)

                    AnalyticsLogger.log("comingonmaintemplate"," coming on main template 2 category carousel")
                }
            }
        }
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        val binding =
            CategoryCarouselItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ThumbnailHolder(binding)
    }
}
