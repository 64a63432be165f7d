/*
 * Home screen that switches between a template list in frameTwo and a project list in frameOne,
 * lets the user pick a portrait or square ratio, and opens an action sheet for one saved project.
 * onReady wires every click listener, restores the stored ratio, starts ad loading for non-premium
 * users, shows the template list and finally sets up the blur. Which of leftLayout/listLayout and
 * frameOne/frameTwo is visible is the shared state that onBackPressed reads to choose between
 * closing the sheet, returning to templates or exiting. While the activity is between onStart and
 * onStop, "project" label events reload the project list.
 */
package com.ixrovel.story.ui

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import app.ads.AdUnits
import app.ads2.AdConfig
import app.databinding3.StoryHomeBinding
import app.drawable.DrawableIds
import app.premium.PremiumChecker
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.ixrovel.story.ads.RewardedVideoAdManager
import com.ixrovel.story.ItemData
import com.ixrovel.story.ProjectItemsFragment
import com.ixrovel.story.RatioType
import com.ixrovel.story.ScreenDataBase
import com.ixrovel.story.data.ScreenMap
import com.ixrovel.story.maker.StoryMakerActivity
import com.ixrovel.themelibrary.BaseBindingActivity
import com.ixrovel.themelibrary.EntryInterstitialSingletone
import com.ixrovel.themelibrary.Event
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.binds.onClick
import com.ixrovel.themelibrary.blurview.RenderScriptBlur
import com.ixrovel.themelibrary.catchException
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible
import com.ixrovel.themelibrary.getActivity
import com.ixrovel.themelibrary.isNotNull
import com.ixrovel.themelibrary.isNull
import com.ixrovel.themelibrary.loadInterstitialAd
import com.ixrovel.themelibrary.replaceFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StoryHomeActivity : BaseBindingActivity<StoryHomeBinding>() {

    companion object {}

    /**
     * Created in initAdsAndBlur, which runs at the end of onReady, so it stays null until then.
     */
    private var rewardedAdManager: RewardedVideoAdManager? = null

    private val mBindingLazy = lazy { StoryHomeBinding.inflate(layoutInflater) }

    override val mBinding: StoryHomeBinding by mBindingLazy

    /**
     * The premium flag is read once, when the manager is built. The blur takes relativeContainer
     * as its source and clears each frame with the window background drawable.
     */
    private fun initAdsAndBlur() {

        rewardedAdManager =
            RewardedVideoAdManager(this, AdConfig.adUnitId, PremiumChecker.isPremiumForApp())

        val backgroundColor = window.decorView.background

        mBinding.blurView
            .setupWith(mBinding.relativeContainer)
            .setFrameClearDrawable(backgroundColor)
            .setBlurAlgorithm(RenderScriptBlur(this))
            .setBlurRadius(15f)
    }


    /**
     * Any exception thrown while building or loading the AdView is caught into the returned Result
     * instead of propagating.
     */
    private fun loadBannerAd() = runCatching {
        val adViewTemp = AdView(this)
        val adRequestBuilder = AdRequest.Builder()
        val adRequest = adRequestBuilder.build()
        adViewTemp.apply {
            adUnitId = AdUnits.getInterstitialAdId(packageName)
            adSize = ThemeUtils.getAdSize(this@StoryHomeActivity)
            loadAd(adRequest)
            adListener = (object : AdListener() {
                override fun onAdLoaded() {

                }
            })
        }
    }

    /**
     * A new TemplateCategoryFragment is created only when frameTwo holds none or it is not
     * attached, so an existing one keeps its state. The ratio button ptLayout is shown only on
     * this tab.
     */
    private fun showTemplateFragment() {
        val currentFragment = supportFragmentManager.findFragmentById(mBinding.frameTwo.id)
        val current = currentFragment as? TemplateCategoryFragment
        if (current.isNull || (current != null && !current.isAdded)) {
            replaceFragment(TemplateCategoryFragment.newInstance(), mBinding.frameTwo.id)
        }
        mBinding.frameTwo.beVisible()
        mBinding.frameOne.beGone()
        mBinding.ptLayout.beVisible()

        updateTabs(true)
    }

    /**
     * Closes the action sheet by showing leftLayout again. The project list is refreshed first,
     * and nothing is refreshed when frameOne holds no ProjectItemsFragment.
     */
    private fun hideSheet() {
        val currentFragment = supportFragmentManager.findFragmentById(mBinding.frameOne.id)
        val current = currentFragment as? ProjectItemsFragment
        current?.refreshItems()
        mBinding.leftLayout.beVisible()
        mBinding.listLayout.beGone()
    }

    /**
     * constraintContainer is the ratio panel overlay. Tapping the overlay itself or closeImage
     * hides it again.
     */
    private fun showRatioPanel(view: View) {
        mBinding.constraintContainer.beVisible()
    }

    private fun hideRatioPanel(view: View) {
        mBinding.constraintContainer.beGone()
    }

    private fun dismissRatioPanel(view: View) {
        mBinding.constraintContainer.beGone()
    }

    /**
     * Highlights the portrait option, clears the square option's background (resource 0), swaps
     * the custom frames and closes the panel. RatioType is set before onRefresh, so a refresh that
     * reads it sees the new choice.
     */
    private fun selectPortraitRatio(view: View) {
        mBinding.viewTwo.setBackgroundResource(DrawableIds.ratio_perf_bg)
        mBinding.squareView.setBackgroundResource(0)
        mBinding.squareText.text = "Potrait"
        mBinding.customFrameOne.beGone()
        mBinding.customFrameTwo.beVisible()
        mBinding.constraintContainer.beGone()
        RatioType.setRatioType(RatioType.RATIO_PORTRAIT)
        val currentFragment = supportFragmentManager.findFragmentById(mBinding.frameTwo.id)
        val current = currentFragment as? TemplateCategoryFragment
        current?.onRefresh()
    }

    /**
     * Mirror of selectPortraitRatio with the square option highlighted and customFrameOne shown.
     */
    private fun selectSquareRatio(view: View) {
        mBinding.squareView.setBackgroundResource(DrawableIds.ratio_perf_bg)
        mBinding.viewTwo.setBackgroundResource(0)
        mBinding.squareText.text = "Square"
        mBinding.customFrameOne.beVisible()
        mBinding.customFrameTwo.beGone()
        mBinding.constraintContainer.beGone()
        RatioType.setRatioType(RatioType.RATIO_SQUARE)
        val currentFragment = supportFragmentManager.findFragmentById(mBinding.frameTwo.id)
        val current = currentFragment as? TemplateCategoryFragment
        current?.onRefresh()
    }

    /**
     * finish() is called right after the interstitial is requested, without waiting for it to
     * close.
     */
    private fun exitWithAd(view: View) {
        EntryInterstitialSingletone.showInterstitialAd(this)
        finish()
    }

    /**
     * Reloads only when a ProjectItemsFragment is present and added. Events that arrive before the
     * project tab was ever opened do nothing.
     */
    private fun refreshProjects() {
        val currentFragment = supportFragmentManager.findFragmentById(mBinding.frameOne.id)
        val current = currentFragment as? ProjectItemsFragment
        if (current.isNotNull && (current?.isAdded == true)) {
            current.reload()
        }
    }

    /**
     * true when the template tab is shown, false for projects. Only the label text differs between
     * the two branches.
     */
    private fun updateTabs(templateSelected: Boolean) {
        if (templateSelected) {
            mBinding.toolImage.setImageResource(DrawableIds.template)
            mBinding.gridImage.setImageResource(DrawableIds.projects)
            mBinding.gridLabel.text = "Template"
        } else {
            mBinding.toolImage.setImageResource(DrawableIds.template)
            mBinding.gridImage.setImageResource(DrawableIds.projects)
            mBinding.gridLabel.text = "Project"
        }
    }

    /**
     * Hides leftLayout and shows listLayout as the sheet. The three listeners are bound again on
     * each call, so they capture this screen and index. toolText only closes the sheet,
     * bottomLayout deletes the screen and sideLayout opens it in the editor.
     */
    fun showSheet(screen: ScreenMap, index: Int, callback: () -> Unit) {
        mBinding.leftLayout.beGone()
        mBinding.listLayout.beVisible()

        mBinding.toolText.onClick {
            hideSheet()
        }

        mBinding.bottomLayout.onClick {
            hideSheet()
            // Remove the screen in the background, then notify the caller on the main thread
            CoroutineScope(Job() + Dispatchers.IO).launch {
                // Load, remove and save all run on the IO dispatcher. The callback is switched to
                // Main so the caller can update its views.
                ScreenDataBase.load().apply {
                    removeScreen(index)
                    save()
                }
                withContext(Dispatchers.Main) {
                    callback.invoke()
                }

            }
        }

        mBinding.sideLayout.onClick {
            hideSheet()

            // The type, screen and index are stored in ItemData before StoryMakerActivity is
            // started, so they are in place when it launches.
            ItemData.setType(screen.type)
            ItemData.setScreen(screen.mapToScreen())
            ItemData.setIndex(index)

            // If the view's context yields no activity, no editor is started.
            it.context?.getActivity()?.startActivityForResult(
                Intent(it.context, StoryMakerActivity::class.java),
                654
            )

        }

    }

    override fun onResult(result: ActivityResult, requestCode: Int) {
    }

    /**
     * A hidden leftLayout means the sheet is open, so back closes it. With the project list
     * showing, back returns to templates. Only from the template list does it show an interstitial
     * and leave.
     */
    override fun onBackPressed() {
        if (mBinding.leftLayout.visibility == View.VISIBLE) {
            if (mBinding.frameOne.visibility == View.VISIBLE) {
                showTemplateFragment()
            } else {
                EntryInterstitialSingletone.showInterstitialAd(this)
                super.onBackPressed()
            }
        } else {
            hideSheet()
        }
    }

    /**
     * Delivered on the main thread because refreshProjects touches fragments. Any label name other
     * than "project" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUpdate(event: Event.LabelName) {
        if ("project" == event.name) refreshProjects()
    }

    /**
     * Registration is paired with unregister in onStop, so events reach this screen only while it
     * is started.
     */
    override fun onStart() {
        super.onStart()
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

    override fun onReady() {

        mBinding.ptLayout.setOnClickListener {
            showRatioPanel(it)
        }
        mBinding.constraintContainer.setOnClickListener {
            hideRatioPanel(it)
        }
        mBinding.closeImage.setOnClickListener {
            dismissRatioPanel(it)
        }
        mBinding.viewTwo.setOnClickListener {
            selectPortraitRatio(it)
        }
        mBinding.squareView.setOnClickListener {
            selectSquareRatio(it)
        }

        // performClick runs selectSquareRatio to restore the stored square choice in the UI. A
        // portrait ratio leaves the views as inflated.
        if (RatioType.isSquareRatio) {
            mBinding.squareView.performClick()
        }

        // The interstitial is kept in a process-wide singleton, so it is loaded only when none is
        // cached yet and the user is not premium.
        if (EntryInterstitialSingletone.mInterstitialAd == null && PremiumChecker.isNotPremium())
            loadInterstitialAd(AdUnits.getCropAdId(packageName)) {
                EntryInterstitialSingletone.getInstance().setInterstitial(it)
            }

        if (PremiumChecker.isNotPremium()) {
            loadBannerAd()
        }

        mBinding.iconImage.setOnClickListener {
            exitWithAd(it)
        }
        setWindowBarColorsWhite(this)

        mBinding.rightLayout.onClick {
            AllTemplateActivity.goToAllTemplate(this, 0, 0)
        }

        mBinding.contentLayout.onClick {
            showTemplateFragment()
        }

        // Creates the project list if frameOne has no attached one, otherwise reloads it. The
        // ratio button is hidden on this tab.
        mBinding.gridLayout.onClick {
            val currentFragment = supportFragmentManager.findFragmentById(mBinding.frameOne.id)
            val current = currentFragment as? ProjectItemsFragment
            if (current.isNull || (current != null && !current.isAdded)) {
                replaceFragment(ProjectItemsFragment.newInstance(), mBinding.frameOne.id)
            } else {
                current?.reload()
            }

            mBinding.frameOne.beVisible()
            mBinding.frameTwo.beGone()
            mBinding.ptLayout.beGone()
            updateTabs(false)
        }

        // The template list is the first tab shown. Ads and blur are set up last, after all
        // listeners are in place.
        showTemplateFragment()
        initAdsAndBlur()
    }

}
