/*
 * Wraps a category item view binding in a BaseHolder, exposing the binding publicly.
 */
package com.ixrovel.shop.adapter

import com.ixrovel.shop.databinding.CategoryItemViewBinding
import com.ixrovel.themelibrary.BaseHolder

class CategoryItemHolder(val binding: CategoryItemViewBinding) : BaseHolder(binding)
