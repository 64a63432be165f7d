/*
 * Loads images and albums from the media store on the IO dispatcher and exposes them as read-only
 * StateFlows. fetchAllData fills both lists; fetchDataByBuket swaps the image list for one album's
 * images and records that album's name.
 */
package com.ixrovel.fetcher

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import app.media.AlbumLoader
import app.media.MediaStoreQuery

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class MediaViewModel(application: Application) : AndroidViewModel(application) {

    private val mediaStoreData = MutableStateFlow<List<MediaStoreData>>(arrayListOf())
    val mediaStoreFlow: StateFlow<List<MediaStoreData>> = mediaStoreData.asStateFlow()

    /**
     * Starts as "All"; only fetchDataByBuket changes it.
     */
    private val selectedBucket = MutableStateFlow("All")
    val selectedBucketFlow: StateFlow<String> = selectedBucket.asStateFlow()


    private val albums = MutableStateFlow<List<AlbumModel>>(arrayListOf())
    val albumsFlow: StateFlow<List<AlbumModel>> = albums.asStateFlow()


    /**
     * Runs two independent coroutines, so images and albums may arrive in either order.
     */
    fun fetchAllData() {
        viewModelScope.launch(Dispatchers.IO) {
            val list = MediaStoreQuery(getApplication<Application>(), null).queryImages()
            mediaStoreData.value = list
        }

        viewModelScope.launch(Dispatchers.IO) {
            val list = AlbumLoader(getApplication<Application>(), true).load()
            albums.value = list
        }

    }

    fun fetchDataByBuket(album : AlbumModel){
        viewModelScope.launch(Dispatchers.IO) {
            // A null bucketId gives a null array, the same argument fetchAllData passes.
            val bucketIds = album.bucketId?.let { arrayOf(it) }
            val list = MediaStoreQuery(getApplication<Application>(),bucketIds ).queryImages()
            selectedBucket.value = album.bucketName ?: ""
            mediaStoreData.value = list
        }
    }

}
