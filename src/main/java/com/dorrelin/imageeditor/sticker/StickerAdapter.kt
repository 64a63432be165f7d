/*
 * Shows sticker thumbnails in a list and loads the full bitmap of a sticker when it is tapped. On
 * bind, each row resolves a local path from its url and loads it into its image view, with a
 * StickerLoadListener updating the row's indicators. A tap shows one shared progress dialog, then
 * loads the bitmap with BitmapLoadListener and StickerTarget. Both of these call dismissProgress
 * when the load ends.
 */
package com.dorrelin.imageeditor.sticker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding2.NeonsItemBinding
import app.resources3.ColorResources
import viewholder.NeonsViewHolder
import com.bumptech.glide.Glide
import com.ixrovel.shop.FileDownloader
import com.ixrovel.shop.database.ImageData
import com.ixrovel.themelibrary.GlobalContextWrapper
import com.ixrovel.themelibrary.binds.BaseHolder
import com.ixrovel.themelibrary.binds.onClick
import com.ixrovel.themelibrary.ui.AppProgressDialog
import com.bumptech.glide.load.engine.DiskCacheStrategy

class StickerAdapter : ListAdapter<ImageData, BaseHolder>(diffCallback) {

    /**
     * Null until the first tap, then kept and reused for every later tap.
     */
    private var progressDialog: AppProgressDialog? = null

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<ImageData>() {
            // Both checks use equality, so a changed item counts as a different item, not as the
            // same item with new contents.
            override fun areItemsTheSame(oldItem: ImageData, newItem: ImageData): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: ImageData, newItem: ImageData): Boolean =
                oldItem == newItem
        }
    }


    fun dismissProgress() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog?.dismiss()
        }
    }


    fun showProgress(holder: BaseHolder) {
        // The dialog is built from the first tapped holder's context and reused after that.
        if (progressDialog == null)
            progressDialog = AppProgressDialog(holder.context)
        // Dismissing before show means a tap during a running load re-shows the same dialog
        // instead of calling show on one that is already visible.
        dismissProgress()
        progressDialog?.show()
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        val item = getItem(position)

        // onCreateViewHolder only creates NeonsViewHolder, so every row here gets the image and
        // the click handler.
        if (holder is NeonsViewHolder) {
            val savedFile =
                FileDownloader.resolvePath(GlobalContextWrapper.context, item.url)
            Glide.with(holder.context).load(savedFile)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(ColorResources.transparent)
                .listener(StickerLoadListener(holder)).into(holder.binding.bgImage)


            holder.itemView.onClick {
                showProgress(holder)
                // The item is looked up again at tap time through adapterPosition, so the tap
                // follows the row even if the list has shifted since binding.
                val savedFile =
                    FileDownloader.resolvePath(
                        GlobalContextWrapper.context,
                        getItem(holder.adapterPosition).url
                    )
                Glide.with(holder.context).asBitmap().load(savedFile)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(BitmapLoadListener(this,holder))
                    .into(StickerTarget(this,holder))
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        return NeonsViewHolder(
            NeonsItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }
}
