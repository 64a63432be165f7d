package com.ixrovel.themelibrary.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import com.ixrovel.themelibrary.R

/** Views of update_required_view: close (leaves the app) and update. */
class UpdateRequiredViewBinding private constructor(private val rootView: View) : ViewBinding {
    val closeBtn: View = ViewCompat.requireViewById(rootView, R.id.close_btn)
    val updateBtn: View = ViewCompat.requireViewById(rootView, R.id.update_btn)
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            UpdateRequiredViewBinding(inflater.inflate(R.layout.update_required_view, null, false))
    }
}
