/*
 * Calls the fragment's onRefresh each time it is invoked.
 */
package com.ixrovel.photosgallery.fragments

class RefreshOnActivityResult(private val fragment: PhotosHomeFragment) : () -> Unit
{
    override fun invoke() {
        fragment.onRefresh()
    }


}
