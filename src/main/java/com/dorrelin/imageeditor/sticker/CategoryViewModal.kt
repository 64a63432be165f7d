/*
 * Supplies one category's sticker URIs as LiveData, read through StickerAssets on the IO
 * dispatcher.
 */
package com.dorrelin.imageeditor.sticker

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dorrelin.utils.StickerAssets
import kotlinx.coroutines.Dispatchers

class CategoryViewModal(application: Application) : AndroidViewModel(application) {

    /**
     * Each call returns a new LiveData whose single emit runs once it is first observed.
     */
    fun getStickers(categoryId:Int): LiveData<List<Uri>> = liveData(Dispatchers.IO) {
        val stickers = StickerAssets.getStickers(getApplication<Application>(),categoryId.toString())
        emit(stickers)
    }
}
