/*
 * Supplies a ViewModelStore on demand: each call runs the owner producer again and returns that
 * owner's store, so the owner is resolved at call time.
 */
package com.ixrovel.photosgallery.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return this.ownerProducer().viewModelStore
    }
}
