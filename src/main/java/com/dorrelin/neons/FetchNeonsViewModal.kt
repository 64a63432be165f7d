/*
 * Supplies one category's neon URIs as LiveData, loaded on the IO dispatcher with the inherited
 * context.
 */
package com.dorrelin.neons

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dorrelin.utils.StickerAssets
import com.ixrovel.themelibrary.binds.BaseViewModal
import kotlinx.coroutines.Dispatchers

class FetchNeonsViewModal :BaseViewModal(){

    fun fetchNeons(categoryId:Int): LiveData<List<Uri>> = liveData(Dispatchers.IO) {
        // The id goes to StickerAssets as a decimal string.
        val stickers =StickerAssets.getNeons(context,categoryId.toString())
        emit(stickers)
    }

}
