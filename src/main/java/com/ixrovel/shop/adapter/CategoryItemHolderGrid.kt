/*
 * Holds a grid category item binding as a BaseHolder and keeps the binding reachable as a public
 * property.
 */
package com.ixrovel.shop.adapter

import com.ixrovel.shop.databinding.CategoryItemHolderGridBinding
import com.ixrovel.themelibrary.BaseHolder

class CategoryItemHolderGrid(val binding: CategoryItemHolderGridBinding) : BaseHolder(binding)
