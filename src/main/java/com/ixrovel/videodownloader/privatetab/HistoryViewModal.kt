/*
 * Exposes stored history as LiveData. Each delete, deleteAll or fetch runs in a liveData block on
 * the background dispatcher, calls the repository, then emits the full list from getAllData, so
 * observers always see the list after the change. fetchAllHistory calls createDataBase before its
 * first read. insert runs on the caller's thread and returns nothing.
 */
package com.ixrovel.videodownloader.privatetab

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.ixrovel.themelibrary.binds.BaseViewModal
import coroutines.DispatcherProvider

class HistoryViewModal : BaseViewModal() {

    private val historyRepository = HistoryRepository(context)

    fun delete(historyModal: HistoryModal): LiveData<MutableList<HistoryModal>?>? {
        return liveData(DispatcherProvider.background()) {
            historyRepository.delete(historyModal)
            emit(historyRepository.getAllData())
        }
    }

    fun deleteAll(): LiveData<MutableList<HistoryModal>?>? {
        return liveData(DispatcherProvider.background()){
            historyRepository.deleteAll()
            emit(historyRepository.getAllData())
        }
    }

    /**
     * A getter, so each read builds a new LiveData that runs createDataBase and the query again
     * once it has an active observer.
     */
    val fetchAllHistory: LiveData<MutableList<HistoryModal>?>?
        get() = liveData(DispatcherProvider.background()) {
            historyRepository.createDataBase()
            emit(historyRepository.getAllData())
        }

    fun insert(historyModal: HistoryModal) {
        historyRepository.insert(historyModal)
    }

    fun delete(index: Int): LiveData<MutableList<HistoryModal>?>? {
        return liveData(DispatcherProvider.background()){
            historyRepository.delete(index)
            emit(historyRepository.getAllData())
        }
    }


}
