/*
 * Creates a fragment with the no-argument constructor, packing the pairs into its arguments.
 */
package com.ixrovel.shop

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

open class Instance<T:Fragment>(private val cls:Class<T>){
    fun newInstance(vararg args: Pair<String, Any?>): T {
        return cls.newInstance().apply { arguments = bundleOf(*args) }
    }
}
