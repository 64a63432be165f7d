/*
 * Picks one content type's category list from a DataResponse, or builds a new DataResponse that
 * holds only that type's items with a matching categoryId. The type must equal "sticker", "neons"
 * or "background" exactly, including case. Any other value gives null or a response with empty
 * data.
 */
package com.ixrovel.api.database

import com.ixrovel.api.modal.Category
import com.ixrovel.api.modal.Data
import com.ixrovel.api.modal.DataResponse
import com.ixrovel.themelibrary.isNotNull

object FilterDatabase {
    /**
     * Returns null when the response or its data is null, or when datatype is null or unknown.
     * Kotlin's nullable equals gives false for null instead of throwing.
     */
    fun dataResponse(response: DataResponse?, datatype: String?): List<Category>? {
        return if (response?.data.isNotNull()) {
            if (datatype.equals("sticker")) {
                response?.data?.sticker
            } else if (datatype.equals("neons")) {
                response?.data?.neons
            } else if (datatype.equals("background")) {
                response?.data?.background
            } else if (datatype.equals("background")) {
                response?.data?.background
            } else {
                null
            }
        } else {
            null
        }
    }

    /**
     * Always returns a new response with fresh lists. Fields of other types keep Data()'s
     * defaults. Example: datatype "neons" and category "5" keep only neons whose categoryId is
     * "5".
     */
    fun filterWithCategory(source: DataResponse?, datatype: String?, category: String?): DataResponse? {
        val response = DataResponse()
        val data = Data()
        if (datatype.equals("sticker")) {
            data.sticker = source?.data?.sticker?.filter {sticker ->
                sticker.categoryId.equals(category)
            }?.toMutableList()
        } else if (datatype.equals("neons")) {
            data.neons = source?.data?.neons?.filter {
                it.categoryId.equals(category)
            }?.toMutableList()
        } else if (datatype.equals("background")) {
            data.background = source?.data?.background?.filter {
                it.categoryId.equals(category)
            }?.toMutableList()
        } else if (datatype.equals("background")) {
            data.background = source?.data?.background?.filter {
                it.categoryId.equals(category)
            }?.toMutableList()
        }
        response.data = data
        return response
    }

}
