/*
 * Function object that returns the host activity's default ViewModel factory on each call;
 * requireActivity throws if the fragment is not attached.
 */
package com.ixrovel.photosgallery.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelProviderFactory(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
