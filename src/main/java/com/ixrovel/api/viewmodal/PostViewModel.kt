/*
 * Exposes repository streams of background, neon and sticker categories and their images as
 * LiveData on the IO dispatcher. Each flow's errors go to an empty catch, so a failure ends the
 * stream without a value. fetchIsCategoryPremium decides whether a category is locked and, as it
 * does so, stores the matching remote-config entry that getCategoryData returns. An image list is
 * also held in memory through a plain getter and setter.
 */
package com.ixrovel.api.viewmodal

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import app.premium.PremiumChecker
import com.google.gson.Gson
import com.ixrovel.api.base.BaseViewModal
import com.ixrovel.api.modal.Category
import com.ixrovel.api.modal.DataResponse
import com.ixrovel.api.modal.ImageData
import com.ixrovel.api.network.Url
import com.ixrovel.api.repository.PostRepository
import com.ixrovel.api.ui.UnlockDataType
import com.ixrovel.api.ui.UnlockDataTypeItem
import com.ixrovel.api.ui.dao.UnlockRoomDatabase
import com.ixrovel.themelibrary.GlobalContextWrapper
import com.ixrovel.themelibrary.RemotConfigUtils
import coroutines.DispatcherProvider
import kotlinx.coroutines.flow.catch

class PostViewModel(private val postRepository: PostRepository) : BaseViewModal() {

    private var _imageData: List<ImageData> = ArrayList()

    private var _unlockDataTypeItem: UnlockDataTypeItem? = null

    /**
     * Emits false for a premium user, a missing context, a stored record marked non-premium, an
     * empty remote list or any thrown error. Otherwise it emits whether the category is a key in
     * the parsed remote list, which is null when the parsed JSON has no list.
     */
    fun fetchIsCategoryPremium(category: String?, dataType: String) = liveData<Boolean?>(DispatcherProvider.io()) {

        try {
            if (PremiumChecker.isPremiumForApp()) {
                emit(false)
                return@liveData
            } else {
                val context = GlobalContextWrapper.context?: run {
                    emit(false)
                    return@liveData
                }
                // The lookup key is the category and data type joined, so "Nature" and "bg" give
                // "Naturebg".
                val premiumData = UnlockRoomDatabase.getDatabase(context)?.unlockDao()?.isExist(category+dataType)

                // A missing record falls through to the remote check, and only an existing record
                // with premium false unlocks the category.
                if (premiumData!=null && !premiumData.premium){
                    emit(false)
                    return@liveData
                }

                val list = RemotConfigUtils.getPremiumCategory(context)
                if (!list.isNullOrEmpty()) {
                    list.let {
                        val convert = Gson().fromJson<UnlockDataType>(it, UnlockDataType::class.java)
                        // For duplicate catId values, associateBy keeps the last item.
                        val categoryHashMap = convert.list?.associateBy { it.catId }
                        // This is set before the emit and is null when the category is absent.
                        _unlockDataTypeItem = categoryHashMap?.get(category)
                        emit(categoryHashMap?.containsKey(category))
                        return@liveData
                    }
                }
                emit(false)
            }
        } catch (e: Throwable) {
            emit(false)
        }
    }

    /**
     * This reflects only the latest fetchIsCategoryPremium call that reached the remote list, and
     * is null before any such call.
     */
    fun getCategoryData() = _unlockDataTypeItem

    /////////////////BACKGROUND CATEGORY LIST////////////////
    val allBackgrounds: LiveData<MutableList<Category>?>
        get() = postRepository.getAllBackgrounds().catch {}
            .asLiveData(DispatcherProvider.io())

    fun getDataCategory(dataType: String?, category: String?) =
        postRepository.getDataWithCategory(dataType, category).catch {}
            .asLiveData(DispatcherProvider.io())

    /////////////////////////////NEON CATEGORY LIST///////////////////
    val allNeons: LiveData<MutableList<Category>?>
        get() = postRepository.getAllNeons().catch {}.asLiveData(DispatcherProvider.io())

    fun getNeonsWithCategory(category: String?, updateSend: Boolean): LiveData<MutableList<ImageData>?> {
        return postRepository.getNeonsWithCategory(category, updateSend).catch {}
            .asLiveData(DispatcherProvider.io())
    }

    /////////////////////////////STICKER CATEGORY LIST////////////////
    val allStickers: LiveData<MutableList<Category>?>
        get() = postRepository.getAllStickers().catch {}.asLiveData(DispatcherProvider.io())


    fun getStickerWithCategory(category: String?, updateSend: Boolean): LiveData<MutableList<ImageData>?> {
        return postRepository.getStickerWithCategory(category, updateSend).catch {}
            .asLiveData(DispatcherProvider.io())
    }

    fun getImageDataList() = _imageData

    fun setImageDataList(imageDataList: List<ImageData>) {
        _imageData = imageDataList
    }

    /**
     * Keeps categories whose name is not in mapList and for which Url.getUrlLocation returns true.
     * It then emits them in reverse input order, so [A, B, C] with all kept emits [C, B, A]. A
     * null list emits an empty list.
     */
    fun getList(list: List<Category>?, mapList: List<String>) = liveData(DispatcherProvider.io()) {
        val kept: ArrayList<Category> = ArrayList()
        list?.forEach { category ->
            val urlLocation = Url.getUrlLocation(
                GlobalContextWrapper.context,
                category.categoryImage
            )
            if (!mapList.contains(category.categoryName) && urlLocation) {
                kept.add(category)
            }
        }
        kept.reverse()
        emit(kept)

    }
}
