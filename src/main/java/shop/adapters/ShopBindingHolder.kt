/*
 * RecyclerView holder keeping a RelatableCategoryHolderBinding whose root is the row view.
 */
package shop.adapters

import androidx.recyclerview.widget.RecyclerView
import app.binding2.RelatableCategoryHolderBinding

class ShopBindingHolder(val binding: RelatableCategoryHolderBinding):RecyclerView.ViewHolder(binding.root)
