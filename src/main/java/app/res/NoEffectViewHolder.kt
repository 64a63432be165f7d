/*
 * Holds the "no effect" header row binding and exposes it to the adapter.
 */
package app.res

import app.binding.NoEffectItemBinding
import ui.adapter.BindingViewHolder

class NoEffectViewHolder(private val binding:NoEffectItemBinding): BindingViewHolder(binding) {
    fun getBinding(): NoEffectItemBinding {
        return binding
    }
}
