/*
 * Abstract view holder whose item view is the root of the given data binding.
 */
package com.ixrovel.ui.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class AiModelBaseHolder(binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root)
