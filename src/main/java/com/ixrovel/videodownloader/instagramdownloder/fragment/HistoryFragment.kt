/*
 * Shows two lists, running downloads and completed downloads, and switches an empty-state view on
 * or off. onViewCreated attaches a DownloadAdapter to rvDataList and calls loadHistoryData. That
 * call observes HistoryViewModel's getAllData and completedTask LiveData with the view lifecycle,
 * and each emission goes to loadAdapter or loadAdapterCompleteTask, which show or hide sections
 * and push the list to an adapter. The hosting activity drives selection, delete, undo and
 * progress through the public methods, which forward to the adapters. onActivityResult reloads the
 * history, or resets the selection, after results for request codes 10 and 1876.
 */
package com.ixrovel.videodownloader.instagramdownloder.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.ixrovel.themelibrary.BridgeBaseFragment
import com.ixrovel.themelibrary.FirebaseAnalyticsUtils
import com.ixrovel.themelibrary.LoadLargeNativeAd
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.ad.NativeAdSingleton
import com.ixrovel.themelibrary.executeOnUiThread
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible
import com.ixrovel.videodownloader.R
import com.ixrovel.videodownloader.instagramdownloder.activity.CustomTypefaceSpan
import com.ixrovel.videodownloader.instagramdownloder.activity.InstagramTabActivity
import com.ixrovel.videodownloader.instagramdownloder.adapter.CompleteTaskAdapter
import com.ixrovel.videodownloader.instagramdownloder.adapter.DownloadAdapter
import com.ixrovel.videodownloader.instagramdownloder.model.HistoryViewModel
import com.ixrovel.videodownloader.instagramdownloder.newdatabase.CompleteDownloads
import com.ixrovel.videodownloader.instagramdownloder.newdatabase.LinkData
import com.ixrovel.videodownloader.instagramdownloder.newdatabase.NewAppDataBase
import com.ixrovel.videodownloader.utils.deleteList
import com.ixrovel.videodownloader.utils.isServiceRunning
import androidx.recyclerview.widget.RecyclerView

// The views of fragment_history, read by id.
private val View.tvLoadingProgress: View get() = findViewById(R.id.tvLoadingProgress)
private val View.tvInProgress: View get() = findViewById(R.id.tvInProgress)
private val View.rvDataList: RecyclerView get() = findViewById(R.id.rvDataList)
private val View.tvCompletedTask: View get() = findViewById(R.id.tvCompletedTask)
private val View.rvComplete: RecyclerView get() = findViewById(R.id.rvComplete)
/**
 * zrp is the empty-state view: the code shows it only when both lists are hidden, and hides it
 * otherwise.
 */
private val View.zrp: View get() = findViewById(R.id.zrp)

/**
 * Argument keys that newInstance writes and onCreate reads back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [HistoryFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class HistoryFragment : BridgeBaseFragment() {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Created in onViewCreated and scoped to this fragment. loadInProgress and loadCompleteTask do
     * nothing while it is null.
     */
    var viewModel: HistoryViewModel? = null

    /**
     * Adapter for the running list. It is created in onViewCreated with an empty list and refilled
     * by loadAdapter and notifyFragmentData.
     */
    var downloadAdapter: DownloadAdapter? = null
        set(adapter) {
            field = adapter
        }

    /**
     * Replaced each time loadAdapterCompleteTask receives a non-empty list. allSelectedItem,
     * delete, sweepSelectedItem, undo and onActivityResult forward to it and do nothing while it
     * is null.
     */
    var completeTaskAdapter: CompleteTaskAdapter?= null

    /**
     * These getters go through requireView, so they throw if used before onCreateView or after the
     * view is destroyed.
     */
    private val rvDataList get() = requireView().rvDataList
    private val rvComplete get() = requireView().rvComplete
    private val zrp get() = requireView().zrp

    /**
     * Handles each getAllData emission. An empty list hides the running list and its header but
     * still pushes the empty list to the adapter, so old rows are cleared. A non-empty list shows
     * both and posts the update through executeOnUiThread.
     */
    private fun loadAdapter(linkdata: List<LinkData>) {
        requireView().tvLoadingProgress.beGone()
        if (linkdata.isEmpty()) {
            requireView().rvDataList.beGone()
            requireView().tvInProgress.beGone()
            downloadAdapter?.updateList(linkdata)
            return
        }
        requireView().rvDataList.beVisible()
        requireView().tvInProgress.beVisible()
        executeOnUiThread {
            downloadAdapter?.updateList(linkdata)
        }
    }

    /*Load Adapter*/
    private fun loadAdapterCompleteTask(data: List<CompleteDownloads>) {
        requireView().tvLoadingProgress.beGone()
        if (data.isNullOrEmpty()) {
            requireView().rvComplete.adapter = null
            requireView().rvComplete.beGone()
            requireView().tvCompletedTask.beGone()
            return
        }

        requireView().rvComplete.beVisible()
        requireView().tvCompletedTask.beVisible()
        // With no attached activity, the section is made visible but no adapter is set.
        activity?.let { activity ->
            // Callbacks: reload the completed tasks, and refresh the empty state from the database
            requireView().rvComplete.adapter = CompleteTaskAdapter(activity) {
                // Observes completedTask again. LiveData hands its current value to the new
                // observer, which passes the list back through this method.
                loadCompleteTask()
                run {
                // The database is read on whichever thread runs this callback. Only the visibility
                // changes are posted through executeOnUiThread.
                val db = NewAppDataBase.getAppDataBase(requireActivity())
                val linkDataDao = db?.linkDataDao

                // Null when either the database or its DAO is unavailable, and null takes the
                // empty-state branch below.
                val downloads: List<LinkData>? =
                    if (db != null && linkDataDao != null) linkDataDao.getAll() else null

                executeOnUiThread {
                    // Any stored running download keeps both lists visible and hides zrp. None
                    // shows zrp and hides both lists.
                    if (downloads?.isNotEmpty() == true) {
                        rvDataList.beVisible()
                        rvComplete.beVisible()
                        zrp.beGone()
                    } else {
                        zrp.beVisible()
                        rvComplete.beGone()
                        rvDataList.beGone()
                    }
                }
            }}.also { it.submitList(ArrayList(data.reversed())); completeTaskAdapter = it }
        }
    }

    /**
     * Registers both observers. Call it only once the view exists, because they bind to
     * viewLifecycleOwner.
     */
    internal fun loadHistoryData() {
        loadInProgress()
        loadCompleteTask()
    }

    fun allSelectedItem() {
        completeTaskAdapter?.allSelectedItem()
    }

    fun delete(onChangeMenuListener: CustomTypefaceSpan.OnChangeMenuListener) {
        completeTaskAdapter?.delete(onChangeMenuListener)
    }

    /**
     * Receives a fresh running list from outside. Clearing the recycled view pool first drops
     * cached row views, so every row is bound again. linkData must be non-null because its size is
     * read with !!.
     */
    fun notifyFragmentData(linkData: List<LinkData>?) {
        rvDataList?.recycledViewPool?.clear()
        downloadAdapter?.updateList(linkData)
        // An empty list while a download service is running falls through and still shows both
        // lists with zrp hidden.
        if (linkData?.size!! <= 0) {
            // An empty list only shows the empty state when no download service is running
            val context = context
            if (context == null || !context.isServiceRunning()) {
                zrp.beVisible()
                rvComplete.beGone()
                rvDataList.beGone()
                return
            }
        }
        rvDataList.beVisible()
        rvComplete.beVisible()
        zrp.beGone()
    }

    /**
     * Order matters: the view model and the adapter must exist before loadHistoryData registers
     * the observers that feed them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //firebase
        FirebaseAnalyticsUtils.sendScreen(activity, "INSTADOWNLOADER_HISTORY")
        viewModel = ViewModelProvider(this).get(HistoryViewModel::class.java)
        downloadAdapter = DownloadAdapter(requireContext(), emptyList())
        rvDataList.adapter = downloadAdapter
        loadHistoryData()
        // The ad container starts hidden and stays hidden for premium users. Other users see it
        // only when NativeAdSingleton already holds an ad, and reloadAd is called for them either
        // way.
        val adContainer = view.findViewById<ViewGroup>(R.id.ad_view)
        adContainer.beGone()
        if (ThemeUtils.isNotPremiumUser()) {
            if (NativeAdSingleton.getNativeAd() != null) {
                val largeNativeAd = LoadLargeNativeAd(activity)
                adContainer.beVisible()
                largeNativeAd.intiView(view)
                largeNativeAd.setNativeAdId(true)
            } else {
                adContainer.beGone()
            }
            NativeAdSingleton.reloadAd(adContainer)
        }
        // The click does something only when the host is an InstagramTabActivity.
        val goInstagram = view.findViewById<TextView>(R.id.go_instagram)
        goInstagram?.setOnClickListener {
            if (activity is InstagramTabActivity) {
                (activity as InstagramTabActivity).openInstagram()
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_history, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }


    /**
     * Passes a progress percentage to the running list's adapter.
     */
    fun upDateData(percent: Int) {
        downloadAdapter?.notifyItemChangedAdapter(percent)
    }

    fun loadCompleteTask() {
          // Bound to the view lifecycle, like loadInProgress, so the observer is removed with the
          // view.
          viewModel?.completedTask?.observe(viewLifecycleOwner) { data ->
              loadAdapterCompleteTask(data)
        }
    }

    fun loadInProgress() {
        viewModel?.getAllData?.observe(viewLifecycleOwner) { data ->
            loadAdapter(data)
        }
    }

    /**
     * Request code 10 with RESULT_OK reloads both lists. For request code 1876, RESULT_OK deletes
     * the files queued in the adapter's deleteFile list through deleteList, then clears that list
     * and reloads on the UI thread. RESULT_CANCELED drops the queue and the selection and resets
     * the host's history menu.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            loadHistoryData()
        }
        if (requestCode == 1876 && resultCode == Activity.RESULT_OK) {
            context?.let {
                it.deleteList(completeTaskAdapter?.deleteFile,false){
                    completeTaskAdapter?.deleteFile?.clear()
                    executeOnUiThread {
                        loadHistoryData()
                    }
                }
            }
        }
        if (requestCode == 1876 && resultCode == Activity.RESULT_CANCELED) {
            completeTaskAdapter?.deleteFile?.clear()
            completeTaskAdapter?.setSelected(false)
            if (this.activity is InstagramTabActivity) {
                (this.activity as InstagramTabActivity).setUpDateHistoryMenu(false)
            }
            activity?.invalidateOptionsMenu()
        }
    }

    fun sweepSelectedItem() {
        completeTaskAdapter?.sweepSelectedItem()
    }

    fun undo() {
        completeTaskAdapter?.undo()
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment HistoryFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            HistoryFragment().apply {
                // These keys match the ones onCreate reads.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    override fun onResume() {
        super.onResume()
    }


}
