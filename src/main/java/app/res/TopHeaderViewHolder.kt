/*
 * Holds the model list top header binding without exposing it.
 */
package app.res

import app.binding.ModelTopHeaderItemBinding
import ui.adapter.BindingViewHolder

class TopHeaderViewHolder(private val binding: ModelTopHeaderItemBinding): BindingViewHolder(binding) {
}
