/*
 * Returns the hosting activity's ViewModelStore, so view models kept there are shared by that
 * activity's fragments.
 */
package rocks.photosgallery.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class PhotosHomeViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
