/*
 * Downloads the shop's category list on an IO dispatcher, clears the shop table through the dao,
 * inserts one entry per sub category, posts an "update" message on the default EventBus, then
 * fetches each sub category's content, inserts it, and finally stores the current time in shared
 * preferences. execute launches the work on the main dispatcher under this class's own Job, then
 * doInBackground moves it to IO. A failure in the outer steps ends the task as a failed Result
 * instead of throwing, while a failure for one sub category's content is dropped and the loop goes
 * on.
 */
package com.ixrovel

import app.resources2.AppContextHolder
import app.resources2.Message
import com.ixrovel.shop.database.ShopDataBase
import com.ixrovel.themelibrary.GlobalContextWrapper
import com.ixrovel.themelibrary.crosspromotion.SharedPreferenceHelper
import coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import coroutines.DispatcherProvider
import app.category.CategoryEntry
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.yield
import app.network.ApiClient

/*
    Fetches the shop categories and stores them in ShopDataBase
*/
class FetchShopDataTask : CoroutineScope {
    /**
     * Parent job of every coroutine this scope launches, combined with the main dispatcher in
     * coroutineContext.
     */
    private val job: Job = Job()

    override val coroutineContext: CoroutineContext
        get() = DispatcherProvider.main() + job

    /**
     * yield suspends once before the work starts, giving other coroutines queued on the main
     * dispatcher a turn first.
     */
    fun execute() = CoroutineLauncher.launch(this) {
        yield()
        doInBackground()
    }

    /**
     * Succeeds only if every step down to the timestamp write completes; an exception from
     * createApi, getAllCategoryAndSub, deleteAll, a toInt or a first-pass insert makes it a
     * failure and skips the event and the timestamp.
     */
    private suspend fun doInBackground(): Result<Unit> = CoroutineLauncher.withContext(DispatcherProvider.io()) {
        runCatching {
            val api = ApiClient.createApi(AppContextHolder.context)
            val allCategories = api.getAllCategoryAndSub()
            val db = ShopDataBase.getInstance(AppContextHolder.context) // get database object...
            // Runs before any insert, so if the first pass throws part way, the table keeps only
            // the rows inserted before the failure.
            db.dao.deleteAll()
            allCategories.data.forEach { category ->
                category.subCat.forEach {
                    val shopUrl =
                        category.catId + it.subCatId // catId followed by the sub category id
                    // Type picks the datatype stored: "neon" is stored as "neons", while "bg" and
                    // "sticker" keep their names; any other type inserts nothing. A non-numeric
                    // catId or subCatId throws in toInt and aborts the whole task.
                    when (category.type) {
                        "neon" -> db.dao.insert(
                            CategoryEntry(
                                "neons",
                                category.catName,
                                shopUrl,
                                category.catId.toInt(),
                                "",
                                0,
                                ArrayList(),
                                ArrayList(),
                                it.subCatId.toInt(),
                                subCatName = it.subCatName,
                                subCatImg = it.subCatImage,
                                subCatThumbnail = ""
                            ).apply {
                                // Copies the new entry's shopUrl property into categoryImage after
                                // construction.
                                categoryImage = this.shopUrl
                            }
                        )
                        "bg" -> db.dao.insert(
                            CategoryEntry(
                                "bg",
                                category.catName,
                                shopUrl,
                                category.catId.toInt(),
                                "",
                                0,
                                ArrayList(),
                                ArrayList(),
                                it.subCatId.toInt(),
                                subCatName = it.subCatName,
                                subCatImg = it.subCatImage,
                                subCatThumbnail = ""
                            ).apply {
                                categoryImage = this.shopUrl
                            }
                        )
                        "sticker" -> db.dao.insert(
                            CategoryEntry(
                                "sticker",
                                category.catName,
                                shopUrl,
                                category.catId.toInt(),
                                "",
                                0,
                                ArrayList(),
                                ArrayList(),
                                it.subCatId.toInt(),
                                subCatName = it.subCatName,
                                subCatImg = it.subCatImage,
                                subCatThumbnail = ""
                            ).apply {
                                categoryImage = this.shopUrl
                            }
                        )
                    }

                }
            }
            // Posted between the two passes, so listeners are told to refresh once the first-pass
            // rows are in, before any sub category content has been fetched.
            EventBus.getDefault()
                .post(Message("update"))  // event bus for update your list...

            allCategories.data.forEach { // go through every sub category and update your database table
                val category = it
                it.subCat.forEach {
                    val subCategory = it
                    // Catches failures for a single sub category so the remaining ones are still
                    // fetched and inserted.
                    kotlin.runCatching {
                        when (category.type) {
                            "sticker" -> {
                                val entry = ApiClient.createApi(AppContextHolder.context)
                                    .getSticker(subCategory.subCatId).first.toCategoryEntry("sticker")
                                entry.datatype = "sticker"
                                // Kept in its own runCatching so a failure while setting the image
                                // does not skip the insert below.
                                runCatching { entry.categoryImage = entry.shopUrl }
                                db.dao.insert(entry)
                            }
                            "neon" -> {
                                val entry = ApiClient.createApi(AppContextHolder.context)
                                    .getNeon(subCategory.subCatId).first.toCategoryEntry("neon")
                                // The entry is built with "neon" but stored as "neons", the same
                                // datatype the first pass uses for this type.
                                entry.datatype = "neons"
                                runCatching { entry.categoryImage = entry.shopUrl }
                                db.dao.insert(entry)
                            }
                            "bg" -> {
                                val entry = ApiClient.createApi(AppContextHolder.context)
                                    .getBackground(subCategory.subCatId).first.toCategoryEntry("bg")
                                entry.datatype = "bg"
                                runCatching { entry.categoryImage = entry.shopUrl }
                                db.dao.insert(entry)
                            }
                        }
                    }
                }
            }
            // Reached only when every outer step has succeeded, so the time is recorded only after
            // a complete run.
            SharedPreferenceHelper.setLongSharedPreference(
                GlobalContextWrapper.context,
                "LAST_HIT_TIME_SHOP_DATA_NEW_2.0", System.currentTimeMillis()
            )

        }
    }

}
