/*
 * Binds a category item layout to a CategoryHandler through BaseHolder, creating a new handler per
 * holder unless one is passed.
 */
package com.ixrovel.api.viewholder

import com.ixrovel.api.base.BaseHolder
import com.ixrovel.api.databinding.ItemViewCategoryScreenBinding
import com.ixrovel.api.viewmodal.CategoryHandler

class CategoryDataHolder(
    val viewBinding: ItemViewCategoryScreenBinding,
    val handler: CategoryHandler = CategoryHandler()
) : BaseHolder(viewBinding, handler)
