/*
 * Routes RecyclerView's create and bind callbacks to two abstract hooks, so subclasses supply only
 * holder creation and binding while ListAdapter does the diffing.
 */
package ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * A generic base class for list adapter.
 */
public abstract class BaseListAdapter<T>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, BindingViewHolder>(diffCallback) {

    abstract fun bindItem(holder: BindingViewHolder, position: Int)

    abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        createItemViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) = bindItem(holder, position)
}
