package com.dorrelin

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.ixrovel.api.base.BaseViewModal
import com.ixrovel.themelibrary.catchException
import coroutines.DispatcherProvider
import image.filter.FontModel

class FontViewModel:BaseViewModal() {

    // Lists the fonts bundled under assets/font; the display name is the file name
    // without its extension, with dashes turned into spaces.
    fun getFontFile(): LiveData<List<FontModel>> {

        return liveData(DispatcherProvider.dispatcher()) {
            val files=context?.assets?.list("font")
            val listFonts = mutableListOf<FontModel>()

            files?.forEach {
                catchException {
                    val path = "font" + "/"+it
                    // The name is cut at the first dot, so "Open-Sans.ttf" becomes "Open Sans". A
                    // name with no dot gives indexOf -1 and substring throws inside
                    // catchException.
                    val fileExtension = it.substring(0, it.indexOf("."))
                    listFonts.add(FontModel(path, fileExtension.replace(
                        "-", " ")))
                }
            }
            // With no context or no font folder this emits an empty list.
            emit(listFonts)
        }
    }
}
