/*
 * Serves shop content (backgrounds, neons, stickers and category images) as cold flows. Each flow
 * prefers the shop data stored through ShopDatabaseHelper and calls the network only when nothing
 * is stored. The private fetch returns the response and also overwrites the stored copy, so every
 * network fallback refreshes what later calls read. Each path emits a single, possibly null,
 * value. Only getAll and getDataWithCategory move their work to the io dispatcher; the others run
 * in the collector's context.
 */
package com.ixrovel.api.repository

import android.util.Log
import com.ixrovel.api.database.FilterDatabase
import com.ixrovel.api.database.ShopDatabaseHelper
import com.ixrovel.api.modal.Category
import com.ixrovel.api.modal.DataResponse
import com.ixrovel.api.network.RetrofitBuilder
import com.ixrovel.api.network.authorization
import com.ixrovel.themelibrary.Event
import com.ixrovel.themelibrary.GlobalContextWrapper
import com.ixrovel.themelibrary.isNotNull
import com.ixrovel.themelibrary.isNull
import coroutines.DispatcherProvider
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PostRepository {

    /**
     * Exceptions are swallowed and the value assigned so far is returned. A failing API call
     * therefore yields null, while a failure during saving still returns the response already
     * received.
     */
    private suspend fun dataResponse(): DataResponse? {

        var dataResponse: DataResponse? = null
        try {
            dataResponse = RetrofitBuilder.getApi(GlobalContextWrapper.context).getAll(authorization, "application/json")
            // Only a "200" status is cached; any other status clears the stored shop data
            if (dataResponse.status?.code.equals("200", true)) {
                ShopDatabaseHelper.saveAppShopData(GlobalContextWrapper.context, dataResponse)
                Log.d("@fetch", "SHOP---------------->SUCCESS")
            } else {
                ShopDatabaseHelper.saveAppShopData(GlobalContextWrapper.context, null)
                Log.d("@fetch", "SHOP---------------->FAIL")
            }
            return dataResponse

        } catch (e: Exception) {
            return dataResponse
        }
    }

    /**
     * Always goes to the network and ignores any stored copy, so each collection re-saves the shop
     * data.
     */
    fun getAll() = flow { emit(dataResponse()) }.flowOn(DispatcherProvider.io())

    fun getAllBackgrounds () = flow {

        // A stored copy wins even when its background list is null: null is emitted and no fetch
        // is made.
        val localShop = ShopDatabaseHelper.getAppShopData(GlobalContextWrapper.context)
        if (localShop.isNotNull()){
            emit(localShop?.data?.background)
            return@flow
        }
        val result = dataResponse()
        emit(result?.data?.background)
    }

    fun getAllNeons () = flow {

        // As with backgrounds, a stored copy with null neons emits null without trying the
        // network.
        val localShop = ShopDatabaseHelper.getAppShopData(GlobalContextWrapper.context)
        if (localShop.isNotNull()){
            emit(localShop?.data?.neons)
            return@flow
        }
        val result = dataResponse()
        emit(result?.data?.neons)
    }

    fun getAllStickers () = flow {

        // A stored copy with a null sticker list emits null and skips the network.
        val localShop = ShopDatabaseHelper.getAppShopData(GlobalContextWrapper.context)
        if (localShop.isNotNull()){
            emit(localShop?.data?.sticker)
            return@flow
        }
        val result = dataResponse()
        emit(result?.data?.sticker)
    }

    fun getDataWithCategory (dataType: String?, category: String?) = flow {

        val localShop = ShopDatabaseHelper.getAppShopData(GlobalContextWrapper.context)
        // Unlike the plain getters, a null filter result from stored data falls through to a fresh
        // fetch. That fetch is filtered with the same arguments and its result is emitted even if
        // it is null.
        var result = if (localShop.isNotNull()){

            FilterDatabase.filterWithCategory(localShop, dataType, category)

        }else localShop

        if (!result.isNull()){

            emit(result)
            return@flow
        }

        result = dataResponse()
        result = FilterDatabase.filterWithCategory(result, dataType, category)
        emit(result)
    }.flowOn(DispatcherProvider.io())

    /**
     * Emits only the images of the first category whose id equals category. If stored data exists
     * but has no match, null is emitted without a fetch. When update is true and a match is found,
     * a StickerUpdate event is posted before the images are emitted.
     */
    fun getNeonsWithCategory(category: String?, update: Boolean) = flow {

        val localShop = ShopDatabaseHelper.getAppShopData(GlobalContextWrapper.context)
        val filterResult: List<Category>?
        if (localShop.isNotNull()){

            filterResult = localShop?.data?.neons?.filter { it.categoryId == category }

            if (filterResult?.isNotEmpty() == true){

                if (update)
                    EventBus.getDefault().post(Event.StickerUpdate())

                emit(filterResult[0].images)
                return@flow
            }
            emit(null)
            return@flow
        }
        val result = dataResponse()

        filterResult = result?.data?.neons?.filter { it.categoryId == category }?.toMutableList()

        if (filterResult?.isNotEmpty() == true){

            if (update)
                EventBus.getDefault().post(Event.StickerUpdate())

            emit(filterResult[0].images)

        } else emit(null)
    }

    /**
     * Follows the same steps as getNeonsWithCategory but reads the sticker list, with the same
     * single-match rule and the same event.
     */
    fun getStickerWithCategory(category: String?, update: Boolean) = flow {

        val localShop = ShopDatabaseHelper.getAppShopData(GlobalContextWrapper.context)
        val filterResult: List<Category>?
        if (localShop.isNotNull()){

            filterResult = localShop?.data?.sticker?.filter { it.categoryId == category }

            if (filterResult?.isNotEmpty() == true){

                if (update)
                    EventBus.getDefault().post(Event.StickerUpdate())

                emit(filterResult[0].images)
                return@flow
            }
            emit(null)
            return@flow
        }
        val result = dataResponse()

        filterResult = result?.data?.sticker?.filter { it.categoryId == category }?.toMutableList()

        if (filterResult?.isNotEmpty() == true){

            if (update)
                EventBus.getDefault().post(Event.StickerUpdate())

            emit(filterResult[0].images)

        } else emit(null)
    }
}
