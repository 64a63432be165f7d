/*
 * Deletes the media items the user has selected in the recent list of a PhotosHomeFragment. The
 * selected positions are read from the fragment's selectedItems keys and mapped to entries of
 * mRecentList, and each entry's uri becomes a File. The gallery is locked before the files are
 * passed to deleteMultipleItemsFromFileRImage with the host activity.
 */
package com.ixrovel.photosgallery.fragments

import com.ixrovel.datalibrary.mediadatastore.MediaStoreData
import com.ixrovel.themelibrary.deleteMultipleItemsFromFileRImage
import java.io.File

class DeleteSelectedFilesAction(private val fragment: PhotosHomeFragment) : () -> Unit
{
    override fun invoke() {
        val fileList = ArrayList<File>()
        val recentListFiles = ArrayList<MediaStoreData>()
        val selectedIndies = ArrayList<Int>()
        fragment.selectedItems?.let { fra ->
            fra.size().let { size ->
                for (i in 0 until size) {
                    val keyAt = fra.keyAt(i)
                    val value = fra.valueAt(i)
                    // Looking up the index of a key and reading the key back at that index gives
                    // the same key, so the keys themselves are collected as list positions.
                    selectedIndies.add(fragment.selectedItems?.keyAt( fragment.selectedItems?.indexOfKey(keyAt)!!)!!)
                }
            }
        }

        // Highest positions first, so removing one does not shift the others
        selectedIndies.sort()
        selectedIndies.reverse()
        // When mRecentList is null, totalSize is null and the !! below throws inside the try, so
        // no position is collected.
        val totalSize = fragment.mRecentList?.size
        for (i in 0 until selectedIndies.size) {
            try {
                val index = selectedIndies[i]
                // Example: keys 5, 2 and 9 with a list of 6 give the order 9, 5, 2; position 9 is
                // skipped, and items 5 and 2 are collected.
                if (index < totalSize!!) {
                    recentListFiles.add(fragment.mRecentList?.get(index)!!)
                }
            } catch (e: Exception) {
            }
        }
        recentListFiles.forEach { data ->
            fileList.add(File(data.uri)) }

        // The lock runs even when the activity is null and nothing is then deleted.
        fragment.galleryLock()
        fragment.activity?.let { deleteMultipleItemsFromFileRImage(fileList, it) }
    }


}
