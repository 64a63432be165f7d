package com.ixrovel.story.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.TempCatItemBinding
import drawable.DrawableIds
import com.ixrovel.api.base.BaseHolder
import com.ixrovel.api.base.ViewModalHandler
import com.ixrovel.story.data.DataCategoriesList
import com.ixrovel.story.downloads.FileDownloader
import com.ixrovel.themelibrary.binds.onClick
import com.ixrovel.themelibrary.extensions.loadUrlForCategory
import com.ixrovel.themelibrary.linearLayout
import java.util.Locale
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal category strip. The row at selectedPosition gets the selected background.
 */
class TemplateCategoryView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    var itemsFragment: List<DataCategoriesList> = ArrayList()
    var callback: ((Int) -> Unit)? = null
    var unSelect = false

    /**
     * Starts at 0, so the first item is highlighted until another position is set.
     */
    private var selectedPosition: Int = 0

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // Full rebind, because both the old and the new highlighted rows change.
        adapter?.notifyDataSetChanged()
    }

    init {
        initView()
    }

    private fun initView() {
        linearLayout(RecyclerView.HORIZONTAL, false)
        adapter = Adapter()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(items: List<DataCategoriesList>) {
        itemsFragment = items
        adapter?.notifyDataSetChanged()
    }
    fun deselectAll() {
        unSelect = true
        // 100 equals no position in a list of 100 or fewer items, so no row is highlighted.
        selectedPosition = 100
        adapter?.notifyDataSetChanged()
    }

    private inner class Adapter : RecyclerView.Adapter<CategoryViewHolder>() {

        override fun getItemCount(): Int {
            return itemsFragment.size
        }

        override fun onBindViewHolder(
            holder: CategoryViewHolder,
            @SuppressLint("RecyclerView") position: Int
        ) {
            with(holder.binding) {
                mIcon.loadUrlForCategory(FileDownloader.buildImageUrl(itemsFragment[position].categoryImage))
                runCatching {
                    // Uppercases only the first character with the default locale, so "nature"
                    // becomes "Nature". A null name sets null text.
                    name.text = itemsFragment[position].categoryName?.replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(
                            Locale.getDefault()
                        ) else it.toString()
                    }
                }
                if (selectedPosition == position) {
                    holder.binding.mIcon.setBackgroundResource(DrawableIds.selected_temp_cat)
                }else{
                    holder.binding.mIcon.setBackgroundResource(DrawableIds.selecte_temp_cat)

                }

                holder.itemView.onClick {
                    // Reads the position at click time. It is RecyclerView.NO_POSITION (-1) if the
                    // holder has been removed.
                    callback?.invoke(holder.adapterPosition)
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): CategoryViewHolder {
            // The binding is inflated reflectively through its static inflate method
            val binding = TempCatItemBinding::class.java
                .getMethod("a", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, LayoutInflater.from(parent.context), parent, false) as TempCatItemBinding
            val handler = ViewModalHandler()
            return CategoryViewHolder(binding, handler)
        }

    }

    private inner class CategoryViewHolder(
        viewBinding: TempCatItemBinding,
        handler: ViewModalHandler
    ) :
        BaseHolder(viewBinding, handler) {
        val binding = viewBinding
    }
}
