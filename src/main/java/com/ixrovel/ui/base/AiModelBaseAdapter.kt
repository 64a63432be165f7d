/*
 * Generic ListAdapter base that sends RecyclerView's create and bind callbacks to two abstract
 * hooks. Subclasses supply holder creation and binding, while the DiffUtil callback given to the
 * constructor drives list updates.
 */
package com.ixrovel.ui.base

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

abstract class AiModelBaseAdapter<T>(
    diffCallback: DiffUtil.ItemCallback<T>,
) :
    ListAdapter<T, AiModelBaseHolder>(diffCallback) {

    /**
     * The position is passed on unchanged, so the subclass must look up its own item.
     */
    override fun onBindViewHolder(holder: AiModelBaseHolder, position: Int) {
        onBindViewHolderItem(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AiModelBaseHolder {
        return onCreateViewHolderItem(parent, viewType)
    }

    /**
     * Each returned holder extends AiModelBaseHolder, so its item view is a data-binding root.
     */
    abstract fun onCreateViewHolderItem(parent: ViewGroup, viewType: Int): AiModelBaseHolder
    abstract fun onBindViewHolderItem(holder: AiModelBaseHolder, position: Int)

}
