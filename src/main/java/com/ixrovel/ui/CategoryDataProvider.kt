/*
 * Loads a keyword list from a bundled JSON asset into LiveData as soon as the view model is built.
 * Construction runs fetchAll, which reads the asset text on the IO dispatcher through
 * readAssetContents, decodes it with Gson into KeywordModelData items and publishes the list, or
 * an empty one, to keywords. parseKeywords decodes a given string the same way but returns an
 * empty list on bad syntax.
 */
package com.ixrovel.ui

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.ixrovel.themelibrary.GlobalContextWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CategoryDataProvider() : ViewModel() {
    private val mutableKeywords = MutableLiveData<List<KeywordModelData>>()
    val keywords: LiveData<List<KeywordModelData>> get() = mutableKeywords

    /**
     * Starts the load at construction, so observers of keywords get a value without calling
     * fetchAll themselves.
     */
    init {
            fetchAll()
    }


    @SuppressLint("SuspiciousIndentation")
    private fun readAssetContents(context: Context?, filename: String?): String? {
        // Returns null without a context, and an empty string for a null or empty name or any read
        // failure.
        if (context == null) return null
        return if (filename != null && filename.isNotEmpty()) {
            runCatching {
                val am = context.assets
                val inputStream = am.open(filename)
                val size = inputStream.available()
                val buffer = ByteArray(size)
                inputStream.read(buffer)
                inputStream.close()
                String(buffer)
            }.getOrDefault("")
        } else ""
    }


    // Loads the bundled keyword list off the main thread, then publishes it on the main thread.
    fun fetchAll() {
        viewModelScope.launch(Dispatchers.IO) {
                val context = GlobalContextWrapper.context
                val lavo = readAssetContents(context, "keywordsdata.json")

              // Null or empty text decodes to null, which the empty-list fallback below covers.
              val  listKeywords = Gson().fromJson<List<KeywordModelData>>(lavo,object : TypeToken<List<KeywordModelData>>() {}.type)

                withContext(Dispatchers.Main) {
                    mutableKeywords.postValue(listKeywords ?: emptyList())
                }
        }
    }

    fun parseKeywords(jsonData: String): List<KeywordModelData> {
        return try {

            Gson().fromJson<List<KeywordModelData>>(jsonData,object : TypeToken<List<KeywordModelData>>() {}.type) ?: emptyList()
        } catch (e: JsonSyntaxException) {
            emptyList()
        }
    }
}
