/*
 * Hands the given folder list, null included, to the fragment's loadFolderRecyclerView when
 * invoked.
 */
package com.ixrovel.photosgallery.fragments

import com.ixrovel.datalibrary.model.VideoFolderinfo

class LoadFolderListOnUiThread(private val fragment: PhotosHomeFragment, private val folders: List<VideoFolderinfo>?) : () -> Unit {
    override fun invoke() {
        fragment.loadFolderRecyclerView(folders)
    }

}
