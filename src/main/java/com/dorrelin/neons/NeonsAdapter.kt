/*
 * Lists neon images in a RecyclerView and, on tap, loads the tapped image as a bitmap that
 * NeonsBitmapTarget posts on the EventBus. Each row's preview load reports to
 * NeonsImageLoadListener, which toggles the row's progress and download views. A single
 * AppProgressDialog per adapter is shown on tap. It is dismissed by NeonsBitmapLoadListener or
 * NeonsBitmapTarget when the bitmap load succeeds, fails or is cleared.
 */
package com.dorrelin.neons

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding2.NeonsItemBinding
import viewholder.NeonsViewHolder
import com.bumptech.glide.Glide
import com.ixrovel.shop.FileDownloader
import com.ixrovel.shop.database.ImageData
import com.ixrovel.themelibrary.GlobalContextWrapper
import com.ixrovel.themelibrary.binds.BaseHolder
import com.ixrovel.themelibrary.binds.onClick
import com.ixrovel.themelibrary.ui.AppProgressDialog
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.resources3.ColorResources

class NeonsAdapter : ListAdapter<ImageData, BaseHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<ImageData> =
            object : DiffUtil.ItemCallback<ImageData>() {
                // Identity is plain equality, so an item whose fields change counts as a removal
                // plus an insertion rather than an in-place update.
                override fun areItemsTheSame(
                    oldItem: ImageData,
                    newItem: ImageData
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: ImageData,
                    newItem: ImageData
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        val binding = NeonsItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return NeonsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        val currentItem = getItem(position)
        // Holders of any other type are left unbound.
        if (holder is NeonsViewHolder) {
            // The item url goes through FileDownloader.resolvePath before Glide loads it.
            val img = FileDownloader.resolvePath(GlobalContextWrapper.context,currentItem.url)
            Glide.with(holder.context).load(img)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(ColorResources.transparent)
                .listener(NeonsImageLoadListener(holder))
                .into(holder.binding.bgImage)

            // currentItem is captured at bind time; the click reloads the same resolved path as a
            // Bitmap, and both listener and target get this adapter so they can dismiss the
            // dialog.
            holder.itemView.onClick {
                showProgress(holder)
                val file =
                    FileDownloader.resolvePath(GlobalContextWrapper.context, currentItem.url)
                Glide.with(holder.context).asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .load(file)
                    .listener(NeonsBitmapLoadListener(this,holder))
                    .into(NeonsBitmapTarget(this,holder))
            }
        }
    }

    /**
     * Shared by all rows; created with the context of the first holder passed to showProgress and
     * reused after that.
     */
    private var progressDialog: AppProgressDialog? = null


    fun dismissProgress(){
        if(progressDialog?.isShowing  == true){
            progressDialog?.dismiss()
        }
    }

    fun showProgress(holder: BaseHolder){

        if(progressDialog == null){
            progressDialog = AppProgressDialog(holder.context)
        }

        // A dialog that is already showing is dismissed and shown again, so repeated taps reuse
        // the one instance.
        if (progressDialog?.isShowing == true){
            progressDialog?.dismiss()
        }

        progressDialog?.show()
    }


}
