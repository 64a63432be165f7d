/*
 * Exposes three stored history lists to the UI as LiveData; each one loads its whole table on the
 * IO dispatcher and emits it once.
 */
package com.ixrovel.videodownloader.instagramdownloder.model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.liveData
import com.ixrovel.videodownloader.instagramdownloder.newdatabase.NewAppDataBase
import kotlinx.coroutines.Dispatchers

class HistoryViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The custom getter builds a new LiveData, and so reruns the query, on every access; nothing
     * is emitted when the database or DAO is null.
     */
    val getAllData
        get() = liveData(Dispatchers.IO) {
            val database = NewAppDataBase.getAppDataBase(getApplication())
            database?.linkDataDao?.getAll()?.let { emit(it) }
        }

    val completedTask
        get() = liveData(Dispatchers.IO) {
            val database = NewAppDataBase.getAppDataBase(getApplication())
            database?.completedTask?.getAll()?.let { emit(it) }
        }

    val frequentlyVisited
        get() = liveData(Dispatchers.IO) {
            val database = NewAppDataBase.getAppDataBase(getApplication())
            database?.frequentlyVisited?.getAll()?.let { emit(it) }
        }

 }
