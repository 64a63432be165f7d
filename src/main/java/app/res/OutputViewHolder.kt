/*
 * Holds an output thumbnail row binding and exposes it to the adapter.
 */
package app.res

import app.binding.OutputItemsBinding
import ui.adapter.BindingViewHolder

class OutputViewHolder(private val binding: OutputItemsBinding) : BindingViewHolder(binding) {
    fun getBinding(): OutputItemsBinding {
        return binding
    }
}
