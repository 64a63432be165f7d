/*
 * Exposes image, album and folder listings as LiveData. Most methods wrap one MediaDataLoader call
 * in a liveData block on DispatcherProvider.dispatcher() and emit its result once, or null when
 * the repository is null. Two methods skip the loader: one walks a document tree from
 * StorageHelper's path, and the other lists a plain directory. Both map the files with
 * MediaStoreDataMapper. The loader's listener callbacks write into separate MutableLiveData
 * fields.
 */
package com.ixrovel.datalibrary.imagedata

import android.app.Application
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.ixrovel.datalibrary.mediadatastore.MediaStoreData
import com.ixrovel.datalibrary.model.AlbumModel
import com.ixrovel.datalibrary.utils.FILE_MIME_TYPE
import com.ixrovel.themelibrary.androidr.StorageHelper
import common.MediaStoreDataMapper
import coroutines.DispatcherProvider
import mediaload.MediaDataLoader
import java.io.File

class MediaStoreViewModel(application: Application) : AndroidViewModel(application), MediaDataLoader.DataChangeListener {
    /**
     * The view model hands itself to the loader as its DataChangeListener.
     */
    private var repository: MediaDataLoader? = MediaDataLoader(application, this)

    private val imagesLiveData = MutableLiveData<List<MediaStoreData>>()
    private val albumsLiveData = MutableLiveData<List<AlbumModel>>()

    override fun onImagesLoaded(imageList: List<MediaStoreData>) {
        // Uses setValue, so these callbacks must run on the main thread.
        imagesLiveData.value = imageList
    }

    override fun onAlbumsLoaded(albumList: List<AlbumModel>) {
        albumsLiveData.value = albumList
    }

    /**
     * Each call creates a new LiveData whose block runs once it gets an active observer.
     */
    fun getAlbums(refresh: Boolean) = liveData(DispatcherProvider.dispatcher()) {
        val albums = repository?.loadAlbums(refresh)
        emit(albums)
    }

    fun getImages(folders: Array<String>?, limit: Int): LiveData<List<MediaStoreData>?> = liveData(DispatcherProvider.dispatcher()) {
        val images = repository?.loadImagesWithLimit(folders, limit)
        emit(images)
    }

    fun loadWhatsappBucketImages(directory: String): LiveData<List<MediaStoreData>?> {
        val data = liveData(DispatcherProvider.dispatcher()) {
            val images = try {
                DocumentFile.fromTreeUri(
                    getApplication(),
                    Uri.parse(StorageHelper.getWhatsappNewPath(getApplication()))
                )?.let { docFile ->
                    val folderNames = directory.split("/")
                    // For "Media/Images", the fold calls findFile("Media") on the tree root and
                    // then findFile("Images"); any missing segment makes the chain null, and null
                    // is emitted.
                    folderNames.fold<String, DocumentFile?>(docFile) { acc, str -> acc?.findFile(str) }
                        ?.listFiles()
                        ?.let {
                            MediaStoreDataMapper.fromDocumentFiles(it)
                        }
                }
            } catch (e: Exception) {
                // Any exception while resolving the tree is swallowed and reported as a null list.
                null
            }
            emit(images)
        }
        return data
    }


    fun loadAllBucketImages(folders: Array<String>?): LiveData<List<MediaStoreData>?> = liveData(DispatcherProvider.dispatcher()) {
        val images = repository?.loadImages(folders)
        emit(images)
    }

    fun loadAllImagesAndVideos(folders: String?): LiveData<List<MediaStoreData>?> = liveData(DispatcherProvider.dispatcher()) {
        if (folders.isNullOrEmpty()) {
            emit(null)
        } else {
            // listFiles returns null when the path does not exist or is not a directory, so null
            // is emitted in that case too.
            val images = File(folders).listFiles()?.let {
                MediaStoreDataMapper.fromFiles(it)
            }
            emit(images)
        }
    }

    fun loadAllMediaType(
        folders: Array<String>?,
        isImageReq: Boolean,
        isVideoReq: Boolean,
        sort: FILE_MIME_TYPE?,
        sortOrder: String?
    ): LiveData<List<MediaStoreData>?> = liveData(DispatcherProvider.dispatcher()) {
        val media = repository?.loadFilteredMedia(folders, isImageReq, isVideoReq, sort, sortOrder)
        emit(media)
    }
}
