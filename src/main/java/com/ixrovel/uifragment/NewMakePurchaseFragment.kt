/*
 * Presents the premium packs configured remotely, looks up their store prices and ownership
 * through a billing view model, and starts a purchase for the pack the user picks. onCreateView
 * builds the pack and product id lists from remote config and registers the fragment as the
 * billing UI listener. onViewCreated then shows two progress dialogs and observes in-app and
 * subscription details; each observer writes prices into the shared pack objects, drops packs that
 * can no longer be bought and refreshes the adapter. A purchase result arriving through the bundle
 * LiveData either restarts the app into the main activity or, when pending, shows a notice sheet.
 * The continue button reads the selection kept in mSelectedAugmentedSkuDetails and
 * adapterItemClicked.
 */
package com.ixrovel.uifragment

import com.android.billingclient.api.Purchase
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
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
import com.facebook.FacebookSdk
import com.google.android.material.bottomsheet.BottomSheetDialog
import rocks.photosgallery.appbase.PhotoAppBaseActivity
import app.premium2.PremiumPackListener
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
import com.ixrovel.ui.R
import com.ixrovel.themelibrary.InterstitialAdClosedListener
import toast.ToastUtils

/**
 * Acts as click handler for its own buttons, as billing callback target and as the pack adapter's
 * item listener, so all three paths update the same selection fields.
 */
class NewMakePurchaseFragment : Fragment(), View.OnClickListener, BillingUiListener,
    PremiumPackAdapter.OnItemClickListener {
    /**
     * Set only when the host activity implements PremiumPackListener, and cleared in onDetach.
     */
    private var mCheckPremium: PremiumPackListener? = null
    private var mSelectedAugmentedSkuDetails: AugmentedSkuDetails? = null
    /**
     * Created lazily on first access and scoped to this fragment; the factory is given the
     * Application, so the first access needs the fragment attached to an activity.
     */
    private val billingViewModel by viewModels<BillingViewModel> {
        BillingModelFactory(requireActivity().application)
    }
    /**
     * All active packs from remote config. After filterDataList it holds the same objects as
     * updatedDataList, and the observers write prices into them without removing any.
     */
    private var dataList: ArrayList<PremiumDataClass>? = ArrayList()
    /**
     * The packs handed to the adapter. It starts equal to dataList and loses each pack whose store
     * item reports canPurchase false. Both lists share element objects, so prices set through
     * dataList appear here too.
     */
    private var updatedDataList: ArrayList<PremiumDataClass>? = ArrayList()
    /**
     * Ids still waiting for store details. The observers remove each id as it arrives and refresh
     * the UI only once the list is empty.
     */
    private var requiredInAppList = ArrayList<String>()
    private var requiredSubList = ArrayList<String>()
    /**
     * Copies of the required id lists, taken before the observers start consuming the originals;
     * these are what the pack holders receive.
     */
    private var mRequiredSubList = ArrayList<String>()
    private var mRequiredInAppList = ArrayList<String>()
    /**
     * Closed when subscription details are complete; nProgressDialog is closed when in-app details
     * are complete.
     */
    private var mProgressDialog: AppProgressDialog? = null
    private var nProgressDialog: AppProgressDialog? = null
    private var mInAppAugmentedSkuDetailsList: List<AugmentedSkuDetails>? = null
    private var mSubAugmentedSkuDetailsList: List<AugmentedSkuDetails>? = null
    /**
     * Number of in-app items whose canPurchase is false, reset on each in-app emission; together
     * with purchasableSubs it decides the grid row count.
     */
    private var purchasableInApp = 0
    private var purchasableSubs = 0
    private var mCongratsDialog: BottomSheetDialog? = null
    private var mAdapter: PremiumPackAdapter? = null
    /**
     * Becomes true on the first adapter tap and is never reset. It decides whether continue
     * without a selection falls back to the first pack or shows an error toast.
     */
    private var adapterItemClicked: Boolean = false
    /**
     * The lazy delegate inflates this once per fragment instance, so onCreateView returns the same
     * root view if it is called again.
     */
    private val binding by lazy {
        PremiumSkuFragmentBinding.inflate(layoutInflater)
    }

    companion object {

        /**
         * Takes no arguments; all data comes from remote config when the view is created.
         */
        fun newInstance(): Fragment {
            val fragment = NewMakePurchaseFragment()

            return fragment
        }
    }

    /**
     * Skips a null or hidden dialog and a dead activity, so dismissal never touches a gone window.
     */
    private fun dismissDialog() {
        if (mProgressDialog != null && mProgressDialog!!.isShowing && ThemeUtils.getActivityIsAlive(requireActivity())) {
            mProgressDialog!!.dismiss()
        }
    }

    private fun dismissSecondDialog() {
        if (nProgressDialog != null && nProgressDialog!!.isShowing && ThemeUtils.getActivityIsAlive(
                requireActivity()
            )
        ) {
            nProgressDialog!!.dismiss()
        }
    }

    /**
     * Reads the pack list, keeps only active packs and sorts their ids into subscription and
     * in-app lists by subType, compared without case. A pack whose subType is neither "true" nor
     * "false" lands in neither list. Entries are appended, not cleared, so each call adds to what
     * earlier calls left.
     */
    private fun filterDataList() {
        dataList = RemotConfigUtils.getPremiumPackJsonData(context, activity) as ArrayList<PremiumDataClass>?
        if (dataList != null) {
            // updatedDataList receives references to the same pack objects, so the filtering below
            // changes only updatedDataList until dataList is rebuilt from it.
            updatedDataList?.addAll(dataList!!)
        }
        if (dataList != null) {
            if (dataList!!.size > 0) {
                // Drop packs that are switched off in the remote config
                for (list in dataList!!) {
                    if (list.active.equals("false")) {
                        updatedDataList?.remove(list)
                    }
                }
            }
            // Rebuilds dataList from the filtered list so both hold only active packs. The active
            // test is case sensitive, so "False" keeps a pack.
            dataList!!.clear()
            if (updatedDataList != null) {
                dataList!!.addAll(updatedDataList!!)
            }

            // Each pack adds its packId and, when present, a separate productID. Example: packs A
            // (productID A_intro) and B give in-app ids A, A_intro, B. A productID already in the
            // list is skipped; a packId is added even if already there.
            for (prd in dataList!!) {
                if (prd.subType.equals("true", true)) {
                    requiredSubList.add(prd.packId!!)
                    if (prd.productID != null && prd.productID!!.isNotEmpty()) {
                        if (!requiredSubList.contains(prd.productID!!)) {
                            requiredSubList.add(prd.productID!!)
                        }
                    }
                }
                if (prd.subType.equals("false", true)) {
                    requiredInAppList.add(prd.packId!!)
                    if (prd.productID != null && prd.productID!!.isNotEmpty()) {
                        if (!requiredInAppList.contains(prd.productID!!)) {
                            requiredInAppList.add(prd.productID!!)
                        }
                    }
                }

            }

            // Snapshots are taken here because the observers remove ids from the original lists as
            // details arrive.
            mRequiredInAppList.addAll(requiredInAppList)
            mRequiredSubList.addAll(requiredSubList)



            PackDataHolder.setInAppData(mRequiredInAppList)
            SubPackDataHolder.setSubData(mRequiredSubList)

        }
    }

    /**
     * Finds the store item for a pack in the details list of the matching type, comparing sku
     * without case. When nothing matches, the earlier selection stays, so a purchase with
     * canPurchase true may use a previously selected item; if no item was ever found nothing is
     * bought. Both details lists are null until the observers first fire.
     */
    private fun getClickedSkuItemDetails(subType: String, pack: String, canPurchase: Boolean) {

        if (subType.equals("true", true)) {
            mSubAugmentedSkuDetailsList?.find {
                it.type.equals("subs", true) && it.sku.equals(
                    pack,
                    true
                )
            }?.let {
                mSelectedAugmentedSkuDetails = it
            }
        } else {
            mInAppAugmentedSkuDetailsList?.find {
                it.type.equals("inapp", true) && it.sku.equals(
                    pack,
                    true
                )
            }?.let {
                mSelectedAugmentedSkuDetails = it
            }
        }
        if (canPurchase) mSelectedAugmentedSkuDetails?.let { onPurchase(it) }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.skip_button -> {
                // A loaded interstitial delays the restart until it closes; without one the
                // restart happens directly.
                if (EntryInterstitialSingletone.mInterstitialAd != null)
                    EntryInterstitialSingletone.showInterstitialAd(
                        activity,
                        object : InterstitialAdClosedListener() {
                            override fun onAdClosed() {
                                super.onAdClosed()
                                restartApp()
                            }
                        })
                else
                    restartApp()
            }
            R.id.iconToolbar -> activity?.onBackPressed()
            R.id.restoreBtn -> restorePremiumScreen()
            R.id.btn_continue -> {
                try {
                    // Three cases: an existing selection is bought and logged; with no tap yet,
                    // the first visible pack is looked up and bought at once; after a tap that
                    // found no store item, the user is asked to choose. An empty updatedDataList
                    // makes get(0) throw, and the surrounding catch absorbs it.
                    if (mSelectedAugmentedSkuDetails != null) {
                        onPurchase(mSelectedAugmentedSkuDetails!!)


                        FirebaseAnalyticsUtils.sendEventWithValue(
                            context,
                            "PREMIUM",
                            "PREMIUM_KEY",
                            "PREMIUM_CONTINUE_CLICKED"
                        )
                    } else {
                        if (!adapterItemClicked) {
                            val packID = updatedDataList?.get(0)?.packId
                            val subType = updatedDataList?.get(0)?.subType
                            if (subType != null && packID != null)
                                getClickedSkuItemDetails(subType, packID, true)
                        } else {
                            context?.let {
                                ToastUtils.makeErrorToast(
                                    it,
                                    "Please select the premium option."
                                ).show()
                            }
                        }
                    }
                } catch (e: Throwable) {
                }
            }

        }
    }

    /**
     * Errors from the view model are swallowed, including the one thrown by the !! call when the
     * fragment has no activity, so a failed launch gives no feedback here.
     */
    private fun onPurchase(item: AugmentedSkuDetails) {
        try {
            billingViewModel.makePurchase(activity!!, item)

        } catch (e: Throwable) {
        }
    }

    /**
     * Called by the billing layer; the retry sheet is shown only while the activity is neither
     * finishing nor destroyed, so its window can attach.
     */
    override fun retryBilling() {
        activity?.let {
            if (!it.isFinishing && !it.isDestroyed) showRetryBottomSheet(it)
        }
    }

    /**
     * A tap only records the item; buying waits for the continue button.
     */
    override fun onitemClick(pack: String, position: Int, subType: String) {
        adapterItemClicked = true
        mAdapter?.updateCheck(position)
        getClickedSkuItemDetails(subType, pack, false)
    }

    override fun pendingTransaction(purchase: Purchase) {

    }

    override fun transactionCompleted(purchase: Purchase) {


    }

    override fun billingUnspecified() {
        ToastUtils.makeToast(requireContext(), "Unspecified.").show()
    }

    /**
     * The result code lets the calling activity see the purchase. The restart runs after 300 ms
     * plus restartApp's own 200 ms, about half a second in all.
     */
    private fun onPurchaseUpdated() {

        ToastUtils.makeToast(requireActivity(), "Purchased!").show()
        requireActivity().setResult(Activity.RESULT_OK)
        Handler(Looper.getMainLooper()).postDelayed({
            restartApp()
        }, 300)
    }

    /**
     * A host activity that doesn't implement PremiumPackListener leaves the field null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PremiumPackListener) {
            mCheckPremium = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        mCheckPremium = null
    }

    /**
     * Uses one horizontal row when at most three packs remain to buy, else two. Example: 5 packs
     * with 2 owned items gives 3, so one row; 6 packs with 1 owned item gives 5, so two rows.
     * Owned counts include productID items, so the difference can be smaller than the number of
     * visible packs. With dataList null, two rows are used.
     */
    private fun setAdapterLayout() {

        if (dataList != null) {
            val noOfPurchasedItem = purchasableSubs + purchasableInApp
            if ((dataList!!.size - noOfPurchasedItem) <= 3) {
                binding.packRecyclerview.layoutManager =
                    GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false)
                return
            }
        }
        binding.packRecyclerview.layoutManager =
            GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
    }

    /**
     * Wires clicks, installs an empty adapter, then observes billing data. The progress dialogs
     * are created before the details observers, so an immediate LiveData delivery has a dialog to
     * dismiss.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnContinue.setOnClickListener(this)
        binding.iconToolbar.setOnClickListener(this)
        binding.skipButton.setOnClickListener(this)
        binding.restoreBtn.setOnClickListener(this)
        // tAndC is nullable because it exists only in some layout variants. If no app can open the
        // page, the catch keeps the screen open.
        binding.tAndC?.setOnClickListener {
            try {
                val intent =
                    Intent("android.intent.action.VIEW", Uri.parse("https://policy.example/"))
                startActivity(intent)
            } catch (e: Throwable) {
            }

        }
        // The adapter starts with no list; rows arrive through updateList once an observer has all
        // required ids.
        mAdapter = PremiumPackAdapter(requireContext(), null, this)
        binding.packRecyclerview.layoutManager =
            GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false)
        binding.packRecyclerview.adapter = mAdapter
        // Pre-checks the first row, matching the continue fallback that buys the first pack in
        // updatedDataList when nothing was tapped.
        mAdapter!!.updateCheck(0)


        // Purchase outcomes come as a bundle with EVENT_NAME and PACK_TYPE. DONE restarts the app
        // for an UNLOCK_ALL pack, or for an AD_FREE pack unless the PYO_ONLY_AD_FREE preference is
        // set; any other flag leaves the screen as it is. PENDING shows the waiting sheet.
        billingViewModel.viewmodelBundleData.observe(viewLifecycleOwner, Observer {
            val eventName = it?.getString("EVENT_NAME")
            val packType = it?.getString("PACK_TYPE")
            if (eventName.equals("DONE", true)) {
                if (dataList != null) {
                    for (list in dataList!!) {
                        // packId is compared to PACK_TYPE without case; several matching packs
                        // with qualifying flags would each call onPurchaseUpdated.
                        if (list.packId?.equals(packType, true)!!) {
                            if (list.uiFlag.equals("UNLOCK_ALL", true)) {
                                this@NewMakePurchaseFragment.onPurchaseUpdated()
                            }
                            if (list.uiFlag.equals("AD_FREE", true) &&
                                !AppThemePrefrences.GetBooleanSharedPreference(
                                    context,
                                    "PYO_ONLY_AD_FREE",
                                    false
                                )
                            ) {
                                this@NewMakePurchaseFragment.onPurchaseUpdated()
                            }
                        }
                    }
                } else {
                    // With no pack data to check, every DONE event counts as a completed purchase.
                    this@NewMakePurchaseFragment.onPurchaseUpdated()
                }
            } else if (eventName.equals("PENDING", true)) {
                showCongratesBottomSheet(requireActivity(), 2)
            }
        })


        showDialog()
        showDialogSecond()
        // Each emission replaces the in-app details list. Ids are removed from requiredInAppList
        // for good, so the refresh below runs on the first emission that completes the set and on
        // every one after it. Example: with required ids A, A_intro and B, an emission with A and
        // B leaves A_intro, and nothing is shown until a later emission includes it.
        billingViewModel.inappSkuDetailsListLiveData.observe(viewLifecycleOwner, Observer {

            purchasableInApp = 0
            it?.let {

                mInAppAugmentedSkuDetailsList = it

                for (item in it) {

                    if (requiredInAppList.contains(item.sku)) {
                        requiredInAppList.remove(item.sku)
                    }
                    // Counts items that can no longer be bought; setAdapterLayout uses the count.
                    if (!item.canPurchase) {
                        purchasableInApp++
                    }
                }

                if (requiredInAppList.size == 0) {
                    if (dataList != null) {
                        // For every sku and pack pair: a packId match sets price, a productID
                        // match sets showPrice, and a pack whose item can't be bought leaves the
                        // visible list but stays in dataList.
                        for (item in mInAppAugmentedSkuDetailsList!!) {
                            for (list in dataList!!) {
                                if (list.packId?.equals(item.sku)!!) {
                                    list.price = item.price
                                }
                                if (list.productID != null && list.productID!!.isNotEmpty()) {
                                    if (list.productID == item.sku && item.price != null) {
                                        list.showPrice = item.price
                                    }
                                }
                                if (!item.canPurchase) {
                                    if (list.packId == item.sku) {
                                        updatedDataList?.remove(list)
                                    }
                                }
                            }
                        }
                    }



                    // The layout is set before the rows are handed to the adapter. Only this
                    // observer closes nProgressDialog.
                    setAdapterLayout()
                    mAdapter?.updateList(updatedDataList)
                    dismissSecondDialog()

                }

            }
        })


        // Same flow as the in-app observer, for subscriptions, closing mProgressDialog instead.
        // Here a null emission keeps the previous purchasableSubs, since the reset sits inside the
        // null check.
        billingViewModel.subsSkuDetailsListLiveData.observe(viewLifecycleOwner, Observer {
            it?.let {
                purchasableSubs = 0

                mSubAugmentedSkuDetailsList = it

                for (item in it) {
                    if (requiredSubList.contains(item.sku)) {
                        requiredSubList.remove(item.sku)
                    }
                    if (!item.canPurchase) {
                        purchasableSubs++
                    }
                }

                if (requiredSubList.size == 0) {
                    if (dataList != null) {
                        for (item in mSubAugmentedSkuDetailsList!!) {
                            for (list in dataList!!) {
                                if (list.packId?.equals(item.sku)!!) {
                                    list.price = item.price
                                }
                                if (list.productID != null && list.productID!!.isNotEmpty()) {
                                    if (list.productID == item.sku && item.price != null) {
                                        list.showPrice = item.price
                                    }
                                }
                                if (!item.canPurchase) {
                                    if (list.packId == item.sku) {
                                        updatedDataList?.remove(list)
                                    }
                                }
                            }
                        }
                    }
                    setAdapterLayout()
                    mAdapter?.updateList(updatedDataList)
                    dismissDialog()

                }
            }
        })

    }


    /**
     * Builds a sheet from premium_congrates_bs and keeps it in mCongratsDialog. Flag 2 marks a
     * pending purchase: the message and button text are replaced and OK only dismisses; any other
     * flag makes OK restart the app. The sheet is shown only on a live activity, but its listeners
     * are attached either way.
     */
    private fun showCongratesBottomSheet(activity: Activity, pendingPurchasedFlag: Int) {
        mCongratsDialog = BottomSheetDialog(activity)
        val congratsView: View =
            activity.layoutInflater.inflate(com.ixrovel.photosgallery.R.layout.premium_congrates_bs, null)

        mCongratsDialog!!.setContentView(congratsView)
        if (ThemeUtils.getActivityIsAlive(activity)) {
            mCongratsDialog!!.show()
        }

        var button = mCongratsDialog!!.findViewById<Button>(R.id.ok)
        if (pendingPurchasedFlag == 2) {
            val txtmsg: TextView = congratsView.findViewById(com.ixrovel.ai.R.id.message)
            txtmsg.text =
                "Your transaction is still Pending from Google. Please complete the transaction to the Ad free version. Thanks! "
            button!!.text = requireContext().resources.getString(R.string.ok)
        }
        val dialogCancel: ImageView? =
            mCongratsDialog!!.findViewById<ImageView>(R.id.bs_cancel)

        dialogCancel?.setOnClickListener {
            if (mCongratsDialog != null && mCongratsDialog!!.isShowing) {
                mCongratsDialog!!.dismiss()
            }

        }

        mCongratsDialog!!.setOnDismissListener(DialogInterface.OnDismissListener {
            // No action needed on dismiss
        })

        if (button != null) {
            button.setOnClickListener({
                mCongratsDialog!!.dismiss()
                if (pendingPurchasedFlag != 2)
                    restartApp()
            })
        }
    }

    private fun showDialog() {
        if (ThemeUtils.getActivityIsAlive(requireActivity())) {
            mProgressDialog = AppProgressDialog(requireActivity()).apply {
                setCanceledOnTouchOutside(true)
            }
            mProgressDialog?.setCancelable(true)
            mProgressDialog?.show()
        }

    }

    private fun showDialogSecond() {
        if (ThemeUtils.getActivityIsAlive(requireActivity())) {
            nProgressDialog = AppProgressDialog(requireActivity()).apply {
                setCanceledOnTouchOutside(true)
            }
            nProgressDialog?.setCancelable(true)
            nProgressDialog?.show()
        }

    }

    /**
     * Posts the restart 200 ms later on the main thread and drops it if the activity is no longer
     * alive by then. It finishes the current activity, starts the main activity with CLEAR_TOP and
     * CLEAR_TASK flags, and applies the custom transition.
     */
    fun restartApp() {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            if (!ThemeUtils.getActivityIsAlive(activity)) {
                return@postDelayed
            }
            requireActivity().finish()
            val intent = Intent(activity, PhotoAppBaseActivity::class.java)
            intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP
                    or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            requireActivity().overridePendingTransition(
                com.ixrovel.ui.R.anim.scale_to_center,
                com.ixrovel.ui.R.anim.scaleup
            )
        }, 200)
    }

    /**
     * The local mCongratsDialog shadows the field, so this sheet is never stored and other code
     * can't dismiss it. OK relaunches the current selection; with nothing selected it only closes.
     * The !! lookup requires the layout to have an ok button.
     */
    private fun showRetryBottomSheet(activity: Activity) {
        val dialogCancel: ImageView?
        val cancel: View?
        val mCongratsDialog: BottomSheetDialog
        val congratsView: View = activity.layoutInflater.inflate(com.ixrovel.photosgallery.R.layout.premium_retry_bs, null)

        mCongratsDialog = BottomSheetDialog(activity)

        mCongratsDialog.setContentView(congratsView)

        mCongratsDialog.show()
        dialogCancel =
            mCongratsDialog.findViewById<ImageView>(R.id.bs_cancel)

        dialogCancel?.setOnClickListener {
            mCongratsDialog.dismiss()
        }
        cancel = mCongratsDialog.findViewById<View>(R.id.cancel)
        cancel?.setOnClickListener {
            mCongratsDialog.dismiss()
        }
        mCongratsDialog.setCanceledOnTouchOutside(true)

        val button: Button = mCongratsDialog.findViewById<Button>(R.id.ok)!!
        button.setOnClickListener {
            mCongratsDialog.dismiss()
            mSelectedAugmentedSkuDetails?.let { selectedSku ->
                onPurchase(
                    selectedSku
                )
            }
        }
    }

    /**
     * Asks QueryPurchaseAsyTask to recheck purchases. The notify listener restarts the app on the
     * UI thread when the user is now premium; the callback shows "Not Premium" otherwise. Both
     * check isAdded, so a result that arrives after the fragment is gone is ignored. Errors while
     * creating the task are logged, not thrown.
     */
    private fun restorePremiumScreen() {
        try {
            context?.let {
                val mBillingUtilsUpdated = QueryPurchaseAsyTask(
                    it,
                    object : OnPurchasedNotifyListener {
                        override fun onPurchasedNotifyUI() {
                            if (isAdded && ThemeUtils.isPremiumUser()) {
                                // Action to be done on UI thread
                                executeOnUiThread {
                                    restartApp()
                                }
                            }
                        }
                    })
                mBillingUtilsUpdated.callback = ({
                    if (isAdded && ThemeUtils.isNotPremiumUser()) {
                        executeOnUiThread {
                            // The toast uses the application context from FacebookSdk, so it
                            // doesn't depend on the fragment still having a context.
                            Toast.makeText(FacebookSdk.getApplicationContext(), "Not Premium", Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                })
            }
        } catch (e: Exception) {
            logException(Throwable(" Error in Query purchases", e))
        }
    }


    /**
     * The cross and check icons are nullable bindings present only in some layout variants; errors
     * while setting them are ignored.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment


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



        // Pack lists and holder data must be ready before onViewCreated, whose observers consume
        // requiredInAppList and requiredSubList.
        filterDataList()
        // Registers for retryBilling and the other billing callbacks before any purchase can
        // start.
        billingViewModel.billingUiListener = this

        return binding.root
    }


}
