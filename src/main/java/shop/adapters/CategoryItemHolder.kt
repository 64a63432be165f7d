/*
 * RecyclerView holder whose row is a HorizontalItemViewBinding root, kept as binding.
 */
package shop.adapters

import androidx.recyclerview.widget.RecyclerView
import app.binding2.HorizontalItemViewBinding

class CategoryItemHolder(val binding: HorizontalItemViewBinding) : RecyclerView.ViewHolder(binding.root)
