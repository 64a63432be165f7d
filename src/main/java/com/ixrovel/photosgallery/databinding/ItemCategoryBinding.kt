package com.ixrovel.photosgallery.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import com.ixrovel.photosgallery.R

/** Views of item_category: a shop category tile's image. */
class ItemCategoryBinding private constructor(private val rootView: View) : ViewBinding {
    val image1: ImageView = ViewCompat.requireViewById(rootView, R.id.image1)
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            ItemCategoryBinding(inflater.inflate(R.layout.item_category, parent, false).also { if (attachToParent) parent?.addView(it) })
    }
}
