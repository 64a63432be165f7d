/*
 * Starts album and image queries on library loaders and passes their results to one
 * DataChangeListener. Albums arrive through fetchAlbumCompleted and images through onResult. Each
 * load call builds a fresh loader that uses this object as its callback.
 */
package mediaload

import android.app.Application

import com.ixrovel.datalibrary.mediadatastore.MediaStoreData
import com.ixrovel.datalibrary.mediadatastore.MediaStoreLoader
import com.ixrovel.datalibrary.mediadatastore.MediaStoreTask
import com.ixrovel.datalibrary.model.AlbumModel
import com.ixrovel.datalibrary.utils.FILE_MIME_TYPE
import com.ixrovel.datalibrary.mediadatastore.FetchAlbumsAsync

class MediaDataLoader(
    private val application: Application, private val listener: DataChangeListener
) :
    FetchAlbumsAsync.FetchAlbumAsyncCompleteListener, MediaStoreTask.ResultListener {

    interface DataChangeListener {
        fun onImagesLoaded(imageList: List<MediaStoreData>)
        fun onAlbumsLoaded(albumList: List<AlbumModel>)
    }

    override fun onResult(listOfImages: List<MediaStoreData?>?) {
        // A null listOfImages makes this cast throw, and null elements are passed on as they are.
        listener.onImagesLoaded(listOfImages as List<MediaStoreData>)
    }

    override fun fetchAlbumCompleted(albumModels: List<AlbumModel>) {
        listener.onAlbumsLoaded(albumModels)
    }

    fun loadAlbums(recent:Boolean) = FetchAlbumsAsync(application, this,true,recent).allAlbumDetails

    fun loadImages(bucketsId: Array<String>?) =
        MediaStoreTask(application, bucketsId, false, this).getImages()

    fun loadImagesWithLimit(bucketsId: Array<String>?,limit:Int) =
        MediaStoreTask(application, bucketsId, false, this).getImagesWithLimit(limit)

    /**
     * MediaStoreLoader gets no callback here, so its result goes back to the caller and the
     * listener is not told.
     */
    fun loadFilteredMedia(bucketsId: Array<String>? , findDuplicate: Boolean,onlyHidden:Boolean, fileType: FILE_MIME_TYPE? = null, path:String? = null) =
        MediaStoreLoader(application, bucketsId , findDuplicate,onlyHidden, fileType, path).loadInBackground()
}
