/*
 * Refreshes a local shop database from a remote API as a background WorkManager job. doWork runs
 * syncShopData, which records the current time and fetches the category listing. It then clears
 * the table and inserts one basic row per item of the "sticker", "neon" and "bg" categories. Next
 * it posts an "update" event and requests each item's details one by one, inserting the detailed
 * entities. An error that escapes the sync resets the stored time to zero and reports failure,
 * while a failed detail request skips only that item.
 */
package com.ixrovel.shop

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import appbase.AppContextProvider
import appbase.MessageEvent
import com.ixrovel.shop.database.ShopDataBase
import com.ixrovel.themelibrary.GlobalContextWrapper
import com.ixrovel.themelibrary.crosspromotion.SharedPreferenceHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import shopapi.ShopApiClient
import shopdata.ShopItemEntity

class ShopDataBaseWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {
    /**
     * All work runs on Dispatchers.IO because the network and Room calls block. Any exception from
     * the listing fetch or the first insert pass is not caught here and reaches doWork.
     */
    private suspend fun syncShopData() {

        withContext(Dispatchers.IO) {
            // The time is stored before any request, so a sync that is running or has failed
            // already counts as a hit until doWork's catch writes 0.
            SharedPreferenceHelper.setLongSharedPreference(
                GlobalContextWrapper.context,
                "LAST_HIT_TIME_SHOP_DATA_NEW_2.0",
                System.currentTimeMillis()
            )
            val fetchData = ShopApiClient.requestAPI(AppContextProvider.getContext()).getShopData()
            val dp = ShopDataBase.getInstance(AppContextProvider.getContext())

            // This runs only after getShopData returned, so a failed listing fetch leaves the old
            // rows in place. A failure during the inserts below leaves the table partly filled.
            dp.shopDao().deleteAll()
            // first store the item list of every category, then fetch the details of each item
            fetchData.getData().forEach { menuData ->
                menuData.getItems().forEach { imageData ->

                        val itemId = menuData.getId() + (imageData.getId())
                        // Any type other than these three strings is skipped. The "neon" type is
                        // stored under the category "neons".
                        when (menuData.getType()) {
                            "sticker" -> {
                                // The basic row uses only listing fields. The detail fields are
                                // filled with empty strings, 0 and empty lists.
                                val res = ShopItemEntity(
                                    "sticker",
                                    menuData.getName(),
                                    itemId,
                                    menuData.getId().toInt(),
                                    "",
                                    0,
                                    arrayListOf(),
                                    arrayListOf(),
                                    imageData.getId().toInt(),
                                    imageData.getTitle(),
                                    imageData.getImageUrl(),
                                    ""
                                )
                                // createUniqueId is computed from the entity's own fields. Here it
                                // is not wrapped, so a throw aborts the whole sync, unlike the
                                // runCatching in the second pass.
                                res.setUniqueId(res.createUniqueId())
                                dp.shopDao().insert(res)
                            }
                            "neon" -> {
                                val res = ShopItemEntity(
                                    "neons",
                                    menuData.getName(),
                                    itemId,
                                    menuData.getId().toInt(),
                                    "",
                                    0,
                                    arrayListOf(),
                                    arrayListOf(),
                                    imageData.getId().toInt(),
                                    imageData.getTitle(),
                                    imageData.getImageUrl(),
                                    ""
                                )
                                res.setUniqueId(res.createUniqueId())
                                dp.shopDao().insert(res)
                            }
                            "bg" -> {
                                val res = ShopItemEntity(
                                    "bg",
                                    menuData.getName(),
                                    itemId,
                                    menuData.getId().toInt(),
                                    "",
                                    0,
                                    arrayListOf(),
                                    arrayListOf(),
                                    imageData.getId().toInt(),
                                    imageData.getTitle(),
                                    imageData.getImageUrl(),
                                    ""
                                )
                                res.setUniqueId(res.createUniqueId())
                                dp.shopDao().insert(res)
                            }
                        }

                }
            }
            // The event is posted after every listing row is inserted and before any detail
            // request. Subscribers can reload the basic list while the details are still
            // downloading.
            EventBus.getDefault()
                .post(MessageEvent("update"))


            // This pass sends one request per item, in order. Each request sits in its own try, so
            // one failing item does not stop the rest.
            fetchData.getData().forEach { menuData ->
                menuData.getItems().forEach {
                    try {
                        when (menuData.getType()) {
                            "sticker" -> {
                                // The entity is created with "sticker" and its category is set
                                // again explicitly before the insert.
                                ShopApiClient.requestAPI(AppContextProvider.getContext()).getStickerData(it.getId()).getData().toEntity("sticker").apply {
                                    this.setCategory("sticker")
                                    runCatching { this.setUniqueId(this.createUniqueId()) }
                                    dp.shopDao().insert(this)
                                }
                            }
                            "neon" -> {
                                ShopApiClient.requestAPI(AppContextProvider.getContext()).getNeonData(it.getId()).getData().toEntity("neon").apply {
                                    // toEntity receives "neon", but the category becomes "neons",
                                    // the same value the first pass used for this type.
                                    this.setCategory("neons")
                                    runCatching { this.setUniqueId(this.createUniqueId()) }
                                    dp.shopDao().insert(this)
                                }
                            }
                            "bg" -> {
                                ShopApiClient.requestAPI(AppContextProvider.getContext()).getBgData(it.getId()).getData().toEntity("bg").apply {
                                    this.setCategory("bg")
                                    runCatching { this.setUniqueId(this.createUniqueId()) }
                                    dp.shopDao().insert(this)
                                }
                            }
                        }
                    } catch (e: Throwable) {
                        // an item whose details fail to load is skipped
                    }

                }
            }
        }
    }

    /**
     * The result is success only if the whole sync returns normally. Any Throwable leads to
     * failure, which WorkManager does not retry.
     */
    override suspend fun doWork(): Result {
        return try {
            syncShopData()
            Result.success()
        } catch (e: Throwable) {
            // This undoes the timestamp written at the start of syncShopData.
            SharedPreferenceHelper.setLongSharedPreference(
                GlobalContextWrapper.context,
                "LAST_HIT_TIME_SHOP_DATA_NEW_2.0",
                0
            )
            Result.failure()
        }
    }
}
