/*
 * RecyclerView adapter for CatPost items. DIFF matches items by imgUrl and compares their contents
 * with equals. Creating a holder inflates ItemViewCategoryScreenBinding into a CategoryDataHolder.
 * Binding turns the item's URL into a GlideUrl with an Authorization header and hands it to the
 * holder's handler.
 */
package com.ixrovel.api.adatpter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.ixrovel.api.base.BaseAdapter
import com.ixrovel.api.base.BaseHolder
import com.ixrovel.api.databinding.ItemViewCategoryScreenBinding
import com.ixrovel.api.modal.CatPost
import com.ixrovel.api.network.Url
import com.ixrovel.api.network.authorization
import com.ixrovel.api.toBinding
import com.ixrovel.api.viewholder.CategoryDataHolder

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders

class CategoryDataAdapter: BaseAdapter<CatPost>(DIFF) {

    companion object {
        val DIFF: DiffUtil.ItemCallback<CatPost> = object : DiffUtil.ItemCallback<CatPost>() {
            override fun areContentsTheSame(
                oldItem: CatPost, newItem: CatPost
            ): Boolean {

                // Depends on CatPost's equals. A false result makes DiffUtil rebind the row.
                return oldItem == newItem

            }

            override fun areItemsTheSame(oldItem: CatPost, newItem: CatPost): Boolean {
                // Two posts with the same imgUrl count as one item, so DiffUtil may treat
                // duplicates as moves or updates.
                return oldItem.imgUrl == newItem.imgUrl
            }
        }
    }
    override fun onBindItemViewHolder(holder: BaseHolder, position: Int) {
        val item = getItem(position)
                // The request object is built on every bind, even when the holder is not a
                // CategoryDataHolder, and it carries the current authorization value.
                val urlObservable = GlideUrl(Url.getAuthorizationUrl(item.imgUrl), LazyHeaders.Builder()
            .addHeader("Authorization", authorization).build())

        // Other holder types get nothing set.
        if (holder is CategoryDataHolder) {
                holder.handler.urlObservable.set(urlObservable)
        }

    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        // Each new holder gets a fresh binding that is not yet attached to the parent.
        return parent.toBinding<ItemViewCategoryScreenBinding>().run {
            CategoryDataHolder(this)
        }

    }

}
