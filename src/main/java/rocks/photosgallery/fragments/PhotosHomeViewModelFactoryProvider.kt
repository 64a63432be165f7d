/*
 * Returns the hosting activity's default ViewModel factory when invoked. requireActivity throws if
 * the fragment is not attached at that moment.
 */
package rocks.photosgallery.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class PhotosHomeViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
