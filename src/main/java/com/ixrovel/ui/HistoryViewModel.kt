/*
 * Loads saved image history on an IO coroutine and publishes it through LiveData; a failed load
 * publishes an empty list, so observers still get a value.
 */
package com.ixrovel.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.res.ImageItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HistoryViewModel(application: Application) : AndroidViewModel(application) {

    private val history = MutableLiveData<List<ImageItem>>()

    init {
        fetchAll()
    }

    fun fetchAll() {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                val items = Historydb
                    .getDatabase(getApplication<Application>())
                    .historyDao()
                    .getAll()
                // LiveData.value may only be set on the main thread, hence the switch back from IO
                // before assigning.
                withContext(Dispatchers.Main) { history.value = items }
            }.onFailure {
                withContext(Dispatchers.Main) { history.value = emptyList() }
            }
        }
    }

    fun getHistory(): MutableLiveData<List<ImageItem>> = history

    /**
     * Errors are dropped silently and the history LiveData is not refreshed, so call fetchAll
     * after the returned Job completes to see the new item.
     */
    fun insert(item: ImageItem): Job = viewModelScope.launch(Dispatchers.IO) {
        runCatching {
            Historydb
                .getDatabase(getApplication<Application>())
                .historyDao()
                .insert(item)
        }
    }
}
