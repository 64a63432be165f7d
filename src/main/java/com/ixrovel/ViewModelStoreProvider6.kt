/*
 * Function that calls the owner producer on every invoke and returns the resulting owner's
 * ViewModelStore.
 */
package com.ixrovel

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider6(private val ownerProducer: () -> ViewModelStoreOwner) :
        Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
