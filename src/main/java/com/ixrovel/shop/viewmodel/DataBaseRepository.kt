/*
 * Keeps a local shop catalogue of background, sticker and neon categories in the database and
 * hands it to callers as a DataResponse. dataResponse serves whatever the database already holds.
 * Only when the database is empty does it ask the api for the category tree, store one placeholder
 * entry per sub category and start fetchAllData on an IO scope. It then rereads the database for
 * its answer. fetchAllData later asks the per-type api calls for each sub category, inserts the
 * entries they yield, and then records the time of the run in shared preferences.
 */
package com.ixrovel.shop.viewmodel

import android.util.Log
import com.ixrovel.shop.database.CatPost
import com.ixrovel.shop.database.Data
import com.ixrovel.shop.database.DataResponse
import com.ixrovel.shop.database.ImageData
import com.ixrovel.shop.database.ShopDataBase
import com.ixrovel.themelibrary.GlobalContextWrapper
import com.ixrovel.themelibrary.crosspromotion.SharedPreferenceHelper
import com.ixrovel.themelibrary.isNotNull
import app.resources2.AppContextHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.category.CategoryEntry
import app.category.DataList
import app.network.ApiClient

/**
 * Holds no state; each call gets the database from ShopDataBase.getInstance and builds its api
 * through ApiClient.createApi.
 */
class DataBaseRepository {
    /**
     * Runs after dataResponse has stored its placeholders, walking the same category list and
     * inserting one entry per sub category of a known type.
     */
    private suspend fun fetchAllData(
        categories: List<DataList>,
        dataBase:ShopDataBase,
    )
    {
        // The outer result is discarded, so an error outside the per sub category block ends the
        // walk silently and skips the timestamp write.
        kotlin.runCatching {
            for (category in categories) {
                for (subCategory in category.subCat) {
                    // a failing sub category does not stop the remaining ones
                    kotlin.runCatching {
                        // A type other than neon, bg or sticker matches no branch, so that sub
                        // category is left untouched.
                        when(category.type) {
                            "neon" -> {
                                val response = ApiClient.createApi( AppContextHolder.context).getNeon(subCategory.subCatId)
                                val dao = dataBase.getDao()
                                val categoryEntry = response.first.toCategoryEntry("neon")
                                // A "neon" category is stored under datatype "neons", the value
                                // dataResponse reads back with getByType("neons").
                                categoryEntry.datatype = "neons"
                                // Fills categoryImage from shopUrl, as dataResponse does for its
                                // placeholders.
                                kotlin.runCatching { categoryEntry.categoryImage = categoryEntry.shopUrl }
                                dao.insert(categoryEntry)
                            }
                            "bg" -> {
                                val response = ApiClient.createApi( AppContextHolder.context).getBackground(subCategory.subCatId)
                                val dao = dataBase.getDao()
                                val categoryEntry = response.first.toCategoryEntry("bg")
                                categoryEntry.datatype = "bg"
                                kotlin.runCatching { categoryEntry.categoryImage = categoryEntry.shopUrl }
                                dao.insert(categoryEntry)
                            }
                            "sticker" -> {
                                val response = ApiClient.createApi( AppContextHolder.context).getSticker(subCategory.subCatId)
                                val dao = dataBase.getDao()
                                val categoryEntry = response.first.toCategoryEntry("sticker")
                                categoryEntry.datatype = "sticker"
                                kotlin.runCatching { categoryEntry.categoryImage = categoryEntry.shopUrl }
                                dao.insert(categoryEntry)
                            }
                        }
                    }.exceptionOrNull()
                }
            }
            // Reached once the loops end, even if every sub category failed, because each failure
            // is caught inside the loop; the stored value is epoch milliseconds.
            SharedPreferenceHelper.setLongSharedPreference(
                GlobalContextWrapper.getContext(),
                "LAST_HIT_TIME_SHOP_DATA_NEW_2.0",
                System.currentTimeMillis()
            )
        }
    }
    /**
     * Any exception makes the whole call return null through getOrNull, while each inner return
     * leaves this function directly with its DataResponse.
     */
    suspend fun dataResponse(): DataResponse?
    {
        return kotlin.runCatching {
            Log.d("shop_data_repo", "dataResponse Called")
            val dataBase = ShopDataBase.getInstance(AppContextHolder.context)
            // entries already stored are served without hitting the api
            if (dataBase.isNotNull()) {
                // A non-empty table is taken as a complete catalogue, so the api is not asked
                // again while any entry remains.
                val listOfEntryRoomORM = dataBase.getDao().getAll()
                Log.d("shop_data_repo", "dataBase $listOfEntryRoomORM")
                if (!listOfEntryRoomORM.isNullOrEmpty()) {
                    // The lists are split by datatype, with neon entries under "neons" and the
                    // first Data argument left null.
                    val bgList = dataBase.getDao().getByType("bg")
                    val stickerList = dataBase.getDao().getByType("sticker")
                    val neonList = dataBase.getDao().getByType("neons")
                    return DataResponse(
                        null,
                        Data(null, bgList, stickerList, neonList)
                    )
                }
            }
            // Reached only when the database is null or empty.
            val listOfCat = ApiClient.createApi(AppContextHolder.context)
                .getAllCategoryAndSub()
            Log.d("shop_data_repo", "listOfCat $listOfCat")
            val categories = listOfCat.data
            for (category in categories) {
                for (subCategory in category.subCat) {
                    // Maps each sub category to a placeholder entry with empty post and image
                    // lists, e.g. type "sticker" gives datatype "sticker" and type "neon" gives
                    // "neons"; any other type yields null.
                    val categoryEntry: CategoryEntry? = when(category.type) {
                        "neon" -> CategoryEntry(
                            "neons",
                            category.catName,
                            category.catId + subCategory.subCatId,
                            category.catId.toInt(),
                            "",
                            0,
                            ArrayList<CatPost>(),
                            ArrayList<ImageData>(),
                            subCategory.subCatId.toInt(),
                            subCategory.subCatName,
                            subCategory.subCatImage,
                            ""
                        )
                        "bg" -> CategoryEntry(
                            "bg",
                            category.catName,
                            category.catId + subCategory.subCatId,
                            category.catId.toInt(),
                            "",
                            0,
                            ArrayList<CatPost>(),
                            ArrayList<ImageData>(),
                            subCategory.subCatId.toInt(),
                            subCategory.subCatName,
                            subCategory.subCatImage,
                            ""
                        )
                        "sticker" -> CategoryEntry(
                            "sticker",
                            category.catName,
                            category.catId + subCategory.subCatId,
                            category.catId.toInt(),
                            "",
                            0,
                            ArrayList<CatPost>(),
                            ArrayList<ImageData>(),
                            subCategory.subCatId.toInt(),
                            subCategory.subCatName,
                            subCategory.subCatImage,
                            ""
                        )
                        else -> null
                    }
                    // Null placeholders from unknown types are skipped rather than inserted.
                    if (categoryEntry != null) {
                        categoryEntry.categoryImage = categoryEntry.shopUrl
                        dataBase.getDao().insert(categoryEntry)
                    }
                }
            }
            // loads the full content of every sub category in the background
            CoroutineScope(Dispatchers.IO).launch {
                // The new scope is not a child of the caller, so this keeps running after
                // dataResponse has returned, and the first answer holds only the placeholders.
                fetchAllData(listOfCat.data,dataBase)
            }
            // Rereads what was just inserted so the caller gets the stored placeholders.
            if (dataBase.isNotNull()) {
                val listOfEntryRoomORM = dataBase.getDao().getAll()
                if (!listOfEntryRoomORM.isNullOrEmpty()) {
                    val bgList = dataBase.getDao().getByType("bg")
                    val stickerList = dataBase.getDao().getByType("sticker")
                    val neonList = dataBase.getDao().getByType("neons")
                    return DataResponse(
                        null,
                        Data(null, bgList, stickerList, neonList)
                    )
                }
            }
            // Reached when the database is null or still empty, for instance when every category
            // had an unknown type, giving three empty lists instead of null.
            return DataResponse(
                null,
                Data(null, ArrayList<CategoryEntry>(), ArrayList<CategoryEntry>(), ArrayList<CategoryEntry>())
            )
        }.getOrNull()
    }
}
