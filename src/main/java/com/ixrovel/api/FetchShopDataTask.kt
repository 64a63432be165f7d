/*
 * Rebuilds the local shop catalogue from a remote API in two passes on the IO dispatcher. The
 * first pass clears the database, inserts a placeholder row for each subcategory and posts an
 * "update" event. The second pass requests each subcategory's full data and inserts it. execute
 * starts the work under a job that cancelTask cancels, and a run whose first pass succeeds ends by
 * storing the current time in shared preferences.
 */
package com.ixrovel.api

import app.category.CategoryEntry
import com.ixrovel.shop.database.CatPost
import com.ixrovel.shop.database.ImageData
import com.ixrovel.shop.database.ShopDataBase
import com.ixrovel.themelibrary.GlobalContextWrapper
import com.ixrovel.themelibrary.crosspromotion.SharedPreferenceHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.g_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network.ApiClient
import org.greenrobot.eventbus.EventBus
import app.resources2.AppContextHolder
import app.resources2.Message
import kotlin.coroutines.CoroutineContext

class FetchShopDataTask : CoroutineScope {

    /**
     * Parent of every coroutine launched by execute; cancelling it stops them at their next
     * suspension point.
     */
    private var job: Job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job


    /**
     * An exception in the first pass, from the network, the database or parsing an id, ends the
     * run and comes back as a failed Result, so the event and the timestamp are skipped.
     */
    private suspend fun doInBackground(): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            val getAllCategoryAndSubResponse = ApiClient.createApi(AppContextHolder.context)
                .getAllCategoryAndSub()
            val db = ShopDataBase.getInstance(AppContextHolder.context)
            // Cleared only after the listing request has returned, so a failed request keeps the
            // previous rows; a failure while inserting leaves the table partly filled.
            db.dao.deleteAll()
            getAllCategoryAndSubResponse.data.forEach { category ->
                category.subCat.forEach { subCategory ->
                    val shopData = when (category.type) {
                        "sticker" -> {
                            // Placeholder with empty post and image lists; its categoryImage is
                            // copied from shopUrl after construction.
                            CategoryEntry(
                                "sticker",
                                category.catName,
                                category.catId + subCategory.id,
                                category.catId.toInt(),
                                "",
                                0,
                                ArrayList<CatPost>(),
                                ArrayList<ImageData>(),
                                subCategory.id.toInt(),
                                subCategory.name,
                                subCategory.image,
                                ""
                            ).apply { categoryImage = shopUrl }

                        }
                        "bg" -> {
                            CategoryEntry(
                                "bg",
                                category.catName,
                                category.catId + subCategory.id,
                                category.catId.toInt(),
                                "",
                                0,
                                ArrayList<CatPost>(),
                                ArrayList<ImageData>(),
                                subCategory.id.toInt(),
                                subCategory.name,
                                subCategory.image,
                                ""
                            ).apply { categoryImage = shopUrl }
                        }
                        "neon" -> {
                            // The request type "neon" is stored as datatype "neons", the same
                            // value the second pass writes.
                            CategoryEntry(
                                "neons",
                                category.catName,
                                category.catId + subCategory.id,
                                category.catId.toInt(),
                                "",
                                0,
                                ArrayList<CatPost>(),
                                ArrayList<ImageData>(),
                                subCategory.id.toInt(),
                                subCategory.name,
                                subCategory.image,
                                ""
                            ).apply { categoryImage = shopUrl }
                        }
                        else -> null
                    }
                    // Types other than the three above give null and insert nothing.
                    shopData?.let{db.dao.insert(it)}

                }
            }

            // Posted once every placeholder is inserted, so subscribers see the whole list before
            // any detailed data arrives.
            EventBus.getDefault().post(Message("update"))
            // Fetch the full data of every subcategory; a failing item is skipped
            getAllCategoryAndSubResponse.data.forEach { category ->
                category.subCat.forEach { subCategory ->
                    runCatching {
                        // Requests run one after another; a failure here drops only this
                        // subcategory and does not reach the outer Result.
                        val shopData = when (category.type) {
                            "sticker" -> {
                                ApiClient.createApi(AppContextHolder.context).getSticker(subCategory.id)
                                    .data.getByType("sticker").apply {
                                        // Set explicitly so the stored value matches the
                                        // placeholder rows of the first pass.
                                        datatype = "sticker"
                                        // Wrapped on its own so an exception while reading shopUrl
                                        // keeps the entry, just without a categoryImage.
                                        runCatching { categoryImage = shopUrl }
                                    }
                            }
                            "bg" -> {
                                ApiClient.createApi(AppContextHolder.context).getBackground(subCategory.id)
                                    .data.getByType("bg").apply {
                                        datatype = "bg"
                                        runCatching { categoryImage = shopUrl }
                                    }
                            }
                            "neon" -> {
                                ApiClient.createApi(AppContextHolder.context).getNeon(subCategory.id)
                                    .data.getByType("neon").apply {
                                        datatype = "neons"
                                        runCatching { categoryImage = shopUrl }
                                    }
                            }
                            else -> null
                        }
                        shopData?.let { db.dao.insert(it) }
                    }
                }
            }
            // Written even when some second-pass items failed, since those failures are caught per
            // item.
            SharedPreferenceHelper.setLongSharedPreference(
                GlobalContextWrapper.context,
                "LAST_HIT_TIME_SHOP_DATA_NEW_2.0",
                System.currentTimeMillis()
            )
        }
    }

    fun cancelTask() {
        job.cancel()
    }

    /**
     * Returns at once; the coroutine starts on the main dispatcher and suspends while
     * doInBackground runs on IO, so network and database work stays off the main thread.
     */
    fun execute(): Job {
        return launch {
            g_2.b()
            doInBackground()
        }
    }
}
