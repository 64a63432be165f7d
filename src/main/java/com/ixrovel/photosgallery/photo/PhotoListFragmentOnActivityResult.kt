/*
 * Job that reloads the fragment's list through onRefresh.
 */
package com.ixrovel.photosgallery.photo

class PhotoListFragmentOnActivityResult(private val fragment: PhotoListFragment): () -> Unit {
    override fun invoke() {
        fragment.apply {
           onRefresh()
        }
    }
}
