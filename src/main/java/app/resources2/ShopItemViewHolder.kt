/*
 * Keeps a row's PostViewItemBinding so its views can be set when bound.
 */
package app.resources2

import androidx.recyclerview.widget.RecyclerView
import app.binding2.PostViewItemBinding

class ShopItemViewHolder(val binding: PostViewItemBinding) :
    RecyclerView.ViewHolder(binding.root)
