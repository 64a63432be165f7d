/*
 * UI-thread end of restoreTheItems: closes the shared action mode, rebinds the adapter to
 * allPhotoList, broadcasts the album update, refreshes the empty page and passes true to the
 * callback.
 */
package com.ixrovel.photosgallery.photo

class PhotoListFragmentRestoreTheItems(
    private val fragment: PhotoListFragment,
    private val callback: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        if (PhotoListFragment.actionMode != null) {
            PhotoListFragment.actionMode?.finish()
        }

        fragment.apply {
            if (photoListRecyclerAdapter != null) {
                mRecyclerView?.recycledViewPool?.clear()
                photoListRecyclerAdapter?.updateAndNoitfy(allPhotoList)
            }
            isDeletedFiles = true
            sendUpdateBackActivityBroadcast()
            zeroPage(allPhotoList)
            callback(true)
        }
    }
}
