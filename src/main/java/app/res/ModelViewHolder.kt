/*
 * Holds a model list row binding and exposes it for filling in by adapters.
 */
package app.res

import app.binding.ModelListItemBinding
import ui.adapter.BindingViewHolder

class ModelViewHolder(private val binding:ModelListItemBinding): BindingViewHolder(binding) {
    fun getBinding(): ModelListItemBinding {
        return binding
    }
}
