/*
 * Shows the stored browsing history and lets the user open or delete entries. HistoryViewModal
 * returns observable results, and this fragment observes them itself, handing each emission to
 * HistoryUiViewModal to refresh the list. onAttach registers the fragment as its own lifecycle
 * observer, so the first fetch is observed at the create event. Item taps come back through the
 * listener interface: a click passes the entry's link to the activity's onAddNewWindow, and a
 * delete passes the index to HistoryViewModal.delete and observes what that returns.
 */
package com.ixrovel.videodownloader.privatetab

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import com.ixrovel.themelibrary.showDialogConfirmBottomSheet
import com.ixrovel.videodownloader.R
import com.ixrovel.videodownloader.databinding.BrowserFragmentHistoryBinding

class HistoryFragment : BrowserBaseFragment(R.layout.browser_fragment_history),
    LifecycleObserver, Observer<List<HistoryModal>?>,
    OnViewModalChangeActivityListener {

    var binding: BrowserFragmentHistoryBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        lifecycle.addObserver(this)
    }
    override fun onDetach() {
        super.onDetach()
        lifecycle.removeObserver(this)
    }


    private val historyUiViewModal: HistoryUiViewModal by viewModels()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreated() {
        // The fragment, not its view, is the lifecycle owner here, because the view does not exist
        // yet at the create event.
        viewModal.fetchAllHistory!!.observe(this, this)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = BrowserFragmentHistoryBinding.bind(view)
        binding?.viewModal = historyUiViewModal
        historyUiViewModal.onViewModalChangeActivityListener = this

        binding?.backPress?.setOnClickListener {
            getBaseActivity()?.onBackPressed()
        }

        binding?.delete?.setOnClickListener {
            activity?.let {activity->
                activity.showDialogConfirmBottomSheet{
                // This runs only after the user confirms, and the returned data reaches onChanged
                // the same way the initial fetch does.
                viewModal.deleteAll()!!.observe(viewLifecycleOwner, this)
                }
            }

        }

    }

    override fun onBackPress(): Boolean {
        return false
    }


    override fun onChanged(list:List<HistoryModal>?) {
        historyUiViewModal.setOnChangedData(list)
    }

    val viewModal: HistoryViewModal by viewModels()

    override fun onDeleteHistoryItem(historyModal: HistoryModal, index: Int) {
        viewModal.delete(index)!!.observe(this, this)
    }

    override fun onClickHistoryItem(historyModal: HistoryModal, index: Int) {
        getBaseActivity()?.onAddNewWindow(historyModal.link)
    }

    companion object {
        val  instance get() = HistoryFragment()
    }
}
