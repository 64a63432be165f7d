/*
 * Keeps the image binding so MediaStoreAdapter can load into it.
 */
package adapters

import app.binding.ImageItemViewBinding
import ui.adapter.BindingViewHolder

class ImageViewHolder(val binding: ImageItemViewBinding) : BindingViewHolder(binding)
