/*
 * Keeps the folder binding for AlbumAdapter's name and thumbnail views.
 */
package adapters

import app.binding.FolderItemViewBinding
import ui.adapter.BindingViewHolder

class AlbumViewHolder(val binding: FolderItemViewBinding) : BindingViewHolder(binding)
