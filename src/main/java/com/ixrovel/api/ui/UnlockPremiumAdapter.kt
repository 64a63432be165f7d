/*
 * Shows one category of premium images as a header row above a two-column grid. The class runs in
 * two modes. The outer instance (onlyAdapter false) always has exactly two rows: a header at
 * position 0 and a row holding a nested RecyclerView. That row builds an inner instance
 * (onlyAdapter true) and passes it the outer list. The inner instance keeps the base adapter's
 * count and view types and loads one image per item through Glide with an Authorization header.
 */
package com.ixrovel.api.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.binding2.UnlockPremiumAdapterHolderBinding
import app.binding2.UnlockPremiumHeaderBinding
import app.binding2.UnlockPremiumItemBinding
import com.bumptech.glide.Glide
import com.ixrovel.api.base.BaseAdapter
import com.ixrovel.api.base.BaseHolder
import com.ixrovel.api.modal.ImageData
import com.ixrovel.api.network.Url
import com.ixrovel.api.network.authorization
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders

class UnlockPremiumAdapter(private val onlyAdapter: Boolean = false) : BaseAdapter<ImageData>(ImageData.DIFF) {

    private lateinit var categoryName: String
    private var size = ""

    /**
     * Outer mode returns 2 even for an empty list, so the header and the grid row still show when
     * there are no images.
     */
    override fun getItemCount(): Int {
        return if (onlyAdapter) super.getItemCount() else 2
    }

    // The list's own changes do not map onto the two fixed rows, so a new list redraws both.
    @SuppressLint("NotifyDataSetChanged")
    override fun onCurrentListChanged(previousList: MutableList<ImageData>, currentList: MutableList<ImageData>) {
        if (!onlyAdapter) notifyDataSetChanged()
    }

    /**
     * Position 1 gets type 20, which onCreateItemViewHolder treats as any type other than HEADER.
     */
    override fun getItemViewType(position: Int): Int {
        return if (onlyAdapter) super.getItemViewType(position) else {
            if (position == 0) HEADER
            else 20
        }
    }

    override fun onBindItemViewHolder(holder: BaseHolder, position: Int) {

        if (holder is UnlockPremiumHolder) {
            // Only the inner adapter has this holder, and it has no header row, so the position
            // indexes the submitted list directly.
            val url = getItem(position).url
            val urlWithHeaders =
                GlideUrl(Url.getAuthorizationUrl(url),
                    LazyHeaders.Builder().addHeader("Authorization", authorization).build())
            Glide.with(holder.itemView.context).load(urlWithHeaders).into(holder.mBinding.adjustableImage)
        } else if (holder is UnlockPremiumAdapterHolder) {
            // Every bind of the grid row builds a new inner adapter and layout manager, so the
            // redraw after a list change rebuilds the whole grid from currentList.
            val mAdapter = UnlockPremiumAdapter(true)
            holder.mBinding.itemList.layoutManager =
                GridLayoutManager(holder.itemView.context, 2)
            holder.mBinding.itemList.adapter = mAdapter
            mAdapter.submitList(currentList)
        } else if (holder is UnlockPremiumHeader) {
            // Until setStickerName runs, the header keeps its layout text. After it runs,
            // "love_quotes" shows as "love quotes".
            if (::categoryName.isInitialized) {
                holder.mBinding.headerText.text = categoryName.replace("_", " ")
            }
        }
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        // Inner mode ignores viewType and always inflates an image cell.
        return if (onlyAdapter) UnlockPremiumHolder(
            UnlockPremiumItemBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false))
        else {
            if (viewType == HEADER) UnlockPremiumHeader(
                UnlockPremiumHeaderBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false))
            else UnlockPremiumAdapterHolder(
                UnlockPremiumAdapterHolderBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false))
        }
    }

    fun setStickerName(categoryName: String?) {
        // A null name is stored as "", so the header shows empty text rather than its layout text.
        this.categoryName = categoryName ?: ""
    }

    fun setStickerSize(size: String) {
        this.size = size
    }

    companion object {
        const val HEADER = 10
    }
}
