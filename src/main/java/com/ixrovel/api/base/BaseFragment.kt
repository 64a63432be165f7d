/*
 * Fragment base that only forwards to the plain or layout-id Fragment constructors.
 */
package com.ixrovel.api.base

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment {
    constructor() : super()
    constructor(contentLayoutId: Int) : super(contentLayoutId)
}
