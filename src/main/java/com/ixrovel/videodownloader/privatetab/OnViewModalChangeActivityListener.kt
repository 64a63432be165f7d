/*
 * Callbacks for a clicked or deleted history entry, together with its list index.
 */
package com.ixrovel.videodownloader.privatetab

interface OnViewModalChangeActivityListener {
    fun onClickHistoryItem(historyModal: HistoryModal, index: Int)
    fun onDeleteHistoryItem(historyModal: HistoryModal, index: Int)
}
