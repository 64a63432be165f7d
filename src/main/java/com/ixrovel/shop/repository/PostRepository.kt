/*
 * Serves shop catalogue data (backgrounds, neons and stickers) as cold flows that do nothing until
 * collected. Each flow first reads the local ShopDataBase by type. It falls back to the
 * DataResponse from DataBaseRepository only when the local result is null or empty. Each flow
 * emits exactly one value. The category lookups may also post a StickerUpdate event on the default
 * EventBus before emitting.
 */
package com.ixrovel.shop.repository

import com.ixrovel.shop.Category
import com.ixrovel.shop.database.DataResponse
import com.ixrovel.shop.database.ImageData
import com.ixrovel.shop.database.ShopDataBase
import com.ixrovel.shop.viewmodel.DataBaseRepository
import com.ixrovel.themelibrary.Event
import app.resources2.AppContextHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.greenrobot.eventbus.EventBus

class PostRepository {

    /**
     * Any Throwable thrown while fetching becomes null, so each flow treats a failed fetch the
     * same as an absent response.
     */
    private suspend fun getDataResponse() : DataResponse? {

        return try {
            val db = DataBaseRepository().dataResponse()
            db
        } catch (e: Throwable) {
            null
        }
    }

    fun getAllBackgrounds(): Flow<List<Category>?>
    {
        return flow {
            // Without an application context the database step is skipped and items stays null,
            // which sends control straight to the fallback.
            val application=AppContextHolder.appContext
            var items :List<Category>? = null

            if (application != null) {
                items = ShopDataBase.getInstance(application).dao.getByType("bg")?.map { it.toCategory() }
            }

            // An empty local list counts the same as null, so a type with no stored rows also
            // reaches the fallback. A non-empty list is emitted as is, and the fallback never
            // runs.
            if (items.isNullOrEmpty().not()) {
                emit(items)
                return@flow
            }

            val dataResponse = getDataResponse()
            val result = dataResponse?.data?.background?.map { it.toCategory() }
            // This can emit null when the response, its data or its background list is null.
            emit(result)
        }
    }

    fun getAllNeons(): Flow<List<Category>>
    {
        return flow {
            val application=AppContextHolder.appContext
            var items :List<Category>? = null

            if (application != null) {
                items = ShopDataBase.getInstance(application).dao.getByType("neons")?.map { it.toCategory() }
            }

            if (items.isNullOrEmpty().not()) {
                // Categories with no images are dropped: three stored categories where one has
                // zero images yield two. Unlike backgrounds, this flow never emits null, because a
                // missing list becomes an empty one.
                emit(items?.filter { it.images.size>0 }?.toMutableList() ?: arrayListOf())
                return@flow
            }

            val dataResponse = getDataResponse()
            val result = dataResponse?.data?.neons?.map { it.toCategory() }
            emit(result?.filter { it.images.size>0 }?.toMutableList() ?: arrayListOf())
        }
    }

    fun getAllStickers(): Flow<List<Category>>
    {
        return flow {

            val application=AppContextHolder.appContext
            var items :List<Category>? = null

            if (application != null) {
                items = ShopDataBase.getInstance(application).dao.getByType("sticker")?.map { it.toCategory() }
            }

            if (items.isNullOrEmpty().not()) {
                // Categories with no images are dropped here too, so a sticker category with an
                // empty image list never reaches the collector.
                emit(items?.filter { it.images.size>0 }?.toMutableList() ?: arrayListOf())
                return@flow
            }

            val dataResponse = getDataResponse()
            val result = dataResponse?.data?.sticker?.map { it.toCategory() }
            emit(result?.filter { it.images.size>0 }?.toMutableList() ?: arrayListOf())
        }
    }

    fun getNeonsWithCategory(catId: String?,showTapToDownload: Boolean): Flow<List<ImageData>?>
    {
        return flow {

            val application=AppContextHolder.appContext
            var items :List<Category>? = null

            if (application != null) {
             // catId is asserted non-null here, so a null catId throws only when a context exists.
             // Without a context it reaches the fallback, which compares each categoryId against
             // null.
             items = ShopDataBase.getInstance(application).dao.getByTypeAndCategory("neons",catId!!)?.map { it.toCategory() }
            }

            // Only the first matching category's images are emitted. The event is posted before
            // the emit, so subscribers are notified before the collector receives the list.
            if (items.isNullOrEmpty().not()) {
                if (showTapToDownload)
                {
                    EventBus.getDefault().post(Event.StickerUpdate())
                }
                emit(items!![0].images)
                return@flow
            }

            val dataResponse = getDataResponse()
            // The fallback filters by categoryId in memory. When nothing matches, the flow emits
            // null rather than an empty list.
            val result = dataResponse?.data?.neons?.map { it.toCategory() }?.filter { it.categoryId==catId }
            if (result.isNullOrEmpty().not()) {
                if (showTapToDownload)
                {
                    EventBus.getDefault().post(Event.StickerUpdate())
                }
                emit(result!![0].images)
            }else{
                emit(null)
            }
        }
    }



    /**
     * Follows the same database-then-fallback order as getNeonsWithCategory, but reads sticker
     * rows and the response's sticker list.
     */
    fun getStickerWithCategory(catId: String?,showTapToDownload: Boolean): Flow<List<ImageData>?>
    {
        return flow {

            val application=AppContextHolder.appContext
            var items :List<Category>? = null

            if (application != null) {
                items = ShopDataBase.getInstance(application).dao.getByTypeAndCategory("sticker",catId!!)?.map { it.toCategory() }
            }

            if (items.isNullOrEmpty().not()) {
                if (showTapToDownload)
                {
                    EventBus.getDefault().post(Event.StickerUpdate())
                }
                emit(items!![0].images)
                return@flow
            }

            val dataResponse = getDataResponse()
            val result = dataResponse?.data?.sticker?.map { it.toCategory() }?.filter { it.categoryId==catId }
            if (result.isNullOrEmpty().not()) {

                if (showTapToDownload)
                {
                    EventBus.getDefault().post(Event.StickerUpdate())
                }

                emit(result!![0].images)
            }else{
                emit(null)
            }
        }
    }
}
