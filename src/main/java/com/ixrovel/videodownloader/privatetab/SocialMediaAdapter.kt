/*
 * Feeds a RecyclerView a fixed list of shortcut tiles chosen by type. ENGINE gives six search
 * entries, each tied to a SearchEngine and a background drawable. Any other type gives five social
 * and video sites. The list is submitted once in init. Each bind copies the item's icon, name and
 * background into the holder's SocialMediaHandler, and a tap passes the item and the holder's
 * context to callback.
 */
package com.ixrovel.videodownloader.privatetab

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ixrovel.themelibrary.binds.BaseHolder
import com.ixrovel.videodownloader.R
import com.ixrovel.videodownloader.databinding.SocialMediaItemBinding

class SocialMediaAdapter(val type: SocialMediaType, val callback: (SocialMediaModal, Context?) -> Unit) :
    ListAdapter<SocialMediaModal, BaseHolder>(DIFF) {

    init {
        // The list depends only on type, so it is built once here and this class never replaces
        // it.
        this.submitList(getList(type))
    }

    private fun getList(type: SocialMediaType): MutableList<SocialMediaModal> {
        // Engine entries pass a background drawable and a SearchEngine. The other entries give
        // only name, url and icon, leaving the remaining constructor arguments out.
        return if (type==SocialMediaType.ENGINE)
            mutableListOf(
                SocialMediaModal(
                    "Google",
                    "https://www.google.com/",
                    R.drawable.google,
                    R.drawable.google_bg,
                    SearchEngine.GOOGLE
                ),
                SocialMediaModal(
                    "Bing",
                    "https://www.bing.com/",
                    R.drawable.being,
                    R.drawable.being_bg,SearchEngine.BING
                ),
                SocialMediaModal(
                    "Duck duck go",
                    "https://duckduckgo.com/",
                    R.drawable.duck_go,
                    R.drawable.duck_bg,
                    SearchEngine.DUCK_GO
                ),
                SocialMediaModal(
                    "Wikipedia",
                    "https://www.wikipedia.org/",
                    R.drawable.wiki,
                    R.drawable.wiki_bg,
                    SearchEngine.WIKI
                ),
                SocialMediaModal(
                    "ASK",
                    "https://www.ask.com/",
                    R.drawable.ask,
                    R.drawable.google_bg,
                    SearchEngine.ASK
                ),
                SocialMediaModal(
                    "Yahoo",
                    "https://in.search.yahoo.com/?fr2=inr",
                    R.drawable.yahoo,
                    R.drawable.yahoo_bg,
                    SearchEngine.YAHOO
                ),
            )
        else mutableListOf(
            SocialMediaModal(
                "Facebook",
                "https://m.facebook.com",
                R.drawable.facebook_2
            ),
            SocialMediaModal(
                "Instagram",
                "https://m.instagram.com",
                R.drawable.new_insta
            ),
            SocialMediaModal(
                "Twitter",
                "https://mobile.twitter.com",
                R.drawable.twitter_new
            ),
            SocialMediaModal(
                "Youtube",
                "https://m.youtube.com",
                R.drawable.youtube
            ),SocialMediaModal(
                "Vimeo",
                "https://vimeo.com",
                R.drawable.vimeo
            ),
        )

    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<SocialMediaModal>() {
            override fun areItemsTheSame(
                oldItem: SocialMediaModal,
                newItem: SocialMediaModal
            ): Boolean {
                // Identity is the display name, so two entries with the same name count as the
                // same row. No built-in name repeats.
                return oldItem.name == newItem.name
            }

            override fun areContentsTheSame(
                oldItem: SocialMediaModal,
                newItem: SocialMediaModal
            ): Boolean {
                // Uses SocialMediaModal's equals. This only matters when a caller submits a new
                // list, because the built-in list is never resubmitted.
                return oldItem == newItem
            }

        }
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        // Always true for holders made by onCreateViewHolder. The check only guards against other
        // BaseHolder types.
        if (holder is SocialHolder) {
            val item = getItem(position)
            // Engine tiles get a fixed label width of size_95dp and wrap-content height. Because
            // type is fixed per adapter, every row of one adapter takes the same branch, so a
            // recycled view never carries this width into a non-engine list. The !! throws if the
            // holder has no context or resources.
            if (type==SocialMediaType.ENGINE)
            {
                holder.binding.name.layoutParams.width =  holder.context?.resources?.getDimensionPixelOffset(R.dimen.size_95dp)!!
                holder.binding.name.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // Needed so the changed layout params are applied to the view.
                holder.binding.name.requestLayout()
            }
            // Writing the observable fields makes the bound layout show the new icon, name and
            // background.
            holder.socialMediaHandler.icon.set(item.icon)
            holder.socialMediaHandler.name.set(item.name)
            holder.socialMediaHandler.backGround.set(item.background)
            // A new listener replaces the old one on each bind. It reads the item at
            // adapterPosition when tapped, so a row that moved since binding reports its current
            // item.
            holder.itemView.setOnClickListener {
                val clickedItem = getItem(holder.adapterPosition)
                callback(clickedItem,holder.context)
            }
        }
    }

    /**
     * viewType is ignored: every row is a SocialHolder with a fresh default SocialMediaHandler.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        val inflater = LayoutInflater.from(parent.context)
        return SocialHolder(SocialMediaItemBinding.inflate(inflater, parent, false))
    }
}
