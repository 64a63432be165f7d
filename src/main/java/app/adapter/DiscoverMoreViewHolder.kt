/*
 * Keeps a row's inflated binding so the adapter can reach its image view.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.ui.databinding.DiscoverMoreItemBinding

class DiscoverMoreViewHolder(val binding: DiscoverMoreItemBinding):RecyclerView.ViewHolder(binding.root) {

}
