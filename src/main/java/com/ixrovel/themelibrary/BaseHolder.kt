/*
 * A RecyclerView holder built on a data binding, whose root becomes the item view and supplies the
 * context getter.
 */
package com.ixrovel.themelibrary

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseHolder(private val viewBinding: ViewDataBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {

    val context: Context
        get() = viewBinding.root.context
}
