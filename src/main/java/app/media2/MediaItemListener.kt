/*
 * Callbacks through which a media browser reports loaded bucket names, bucket, path and URI
 * choices, cleared selections, and clicks on items, item menus and images, with the views
 * involved.
 */
package app.media2

import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.ixrovel.datalibrary.mediadatastore.MediaStoreData

interface MediaItemListener {
    fun onClearSelection()
    fun onBucketPathSelected(bucketsPath: String?)
    fun onBucketsLoaded(it: Array<String?>)
    fun onBucketSelected(bucketName: String?)
    fun onUriSelected(uri: Uri?)
    fun onItemClick(position: Int)
    fun onItemMenuClick(multiItem: MediaStoreData, view: View)
    fun onImageClick(map: HashMap<String, MutableList<MediaStoreData>>, uriData: MediaStoreData, view: ImageView?)
}
