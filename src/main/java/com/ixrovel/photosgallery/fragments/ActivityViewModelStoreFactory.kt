/*
 * Returns the host activity's ViewModelStore each time it is invoked; requireActivity throws
 * IllegalStateException while the fragment is detached.
 */
package com.ixrovel.photosgallery.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreFactory(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
