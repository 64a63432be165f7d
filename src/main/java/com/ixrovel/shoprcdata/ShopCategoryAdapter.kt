/*
 * Shows shop categories as image rows in a RecyclerView and reports taps to the caller through
 * onItemClick. onCreateViewHolder builds each row's binding, and onBindViewHolder fills it for
 * each position.
 */
package com.ixrovel.shoprcdata

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.photosgallery.databinding.ItemCategoryBinding
import com.ixrovel.themelibrary.binds.onClick
import com.ixrovel.themelibrary.extensions.loadUrl
import shopdata.CategoryViewHolder
import shopdata.ShopCategory

class ShopCategoryAdapter(
    private val categoryList: List<ShopCategory>,
    private val onItemClick: (categoryId: Int?,parentId:Int?,categoryName:String) -> Unit
) : RecyclerView.Adapter<CategoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        // the binding is created through its static inflate method, looked up reflectively
        val binding = ItemCategoryBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemCategoryBinding
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = categoryList[position]
        holder.binding.image1.loadUrl(category.imageUrl, 30)
        // The click listener captures this position's category, so a recycled holder's listener is
        // replaced with the new row's values.
        holder.binding.image1.onClick {
            // A null id is passed as 0, while parentId is forwarded unchanged and may be null.
            onItemClick(category.id ?: 0,category.parentId,category.name ?: "")
        }
    }

    override fun getItemCount(): Int = categoryList.size
}
