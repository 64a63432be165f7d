package com.ixrovel.api.adatpter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.ixrovel.api.base.BaseAdapter
import com.ixrovel.api.base.BaseHolder
import com.ixrovel.api.databinding.ItemViewCategoryScreenBinding
import com.ixrovel.api.modal.CatPost
import com.ixrovel.api.network.Url
import com.ixrovel.api.network.getAuthorization
import com.ixrovel.api.toBinding
import com.ixrovel.api.viewholder.CategoryDataHolder

import s0.h_2
import s0.k_2

class CategoryDataAdapter: BaseAdapter<CatPost>(DIFF) {

    companion object {
        val DIFF: DiffUtil.ItemCallback<CatPost> = object : DiffUtil.ItemCallback<CatPost>() {
            override fun areContentsTheSame(
                oldItem: CatPost, newItem: CatPost
            ): Boolean {

                // Content changes are detected through CatPost equality.
                return oldItem == newItem

            }

            // Items count as the same when imgUrl matches, so two posts sharing a URL are treated
            // as one item.
            override fun areItemsTheSame(oldItem: CatPost, newItem: CatPost): Boolean {
                return oldItem.imgUrl == newItem.imgUrl
            }
        }
    }
    override fun onBindItemViewHolder(holder: BaseHolder, position: Int) {
        val item = getItem(position)
        // getAuthorization() is called on every bind, so each bound item gets the header value
        // current at that moment.
        val urlObservable = h_2(Url.getAuthorizationUrl(item.imgUrl),  k_2.a_2()
            .a("Authorization", getAuthorization()).c())

        // Any other holder type is left unbound.
        if (holder is CategoryDataHolder) {
                holder.handler.urlObservable.set(urlObservable)
        }

    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        return parent.toBinding<ItemViewCategoryScreenBinding>().run {
            CategoryDataHolder(this)
        }

    }

}
