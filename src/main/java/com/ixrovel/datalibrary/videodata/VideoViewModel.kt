/*
 * Exposes video queries as LiveData that runs on the IO dispatcher once observed. Three loaders
 * delegate to FetchVideoRepository. loadVideo instead walks a storage-access tree with
 * DocumentFile and converts the files it finds.
 */
package com.ixrovel.datalibrary.videodata

import android.app.Application
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.download.VideoFileConverter
import com.ixrovel.datalibrary.model.VideoFileInfo
import com.ixrovel.datalibrary.model.VideoFolderinfo
import com.ixrovel.themelibrary.androidr.StorageHelper
import kotlinx.coroutines.Dispatchers

class VideoViewModel(application: Application) : AndroidViewModel(application) {
    private val repository: FetchVideoRepository? = FetchVideoRepository(getApplication())

    fun loadAlbums(): LiveData<List<VideoFolderinfo>?> {
        return liveData (context = Dispatchers.IO) {
            val videoAlbumList = repository?.getFetchAlbums()
            // Unlike the other loaders, this one emits nothing when the repository returns null.
            videoAlbumList?.let { it ->
                emit(it)
            }
        }
    }

    fun loadVideosFile(folder: String?): LiveData<List<VideoFileInfo>?> {
        return liveData(context = Dispatchers.IO) {
            val videoList = repository?.fetchVideosFile(folder)
            emit(videoList)
        }
    }
    fun loadVideos(paths: Array<String>?): LiveData<List<VideoFileInfo>?> {
        return liveData(context = Dispatchers.IO) {
            val url = repository?.fetchVideos(paths)
            emit(url)
        }
    }
    /**
     * Walks down one folder per path segment from the tree root that StorageHelper gives. For
     * "Media/Videos" it calls findFile("Media") and then findFile("Videos"). If any segment is
     * missing, the folder becomes null and null is emitted.
     */
    fun loadVideo(directory: String):LiveData<ArrayList<VideoFileInfo>?>
    {
        return liveData (context = Dispatchers.IO){
            var videoFileList:ArrayList<VideoFileInfo>?=null
            try {
                var baseFoler = DocumentFile.fromTreeUri(getApplication(), Uri.parse(StorageHelper.getWhatsappNewPath(getApplication())))
                directory.split("/").forEach {
                    baseFoler = baseFoler?.findFile(it)
                }
                val mediaFolder = baseFoler
                mediaFolder?.let {res ->
                    res.listFiles()?.let {
                        videoFileList = VideoFileConverter.toVideoFiles(it)
                    }
                }
            } catch (e: Exception) {
            }
          emit(videoFileList)
        }
    }
   }
