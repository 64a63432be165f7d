package com.ixrovel.themelibrary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.ixrovel.themelibrary.adapter.CarouselModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Parses the carousel banners from the remote-config JSON ({"data":[...]}); with no JSON given it
 * reads the newer carousel key. Bad or missing JSON gives an empty list.
 */
class CarouselViewModel : ViewModel() {

    fun getCarouselItem(json: String? = null): LiveData<MutableList<CarouselModel>> {
        val result = MutableLiveData<MutableList<CarouselModel>>()
        viewModelScope.launch {
            result.value = withContext(Dispatchers.Default) {
                parse(json ?: RemotConfigUtils.getCarouselDataNew(GlobalContextWrapper.context))
            }
        }
        return result
    }

    private fun parse(json: String?): MutableList<CarouselModel> = try {
        val data = JsonParser.parseString(json ?: "").asJsonObject.get("data")
        Gson().fromJson<MutableList<CarouselModel>>(data, object : TypeToken<MutableList<CarouselModel>>() {}.type)
            ?: mutableListOf()
    } catch (e: Exception) {
        mutableListOf()
    }
}
