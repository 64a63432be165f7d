/*
 * Background job for the delete path with isR(): it turns the selected positions into files,
 * highest position first, skipping positions past the list end, then marks a vault host through
 * galleryLock and passes the files to deleteMultipleItemsFromFileRImage. The list and selection
 * are left unchanged here.
 */
package com.ixrovel.photosgallery.photo

import com.ixrovel.datalibrary.mediadatastore.MediaStoreData
import com.ixrovel.themelibrary.deleteMultipleItemsFromFileRImage
import java.io.File

class PhotoListFragmentShowDeleteDialogDelete(private val fragment: PhotoListFragment
) : () -> Unit {
    override fun invoke() {
        val deletedList = ArrayList<File>()
        val trashListItem = java.util.ArrayList<MediaStoreData>()
        val trashListIndexs = ArrayList<Int>()
        fragment.selectedItems?.let { selectedItems ->
            for (position in 0 until selectedItems.size()) {
                val key = selectedItems.keyAt(position)
                // keyAt(indexOfKey(key)) equals key, so each selected position is added exactly
                // once.
                trashListIndexs.add(fragment.selectedItems!!.keyAt(fragment.selectedItems!!.indexOfKey(key)))
            }
        }
        // Highest positions first
        trashListIndexs.sort()
        trashListIndexs.reverse()
        val allItems = fragment.allPhotoList?.size
        for (cur in 0 until trashListIndexs.size) {
            try {
                val curInt = trashListIndexs[cur]
                // The size is read before the loop; a null list or null item is caught and that
                // position skipped.
                if (curInt < allItems!!) {
                    val cur = fragment.allPhotoList?.get(curInt)
                    trashListItem.add(cur!!)
                }
            } catch (ex: Exception) {
            }
        }
        for (list in trashListItem) {
            deletedList.add(File(list.uri))
        }

        fragment.galleryLock()
        fragment.activity?.let { deleteMultipleItemsFromFileRImage(deletedList, it) }


    }
}
