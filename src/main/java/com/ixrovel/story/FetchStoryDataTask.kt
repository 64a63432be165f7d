/*
 * Downloads story categories and caches them in two local stores, replacing what the stores held
 * before; fromSquare picks the square or the regular set and its stores. doInBackground fetches
 * the category list, then fetches items for each category not yet stored, copies category fields
 * onto them and saves both. It also records a timestamp and posts EventBus progress events.
 * execute runs this on an IO coroutine and then sets the shared loadingState to true on the main
 * thread.
 */
package com.ixrovel.story

import android.util.Log
import com.ixrovel.api.network.authorizationStory
import com.ixrovel.themelibrary.GlobalContextWrapper
import com.ixrovel.themelibrary.crosspromotion.SharedPreferenceHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import storyapi.StoryApiProvider
import app.story.dao.CategoryItemsSource
import app.story.dao.DataCategoriesDao
import story.ValueIndexPair

class FetchStoryDataTask(private val fromSquare: Boolean = false) {

    companion object {
        /**
         * Shared by all instances. It is reset to false when a fetch starts and set to true when
         * it ends, whether or not the fetch succeeded, because doInBackground catches its own
         * exceptions.
         */
        val loadingState = MutableStateFlow(false)
        val scope = SupervisorJob()
    }

    private suspend fun doInBackground() {
        try {
            loadingState.value = false
            var pathString = "application/json"
            val response =   if (fromSquare) {
                StoryApiProvider.service.getSquareStory(authorizationStory, pathString)
            } else {
                StoryApiProvider.service.getStory(authorizationStory, pathString)
            }
            Log.d("@fetch", "SHOP STORY->SUCCESSES- ${response?.status?.code}")
            // String?.equals returns false for a null response or code, so the cache is left as it
            // was and UPDATE_FINAL is not posted.
            if (response?.status?.code.equals("200", ignoreCase = true)) {
                val categoryList = response?.dataCategoriesList

                val categoriesDao = DataCategoriesDao.getInstance(GlobalContextWrapper.context,fromSquare)
                // Both stores are cleared before the loop, so containsCategory returns true only
                // for a categoryId that repeats in the list after its first copy was saved. Such
                // repeats are skipped.
                categoriesDao?.deleteAll()
                val categoryItemsDao = CategoryItemsSource.getInstance(GlobalContextWrapper.context,fromSquare)
                runCatching {
                    categoryItemsDao?.deleteAll()
                }
                categoryList?.forEachIndexed { index,it ->
                    if (categoriesDao?.containsCategory(it.categoryId) == false) {
                        val getData = StoryApiProvider.service.getCategoryData(
                            authorizationStory, pathString, it
                                .categoryId
                        )
                        val data = getData?.data
                        if (data != null) {
                            if (getData.status?.code.equals("200", ignoreCase = true)) {

                                // These fields overwrite whatever the item response carried, so
                                // the stored item holds the list's category values.
                                data.categoryId = it.categoryId
                                data.categoryImage = it.categoryImage
                                data.categoryName = it.categoryName
                                data.isPremium = it.premium
                                data.postUrl = it.postIcon

                                if(fromSquare){
                                    // The timestamp is rewritten after every saved category, so it
                                    // holds the time of the last one.
                                    SharedPreferenceHelper.setLongSharedPreference(
                                        GlobalContextWrapper.context,
                                        "LAST_HIT_TIME_STORY_DATA_SQUARE",
                                        System.currentTimeMillis()
                                    )
                                }else{
                                    SharedPreferenceHelper.setLongSharedPreference(
                                        GlobalContextWrapper.context,
                                        "LAST_HIT_TIME_STORY_DATA",
                                        System.currentTimeMillis()
                                    )
                                }

                                // Insert failures here are swallowed. An exception from
                                // getCategoryData or categoriesDao.insert leaves the loop through
                                // the outer catch, which skips the remaining categories and
                                // UPDATE_FINAL.
                                runCatching {
                                    categoryItemsDao?.insertItem(data)
                                }
                                categoriesDao.insert(it)

                                Log.d("@fetch", "SHOP STORY->SUCCESSES- ${it}")
                                EventBus.getDefault().post(ValueIndexPair("UPDATE_WITH_INDEX",index))
                                // If indexes 0 to 7 all succeed, UPDATE is posted at 0, 3 and 6.
                                // UPDATE_ONE_TIME fires only when index 0 itself succeeds.
                                if(index % 3 == 0)EventBus.getDefault().post(ValueIndexPair("UPDATE"))
                                if(index == 0)EventBus.getDefault().post(ValueIndexPair("UPDATE_ONE_TIME"))

                            }else{
                                Log.d("@fetch", "SHOP STORY---------------->FAIL")
                            }
                        } else {
                            Log.d("@fetch", "SHOP STORY---------------->FAIL")
                        }
                    }
                }
                EventBus.getDefault().post(ValueIndexPair("UPDATE_FINAL"))
            }
        } catch (e: Exception) {
            Log.d("@fetch", "SHOP STORY----------------> FAIL ${e.localizedMessage}")
        }

    }

    fun execute() {
            // Each call builds its own scope, so concurrent calls are neither cancelled nor
            // merged.
            CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
                doInBackground()
                withContext(Dispatchers.Main) {
                    loadingState.value = true
                }
            }
    }
}
