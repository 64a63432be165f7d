/*
 * Keeps the shop screen's catalogue in observable state flows and offers cold flows that load,
 * filter and classify that data on the IO dispatcher. Collecting getAllData fills the sticker,
 * neon and background states from the repository. The getGroup methods only read those states, so
 * they need that load to have happened first. The SubCat variants can also fetch a missing
 * subcategory over the network and store it in the database. getAllUpdateData splits remote-config
 * JSON into the trending, new-pack and upcoming lists, and checkCategoryState turns a category id
 * into an integer access code.
 */
package com.ixrovel.shop.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import app.category.CategoryEntry
import com.google.gson.Gson
import com.ixrovel.shop.database.DataResponse
import com.ixrovel.shop.database.ShopDataBase
import com.ixrovel.themelibrary.RemotConfigUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.network.ApiClient
import app.premium.PremiumChecker
import app.resources2.AppContextHolder
import com.ixrovel.shop.NewUpdateData
import app.resources2.Result2
import app.resources2.UnlockDataType2

/**
 * Each public flow runs its body again on every collection, so each collection repeats the
 * repository, remote-config, database or network work.
 */
class ShopViewModel constructor(
    private val shopDataBase: DataBaseRepository
) : ViewModel() {

    /**
     * These start as Result2.Empty and are only set to Success by getAllData; the getGroup methods
     * emit nothing until then.
     */
    val stickerState = MutableStateFlow<Result2<List<CategoryEntry>>>(Result2.Empty())
    val neonsState = MutableStateFlow<Result2<List<CategoryEntry>>>(Result2.Empty())
    val bgState = MutableStateFlow<Result2<List<CategoryEntry>>>(Result2.Empty())
    /**
     * Holds stickers, then neons, then backgrounds, rebuilt as one list on each getAllData
     * collection.
     */
    val allItems = MutableStateFlow<List<CategoryEntry>>(ArrayList())
    private val allItemsFlowUnused = MutableStateFlow<List<CategoryEntry>>(ArrayList())
    /**
     * Written only by getAllUpdateData; a failed load leaves the previous contents as they were.
     */
    val trendingItems = MutableStateFlow<List<NewUpdateData>>(ArrayList())
    val newPackItems = MutableStateFlow<List<NewUpdateData>>(ArrayList())
    val upcomingItems = MutableStateFlow<List<NewUpdateData>>(ArrayList())
    /**
     * Shared by every checkCategoryState collection; each run overwrites it before emitting, so
     * concurrent runs can overwrite each other's value.
     */
    private var categoryState = 0

    // The forms the shop screens read the states under.
    fun getStickerData() = stickerState
    fun getBgData() = bgState
    fun getNeonData() = neonsState
    @JvmName("allItemsFlow") fun getAllItems() = allItems
    fun getUpcomingDataFlow() = upcomingItems
    fun getNewPackDataFlow() = newPackItems
    fun getTrendingDataFlow() = trendingItems
    val allData @JvmName("allDataFlow") get() = getAllData()
    suspend fun getAll() = getAllUpdateData()

    fun getAllData() : Flow<DataResponse?> = flow {

        val dataResponse = shopDataBase.dataResponse()
        stickerState.value = Result2.Success(dataResponse?.data?.sticker?: ArrayList())

        neonsState.value = Result2.Success(dataResponse?.data?.neons?: ArrayList())
        bgState.value = Result2.Success(dataResponse?.data?.background?: ArrayList())

        // These casts read back the Success values stored in the three lines above.
        val stickers = (stickerState.value as Result2.Success).value
        val neons = (neonsState.value as Result2.Success).value
        val backgrounds = (bgState.value as Result2.Success).value

        // With 3 stickers, 2 neons and 4 backgrounds, allItems gets 9 entries in that order.
        allItems.value = stickers.plus(neons).plus(backgrounds).toMutableList()

        // A null response is still emitted, after all three states have been set to empty lists.
        emit(dataResponse)
    }.flowOn(Dispatchers.IO)
    suspend fun getAllUpdateData() : Flow<UpdateDataType?> = flow {
        // A null or malformed JSON string fails inside this block, and the flow then emits null
        // instead of throwing.
        val loadedData = kotlin.runCatching {
            val jsonData = RemotConfigUtils.getShopUpdateData(AppContextHolder.contextChecked)
            val loadedShopData = Gson().fromJson(jsonData, UpdateDataType::class.java)
            // Entries whose type matches none of the three strings are dropped; a null list sets
            // all three states to empty lists.
            upcomingItems.value = loadedShopData.list?.filter { it.type == "upcoming" }?.toMutableList() ?: ArrayList()
            newPackItems.value = loadedShopData.list?.filter { it.type == "new_pack" }?.toMutableList() ?: ArrayList()
            trendingItems.value = loadedShopData.list?.filter { it.type == "trending" }?.toMutableList() ?: ArrayList()
            loadedShopData
        }.onFailure {
            // Cancellation is rethrown so the collector's cancellation is not turned into a null
            // emission.
            if (it is CancellationException) throw it
        }.getOrNull()
        emit(loadedData)
    }.flowOn(Dispatchers.IO)
    /**
     * Emits -1 if the category is already in the installed database, 0 for premium users or when
     * there is no usable config, the config entry's adType when catId is listed, and -10 when the
     * config lists other categories but not this one.
     */
    fun checkCategoryState(catId : String) : Flow<Int> = flow {
        val dao = ShopDataBase.getInstalledDatabase(AppContextHolder.contextChecked).dao
        if (dao.existsById(catId)){
            categoryState = -1
        }
        else {
            if (PremiumChecker.isPremiumForApp()) {
                Log.d("premium_check", "isPremiumUser ${PremiumChecker.isPremiumForApp()}")
                categoryState = 0
            } else {
                val response = RemotConfigUtils.getPremiumCategory(AppContextHolder.contextChecked)
                if (!response.isNullOrEmpty()) {
                    val unlockDataType = Gson().fromJson(response, UnlockDataType2::class.java)
                    // If the data list holds duplicate catIds, associateBy keeps the last one.
                    val dataMap = unlockDataType.data?.associateBy {
                        it.catId
                    }
                    if (dataMap != null) {
                        if (dataMap.containsKey(catId)) {
                            // A listed entry with a null adType gives 0, the same as free access.
                            categoryState = dataMap[catId]?.adType ?: 0
                        } else {
                            categoryState = -10
                        }
                    } else {
                        categoryState = 0
                    }
                } else {
                    categoryState = 0
                }
            }
        }
        emit(categoryState)
    }.flowOn(Dispatchers.IO)



    /**
     * Matches on the entry's id, not on categoryId, and emits a list of matches that may be empty.
     */
    fun getGroupNeons(catId : String) : Flow<List<CategoryEntry>> = flow {
        val data = neonsState.value
        if (data is Result2.Success) {
            emit(data.value.filter { it.id.toString() == catId }.toMutableList())
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Matches on categoryId; the network fallback runs when there is no match, or when the first
     * match has no images.
     */
    fun getGroupNeonsSubCat(catId: String): Flow<List<CategoryEntry>> = flow {
        val data = neonsState.value
        if (data is Result2.Success) {
            var filterData = data.value.filter { it.categoryId == catId }.toMutableList()
            if (filterData.isEmpty() || filterData.first().images.isEmpty()) {
                // Not available locally: fetch the subcategory from the server and store it
                val database = ShopDataBase.getDatabase(AppContextHolder.contextChecked)
                val category = database.dao.getById(catId)
                kotlin.runCatching {
                    // The server id comes from the stored category's subCatId, looked up by catId.
                    val response = ApiClient.createApi(AppContextHolder.contextChecked).getNeon(category?.subCatId.toString())
                    val data = response.first.toCategoryEntry("neon")
                    data.datatype = "neons"
                    // A failure in this copy is swallowed so that the insert and emit below still
                    // run.
                    kotlin.runCatching {
                        data.categoryImage = data.shopUrl
                    }
                    // The fetched entry is written to the database but not added to neonsState, so
                    // a later call finds the same local data and fetches again.
                    database.dao.insert(data)
                    filterData = mutableListOf(data)
                }
            }
            // If the fetch fails, the locally filtered list is emitted, which may be empty or have
            // an entry without images.
            emit(filterData)
        }
    }.flowOn(Dispatchers.IO)


    /**
     * Same id match as getGroupNeons, applied to the sticker state.
     */
    fun getGroupSticker(catId : String) : Flow<List<CategoryEntry>> = flow {
        val data = stickerState.value
        if (data is Result2.Success) {
            emit(data.value.filter { it.id.toString() == catId }.toMutableList())
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Same id match as getGroupNeons, applied to the background state.
     */
    fun getGroupBg(catId : String) : Flow<List<CategoryEntry>> = flow {
        val data = bgState.value
        if (data is Result2.Success) {
            emit(data.value.filter { it.id.toString() == catId }.toMutableList())
        }

    }.flowOn(Dispatchers.IO)


    /**
     * Same fallback as getGroupNeonsSubCat, using the sticker endpoint and the "sticker" datatype.
     */
    fun getGroupStickerSubCat(catId : String) : Flow<List<CategoryEntry>> = flow {
        val data = stickerState.value
        if (data is Result2.Success) {
            var filterData = data.value.filter { it.categoryId == catId }.toMutableList()
            if (filterData.isEmpty() || filterData.first().images.isEmpty()) {
                // Not available locally: fetch the subcategory from the server and store it
                val database = ShopDataBase.getDatabase(AppContextHolder.contextChecked)
                val category = database.dao.getById(catId)
                kotlin.runCatching {
                    val response = ApiClient.createApi(AppContextHolder.contextChecked).getSticker(category?.subCatId.toString())
                    val data = response.first.toCategoryEntry("sticker")
                    data.datatype = "sticker"
                    kotlin.runCatching {
                        data.categoryImage = data.shopUrl
                    }
                    database.dao.insert(data)
                    filterData = mutableListOf(data)
                }
            }

            emit(filterData)
        }
    }.flowOn(Dispatchers.IO)


    /**
     * Same fallback as getGroupNeonsSubCat, using the background endpoint and the "bg" datatype.
     */
    fun getGroupBgSubCat(catId : String) : Flow<List<CategoryEntry>> = flow {
        val data = bgState.value
        if (data is Result2.Success) {
            var filterData = data.value.filter { it.categoryId == catId }.toMutableList()
            if (filterData.isEmpty() || filterData.first().images.isEmpty()) {
                // Not available locally: fetch the subcategory from the server and store it
                val database = ShopDataBase.getDatabase(AppContextHolder.contextChecked)
                val category = database.dao.getById(catId)
                kotlin.runCatching {
                    val response = ApiClient.createApi(AppContextHolder.contextChecked).getBackground(category?.subCatId.toString())
                    val data = response.first.toCategoryEntry("bg")
                    data.datatype = "bg"
                    kotlin.runCatching {
                        data.categoryImage = data.shopUrl
                    }
                    database.dao.insert(data)
                    filterData = mutableListOf(data)
                }
            }
            emit(filterData)
        }
    }.flowOn(Dispatchers.IO)

}
