/*
 * Shows background images in a RecyclerView. Each row loads its thumbnail with Glide, and a tap
 * downloads the full bitmap and passes it to the listener. Rows come from BaseAdapter, which uses
 * an equality-based diff callback. Binding sets the thumbnail, a short label and a click handler.
 * All rows share one progress dialog, which a tap shows and every Glide outcome of that tap
 * dismisses.
 */
package com.dorrelin.bg

import android.app.Activity
import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.RequestListener

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.ixrovel.api.base.BaseAdapter
import com.ixrovel.api.base.BaseHolder
import com.ixrovel.shop.database.ImageData
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.binds.onClick
import com.ixrovel.themelibrary.databinding.BackgroundImageListItemBinding
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible
import com.ixrovel.themelibrary.logException
import com.ixrovel.themelibrary.ui.AppProgressDialog

import com.bumptech.glide.request.target.Target

import app.network.UrlProvider

import app.resources3.ColorResources

import listener.ImageSelectionListener as BackgroundCallbacks
import backgrounds.BackgroundViewHolder

import java.util.Locale

class BackgroundCategoryItemAdapter(
    private val iBackgroundListenerEvent: BackgroundCallbacks?,
    private val isUnlocked: Boolean,
    private val categoryId: String?
) : BaseAdapter<ImageData>(DIFF_CALLBACK) {

    /**
     * The dialog is created on the first tap from that row's context and is then reused for every
     * later tap.
     */
    private var progressDialog: AppProgressDialog? = null

    companion object {
        /**
         * Both checks compare with ==, so areContentsTheSame is only reached for items that are
         * already equal, and it always returns true there.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<ImageData> =
            object : DiffUtil.ItemCallback<ImageData>() {
                override fun areItemsTheSame(oldItem: ImageData, newItem: ImageData): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(oldItem: ImageData, newItem: ImageData): Boolean {
                    return oldItem == newItem
                }
            }
    }

    /**
     * If the dialog is already showing, it is dismissed and shown again, so a quick second tap
     * reuses the one dialog instead of opening another.
     */
    private fun showProgressDialog(holder: BaseHolder) {
        if(progressDialog == null) {
            progressDialog = AppProgressDialog(holder.context)
        }
        if(progressDialog!= null &&  progressDialog!!.isShowing)
            progressDialog?.dismiss()
        progressDialog?.show()
    }

    /**
     * Does nothing when there is no dialog or it is hidden, so the several Glide callbacks below
     * can each call it without checking first.
     */
    fun dismissProgressDialog(){
        if(progressDialog!= null &&  progressDialog!!.isShowing)
            progressDialog?.dismiss()
    }

    fun getListener() : BackgroundCallbacks? {
        return iBackgroundListenerEvent
    }

    override fun onBindItemViewHolder(holder: BaseHolder, position: Int) {
        val item = getItem(position)

        if(holder is BackgroundViewHolder){
            // The same UrlProvider conversion builds the address for the thumbnail here and for
            // the full image in the click handler.
            val imageUrl = UrlProvider.getImageUrl(item.url)
            // Without a holder context no thumbnail request is made, and the row keeps whatever
            // the layout shows.
            holder.context?.let {
                Glide.with(it)
                    .load(imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(ColorResources.transparent)
                    .listener(object : RequestListener<Drawable?>{
                        // On failure the spinner is hidden and the download icon is shown.
                        // Returning false leaves the normal failure handling to Glide.
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable?>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            try {
                                holder.itemBinding.progress.beGone()
                                holder.itemBinding.mBgDownload.beVisible() }
                            catch (ex:Exception)
                            {
                                ex.logException("background data issue")
                            }
                            e?.let {
                                Log.d("@a","onLoadFailed: $it")
                            }
                            return false
                        }

                        // Returning false lets Glide put the drawable into mBgImage itself after
                        // both indicators are hidden.
                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable?>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            try {
                                holder.itemBinding.mBgDownload.beGone()
                                holder.itemBinding.progress.beGone()}
                                catch (ex:Exception){
                                    ex.logException("background data issue")}
                            return false
                        }

                    })
                    .into(holder.itemBinding.mBgImage)
            }

            // The label is the first two characters of the name plus the 1-based position,
            // upper-cased. For example, "nature" at position 0 gives "NA1", and a null name gives
            // "NULL1". runCatching absorbs the exception that substring throws for names shorter
            // than two characters.
            runCatching {
                holder.itemBinding.name.text = "${item.name?.substring(0,2)}${position+1}"
                    .uppercase(Locale.ROOT)
            }
        }

        holder.itemView.onClick {
            // The position is read at click time, not bind time, because rows may have moved since
            // binding. NO_POSITION means the row is no longer laid out.
            val position = holder.adapterPosition
            if (position == RecyclerView.NO_POSITION) return@onClick
            showProgressDialog(holder)
            val url = UrlProvider.getImageUrl(getItem(position).url)
            holder.context?.let {
                Glide.with(it)
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(object : RequestListener<Bitmap> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Bitmap>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            dismissProgressDialog()
                            // A failed load while offline opens the connection sheet, but only if
                            // the activity is still alive. The cast requires the row's context to
                            // be an Activity.
                            if(!ThemeUtils.isDeviceOnline(holder.context) && ThemeUtils.getActivityIsAlive(holder.itemView.context as Activity)){
                                ThemeUtils.showConnectionBottomSheet(holder.itemView.context as Activity)
                            }
                            return false
                        }

                        // Returning false hands the bitmap on to the CustomTarget below, which
                        // does the actual delivery.
                        override fun onResourceReady(
                            resource: Bitmap?,
                            model: Any?,
                            target: Target<Bitmap>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            dismissProgressDialog()
                            return false
                        }
                    })
                    .load(url).into(object : com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                    // The tapped row is re-bound and then the decoded bitmap goes to the listener.
                    // The position used is the one current at delivery time.
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
                    ) {
                        dismissProgressDialog()
                        notifyItemChanged(holder.adapterPosition)

                        getListener()?.onBackgroundSelected(resource)
                    }

                    // A cleared request also closes the dialog, so it never outlives a load that
                    // will not finish.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        dismissProgressDialog()
                    }
                })
            }
        }

    }

    /**
     * Every row uses BackgroundViewHolder whatever the viewType, so the holder check during
     * binding always matches rows created here.
     */
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
      return BackgroundViewHolder(BackgroundImageListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
