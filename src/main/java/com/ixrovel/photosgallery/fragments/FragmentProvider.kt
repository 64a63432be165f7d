/*
 * Wraps one fragment in a factory function that returns that same instance on every call.
 */
package com.ixrovel.photosgallery.fragments

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
