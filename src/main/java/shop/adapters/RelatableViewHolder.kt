/*
 * RecyclerView holder keeping a RelatableViewHolderBinding whose root is the row.
 */
package shop.adapters

import androidx.recyclerview.widget.RecyclerView
import app.binding2.RelatableViewHolderBinding

class RelatableViewHolder(val binding: RelatableViewHolderBinding) : RecyclerView.ViewHolder(binding.root)
