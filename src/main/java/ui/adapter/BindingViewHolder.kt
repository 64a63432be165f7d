/*
 * Base holder whose item view is the given binding's root view.
 */
package ui.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

public abstract class BindingViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
