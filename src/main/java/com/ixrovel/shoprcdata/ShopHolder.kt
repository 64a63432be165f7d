/*
 * RecyclerView holder that keeps the category item binding and uses its root view.
 */
package com.ixrovel.shoprcdata

import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.photosgallery.databinding.ItemCategoryBinding

class ShopHolder(val mBinding: ItemCategoryBinding) : RecyclerView.ViewHolder(mBinding.root) {

}
