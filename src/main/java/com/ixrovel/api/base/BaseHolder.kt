/*
 * RecyclerView holder built on a data-binding root that exposes that root's context and runs code
 * against the binding.
 */
package com.ixrovel.api.base

import android.content.Context

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseHolder(private val viewBinding: ViewDataBinding, handler: ViewModalHandler) :
    RecyclerView.ViewHolder(viewBinding.root), IContext {

    override val context: Context
        get() = viewBinding.root.context

    /**
     * The cast to T is unchecked, so a wrong T surfaces as ClassCastException inside the block.
     */
    fun <T> safeBinding(block: T.() -> Unit) {
        block.invoke(viewBinding as T)
    }
}
