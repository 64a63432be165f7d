/*
 * Loads two lists of TemplateBannerDataClass from JSON strings supplied by RemotConfigUtils, one
 * for template categories and one for shop data. Each loader runs on the IO dispatcher and first
 * posts Loading. It then posts Success with the parsed list, or Error with a message when the
 * string is null or empty or Gson fails to parse it. The two flows are the same except for the
 * source and the LiveData they update.
 */
package com.ixrovel.themelibrary.templateData

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixrovel.themelibrary.RemotConfigUtils
import com.ixrovel.themelibrary.TemplateBannerDataClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TemplateViewModel : ViewModel() {

    /**
     * Observers switch on these three states, and the sealed type lets a when over them be
     * exhaustive.
     */
    sealed class TemplateCategoryState {
        object Loading : TemplateCategoryState()
        data class Success(val data: List<TemplateBannerDataClass>) : TemplateCategoryState()
        data class Error(val message: String?) : TemplateCategoryState()
    }

    /**
     * Only this class writes the mutable backing field, and outside code sees the read-only
     * LiveData.
     */
    private val _remoteCategoryState = MutableLiveData<TemplateCategoryState>()
    val remoteCategoryState: LiveData<TemplateCategoryState> get() = _remoteCategoryState


    private val _remoteShopState = MutableLiveData<TemplateCategoryState>()
    val remoteShopState: LiveData<TemplateCategoryState> get() = _remoteShopState

    var categoryIdForTemplateActivity: Int = 0

    fun getTemplateCategory(context: Context) {
        // viewModelScope cancels this work when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is needed here because this code runs off the main thread. If Loading and
            // a result are posted before the main thread handles them, observers may see only the
            // result.
            _remoteCategoryState.postValue(TemplateCategoryState.Loading)

            val templateCategory = RemotConfigUtils.getBannerdata(context)
            // A null string and an empty string both take the else branch, so Gson never sees
            // them.
            if (templateCategory.isNullOrEmpty().not()) {
                // runCatching turns a parsing exception into an Error state that carries its
                // message, instead of crashing the coroutine.
                runCatching {
                    // An anonymous TypeToken subclass keeps the List element type, which type
                    // erasure would otherwise lose.
                    val type = object : TypeToken<List<TemplateBannerDataClass>>() {}.type
                    Gson().fromJson<List<TemplateBannerDataClass>>(templateCategory, type)
                }
                    .onSuccess { remoteCategoryList ->
                        _remoteCategoryState.postValue(TemplateCategoryState.Success(remoteCategoryList))
                    }
                    .onFailure { error ->
                        _remoteCategoryState.postValue(TemplateCategoryState.Error(error.message))
                    }
            } else {
                // Only the category path resets this id to 0, and only when there is no data.
                categoryIdForTemplateActivity = 0
                _remoteCategoryState.postValue(TemplateCategoryState.Error("No data available"))
            }
        }
    }
    /**
     * Follows the same path as getTemplateCategory but reads the home shop data, posts to
     * _remoteShopState and leaves categoryIdForTemplateActivity alone.
     */
    fun getShopDataCategory(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            _remoteShopState.postValue(TemplateCategoryState.Loading)

            val homeShopData = RemotConfigUtils.getHomeShopData(context)

            if (homeShopData.isNullOrEmpty().not()) {
                runCatching {
                    val type = object : TypeToken<List<TemplateBannerDataClass>>() {}.type
                    Gson().fromJson<List<TemplateBannerDataClass>>(homeShopData, type)
                }
                    .onSuccess { remoteCategoryList ->
                        _remoteShopState.postValue(
                            TemplateCategoryState.Success(remoteCategoryList)
                        )
                    }
                    .onFailure { error ->
                        _remoteShopState.postValue(TemplateCategoryState.Error(error.message))
                    }
            } else {
                _remoteShopState.postValue(TemplateCategoryState.Error("No data available"))
            }
        }
    }

}
