/*
 * A ListAdapter base that forwards RecyclerView's create and bind calls to abstract hooks
 * producing a BaseHolder, while the DiffUtil callback passed in decides which items changed
 * whenever a new list is submitted.
 */
package com.ixrovel.themelibrary

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

abstract class BaseAdapter<T>(diffUtil: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, BaseHolder>(diffUtil) {

    abstract fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseHolder
    abstract fun onBindItemViewHolder(holder: BaseHolder, position: Int)


    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        onBindItemViewHolder(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        return onCreateItemViewHolder(parent, viewType)
    }

}
