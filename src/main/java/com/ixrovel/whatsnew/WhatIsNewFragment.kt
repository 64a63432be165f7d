/*
 * Builds a "what's new" screen of feature tiles, a game banner, a carousel and, for non-premium
 * users, one native ad. onViewCreated wires everything: each tile opens SelectImageActivity with
 * its own category and logs an analytics event, and the carousel items come from CarouselViewModel
 * using remote-config data. The ad flows through mAdItems: loadNativeAds requests one ad, its
 * callbacks call loadAds to show or hide the ad container, and onDestroyView destroys and clears
 * the stored ads. The options menu adds a premium entry and a trash entry. Every view access goes
 * through binding, which is null once the view is gone, so late callbacks become no-ops.
 */
package com.ixrovel.whatsnew

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.dorrelin.imageeditor.background.SelectImageActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.ixrovel.PremiumPackScreenNot
import com.ixrovel.TrashActivity
import com.ixrovel.datalibrary.appbase.SELECT_IMAGE_ACTIVITY_REQUEST_CODE
import app.notify.RecentNotificationBuilder
import com.ixrovel.photosgallery.R
import com.ixrovel.photosgallery.databinding.WhatIsNewFragmentBinding
import com.ixrovel.themelibrary.adapter.CarouselModel
import com.ixrovel.themelibrary.CarouselViewModel
import com.ixrovel.themelibrary.FirebaseAnalyticsUtils
import com.ixrovel.themelibrary.RemotConfigUtils
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.adapter.CarouselScrollAdapter
import com.ixrovel.themelibrary.binds.onClick
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible
import com.ixrovel.themelibrary.game.GameWebViewActivity.Companion.goToGame
import com.ixrovel.themelibrary.isNotNull
import com.ixrovel.ui.R as UiR
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdOptions

/**
 * The layout is passed to the Fragment constructor, so the base class inflates it without an
 * onCreateView override, and binding attaches to that inflated view.
 */
class WhatIsNewFragment :
    Fragment(R.layout.what_is_new_fragment) {
    /**
     * Resolved from the current view on each access (the binding made for it, or a new one the
     * first time); it is null while the view does not exist.
     */
    private val binding: WhatIsNewFragmentBinding?
        get() = view?.let { DataBindingUtil.getBinding(it) ?: WhatIsNewFragmentBinding.bind(it) }

    /**
     * Scoped to this fragment by viewModels(), and handed to the layout's viewModal variable in
     * onViewCreated.
     */
    private val viewModel: WhatIsNewViewModel by viewModels()

    companion object {
        fun newInstance() = WhatIsNewFragment()
    }

    /**
     * Supplies the LiveData of carousel items observed at the end of onViewCreated, and is also
     * fragment-scoped.
     */
    private val mCarouselViewModel: CarouselViewModel by viewModels()
    /**
     * Click callback passed to CarouselScrollAdapter. Both branches pack the item as
     * title#type#itemUrl#nameId, e.g. title Spring, type frame, itemUrl u, nameId 7 gives
     * "Spring#frame#u#7". A screen equal to "crop" in any case opens the crop flow; every other
     * item opens the generic editor picker.
     */
    private fun goToEdit(mCarouselModel: CarouselModel) {
        // screen is nullable, hence the == true comparison; a null screen skips this branch and
        // takes the generic path below.
        if (isNotNull(mCarouselModel) && mCarouselModel.screen?.equals("CROP", true) == true) {
            try {
                val intent = Intent(context, SelectImageActivity::class.java)
                intent.putExtra("PICK_IMAGE_TO_EDIT", "CROP")
                val notificationData: String =
                    mCarouselModel.title + "#" + mCarouselModel.type + "#" + mCarouselModel.itemUrl + "#" + mCarouselModel.nameId
                intent.putExtra(RecentNotificationBuilder.NOTIFICATION_TAG, notificationData)
                intent.putExtra("from_carousel", true)
                FirebaseAnalyticsUtils.sendEventWithParameter(activity, "WHAT_IS_NEW_FRAGMENT", "CROP", "CROP")
                startActivity(intent)
                // Returning here stops the generic branch from launching a second picker for the
                // same click.
                return
            } catch (e: Throwable) {
                // The return on failure also skips the generic branch, so a CROP item whose launch
                // threw opens nothing.
                return
            }
        }

        if (isNotNull(mCarouselModel)) {
            try {
                val intent = Intent(context, SelectImageActivity::class.java)
                intent.putExtra("PICK_IMAGE_TO_EDIT", "PICK_IMAGE_TO_EDIT")
                val notificationData: String =
                    mCarouselModel.title + "#" + mCarouselModel.type + "#" + mCarouselModel.itemUrl + "#" + mCarouselModel.nameId
                intent.putExtra(RecentNotificationBuilder.NOTIFICATION_TAG, notificationData)
                intent.putExtra("from_carousel", true)
                // Unlike the crop branch, the analytics parameter here is the item's type rather
                // than a fixed label.
                FirebaseAnalyticsUtils.sendEventWithParameter(activity, "WHAT_IS_NEW_FRAGMENT", "EDIT", mCarouselModel.type)
                startActivity(intent)
            } catch (e: Throwable) {
            }
        }
    }

    /**
     * Loaded ads are appended and released when the view is destroyed, and only the first item is
     * ever displayed.
     */
    private var mAdItems: MutableList<NativeAd> = ArrayList()

    /**
     * Ads are destroyed before super so they are released along with the view. The list is
     * cleared, so a recreated view starts with no stored ad.
     */
    override fun onDestroyView() {
        mAdItems.forEach { it.destroy() }
        mAdItems.clear()
        super.onDestroyView()
    }


    //Functions for Native Ads
    private fun loadNativeAds() {
        // The builder exists only while a context is attached; with a null context the whole chain
        // yields null and nothing is requested. Any exception is swallowed, leaving the ad
        // container in its layout state.
        try {
            val context = context
            val adLoaderBuilder =
                context?.getString(UiR.string.native_ad_unit_id)?.let { AdLoader.Builder(context, it) }

            val adLoader = adLoaderBuilder?.forNativeAd { unifiedNativeAd ->
                mAdItems.add(unifiedNativeAd)
                // loadAds shows mAdItems[0], which is the first ad ever stored, not necessarily
                // the one just added.
                loadAds(true)
            }?.withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setRequestMultipleImages(true)
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .build()
            )
                ?.withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        // A failed request hides the ad container.
                        loadAds(false)
                    }
                })?.build()

            if (adLoader != null) {
                // The second argument is the maximum number of ads to load, here one.
                adLoader.loadAds(
                    AdRequest.Builder().build(),
                    1
                )
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Displays only when showAds is true and at least one ad is stored; otherwise mainAdView is
     * hidden. Headline, call-to-action, icon and media are filled in before setNativeAd, so the
     * SDK sees a fully populated view. Each binding access re-resolves the view and does nothing
     * if it is gone.
     */
    fun loadAds(showAds: Boolean) {
        var nativeAd: NativeAd? = null
        if (mAdItems.size > 0) nativeAd = mAdItems[0]
        if (nativeAd != null && showAds) {
            binding?.ad?.mainAdView?.beVisible()
            binding?.ad?.nativeAdTitle?.text = nativeAd.headline
            binding?.ad?.nativeAdCallToAction?.text = nativeAd.callToAction
            binding?.ad?.adView?.setCallToActionView(binding?.ad?.nativeAdCallToAction)

            binding?.ad?.adView?.setIconView(binding?.ad?.adAppIcon)
            try { // Set other ad assets.
                binding?.ad?.adView?.setIconView(binding?.ad?.adAppIcon)
                // The media view is registered only when the layout provides one.
                if (binding?.ad?.nativeAdMedia != null) {
                    binding?.ad?.adView?.setMediaView(binding?.ad?.nativeAdMedia)
                    binding?.ad?.adView?.setVisibility(View.VISIBLE)
                }

                // The icon view is hidden when the ad has no icon or the icon has no drawable.
                val icon = nativeAd.icon
                if (icon != null) {
                    if (icon.drawable != null) {
                        (binding?.ad?.adView?.getIconView() as ImageView?)?.setImageDrawable(nativeAd.icon?.drawable)
                        binding?.ad?.adView?.getIconView()?.setVisibility(View.VISIBLE)
                    } else {
                        binding?.ad?.adView?.getIconView()?.setVisibility(View.GONE)
                    }
                } else {
                    binding?.ad?.adView?.getIconView()?.setVisibility(View.GONE)
                }
            } catch (e: Exception) {
            }

            // This method tells the Google Mobile Ads SDK that you have finishing populating your
            // native ad view with this native ad.
            binding?.ad?.adView?.setNativeAd(nativeAd)
        } else {
            binding?.ad?.mainAdView?.beGone()
        }

    }

    /**
     * Without this call the framework would not invoke onCreateOptionsMenu for this fragment.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflates with the activity's menuInflater instead of the inflater passed in.
        activity?.menuInflater?.inflate(R.menu.what_is_new_fragment_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }


    /**
     * The premium item always consumes the click, but opens the premium screen only for users
     * without all-access. The trash item opens TrashActivity and then logs the event. Other items
     * fall through to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_premium -> {
                if (!ThemeUtils.isPremiumAllAccess()) {
                    activity?.let {
                        PremiumPackScreenNot.openPremiumScreen(it, true)
                    }
                }
                return true
            }
            R.id.trash_what_is_new -> {
                startActivity(Intent(context, TrashActivity::class.java))
                FirebaseAnalyticsUtils.sendEventWithParameter(activity, "WHAT_IS_NEW", "TRASH", "TRASH")
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        // The view exists at this point, so binding is non-null for the setup below.
        binding?.viewModal = viewModel

        // Premium users never request an ad, so mainAdView keeps its layout-defined visibility.
        if (ThemeUtils.isNotPremiumUser()) {
            loadNativeAds()
        }

        // This is only the initial game tile state. The banner load below overrides it, hiding the
        // tile on failure and showing it on success, whatever the remote-config check returned.
        if (RemotConfigUtils.getGameUrlIsNotEmpty(activity, 1)) {
            binding?.mGame?.beVisible()
        } else binding?.mGame?.beGone()

        binding?.mBanner?.let {
            Glide.with(this).load(RemotConfigUtils.getGameBannerUrl(activity))
                .fitCenter().listener(object :
                    RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding?.mGame?.beGone()
                        // Returning false in both callbacks lets Glide carry on with its normal
                        // handling of the error or the resource.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding?.mGame?.beVisible()
                        return false
                    }
                })
                .into(it)
        }

       // Opens the game URL supplied by remote config for the banner, then logs the click.
       binding?.mGame.onClick {
           activity.goToGame(RemotConfigUtils.getGameUrlForBanner(activity))
           FirebaseAnalyticsUtils.sendEventWithParameter(activity, "WHAT_IS_NEW_FRAGMENT", "GAME", "GAME")
       }



        binding?.collageFeature?.setOnClickListener {
            // The collage flow starts with 0 and the "COLLAGE" label, like the category launches
            // below.
            SelectImageActivity.startCollage(activity, 0, "COLLAGE")
            FirebaseAnalyticsUtils.sendEvent(
                requireContext(),
                "WHAT_IS_NEW_FRAGMENT_EVENT_COLLAGE",
                "WHAT_IS_NEW_FRAGMENT_EVENT"
            )
        }

        binding?.mEdit?.setOnClickListener {
            Log.d("justChecking","from 4")
            // Started with SELECT_IMAGE_ACTIVITY_REQUEST_CODE from requireActivity(), so the
            // result returns to the hosting activity.
            SelectImageActivity.startPickImage(requireActivity(),
                SELECT_IMAGE_ACTIVITY_REQUEST_CODE
            )
            FirebaseAnalyticsUtils.sendEvent(
                activity,
                "WHAT_IS_NEW_FRAGMENT_EVENT_EDIT",
                "WHAT_IS_NEW_FRAGMENT_EVENT"
            )
        }

        binding?.editFeature?.setOnClickListener {
            Log.d("justChecking","from 5")
            // The editor tiles differ only in category string ("FILTER", "NEONS", "STICKER") and
            // analytics event name.
            SelectImageActivity.startPickImageForCategory(requireActivity(), 0, "FILTER")
            FirebaseAnalyticsUtils.sendEvent(
                activity,
                "WHAT_IS_NEW_FRAGMENT_EVENT_EDIT_FILTER",
                "WHAT_IS_NEW_FRAGMENT_EVENT"
            )
        }

        binding?.neonsFeature?.setOnClickListener {
            Log.d("justChecking","from 6")
            SelectImageActivity.startPickImageForCategory(requireActivity(), 0, "NEONS")
            FirebaseAnalyticsUtils.sendEvent(
                activity,
                "WHAT_IS_NEW_FRAGMENT_EVENT_NEONS",
                "WHAT_IS_NEW_FRAGMENT_EVENT"
            )
        }

        binding?.stickerFeature?.setOnClickListener {
            Log.d("justChecking","from 7")
            SelectImageActivity.startPickImageForCategory(requireActivity(), 0, "STICKER")
            FirebaseAnalyticsUtils.sendEvent(
                activity,
                "WHAT_IS_NEW_FRAGMENT_EVENT_STICKER",
                "WHAT_IS_NEW_FRAGMENT_EVENT"
            )
        }

        // Observed with viewLifecycleOwner, so emissions stop when the view is destroyed. Each
        // non-empty list builds a new adapter with goToEdit as the click handler. A null or empty
        // list hides both the carousel and its indicator.
        mCarouselViewModel.getCarouselItem(RemotConfigUtils.getCarouselData(activity))
            .observe(viewLifecycleOwner
            ) { list ->
                if (list != null && list.isNotEmpty()) {
                    binding?.mCarousel?.beVisible()
                    binding?.mIndicator?.beVisible()

                    binding?.mCarousel?.adapter = CarouselScrollAdapter(activity as AppCompatActivity?, list, ::goToEdit)
                    // Emissions arrive only while the view lifecycle is active, so binding is
                    // present here and the !! on mCarousel relies on that.
                    binding?.mIndicator?.setViewPager(binding?.mCarousel!!)
                } else {
                    binding?.mCarousel?.beGone()
                    binding?.mIndicator?.beGone()
                }
            }
    }
}
