/*
 * RecyclerView row holder keeping an AdButtonViewBinding, whose root is the row.
 */
package shop.adapters

import androidx.recyclerview.widget.RecyclerView
import app.binding2.AdButtonViewBinding

class BindingViewHolder(val binding: AdButtonViewBinding) : RecyclerView.ViewHolder(binding.root) {

}
