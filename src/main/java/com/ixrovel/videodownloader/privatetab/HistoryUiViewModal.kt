/*
 * Holds the state that the history screen's layout binds to: an adapter, a list layout manager and
 * an empty-state flag. The adapter forwards delete and click callbacks to a listener that the
 * fragment sets, and taps are ignored while no listener is set. The flag is refreshed each time
 * new data arrives.
 */
package com.ixrovel.videodownloader.privatetab

import android.annotation.SuppressLint
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrovel.themelibrary.binds.BaseViewModal

class HistoryUiViewModal : BaseViewModal() {
    var onViewModalChangeActivityListener: OnViewModalChangeActivityListener? = null
    private val historyAdapter = HistoryAdapter(
        { historyModal, index ->
            onViewModalChangeActivityListener?.onDeleteHistoryItem(historyModal, index)
        }, { historyModal, index ->
            onViewModalChangeActivityListener?.onClickHistoryItem(historyModal, index)
        })

    val historyAdapterObservable = ObservableField<HistoryAdapter>(historyAdapter)
    val layoutMangerObservable = ObservableField<LinearLayoutManager>(LinearLayoutManager(context))
    val zeroPageVisibility = ObservableBoolean(false)


    @SuppressLint("NotifyDataSetChanged")
    fun setOnChangedData(list: List<HistoryModal>?) {
        // A null list leaves the flag false, so the empty page shows only for a non-null empty
        // list.
        zeroPageVisibility.set(list?.isEmpty() == true)
        historyAdapter.submitList(list)
        historyAdapter.notifyDataSetChanged()
    }


}
