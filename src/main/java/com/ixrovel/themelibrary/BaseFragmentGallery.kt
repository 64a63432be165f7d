package com.ixrovel.themelibrary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.launch

/**
 * Base of the gallery tabs: the subclass hands over its binding through getViewBinding(); once
 * the view exists onReady runs, then onLoadData when the host is resumed (once).
 */
abstract class BaseFragmentGallery<VB : ViewBinding> : Fragment() {

    abstract fun getViewBinding(): VB

    protected abstract fun onReady()
    protected abstract fun onLoadData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return getViewBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onReady()
        var loaded = false
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                if (!loaded && isAdded) {
                    loaded = true
                    onLoadData()
                }
            }
        }
    }
}
