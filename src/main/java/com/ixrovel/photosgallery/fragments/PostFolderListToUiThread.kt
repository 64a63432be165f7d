/*
 * Wraps the folder list in a LoadFolderListOnUiThread and passes it to executeOnUiThread, so
 * loading runs through that helper.
 */
package com.ixrovel.photosgallery.fragments

import com.ixrovel.datalibrary.model.VideoFolderinfo
import com.ixrovel.themelibrary.executeOnUiThread

class PostFolderListToUiThread(private val fragment: PhotosHomeFragment, private val folders: List<VideoFolderinfo>?) : () -> Unit {
    override fun invoke() {
        executeOnUiThread(LoadFolderListOnUiThread(fragment, folders))
    }

}
