/*
 * UI step after a load: builds a new adapter over allPhotoList, sets the grid layout, attaches the
 * adapter and replays the layout animation.
 */
package com.ixrovel.photosgallery.photo

import com.ixrovel.datalibrary.utils.FILE_MIME_TYPE
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.WrappableGridLayoutManager

class PhotoListFragmentLoadDataListUi(private val fragment: PhotoListFragment) : () -> Unit {
    override fun invoke() {
        // Skips everything if the activity is gone or the fragment detached, because the
        // background load can finish after the screen closed.
        if (ThemeUtils.getActivityIsAlive(fragment.activity) && fragment.isAdded) {
            fragment.photoListRecyclerAdapter = PhotoListRecyclerAdapter(
                fragment.activity,
                fragment.mListener,
                fragment,
                fragment.allPhotoList,
                fragment.mFile_mime_type
            )

            fragment.photoListRecyclerAdapter?.androidRType = fragment.androidRType


            // Video lists always use 2 columns; all others use mColumnCount.
            if (fragment.mFile_mime_type == FILE_MIME_TYPE.VIDEO) {
                fragment.mRecyclerView?.layoutManager =
                    WrappableGridLayoutManager(fragment.context, 2)
            } else {
                fragment.mRecyclerView?.layoutManager =
                    WrappableGridLayoutManager(fragment.context, fragment.mColumnCount)
            }

            fragment.mRecyclerView?.adapter = fragment.photoListRecyclerAdapter
            fragment.photoListRecyclerAdapter?.setData(fragment.allPhotoList)
            fragment.runAnimationAgain()
        }
    }
}
