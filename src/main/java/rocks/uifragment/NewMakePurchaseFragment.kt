/*
 * Shows a screen of premium packs, lets the user pick one and buy it through the billing view
 * model, and sends the user home once the purchase is reported done. loadPremiumPacks reads the
 * remote-config pack list, keeps only the active packs, and splits their ids into pending
 * subscription and in-app id lists. It must run in onCreateView, before the observers set up in
 * onViewCreated read those lists. Each SKU-details observer removes the ids it receives from its
 * pending list. When that list is empty, it copies prices into the packs, drops packs that cannot
 * be bought, and refreshes the adapter. Purchase outcomes arrive as Bundle events with an
 * EVENT_NAME key and, for a finished purchase, end in a delayed finish of the activity and a
 * restart of the home activity.
 */
package rocks.uifragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixrovel.api.R
import com.ixrovel.themelibrary.AppThemePrefrences
import com.ixrovel.themelibrary.EntryInterstitialSingletone
import com.ixrovel.themelibrary.FirebaseAnalyticsUtils
import com.ixrovel.themelibrary.PremiumDataClass
import com.ixrovel.themelibrary.RemotConfigUtils
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.databinding.PremiumSkuFragmentBinding
import com.ixrovel.themelibrary.executeOnUiThread
import com.ixrovel.themelibrary.logException
import com.ixrovel.themelibrary.paid.BillingUiListener
import com.ixrovel.themelibrary.paid.OnPurchasedNotifyListener
import com.ixrovel.themelibrary.paid.PackDataHolder
import com.ixrovel.themelibrary.paid.QueryPurchaseAsyTask
import com.ixrovel.themelibrary.paid.SubPackDataHolder
import com.ixrovel.themelibrary.paid.billingstorage.AugmentedSkuDetails
import com.ixrovel.themelibrary.paid.viewmodel.BillingModelFactory
import com.ixrovel.themelibrary.paid.viewmodel.BillingViewModel
import com.ixrovel.themelibrary.ui.AppProgressDialog

import com.android.billingclient.api.Purchase

import java.util.ArrayList

import app.premium2.PremiumAdapter
import app.premium2.PremiumPackListener
import com.ixrovel.themelibrary.InterstitialAdClosedListener
import toast.ToastUtils

import rocks.PremiumPackScreenNot
import rocks.photosgallery.appbase.PhotoAppBaseActivity

/**
 * Acts as the click handler for the screen's buttons, the billing UI callback target and the
 * adapter's pack-click listener, so all user and billing events meet in this one instance.
 */
@SuppressLint("SetTextI18n")
class NewMakePurchaseFragment : Fragment(), View.OnClickListener, BillingUiListener,
    PremiumAdapter.PackClickListener {

    /**
     * Scoped to this fragment and created on first access, which happens in onCreateView when the
     * UI listener is registered.
     */
    private val billingViewModel: BillingViewModel by viewModels {
        BillingModelFactory(requireActivity().application)
    }

    companion object {
        fun newInstance(): Fragment = NewMakePurchaseFragment()
    }

    /**
     * Latest lists emitted by the view model. selectSku searches them, so they stay null until the
     * matching LiveData delivers a value.
     */
    private var subsSkuDetails: List<AugmentedSkuDetails>? = null
    private var inAppSkuDetails: List<AugmentedSkuDetails>? = null
    /**
     * Set by selectSku. It is read by the continue button and by the retry sheet's OK button to
     * relaunch the purchase.
     */
    private var selectedSku: AugmentedSkuDetails? = null
    private var inAppProgressDialog: AppProgressDialog?=null
    private var subsProgressDialog: AppProgressDialog?=null
    private var congratsDialog :BottomSheetDialog?=null
    /**
     * After loadPremiumPacks, both lists hold the same active packs. The SKU observers remove
     * unbuyable packs only from availablePacks, so premiumPacks keeps every active pack for price
     * updates, DONE-event matching and the grid row count.
     */
    private var premiumPacks: ArrayList<PremiumDataClass>? = ArrayList()
    private var availablePacks: ArrayList<PremiumDataClass>? = ArrayList()
    /**
     * Pending ids that are still waiting for SKU details. The observers remove ids as details
     * arrive, while inAppData and subsData keep separate full copies for the data holders.
     */
    private var inAppPackIds= ArrayList<String>()
    private var subsPackIds = ArrayList<String>()
    private var subsData= ArrayList<String>()
    private var inAppData= ArrayList<String>()
    private var adapter: PremiumAdapter? = null
    /**
     * Number of SKUs reported with canPurchase false. updateGridLayout subtracts these counts from
     * the pack count.
     */
    private var inAppUnavailableCount = 0
    private var subsUnavailableCount = 0
    /**
     * Becomes true once the user taps a pack. It decides whether the continue button may fall back
     * to the first pack.
     */
    private var optionSelected = false

    private var listener: PremiumPackListener? = null

    /**
     * Inflated lazily with the fragment's inflater, so every call of onCreateView returns this
     * same view hierarchy.
     */
    private val binding: PremiumSkuFragmentBinding by lazy {
        PremiumSkuFragmentBinding.inflate(layoutInflater)
    }

    /**
     * Creates a new dialog on each call and only while the activity is alive. The dialog is
     * cancelable, so the user can dismiss it if SKU details never arrive. The subscription
     * observer is the one that hides it.
     */
    private fun showInAppProgress() {
        if (ThemeUtils.getActivityIsAlive(requireActivity()))
        {
            inAppProgressDialog = AppProgressDialog(
                requireActivity()
            )
            inAppProgressDialog?.setCanceledOnTouchOutside(true)
            inAppProgressDialog?.setCancelable(true)
            inAppProgressDialog?.show()
        }
    }

    /**
     * Same as the in-app dialog, except that the in-app SKU observer hides this one.
     */
    private fun showSubsProgress() {
        if (ThemeUtils.getActivityIsAlive(requireActivity())) {
            subsProgressDialog = AppProgressDialog(requireActivity())
            subsProgressDialog?.setCanceledOnTouchOutside(true)
            subsProgressDialog?.setCancelable(true)
            subsProgressDialog?.show()
        }

    }

    /**
     * Offered by retryBilling. OK relaunches the purchase with the current selectedSku, and if no
     * SKU has been selected OK only closes the sheet.
     */
    private fun showRetryBottomSheet(activity: Activity){
        val view = activity.layoutInflater.inflate(com.ixrovel.photosgallery.R.layout.premium_retry_bs, null)

        val bottomSheetDialog = BottomSheetDialog(activity)
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.show()

        val closeImageView = bottomSheetDialog.findViewById<ImageView>(R.id.bs_cancel)
        val cancelButton = bottomSheetDialog.findViewById<View>(R.id.cancel)
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        val okButton = bottomSheetDialog.findViewById<Button>(R.id.ok)

        closeImageView?.setOnClickListener { view ->
            bottomSheetDialog.dismiss()
        }

        cancelButton?.setOnClickListener { view ->
            bottomSheetDialog.dismiss()
        }

        okButton!!.setOnClickListener {
            bottomSheetDialog.dismiss()
            selectedSku?.let { purchase(it) }
        }
    }

    /**
     * Dismisses only a dialog that exists, is showing and whose activity is alive, so calling it
     * repeatedly or before showInAppProgress does nothing.
     */
    private fun hideInAppProgress() {
        if (inAppProgressDialog != null && inAppProgressDialog!!.isShowing && ThemeUtils.getActivityIsAlive(requireActivity())) {
            inAppProgressDialog?.dismiss()
        }
    }

    private fun hideSubsProgress() {
        if (subsProgressDialog != null && subsProgressDialog!!.isShowing && ThemeUtils.getActivityIsAlive(requireActivity())) {
            subsProgressDialog?.dismiss()
        }
    }

    /**
     * Example: packs A(active "true", subType "true", packId s1, productID s2), B(active "false")
     * and C(subType "false", packId i1, empty productID) give availablePacks [A, C], subsPackIds
     * [s1, s2] and inAppPackIds [i1].
     */
    private fun loadPremiumPacks() {
        premiumPacks = RemotConfigUtils.getPremiumPackJsonData(context,activity) as ArrayList<PremiumDataClass>?
        premiumPacks?.let { availablePacks?.addAll(it) }
        if (premiumPacks!=null){
            if (premiumPacks!!.size > 0){
                for(pack in premiumPacks!!.toMutableList()){
                    // Only an exact, case-sensitive "false" removes the pack. Any other value,
                    // including null, keeps it.
                    if (pack?.active.equals("false")){
                        availablePacks?.remove(pack)
                    }
                }
            }
            // Rebuilds premiumPacks from the filtered list, so inactive packs are left out of both
            // lists from here on.
            premiumPacks!!.clear()
            if (availablePacks!=null)
            {
                premiumPacks!!.addAll(availablePacks!!)
            }


            for (inappPack in premiumPacks!!) {
                // subType is compared without regard to case. A pack whose subType is neither
                // "true" nor "false" joins neither id list but stays shown.
                if (inappPack.subType != null && inappPack.subType.equals("true",true)){
                    subsPackIds.add(inappPack.packId!!)
                    // The productID is added only when it is non-empty and not already in the
                    // list, so a product shared by several packs is requested once. Duplicate
                    // packIds are not checked.
                    if (!TextUtils.isEmpty(inappPack.productID) &&
                        !subsPackIds.contains(inappPack.productID!!)){
                        subsPackIds.add(inappPack.productID!!)
                    }
                }

                if (inappPack.subType !=null && inappPack.subType.equals("false",true)){
                    inAppPackIds.add(inappPack.packId!!)
                    if (!TextUtils.isEmpty(inappPack.productID) &&
                        !inAppPackIds.contains(inappPack.productID!!)){
                        inAppPackIds.add(inappPack.productID!!)
                    }
                }
            }
            // These are copies, so the observers can remove ids from the pending lists without
            // changing the data given to the holders.
            inAppData.addAll(inAppPackIds)
            subsData.addAll(subsPackIds)
            PackDataHolder.setInAppData(inAppData)
            SubPackDataHolder.setSubData(subsData)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Each icon view is optional in the binding. Any failure while setting the icons is
        // ignored so that the view is still returned.
        try {
            binding.crossMark1?.setImageResource(R.drawable.ic_close_white)
            binding.crossMark2?.setImageResource(R.drawable.ic_close_white)
            binding.crossMark3?.setImageResource(R.drawable.ic_close_white)
            binding.crossMark4?.setImageResource(R.drawable.ic_close_white)
            binding.crossMark5?.setImageResource(R.drawable.ic_close_white)
            binding.checked1?.setImageResource(R.drawable.ic_done)
            binding.checked2?.setImageResource(R.drawable.ic_done)
            binding.checked3?.setImageResource(R.drawable.ic_done)
            binding.checked4?.setImageResource(R.drawable.ic_done)
            binding.checked5?.setImageResource(R.drawable.ic_done)
        } catch (e: Exception) {
        }

        loadPremiumPacks()
        billingViewModel.billingUiListener = this
        return binding.root
    }

    override fun pendingTransaction(purchase: Purchase) {
    }

    override fun billingUnspecified() {
        ToastUtils.makeToast(requireContext(), "Unspecified.").show()
    }

    /**
     * The sheet is shown only while the host activity is neither finishing nor destroyed.
     */
    override fun retryBilling() {
        activity?.let {
            if (!it.isFinishing && !it.isDestroyed) {
                showRetryBottomSheet(it)
            }
        }
    }

    override fun transactionCompleted(purchase: Purchase) {

    }

    /**
     * A subType of "true" (any case) searches the subscription details for type "subs". Any other
     * value searches the in-app details for type "inapp", and the SKU is compared without case.
     * The first match wins. When nothing matches, selectedSku keeps its earlier value, and that
     * value is what gets purchased if isPurchase is true.
     */
    private fun selectSku(subType: String, pack: String, isPurchase: Boolean) {
        if (subType.equals("true",true)){
            subsSkuDetails?.let {
                for (skuDetails in it) {
                    if (skuDetails.type.equals("subs", ignoreCase = true) && skuDetails.sku.equals(pack, ignoreCase = true)) {
                        selectedSku = skuDetails
                        break
                    }
                }
            }
        } else {
            inAppSkuDetails?.let {
                for (skuDetails in it) {
                    if (skuDetails.type.equals("inapp", ignoreCase = true) && skuDetails.sku.equals(pack, ignoreCase = true)) {
                        selectedSku = skuDetails
                        break
                    }
                }
            }
        }

        if (isPurchase && selectedSku != null)purchase(selectedSku!!)
    }

    /**
     * activity!! throws once the fragment is detached. That error, and any error from
     * makePurchase, is caught and ignored, so the user sees nothing.
     */
    private fun purchase(skuDetails: AugmentedSkuDetails) {
        try {
            billingViewModel.makePurchase(activity!!, skuDetails)
        } catch (e: Throwable) {
        }
    }

    /**
     * Continues only if PremiumPackScreenNot reports a purchase or the view model's makePurchase
     * flag is set. The 300 ms delay here plus the 200 ms in scheduleNavigateHome puts navigation
     * about 500 ms after the toast.
     */
    private fun onPurchaseCompleted() {
        if (PremiumPackScreenNot.isPurchased() || billingViewModel.makePurchase) {
            ToastUtils.makeToast(requireActivity(), "Purchased!").show()
            requireActivity().setResult(Activity.RESULT_OK)
            Handler(Looper.getMainLooper()).postDelayed({
                scheduleNavigateHome()
            }, 300)
        }
    }

    /**
     * Posts to the main looper, so it can be called from background callbacks, as restorePurchases
     * does through executeOnUiThread.
     */
    private fun scheduleNavigateHome(){
        Handler(Looper.getMainLooper()).postDelayed({
            navigateHome()
        }, 200)
    }

    /**
     * Runs from delayed callbacks, so it acts only when ThemeUtils reports the activity alive. The
     * current activity is finished before the home activity is started, and the transition
     * override applies to that start.
     */
    private fun navigateHome(){
        if (ThemeUtils.getActivityIsAlive(activity)) {
            requireActivity().finish()
            val home = Intent(activity, PhotoAppBaseActivity::class.java)
            home.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(home)
            requireActivity().overridePendingTransition(com.ixrovel.photosgallery.R.anim.scale_to_center, com.ixrovel.photosgallery.R.anim.scaleup)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Keeps the host as a PremiumPackListener only if it implements that interface. onDetach
        // clears the reference.
        if (context is PremiumPackListener) {
            this.listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        this.listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnContinue?.setOnClickListener(this)
        binding.iconToolbar?.setOnClickListener(this)
        binding.skipButton?.setOnClickListener(this)
        binding.restoreBtn?.setOnClickListener(this)

        binding.tAndC?.setOnClickListener {
            runCatching {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://policy.example/")
                startActivity(intent)
            }
        }

        // The adapter starts with no data and position 0 selected. The observers supply the pack
        // list later through updateData.
        adapter = PremiumAdapter(requireContext(), null, this)
        binding.packRecyclerview?.layoutManager = GridLayoutManager(context,1, RecyclerView.HORIZONTAL, false)
        binding.packRecyclerview?.adapter = adapter
        adapter?.setSelectedPosition(0)
        
        billingViewModel.viewmodelBundleData.observe(viewLifecycleOwner) { bundle: Bundle? ->
            val eventName = bundle?.getString("EVENT_NAME")
            val packType = bundle?.getString("PACK_TYPE")

            // On DONE, every pack whose packId equals PACK_TYPE (any case) is checked. UNLOCK_ALL
            // always completes the purchase, and AD_FREE completes it only while the
            // PYO_ONLY_AD_FREE preference is false. If premiumPacks is null, DONE completes the
            // purchase without any matching.
            if (eventName.equals("DONE", true)) {
                if(premiumPacks != null) {
                    for (i in premiumPacks!!) {
                        val matchesPack = i.packId?.equals(packType, true)!!
                        if (matchesPack) {
                            if (i.uiFlag.equals("UNLOCK_ALL", true)) {
                                onPurchaseCompleted()
                            }

                            if (i.uiFlag.equals("AD_FREE", true) &&
                                !AppThemePrefrences.GetBooleanSharedPreference(context, "PYO_ONLY_AD_FREE", false)) {
                                onPurchaseCompleted()
                            }
                        }
                    }
                } else {
                    onPurchaseCompleted()
                }
            } else if (eventName.equals("PENDING", true)) {
                // Flag 2 makes the sheet show the pending-transaction text, and its OK button then
                // does not navigate home.
                showCongratsDialog(requireActivity(), 2)
            }
        }
        // Both dialogs are shown before the observers are registered. Each dialog is hidden only
        // once the other type's pending id list has emptied.
        showInAppProgress()
        showSubsProgress()
        billingViewModel.inappSkuDetailsListLiveData.observe(getViewLifecycleOwner(), Observer { inappSkuDetails ->
            inAppUnavailableCount = 0
            if (inappSkuDetails != null) {
                inAppSkuDetails = inappSkuDetails
                // Removing not purchasable packs in InApp
                inAppSkuDetails?.forEach {
                    // Removes each returned SKU from the pending list. Example: pending [i1, i2]
                    // and an emission with only i1 leaves [i2], so nothing is shown yet. A later
                    // emission with i2 empties the list and runs the price pass. Once the list is
                    // empty, every later emission runs that pass again.
                    if (inAppPackIds.contains(it.sku)) {
                        inAppPackIds.remove(it.sku)
                    }
                    if (!it.canPurchase) inAppUnavailableCount++
                }
                if (inAppPackIds.size == 0) {
                    if (premiumPacks != null) {
                        inAppSkuDetails?.forEach { skuDetails ->
                            premiumPacks?.forEach {
                                // Price goes to packs whose packId matches and showPrice to packs
                                // whose productID matches. Both comparisons are case-sensitive,
                                // unlike the one in selectSku.
                                if (it.packId?.equals(skuDetails.sku)!!) {
                                    it.price = skuDetails.price
                                }
                                if(TextUtils.isEmpty(it.productID).not()){
                                    if(it.productID?.equals(skuDetails.sku)!!){
                                        if(skuDetails.price!=null){
                                            it.showPrice = skuDetails.price
                                        }

                                    }
                                }
                                // A non-purchasable SKU removes its pack only from availablePacks.
                                // premiumPacks keeps it, so DONE events and the row count still
                                // see it.
                                if (!skuDetails.canPurchase) {
                                    if (it.packId?.equals(skuDetails.sku)!!)
                                        availablePacks?.remove(it)
                                }
                            }

                        }
                    }
                    // The layout is rebuilt before the adapter gets the filtered list, so the new
                    // data is laid out with the updated row count.
                    updateGridLayout()
                    adapter?.updateData(availablePacks)
                    hideSubsProgress()
                }

            }
        })

        // Mirrors the in-app observer for subscription SKUs, except that the count is reset only
        // when a non-null list arrives.
        billingViewModel.subsSkuDetailsListLiveData.observe(viewLifecycleOwner, Observer { subsSkuDetails ->
            if (subsSkuDetails != null) {
                subsUnavailableCount = 0
                this.subsSkuDetails = subsSkuDetails
                // Removing not purchasable packs in Subscription
                this.subsSkuDetails?.forEach {
                    if (subsPackIds.contains(it.sku)) {
                        subsPackIds.remove(it.sku)
                    }
                    if (!it.canPurchase) subsUnavailableCount++
                }

                // Runs the price pass only after every pending subscription id has appeared in
                // some emission. If an id never appears, the packs are never shown and the dialog
                // stays until the user cancels it.
                if (subsPackIds.size == 0) {
                    if (premiumPacks != null) {
                        for (skuDetails in this.subsSkuDetails!!) {

                            for (pack in premiumPacks!!) {
                                if (pack.packId?.equals(skuDetails.sku)!!) {
                                    pack.price = skuDetails.price
                                }

                                if(TextUtils.isEmpty(pack.productID).not()){
                                    if(pack.productID?.equals(skuDetails.sku)!!){
                                        if(skuDetails.price!=null){
                                            pack.showPrice = skuDetails.price
                                        }

                                    }
                                }

                                if (!skuDetails.canPurchase) {
                                    if (pack.packId?.equals(skuDetails.sku)!!)
                                        availablePacks?.remove(pack)
                                }
                            }
                        }
                    }
                    updateGridLayout()
                    adapter?.updateData(availablePacks)
                    hideInAppProgress()
                }
            }
        })


    }

    override fun onClick(av: View?) {
        when (av?.id) {
            R.id.btn_continue  -> {
                try {
                    // An explicit selection is bought and reported to analytics. With no selection
                    // and no tap yet, the first available pack is selected and bought. If the list
                    // is empty, get(0) throws and the catch ignores it.
                    if (selectedSku != null) {
                        purchase(selectedSku!!)
                        FirebaseAnalyticsUtils.sendEventWithValue(
                            context,
                            "PREMIUM",
                            "PREMIUM_KEY",
                            "PREMIUM_CONTINUE_CLICKED"
                        )
                    } else if (!optionSelected) {
                        val packType = availablePacks?.get(0)?.packId
                        val subType = availablePacks?.get(0)?.subType
                        if (subType!=null && packType!=null)
                            selectSku(subType,packType,isPurchase = true)

                    } else context?.let {
                        ToastUtils.makeErrorToast(it, "Please select the premium option.").show()
                    }
                } catch (e: Throwable) { }
            }
            com.ixrovel.photosgallery.R.id.iconToolbar -> {
                activity?.onBackPressed()
            }
            R.id.restoreBtn -> {
                Log.d("sjhdhvchjs", "restore btn clicked 1")
                restorePurchases()
            }
            // If an interstitial is loaded, navigation waits until the ad is closed. Otherwise it
            // is scheduled at once.
            R.id.skip_button -> {
                if (EntryInterstitialSingletone.mInterstitialAd!=null)
                {
                    EntryInterstitialSingletone.showInterstitialAd(
                        activity,
                        object : InterstitialAdClosedListener() {
                            override fun onAdClosed() {
                                super.onAdClosed()
                                scheduleNavigateHome()
                            }

                    })

                }

                else {
                    scheduleNavigateHome()
                }
            }
        }
    }

    /**
     * The notify listener navigates home only if the fragment is still added and the user is
     * premium. The callback shows "Not Premium" otherwise. Both move their UI work onto the main
     * thread. Exceptions thrown while setting these up are logged, not rethrown.
     */
    private fun restorePurchases() {
        try {
            context?.let { context ->
                val audioQueryPurchase = QueryPurchaseAsyTask(context, object : OnPurchasedNotifyListener {
                    override fun onPurchasedNotifyUI() {
                        if(isAdded && ThemeUtils.isPremiumUser())
                        {
                            executeOnUiThread {
                                scheduleNavigateHome()
                            }
                        }


                    }

                })
                audioQueryPurchase.callback = {
                if (isAdded && ThemeUtils.isNotPremiumUser()) {
                    requireActivity().runOnUiThread(object : Runnable {
                        override fun run() {
                            Toast.makeText(
                                requireContext(),
                                "Not Premium",
                                Toast.LENGTH_SHORT
                            )
                                .show()


                        }
                    })
                }
            }

            }

        } catch (e: Exception) {
            Throwable(" Error in Query purchases",e).logException()
        }
    }

    /**
     * Only selects the SKU. The purchase starts when the user taps continue.
     */
    override fun onPackSelected(pack: String, position: Int, subType: String) {
        optionSelected = true
        adapter?.setSelectedPosition(position)
        selectSku(subType, pack, isPurchase = false)
    }

    /**
     * Visible count = packs minus unavailable SKUs. Example: 6 packs with 1 unavailable
     * subscription and 1 unavailable in-app SKU gives 4, which is more than 3, so two horizontal
     * rows are used. A count of 3 or less uses one row.
     */
    private fun updateGridLayout() {
        if (premiumPacks != null && (premiumPacks!!.size - subsUnavailableCount - inAppUnavailableCount) <= 3) {
            binding?.packRecyclerview?.layoutManager = GridLayoutManager(context,1, RecyclerView.HORIZONTAL, false)
        } else {
            binding?.packRecyclerview?.layoutManager = GridLayoutManager(context,2,RecyclerView.HORIZONTAL, false)
        }
    }

    /**
     * Builds a new sheet on each call and keeps it in congratsDialog for the click handlers. The
     * sheet is shown only while the activity is alive, but its listeners are attached either way.
     */
    private fun showCongratsDialog(activity: Activity, purchaseFlag : Int) {
        congratsDialog = BottomSheetDialog(activity)
        val inflater = activity.layoutInflater
        val view = inflater.inflate(com.ixrovel.photosgallery.R.layout.premium_congrates_bs, null)
        congratsDialog?.setContentView(view)
        if (ThemeUtils.getActivityIsAlive(activity)) {
            congratsDialog?.show()
        }

        val okButton = congratsDialog?.findViewById<Button>(R.id.ok)
        // Flag 2 is the pending case. It replaces the message and sets the OK label, while other
        // flags keep the layout's own text.
        if(purchaseFlag == 2){
            val message = view.findViewById<TextView>(R.id.message)
            message.text = "Your transaction is still Pending from Google. Please complete the transaction to the Ad free version. Thanks! "
            okButton!!.text = requireContext().resources.getString(R.string.ok)
        }

        val closeImageView = congratsDialog?.findViewById<ImageView>(R.id.bs_cancel)
        closeImageView?.setOnClickListener { view ->
            if (congratsDialog?.isShowing == true) congratsDialog?.dismiss()
        }

        congratsDialog?.setOnDismissListener {

        }

        // OK always dismisses the sheet. For flags other than 2 it also schedules navigation home,
        // while the close icon only dismisses.
        okButton?.setOnClickListener { view ->
            congratsDialog?.dismiss()
            if(purchaseFlag != 2){
                scheduleNavigateHome()
            }

        }

    }

}
