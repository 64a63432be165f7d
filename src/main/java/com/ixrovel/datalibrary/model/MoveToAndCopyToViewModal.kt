/*
 * Loads image folders and video folders from AllFolderRepository on the IO dispatcher, wraps both
 * lists in one FolderModel and emits it once through a LiveData.
 */
package com.ixrovel.datalibrary.model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import kotlinx.coroutines.Dispatchers
import com.ixrovel.datalibrary.folderdata.AllFolderRepository
import app.folders.FolderInfo

class MoveToAndCopyToViewModal(application: Application) : AndroidViewModel(application) {


    private var repository: AllFolderRepository? = AllFolderRepository(getApplication())

    /**
     * The block starts when the LiveData first gets an active observer.
     */
    private val foldersData = liveData(Dispatchers.IO) {
        emit(
            FolderModel(
                repository?.fetchAlbumListImage(false)?.toMutableList(), repository?.fetchAlbumVideo?.toMutableList()
            )
        )
    }


    // Never emits a value.
    private val folderList: LiveData<List<FolderInfo>> = liveData(Dispatchers.IO) {
    }




    /**
     * Returns the same LiveData each time, so every caller shares the one emitted FolderModel.
     */
    val getFoldersData get() = foldersData




}
