/*
 * Forwards history operations to a HistoryDataBase loaded by createDataBase. Until that runs,
 * every call does nothing and getAllData returns null.
 */
package com.ixrovel.videodownloader.privatetab

import android.content.Context

class HistoryRepository(val context: Context) {

    private var historyDataBase: HistoryDataBase? = null

    fun createDataBase() {
        historyDataBase = HistoryDataBase.loadHistory(context)
    }

    fun delete(historyModal: HistoryModal) {
        historyDataBase?.deleteHistory(historyModal, context)
    }

    fun deleteAll(){
        historyDataBase?.deleteAllHistory(context)

    }

    fun getAllData() = historyDataBase?.getAllHistory()

    fun insert(historyModal: HistoryModal) {
        historyDataBase?.insertHistory(historyModal,context)
    }

    /**
     * Removes by position rather than by value, unlike the other delete.
     */
    fun delete(index: Int) {
        historyDataBase?.deleteHistory(index, context)
    }
}
