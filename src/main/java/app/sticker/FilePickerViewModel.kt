/*
 * Supplies Uris of the app's stored image files: getImages starts a FetchLauncher fetch over
 * PathHelper's file list, and onUrisFetched publishes the result into the images LiveData.
 */
package app.sticker

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.folders.FetchLauncher
import app.folders.FetchUrisTask
import app.sticker.PathHelper

class FilePickerViewModel(application: Application) : AndroidViewModel(application),
    FetchUrisTask.FetchCallback {
    private val images: MutableLiveData<ArrayList<Uri>?> = MutableLiveData()
    private val loader: FetchLauncher?


    fun getImages(): MutableLiveData<ArrayList<Uri>?> {
        // Each call starts a new fetch but returns the same LiveData, so observers receive every
        // completed result.
        loader?.fetchImages(PathHelper.getFiles(getApplication<Application>()?.filesDir), this)
        return images
    }

    override fun onUrisFetched(results: java.util.ArrayList<Uri>?) {
        images.value = results!!
    }

    init {
        loader = FetchLauncher()
    }
}
