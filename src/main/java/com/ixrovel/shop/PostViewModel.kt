/*
 * Exposes category and image data to the UI as LiveData, with all work running on
 * DispatcherProvider.dispatcher. Repository flows pass through a catch that drops upstream errors
 * and are then converted with asLiveData. The filter and the premium check are each computed once
 * inside a liveData builder. The premium check reads the category directly from ShopDataBase,
 * using the context held by AppContextHolder.
 */
package com.ixrovel.shop

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import app.resources2.AppContextHolder
import com.ixrovel.shop.database.ImageData
import com.ixrovel.shop.database.ShopDataBase
import com.ixrovel.shop.repository.PostRepository
import coroutines.DispatcherProvider
import kotlinx.coroutines.flow.catch

class PostViewModel(private val postRepository: PostRepository) : ViewModel() {

    var imageDataList: List<ImageData> = arrayListOf()

    fun getList(list: List<Category>?, mapList: MutableList<String>): LiveData<List<Category>> {
        return liveData(DispatcherProvider.dispatcher) {
            // Drops every category whose categoryId appears in mapList; for example, ids A, B and
            // C with mapList [B] emit A and C. A null list emits an empty list.
            val finalList = list?.filter { category ->
                category.categoryId !in mapList
            } ?: arrayListOf()
            emit(finalList)
        }
    }

    // Without a context, or on any failure, the category is reported as not premium.
    fun fetchIsCategoryPremium(category: String?, dataType: String): LiveData<Boolean> {
        return liveData(DispatcherProvider.dispatcher) {
            try {
                val isPremium = AppContextHolder.contextChecked?.let {
                    val isPRO = category?.let { catId ->
                        val categoryItem =
                            ShopDataBase.getDatabase(it).dao.getById(catId)?.toCategory()

                        categoryItem
                    }
                    // A category that was found counts as premium only when
                    // isPremiumTypeMinusOne() returns exactly false. A null category argument or a
                    // missing database row counts as premium.
                    if (isPRO != null) {
                        isPRO.isPremiumTypeMinusOne() == false
                    }else true
                }
                emit(isPremium ?: false)
            } catch (e: Throwable) {
                emit(false)
            }
        }
    }

    fun getNeonsWithCategory(category: String, updateSend: Boolean): LiveData<List<ImageData>?> {
        // The empty catch swallows repository errors so the flow simply completes, and observers
        // keep the last value they received.
        return postRepository.getNeonsWithCategory(category, updateSend)
            .catch { e -> }.asLiveData(DispatcherProvider.dispatcher)
    }

    fun getStickerWithCategory(
        category: String,
        updateSend: Boolean
    ): LiveData<List<ImageData>?> {
        return postRepository.getStickerWithCategory(category, updateSend)
            .catch { e -> }.asLiveData(DispatcherProvider.dispatcher)
    }

    fun getAllNeons(): LiveData<List<Category>> {
        return postRepository.getAllNeons()
            .catch { e -> }.asLiveData(DispatcherProvider.dispatcher)
    }

    fun getAllStickers(): LiveData<List<Category>> {
        return postRepository.getAllStickers()
            .catch { e -> }.asLiveData(DispatcherProvider.dispatcher)
    }

    fun getAllBackgrounds(): LiveData<List<Category>?> {
        return postRepository.getAllBackgrounds()
            .catch { e -> }.asLiveData(DispatcherProvider.dispatcher)
    }
}
