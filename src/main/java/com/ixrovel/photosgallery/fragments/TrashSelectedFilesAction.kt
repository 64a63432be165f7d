/*
 * Moves the media items selected in a PhotosHomeFragment's recent list to trash. Selected
 * positions come from the selectedItems keys, are ordered highest first, and each one inside
 * mRecentList's size adds that entry. Each entry's uri becomes a File, the gallery is locked, and
 * the files go to trashMultipleItemsFromFileRImage with the activity passed first.
 */
package com.ixrovel.photosgallery.fragments

import com.ixrovel.datalibrary.mediadatastore.MediaStoreData
import com.ixrovel.themelibrary.trashMultipleItemsFromFileRImage
import java.io.File

class TrashSelectedFilesAction(private val fragment: PhotosHomeFragment) : () -> Unit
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
                    // Reading back the key at the key's own index yields that key, so positions
                    // equal the keys.
                    selectedIndies.add(fragment.selectedItems?.keyAt( fragment.selectedItems?.indexOfKey(keyAt)!!)!!)
                }
            }
        }

        // Highest positions first, so removing one does not shift the others
        selectedIndies.sort()
        selectedIndies.reverse()
        val totalSize = fragment.mRecentList?.size
        for (i in 0 until selectedIndies.size) {
            try {
                val index = selectedIndies[i]
                // A null mRecentList makes this !! throw, and the empty catch drops every
                // position.
                if (index < totalSize!!) {
                    recentListFiles.add(fragment.mRecentList?.get(index)!!)
                }
            } catch (e: Exception) {
            }
        }
        recentListFiles.forEach { data ->
            fileList.add(File(data.uri)) }
        // The lock runs even when the activity is null and nothing is trashed.
        fragment.galleryLock()
        fragment.activity?.let { trashMultipleItemsFromFileRImage(it, fileList) }
    }


}
