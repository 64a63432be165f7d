/*
 * Restore callback from the action menu; it ignores the result.
 */
package com.ixrovel.photosgallery.photo

class PhotoListFragmentOnActionItemClicked : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {

    }
}
