/*
 * Adapter for the horizontal row of category buttons in the sticker picker. It always begins with
 * three fixed buttons built from drawable resources, and addSticker inserts remote categories
 * after them. selectedPosition decides which button gets the highlight background. A tap or
 * selectItem changes it and rebinds the whole row.
 */
package com.dorrelin.imageeditor.sticker

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.sticker.StickerButtonHolder
import app.network.UrlProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dorrelin.imageeditor.R
import com.google.android.material.imageview.ShapeableImageView
import com.ixrovel.themelibrary.extensions.context

class HorizontalScrollStickerButton(
    private val context: Context?,
    val onClick: (position: Int) -> Unit
) :
    RecyclerView.Adapter<StickerButtonHolder>() {

    val stickerModals: MutableList<StickerModal> = mutableListOf()
    var selectedPosition: Int = 0
    /**
     * True only when the context is an Activity whose local class name contains that text; null
     * otherwise, which picks the plain icon below.
     */
    private val isStory by lazy {
        (context as? Activity)?.localClassName?.contains("StoryMakerActivity")
    }

    init {
        if (isStory == true)
            // The first fixed button uses a black icon on the story screen.
            stickerModals.add(StickerModal(R.drawable.ic_icon_edit_black,null, null, "@a"))
        else
            stickerModals.add(StickerModal(R.drawable.ic_icon_edit,null, null, "@a"))
        stickerModals.add(StickerModal(R.drawable.ic_icon_emojis,null, null, "@b"))
        stickerModals.add(StickerModal(R.drawable.ic_icon_happy,null, null, "@c"))
    }

    // Category buttons go after the three fixed buttons.
    @SuppressLint("NotifyDataSetChanged")
    fun addSticker(url: String?, name: String?, catId: String?){
        // Inserting at index 3 puts each new category before earlier ones, so categories show in
        // reverse order of adding; selectedPosition is shifted to follow the selected item.
        stickerModals.add(3, StickerModal(0, url, name, catId))
        if (selectedPosition >= 3) selectedPosition++
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = stickerModals.size

    override fun onBindViewHolder(holder: StickerButtonHolder, position: Int) {
        val ivCat = holder.itemView.findViewById<ShapeableImageView>(R.id.buttonImage)
        // Every bind resets the background, so recycled holders do not keep an old highlight.
        if (selectedPosition == position){
            ivCat.setBackgroundResource(R.drawable.selecte_cat)
        } else
            ivCat.setBackgroundResource(0)
        val stickerModal = stickerModals[position]
        // src 0 marks a remote category. With a non-empty url the image loads through Glide and
        // binding returns early; with no url, the code falls through to setImageResource(0).
        if (stickerModal.src == 0){
            if(!stickerModal.url.isNullOrEmpty()){
                val url = UrlProvider.getImageUrl(stickerModal.url)
                holder.context?.let {context->
                    Glide.with(context)
                        .load(url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.color.transparent)
                        .into(ivCat)
                }
                return
            }
        }

        ivCat?.setImageResource(stickerModal.src)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerButtonHolder {
        // The callback runs onClick before changing selectedPosition, so the caller still sees the
        // old selection during onClick.
        return StickerButtonHolder.create(parent, stickerModals) { position ->
            onClick(position)
            selectedPosition = position
            notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectItem(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    data class StickerModal(val src: Int = 0, val url: String? = null, val name: String? = null, val catId:String?)

}
