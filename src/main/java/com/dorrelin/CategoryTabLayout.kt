/*
 * A horizontal RecyclerView that acts as its own tab strip: on construction it installs a
 * LinearLayoutManager and an inner adapter over a list of TabItem, plus one selected index.
 * Binding shows each tab's icon, loading a remote image with Glide when no resource id but a URL
 * is set, and gives the selected tab a highlight background. A tap stores the tapped position,
 * calls the click lambda, then rebinds all rows; selectPosition does the same without the
 * callback.
 */
package com.dorrelin

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.HorizontalButtonBinding
import app.network.UrlProvider
import app.resources3.DrawableIds
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ixrovel.themelibrary.binds.onClick

class CategoryTabLayout(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs) {

    /**
     * Backing list for the adapter; itemList returns this same list typed as a read-only List.
     */
    private val tabItems = arrayListOf<TabItem>()
    /**
     * Index into tabItems, starting at 0; setPosition only stores it, while selectPosition also
     * rebinds so the highlight moves.
     */
    private var selectedPosition = 0
    private var onClickListener: ((Int) -> Unit)? = null
    val itemList: List<TabItem>
        get() = tabItems

    val itemSize: Int
        get() = tabItems.size

    init {
        setupTabs()
    }

    fun getOnClick(): ((Int) -> Unit)? {
        return onClickListener
    }

    fun getPosition(): Int {
        return selectedPosition
    }

    fun setPosition(position: Int) {
        this.selectedPosition = position
    }

    fun setOnClick(value: ((Int) -> Unit)?) {
        onClickListener = value
    }
    @SuppressLint("NotifyDataSetChanged")
    fun addTab(name: String?, url: String?, catId: String?) {
        // New tabs go to the front, so adding A then B gives [B, A]; icon is always 0 here, so
        // bind uses the URL path when it is non-empty. selectedPosition is not shifted, so the
        // highlight stays on the same index.
        tabItems.add(0, TabItem(name, 0, url,catId))
        adapter?.notifyDataSetChanged()
    }

    fun setupTabs() {
        // Called from init, so the layout manager and adapter exist before the first addTab.
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = Adapter()
    }

    fun selectPosition(position: Int) {
        this.selectedPosition = position
        adapter?.notifyDataSetChanged()
    }

    data class TabItem(
        val name: String? = null,
        val icon: Int = 0,
        val url: String? = null,
        val catId: String? = null
    )

    inner class Adapter : RecyclerView.Adapter<CategoryTabViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryTabViewHolder {
            val binding =
                HorizontalButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CategoryTabViewHolder(binding)
        }

        override fun getItemCount(): Int = itemList.size

        override fun onBindViewHolder(holder: CategoryTabViewHolder, position: Int) {
            val tabItem = itemList[position]
            when {
                // Remote loading is chosen only when there is no resource id and a non-empty URL;
                // the URL goes through UrlProvider.getImageUrl and Glide caches it on disk with
                // the ALL strategy.
                tabItem.icon == 0 && !tabItem.url.isNullOrEmpty()->{
                    Glide.with(context).load(UrlProvider.getImageUrl(tabItem.url))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.binding.buttonImage)

                }
                else -> {

                    // With icon 0 and no URL this clears the image.
                    holder.binding.buttonImage.setImageResource(tabItem.icon)
                }
            }




           if(getPosition() == position)
               // Resource 0 removes any background, so only the row at the selected index shows
               // the highlight.
               holder.binding.buttonImage.setBackgroundResource(DrawableIds.selecte_cat)
           else
               holder.binding.buttonImage.setBackgroundResource(0)

            // The position is read from the holder at click time rather than from the bound
            // position, so the right tab is used after the list shifts.
            holder.itemView.onClick {
                setPosition(holder.adapterPosition)
                getOnClick()?.invoke(holder.adapterPosition)
                // A full rebind is needed so the previously selected row loses its background.
                notifyDataSetChanged()
            }
        }
    }

    class CategoryTabViewHolder(val binding: HorizontalButtonBinding) :
        RecyclerView.ViewHolder(binding.root)
}
