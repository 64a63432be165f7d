/*
 * Base fragment whose view is a binding root supplied by the subclass. Once the view exists it
 * calls onInit, then onReady, then defers onLoadData until the host activity is resumed.
 */
package com.ixrovel.themelibrary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    protected abstract val viewBinding: VB

    protected abstract val mViewModel: ViewModel?


    protected abstract fun onReady()
    protected abstract fun onLoadData()



    /**
     * Runs block on this class's binding only while the receiver fragment is added.
     */
    fun Fragment.safeBinding(block: (VB.() -> Unit)) {
        if (isAdded) block(viewBinding)
    }

    private fun loadData() {
        // Uses the activity's scope, not the fragment's, and checks isAdded again once resumed, so
        // a detached fragment skips loading.
        activity?.lifecycleScope?.launchWhenResumed {
            if (isAdded) {
                onLoadData()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @CallSuper
    protected open fun onInit() {}

    /**
     * Overrides must call super, or onReady and the data load never run.
     */
    @CallSuper
    protected open fun onPostInit() {
        onReady()
        loadData()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onInit()
        onPostInit()
    }

}
