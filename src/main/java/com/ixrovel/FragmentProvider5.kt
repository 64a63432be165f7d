/*
 * Function that always returns the one fragment passed to its constructor.
 */
package com.ixrovel

import androidx.fragment.app.Fragment

internal class FragmentProvider5(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
