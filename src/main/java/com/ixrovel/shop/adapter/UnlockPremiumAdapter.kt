/*
 * Shows a premium category's unlock screen as a RecyclerView adapter that works in two modes,
 * chosen by onlyAdapter. In outer mode it lays out a fixed set of rows: a header with a back
 * button and title, a row that hosts a second UnlockPremiumAdapter in onlyAdapter mode over the
 * same posts, and a horizontal strip of other categories, plus a preview row when showHeader is
 * true. The inner adapter shows one image per post, followed by a single action row. That row
 * unlocks the category through a rewarded ad, a direct download or a purchase screen, depending on
 * the category's premium type. Unlocking downloads the category's non-null image URLs, stores the
 * category with isPremium -1 in ShopDataBase and switches the row to "Use"; a later tap then
 * finishes the host activity with the category in its result. setCategory must be called before
 * any row that reads category is bound.
 */
package com.ixrovel.shop.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.util.Log
import android.util.TypedValue.COMPLEX_UNIT_DIP
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import shop.adapters.BindingViewHolder
import shop.adapters.FrameHolder
import shop.adapters.ProfileHolder
import shop.adapters.RelatableListAdapter
import shop.adapters.ShopBindingHolder
import shop.adapters.SpotlightHolder
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.zenlalin.core_pulgin.payment.in_app_purchase.presentation.IapNewBillingActivity
import com.ixrovel.shop.FileDownloader
import com.ixrovel.shop.activity.LottieAdScreenActivity
import com.ixrovel.shop.activity.UnlockCategoryActivity
import com.ixrovel.shop.database.CatPost
import com.ixrovel.shop.database.ShopDataBase
import app.binding2.AdButtonViewBinding
import app.binding2.PostViewItemBinding
import app.binding2.RelatableCategoryHolderBinding
import app.binding2.UnlockPremiumAdapterHolderBinding
import app.binding2.UnlockPremiumHeaderBinding
import app.binding2.UnlockPremiumItemBinding
import com.ixrovel.themelibrary.EntryInterstitialSingletone
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.executeOnBackGroundThread
import com.ixrovel.themelibrary.getActivity
import com.ixrovel.themelibrary.isNetworkConnected
import com.ixrovel.themelibrary.showNetworkSheet
import com.ixrovel.themelibrary.extensions.getContext
import com.ixrovel.themelibrary.extensions.loadUri
import com.ixrovel.themelibrary.extensions.loadUrlRound
import com.ixrovel.themelibrary.ui.AppProgressDialog
import app.resources2.AppContextHolder
import common.ColorIds
import app.resources2.DrawableIds
import app.resources2.ShopItemViewHolder
import common.StringIds
import app.util.activityIsAlive
import app.category.CategoryEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale
import app.network.UrlProvider
import app.premium.PremiumChecker
import rocks.PremiumPackScreenNot

/**
 * callback runs when the header's back icon is tapped, and onlyAdapter switches to the inner
 * post-list mode. selfStartForResult is passed on to the nested adapter, so category launches from
 * either adapter report back to the same host. fromEditScreen picks the result code that the
 * add-more button sets.
 */
class UnlockPremiumAdapter(
    private val callback: (() -> Unit)?,
    private val onlyAdapter :Boolean = false,
    private var listOfCategory: List<CategoryEntry>? = null,
    private val selfStartForResult: ActivityResultLauncher<Intent>,
    private val fromEditScreen: Boolean
) : ListAdapter<CatPost, RecyclerView.ViewHolder>(CatPost.diffCallback)  {
    /**
     * Set only through setCategory. Being lateinit, reads either check isInitialized or sit inside
     * a try, but the profile row, the action row and the unlock result read it directly, so it
     * must be set before those rows bind.
     */
    private lateinit var category: CategoryEntry
    /**
     * Never changes from false within this class, so outer mode shows three rows and leaves out
     * the preview row.
     */
    private var showHeader = false

    /**
     * Becomes true when the bound category is already unlocked (premium type -1) or a download
     * completes. Once it is true, a tap on the left button returns the category to the caller
     * instead of unlocking again. It belongs to the adapter, not to a row.
     */
    private var unlocked = false
    /**
     * Holds the last loaded rewarded ad; it is cleared again when a download starts.
     */
    private var rewardedAd: RewardedAd? = null

    /**
     * Created on the first showProgress call and reused for every later one.
     */
    private var progressDialog: AppProgressDialog? = null

    /**
     * Outer mode maps positions to fixed types: 0 → 10 (header), 1 → 20 (profile with post list),
     * 2 → 30 (preview) only when showHeader is true and 40 (related categories) otherwise, and 3 →
     * 40. Inner mode returns 7 for each post and 5 for the extra position equal to
     * currentList.size; with 3 posts, positions 0–2 are 7 and position 3 is 5.
     */
    override fun getItemViewType(position: Int): Int {
        if (onlyAdapter){
            if (currentList.size == position) {
               return 5
            }
            return 7
        }
        return when (position) {
            0 -> 10
            1 -> 20
            2 ->
            {
                if(showHeader){
                    30
                } else{
                    40
                }
            }
            3 -> {
                40
            }
            else -> 20
        }
    }

    fun setCategory(category: CategoryEntry) {
        this.category = category
    }

    /**
     * Writes the premium value into the current category and rebinds every row, so the action row
     * picks its premium branch again. setCategory must have been called first.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setCategoryProgress(value:Int){
        this.category.isPremium = value
        notifyDataSetChanged()
    }

    /**
     * Replaces the related-category list and rebinds; the strip shuffles the new list when it next
     * binds.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setCategories(listOfCategory: List<CategoryEntry>){
        this.listOfCategory = listOfCategory
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ShopBindingHolder -> {
                val binding = holder.binding
                // Sets result code 76 when opened from the edit screen and 677 otherwise, then
                // finishes the host activity; the caller tells the two cases apart by that code.
                binding.addMoreButton.setOnClickListener {
                    val activity = it.context.getActivity()
                    if (activity != null) {
                        if (fromEditScreen){
                            activity.setResult(76)
                        } else{
                            activity.setResult(677)
                        }

                        activity.finish()
                    }
                }
                val recyclerView = binding.categoryRecycler
                recyclerView.layoutManager =
                    LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
                // Tapping a related category opens UnlockCategoryActivity for it through the
                // shared launcher when the device is online, and shows the network sheet
                // otherwise.
                val adapter = RelatableListAdapter { itemCat ->

                    if(recyclerView.context.getActivity()?.isNetworkConnected == true){

                        val intent = UnlockCategoryActivity.createIntent(
                            recyclerView.context.getActivity(),
                            "data_type" to itemCat.datatype,
                            "category" to itemCat.categoryId
                        )

                        selfStartForResult.launch(intent)

                    } else{
                        recyclerView.context.getActivity()?.showNetworkSheet()
                    }

                }
                // The list is shuffled on every bind, so the strip's order changes whenever this
                // row rebinds; a null list submits null and the strip shows nothing.
                adapter.submitList(listOfCategory?.shuffled())
                recyclerView.adapter = adapter
            }
            is ProfileHolder -> {
                val binding = holder.mBinding
                // The nested adapter runs in onlyAdapter mode with the same categories, launcher
                // and edit-screen flag but no back callback. It gets this category and these
                // posts, so its action row unlocks this category.
                val adapter = UnlockPremiumAdapter(null,true,listOfCategory,selfStartForResult,fromEditScreen)
                adapter.setCategory(category)
                // Builds "<image count> <datatype>" with the datatype lowercased and "bg" shown as
                // "Background"; 12 images of type "BG" give "12 Background". Any failure, such as
                // an unset category, leaves the text empty.
                binding.countText.text = buildString {
                    try {
                        var category = category.datatype?.lowercase()
                        if (category.equals("bg")) category = "Background"
                        // The local category shadows the field here, so the image count is read
                        // through this@UnlockPremiumAdapter.
                        append("${this@UnlockPremiumAdapter.category.images.size} $category")
                    } catch (ex: Throwable){}
                }
                binding.itemList.layoutManager = LinearLayoutManager(holder.itemView.context,LinearLayoutManager.VERTICAL,false)
                binding.itemList.adapter = adapter
                // Hands the nested adapter this adapter's current posts, so both adapters hold the
                // same list.
                adapter.submitList(currentList)
            }

            is FrameHolder -> {
                val binding = holder.mBinding
                binding.backIcon.setOnClickListener {
                    callback?.invoke()
                }
                // The title is subCatName with underscores turned into spaces and its first letter
                // title-cased, so "winter_love" becomes "Winter love". It stays blank until a
                // category is set.
                if (::category.isInitialized) {
                    try {
                        binding.headerText.text = category.subCatName.replace("_"," ")
                            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }

                    } catch (ex: Throwable) {

                    }
                }

            }
            is ShopItemViewHolder -> {
                // Shows the first post's image. An empty catPost or an unset category throws, and
                // the exception is swallowed, so the view stays unloaded.
                try {
                    val binding = holder.binding
                    val image = UrlProvider.getImageUrl(
                        category.catPost[0].imgUrl
                    )

                    binding.postView.loadUri(image)
                }catch (ex:Throwable){}

            }
            is SpotlightHolder -> {
                if (::category.isInitialized) {
                    val binding = holder.mBinding
                    // catPost is indexed by adapter position, so it needs at least as many entries
                    // as the posts submitted to this inner adapter. The URL is built from
                    // datatype, categoryName and subCatName, with null values passed as empty
                    // strings.
                    val url = category.catPost[position].buildSubUrl(category.datatype.orEmpty(), category.categoryName.orEmpty(), category.subCatName)

                    binding.adjustableImage.loadUrlRound(url, 30)

                }
            }
            is BindingViewHolder ->{
                val binding = holder.binding

                // Null when the context is not an AppCompatActivity; the activity-dependent calls
                // below are then skipped.
                val activity = holder.itemView.context as? AppCompatActivity

                // Reading the lateinit field inside a try turns an unset category into null, which
                // matches none of the branches below.
                val cat: CategoryEntry? = try {
                    category
                } catch (ex: Throwable){
                    null
                }

                // Premium type -1 means the category is already unlocked. The left button reads
                // "Use" in a yellow tint whose shade depends on the app's package name, and the
                // adapter is marked unlocked.
                if(cat != null && (cat.toCategory().isPremiumTypeMinusOne())){
                    unlocked = true
                    binding.downloadIcon.visibility = View.GONE
                    Log.d("nksdsdbjhcsd","f-z-1")
                    binding.subText.text = "Use"

                    if(activity?.packageName.equals("com.ixrovel.photosgallery")){
                        binding.leftContainer.backgroundTintList = ContextCompat.getColorStateList(holder.itemView.context, ColorIds.yellow_new_ui_new)
                    } else{
                        binding.leftContainer.backgroundTintList = ContextCompat.getColorStateList(holder.itemView.context, ColorIds.yellow_new_ui)
                    }

                    binding.leftContainer.visibility = View.VISIBLE
                    binding.rightContainer.visibility = View.GONE

                } else if(cat != null && (cat.toCategory().isPremiumType1())){
                    // Premium type 1: a free unlock through a rewarded ad, with only the left
                    // button shown.
                    binding.downloadIcon.setImageResource(DrawableIds.watch_ad)
                    binding.subText.text = "Free Unlock"
                    binding.leftContainer.visibility = View.VISIBLE
                    binding.rightContainer.visibility = View.GONE

                } else if(cat != null && (cat.toCategory().isPremiumType2())){
                    // Premium type 2 shows only the right button, which opens a billing or premium
                    // pack screen.
                    binding.leftContainer.visibility = View.GONE
                    binding.rightContainer.visibility = View.VISIBLE

                } else if(cat != null && (cat.toCategory().isPremiumType3())){

                    // Premium type 3 shows both buttons, sets both texts to 12dp and puts the ad
                    // unlock on the left.
                    binding.leftContainer.visibility = View.VISIBLE
                    binding.rightContainer.visibility = View.VISIBLE

                    binding.subText.text = "Free Unlock"

                    binding.subText.setTextSize(COMPLEX_UNIT_DIP, 12f)
                    binding.mainText.setTextSize(COMPLEX_UNIT_DIP, 12f)


                    binding.downloadIcon.setImageResource(DrawableIds.watch_ad)
                }

                // With no images there is nothing to download, so the left button is disabled,
                // greyed and given no click listener.
                if (category.images.size == 0){
                    binding.leftContainer.isEnabled = false
                    binding.leftContainer.setBackgroundColor( ContextCompat.getColor(binding.leftContainer.context, ColorIds.grey500))
                }else{
                    // The tap first records the collage flow in the GO_TO_COLLAGE preferences
                    // (Go_Collage true, Go_Edit and Go_Freestyle false). It may then show ads, and
                    // finally either returns the unlocked category or starts an unlock.
                    binding.leftContainer.setOnClickListener { v ->

                        activity?.getSharedPreferences("GO_TO_COLLAGE", Context.MODE_PRIVATE)?.edit()?.putBoolean("Go_Edit", false)?.apply()
                        activity?.getSharedPreferences("GO_TO_COLLAGE", Context.MODE_PRIVATE)?.edit()?.putBoolean("Go_Collage", true)?.apply()
                        activity?.getSharedPreferences("GO_TO_COLLAGE", Context.MODE_PRIVATE)?.edit()?.putBoolean("Go_Freestyle", false)?.apply()

                        Log.d("nksdsdbjhcsd","f-z-2")

                        // When the label is neither "Use" nor "Free Unlock" and the user is not
                        // premium, an ad screen opens, and an interstitial follows on the same
                        // activity one second later.
                        if(!binding.subText.text.equals("Use") && binding.subText.text!=("Free Unlock")) {

                            if (PremiumChecker.isNotPremium()) {
                                val intent = Intent(holder.getContext()?.getActivity(), LottieAdScreenActivity::class.java).putExtra("goToLottie", true)
                                holder.getContext()?.startActivity(intent)
                                // Handler() binds to the looper of the thread handling the click,
                                // and the interstitial is posted 1000 ms after the ad screen
                                // starts.
                                Handler().postDelayed({
                                    EntryInterstitialSingletone.showInterstitialAd(holder.getContext()?.getActivity())

                                },1000)

                            }
                        }

                        // Once unlocked, the tap returns RESULT_OK with data_type and category_id
                        // and finishes the host activity.
                        if (unlocked) {
                            (v.context.getActivity())?.apply {
                                val intent = Intent()
                                intent.putExtra("data_type", category.datatype)
                                intent.putExtra("category_id", category.categoryId)
                                setResult(Activity.RESULT_OK, intent)
                                finish()
                            }
                        } else {
                            // Types 1 and 3 need a rewarded ad before the download; every other
                            // type downloads at once.
                            if (::category.isInitialized && (category.toCategory().isPremiumType1() || category.toCategory().isPremiumType3())) {
                                activity?.let { showRewardedAd(it,holder) }
                            } else{
                                starDownloads(activity,holder)
                            }
                        }
                    }
                }
                // When online, one specific package name opens the in-app billing activity and any
                // other opens PremiumPackScreenNot; when offline, the connection sheet is shown.
                // Any exception is swallowed.
                binding.rightContainer.setOnClickListener {

                    val packageName = activity?.packageName

                    try {

                        val connected = ThemeUtils.isDeviceOnline(it.context)

                        if (connected){
                            activity?.let {
                                if (packageName == "collagemaker.photoeditor.postcreator") {
                                    launchIapBillingActivity(it)
                                } else {
                                    it.startActivity(
                                        Intent(it, PremiumPackScreenNot::class.java)
                                    )
                                }
                            }
                        } else{
                            ThemeUtils.showConnectionBottomSheet(it.context.getActivity())
                        }

                    } catch (_:Throwable){

                    }

                }
            }

        }

    }

    /**
     * Reads the DefaultPackJsonData asset on a background thread and starts IapNewBillingActivity
     * with request code 10000 and that JSON. Any failure, including a missing asset, is ignored.
     */
    private fun launchIapBillingActivity(it: AppCompatActivity) {
        try {
            Log.d("shjdhbcbch", "launchIapBillingActivity: im- 15")
            executeOnBackGroundThread {
                try {
                    val mainJsonString = PremiumChecker.readAssetText(it, "DefaultPackJsonData")
                    IapNewBillingActivity.start(it, 10000, IapNewBillingActivity.Params(mainJsonString))
                } catch (_: Exception) {}
            }

        }catch (_:Exception){}


    }


    /**
     * Inner mode: type 5 gives the action row and anything else a post image. Outer mode: 10 gives
     * the header, 30 the preview image, 40 the related-category strip, and anything else (20) the
     * profile row with the nested list.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (onlyAdapter){
            when(viewType){
                5 -> BindingViewHolder(AdButtonViewBinding.inflate(LayoutInflater.from(parent.context),parent,false))
                else -> SpotlightHolder(UnlockPremiumItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
            }
        }
        else{
            when (viewType) {
                10 -> FrameHolder(UnlockPremiumHeaderBinding.inflate(LayoutInflater.from(parent.context),parent,false))
                30 -> ShopItemViewHolder(PostViewItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
                40 -> ShopBindingHolder(RelatableCategoryHolderBinding.inflate(LayoutInflater.from(parent.context),parent,false))
                else -> {
                    ProfileHolder(UnlockPremiumAdapterHolderBinding.inflate(LayoutInflater.from(parent.context),parent,false))
                }

            }

        }


    }

    /**
     * Inner mode adds one to the post count for the trailing action row; outer mode always has 3
     * rows, or 4 when showHeader is true.
     */
    override fun getItemCount(): Int {
        return if (onlyAdapter){
            super.getItemCount() + 1
        } else{
            if(showHeader){
                4
            } else{
                3
            }
        }
    }

    /**
     * When online, downloads every non-null image URL of category; when offline, shows the network
     * sheet. The left button is disabled first, so taps are ignored until onComplete enables it
     * again.
     */
    private fun starDownloads(it: AppCompatActivity?, holder: BindingViewHolder) {
        if (ThemeUtils.isDeviceOnline(it)) {
            holder.binding.leftContainer.isEnabled = false
            rewardedAd = null

            CoroutineScope(Dispatchers.IO).launch {
                // Returns without downloading if setCategory was never called.
                if (!::category.isInitialized) return@launch

                var listWithUrls: MutableList<String> = category.images.mapNotNull { it.url }.toMutableList()

       FileDownloader(AppContextHolder.context, object : FileDownloader.DownloadListener{

               // Switches the row to its downloading look: progress bar shown, icon hidden,
               // transparent tint, right button hidden and the label set to "Downloading".
               override fun onStart() {
                   holder.binding.progressBar.visibility = View.VISIBLE
                   holder.binding.downloadIcon.visibility = View.GONE
                   holder.binding.leftContainer.setBackgroundTintList(
                       ContextCompat.getColorStateList(
                           holder.itemView.context,
                           ColorIds.transparent
                       )
                   )
                   holder.binding.rightContainer.visibility = View.GONE
                   holder.binding.subText.text = "Downloading"
               }

               // Progress is written only while the activity is alive; the percent goes straight
               // to the progress bar.
               override fun onProgressChange(percent: Int) {
                   if (it.activityIsAlive()) holder.binding.progressBar.progress = percent
               }

               override fun onComplete() {
                   try {
                       // Marks the category unlocked (isPremium -1) and stores it in ShopDataBase
                       // on its own IO coroutine. This write runs whether or not the activity is
                       // still alive, while the view updates below run only when it is.
                       CoroutineScope(Dispatchers.IO).launch {
                           try {
                               category.isPremium = -1
                               ShopDataBase.getInstance(AppContextHolder.context).dao.insertAll(mutableListOf(category))
                           } catch (ex: Throwable) {}
                       }

                       if (it.activityIsAlive()) {
                           // Setting unlocked makes the next tap on the left button return the
                           // category.
                           unlocked = true
                           holder.binding.leftContainer.isEnabled = true
                           holder.binding.progressBar.visibility = View.GONE
                           holder.binding.downloadIcon.visibility = View.GONE

                           if(it?.packageName.equals("com.ixrovel.photosgallery")){
                               holder.binding.leftContainer.backgroundTintList = ContextCompat.getColorStateList(holder.itemView.context, ColorIds.yellow_new_ui_new)
                           } else{
                               holder.binding.leftContainer.backgroundTintList = ContextCompat.getColorStateList(holder.itemView.context, ColorIds.yellow_new_ui)
                           }

                           holder.binding.leftContainer.visibility = View.VISIBLE
                           holder.binding.rightContainer.visibility = View.GONE

                           Log.d("nksdsdbjhcsd","f-z-3")

                           holder.binding.subText.text = "Use"
                       }

                   } catch (ex: Throwable){}
               }
           }).download(listWithUrls, true)
            }

        } else {
            (holder.itemView.context).showNetworkSheet()
        }
    }

    /**
     * Shows the progress dialog while the ad loads. UnlockAdLoadCallback then dismisses it and
     * starts the download, either after the reward is earned or at once if no ad loads.
     */
    private fun showRewardedAd(it: AppCompatActivity, holder: BindingViewHolder) {
    showProgress(holder)

    // Create an ad request.
    val adRequest = AdRequest.Builder().build()

    // Load the rewarded ad.
    RewardedAd.load(
        it,it.getString(StringIds.rewarded_ad_unit_id_for_unlock), adRequest,
        UnlockAdLoadCallback(
            it,
            this,
            holder
        )
    )
}

    /**
     * The dialog is built from the first holder's context and kept. If it is already showing, it
     * is dismissed and shown again.
     */
    private fun showProgress(holder: RecyclerView.ViewHolder) {
        if (progressDialog == null) {
            progressDialog = AppProgressDialog(holder.itemView.context)
        }

        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }

        progressDialog?.show()
    }
    /**
     * Called from the ad callbacks; does nothing when no dialog is showing.
     */
    fun dismissProgress() {
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
    }

    /**
     * Keeps the activity, adapter and holder so that the download starts for the same row once the
     * ad flow ends.
     */
    class UnlockAdLoadCallback(private val activity: AppCompatActivity, private val adapter: UnlockPremiumAdapter, private val holder: BindingViewHolder) : RewardedAdLoadCallback() {

        override fun onAdFailedToLoad(adError: LoadAdError) {
            if (ThemeUtils.getActivityIsAlive(activity)) {
                adapter.dismissProgress()
                // Without an ad the download starts directly.
                adapter.starDownloads(activity,holder)
            }
        }

        /**
         * The download starts only in the earned-reward listener, so closing the ad without
         * earning the reward leaves the category locked and the dialog dismissed.
         */
        override fun onAdLoaded(rewardedAd: RewardedAd) {
            // Ad successfully loaded.
            adapter.rewardedAd = rewardedAd
            adapter.dismissProgress()
            adapter.rewardedAd?.show(activity) {
                // Handle the reward.
                if (ThemeUtils.getActivityIsAlive(activity)) {
                    adapter.starDownloads(activity,holder)
                }
            }
        }
    }

    companion object

}
