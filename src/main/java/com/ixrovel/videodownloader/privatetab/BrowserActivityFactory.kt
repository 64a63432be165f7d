/*
 * Supplies a fresh BrowserActivityViewModal, built with no arguments, whenever a ViewModelProvider
 * asks for that class. The provider, not this factory, keeps the instance across configuration
 * changes.
 */
package com.ixrovel.videodownloader.privatetab

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BrowserActivityFactory(
    private val activity: FragmentActivity,
) : ViewModelProvider.Factory {

    /**
     * Builds only BrowserActivityViewModal. Any other class throws IllegalArgumentException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(BrowserActivityViewModal::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return BrowserActivityViewModal() as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
