/*
 * Shows NewUpdateData items in a RecyclerView with one of three row layouts, chosen once for the
 * whole adapter from the type given at construction rather than per item. ListAdapter diffs
 * submitted lists with NewUpdateData.DIFF. onCreateViewHolder builds the holder for that type,
 * onBindViewHolder fills it by checking the holder's class, and a tap on any row passes its item
 * to callback.
 */
package com.ixrovel.shop

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ThumbnailBinding as NewPackItemBinding
import app.binding2.ThumbnailImageBinding as TrandingViewHolderBinding
import app.binding2.EventPosterBinding as UpcomingItemViewBinding
import com.ixrovel.themelibrary.extensions.loadUri

/**
 * type defaults to NONE, which takes the else branch in onCreateViewHolder, so a caller that omits
 * it gets TredingViewHolder rows.
 */
class UpdateSecondaryAdapter(val type: NewUpdateRootRecyclerview.Type = NewUpdateRootRecyclerview.Type.NONE, val callback:(NewUpdateData)->Unit) : ListAdapter<NewUpdateData, RecyclerView.ViewHolder>(
    NewUpdateData.DIFF) {


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // A holder class that matches no branch gets no data, but it still gets the click listener
        // below.
        when (holder) {
            is TredingViewHolder -> {
                holder.binding.thumbnail.loadUri(this.getItem(position).postUrl)

            }
            is NewPackHolder -> {
                holder.binding.thumbnail.loadUri(this.getItem(position).postUrl)
                holder.binding.name.text = this.getItem(position).name
            }
            is UpComingHolder -> {
                holder.binding.mEventPoster.loadUri(this.getItem(position).postUrl)
                holder.binding.textView3.text = this.getItem(position).date
                holder.binding.textView4.text = this.getItem(position).name

            }
        }

        // The listener is replaced on every bind. The position is read when the tap happens, so a
        // row that moved after binding still reports its current item. NO_POSITION means the row
        // is being removed or is waiting for layout, and that tap is dropped.
        holder.itemView.setOnClickListener {
            val clickedPosition = holder.adapterPosition
            if (clickedPosition != RecyclerView.NO_POSITION) {
                callback.invoke(this.getItem(clickedPosition))
            }
        }
    }

    /**
     * viewType is ignored, so every row from one adapter instance uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (type) {

            NewUpdateRootRecyclerview.Type.TRENDING -> {
                val binding = TrandingViewHolderBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false)
                TredingViewHolder(binding)

            }
            NewUpdateRootRecyclerview.Type.NEW_PACK -> {
                val binding =  NewPackItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false)
                NewPackHolder(binding)
            }
            NewUpdateRootRecyclerview.Type.UPCOMING -> {
                val binding = UpcomingItemViewBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false)
                UpComingHolder(binding)
            }
            // Any other type falls back to the trending layout
            else -> {
                val binding = TrandingViewHolderBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false)
                TredingViewHolder(binding)
            }
        }

    }

}


class TredingViewHolder(val binding: TrandingViewHolderBinding) : RecyclerView.ViewHolder(binding.root)


class NewPackHolder(val binding: NewPackItemBinding) : RecyclerView.ViewHolder(binding.root)


class UpComingHolder(val binding: UpcomingItemViewBinding) : RecyclerView.ViewHolder(binding.root)
