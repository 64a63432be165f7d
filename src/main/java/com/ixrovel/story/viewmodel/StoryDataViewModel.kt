/*
 * Supplies story categories, screen maps and category items to observers from a local repository,
 * and fetches items over the network when a category's stored items are missing or empty. Category
 * and screen lists come back as new LiveData objects whose blocks query the repository on the IO
 * dispatcher. setTemplate and setTemplates both publish to one shared MutableLiveData of
 * CategoryItems. Each call replaces the list observers see rather than appending to it. Every item
 * is wrapped together with the category id it was loaded for.
 */
package com.ixrovel.story.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import app.story.dao.StoryDataRepository
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.ixrovel.api.base.BaseViewModal
import com.ixrovel.api.network.authorizationStory
import com.ixrovel.story.data.CategoryItems
import com.ixrovel.story.data.Data
import com.ixrovel.story.data.DataCategoriesList
import com.ixrovel.story.data.ScreenMap
import com.ixrovel.themelibrary.isNotNull
import com.ixrovel.themelibrary.isNull
import apiclient.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StoryDataViewModel(private val databaseViewModelRepository: StoryDataRepository) : BaseViewModal() {

    fun getAllData(): LiveData<List<DataCategoriesList>?> {
        // The builder block runs when the returned LiveData gets an active observer. Each call to
        // this method starts a separate repository query.
        return liveData(Dispatchers.IO) {
            // distinct removes categories that compare equal. A null repository result emits null,
            // and so does a failed cast.
            val data = databaseViewModelRepository.loadCategories()?.distinct() as? MutableList<DataCategoriesList>
            emit(data)
        }
    }

    fun getScreenData(): LiveData<List<ScreenMap>?> {
        return liveData(Dispatchers.IO) {
            val data = databaseViewModelRepository.loadScreenMaps()
            emit(data)
        }
    }

    /**
     * Shared output of setTemplate and setTemplates. Whichever call posts last sets the value that
     * observers receive.
     */
    private val categoryItemsLiveData: MutableLiveData<List<CategoryItems>> = MutableLiveData()


    fun getCategoryItemsLiveData(): MutableLiveData<List<CategoryItems>> {
        return categoryItemsLiveData
    }



    fun setTemplate(categoryId: String) {
        CoroutineScope(Dispatchers.IO).launch {
            val templates = databaseViewModelRepository.loadItems(categoryId)
            // A category is fetched from the network when its stored record is null or its
            // itemsList is empty. A record whose itemsList is null matches neither check, so
            // nothing is fetched and nothing is posted.
            val isOutDateMatch = isNull(templates)
            val isExpire = isNotNull(templates) && templates?.itemsList?.isEmpty() == true
            if (isOutDateMatch || isExpire) {
                try {
                    val client = ApiClient
                        .instance()
                        .post(authorizationStory, "application/json", categoryId)
                    // enqueue returns at once and the callback runs later, so postValue is used to
                    // hand the list to the main thread. A failed call, or a body without
                    // itemsList, leaves the LiveData unchanged.
                    client.enqueue(object : Callback<Data?> {
                        override fun onFailure(call: Call<Data?>, t: Throwable) {}
                        override fun onResponse(call: Call<Data?>, response: Response<Data?>) {
                            try {
                                val items = response.body()?.data?.itemsList
                                if (items != null) {
                                    val categoryItemsList = ArrayList<CategoryItems>()
                                    items.forEach {
                                        categoryItemsList.add(CategoryItems(it, categoryId))
                                    }
                                    getCategoryItemsLiveData().postValue(categoryItemsList)
                                }
                            } catch (e: Throwable) {
                            }
                        }
                    })
                } catch (e: Throwable) {
                }
            } else {
                if (templates?.itemsList != null) {
                    val categoryItemsList = ArrayList<CategoryItems>()
                    templates.itemsList?.forEach {
                        categoryItemsList.add(CategoryItems(it, categoryId))
                    }
                    getCategoryItemsLiveData().postValue(categoryItemsList)
                }
            }

        }
    }

    /**
     * Categories are handled one at a time in list order, so the combined list keeps that order.
     */
    fun setTemplates(cd: List<String?>) {
        CoroutineScope(Dispatchers.IO).launch {
            val templates = ArrayList<CategoryItems>()
            for (item in cd) {
                val templates1 = databaseViewModelRepository.loadItems(item!!)
                val isOutDateMatch = isNull(templates1)
                val isExpire = isNotNull(templates1) && templates1?.itemsList?.isEmpty() == true
                if (isOutDateMatch || isExpire) {
                    try {
                        val client = ApiClient
                            .instance()
                            .post(
                                authorizationStory, "application/json",
                                item
                            )
                        // execute blocks until the response arrives. This is acceptable here
                        // because the coroutine runs on Dispatchers.IO.
                        val response: Response<Data?> = client.execute()
                        run {
                            run {
                                try {
                                    val items = response.body()?.data?.itemsList
                                    if (items != null) {
                                        val categoryItemsList = ArrayList<CategoryItems>()
                                        items.forEach {
                                            categoryItemsList.add(CategoryItems(it, item))
                                        }
                                        // Fetched items are added to the combined list instead of
                                        // being posted per category.
                                        templates.addAll(categoryItemsList)
                                    }
                                } catch (e: Throwable) {
                                }
                            }
                        }
                    } catch (e: Throwable) {
                    }
                } else {
                    if (templates1?.itemsList != null) {
                        val categoryItemsList = ArrayList<CategoryItems>()
                        templates1.itemsList?.forEach {
                            categoryItemsList.add(CategoryItems(it, item))
                        }
                        templates.addAll(categoryItemsList)
                    }
                }
            }
            // Posts once, after every id has been handled. For example, id A with two stored items
            // and id B with three fetched items gives a single list of five, with A's items first.
            // An empty id list posts an empty list.
            withContext(Dispatchers.Main) {
                getCategoryItemsLiveData().postValue(templates)

            }
        }
    }
}
