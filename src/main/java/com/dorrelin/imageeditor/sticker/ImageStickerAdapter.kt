/*
 * Feeds a RecyclerView of sticker images, loading each Uri into its row with Glide. Outside manage
 * mode, positions 0 and 1 are fixed header rows and images start at position 2. In manage mode
 * every row is an image. getImageUriAt, getItemCount, getItemViewType and the insert notifications
 * all apply the same offset of two, so they must change together. Each holder gets the listener,
 * flags and Uri list when it is created, so setSelectionListener should run before rows are first
 * laid out.
 */
package com.dorrelin.imageeditor.sticker

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources3.ColorResources
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.bumptech.glide.request.RequestOptions as GlideRequestOptions
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.ixrovel.themelibrary.AppThemePrefrences
import com.ixrovel.themelibrary.ThemeUtils
import utils.ImageUtils

/**
 * Image adapter which used in showing list of sticker in the list
 *
 * @param context Context for reading preferences and the files directory
 * @param loadManageFt whether the adapter shows the manage mode list
 */
class ImageStickerAdapter(
    context: Context?,
    loadManageFt: Boolean
) : RecyclerView.Adapter<ImageStickerHolder>() {

    /**
     * Passed to holders only in onCreateViewHolder, so holders created before setSelectionListener
     * keep null.
     */
    private var selectionListener: StickerSelectionListener? = null
    /**
     * Set once from the constructor and decides whether the two header rows exist.
     */
    private var manageMode = loadManageFt
    private var imageUris: ArrayList<Uri>? = ArrayList()
    /**
     * Read once at construction, so later preference changes are not seen here. It picks the row-0
     * icon and is handed to every holder.
     */
    private var saveStickerEnabled = AppThemePrefrences.GetBooleanSharedPreference(context,"save_sticker",false)
    /**
     * Shows the transparent placeholder while Glide is still loading.
     */
    private var cornerTransform: GlideRequestOptions? = GlideRequestOptions().also { it.placeholder(DrawableIds.transparent_bg) }

    private var context : Context? = context
    /**
     * Evaluated once on first access. It yields null when the context is not an Activity.
     */
    private val storyActivityCheck = lazy {
        (context as? Activity)?.localClassName?.contains("StoryMakerActivity", ignoreCase = false)
    }


    /**
     * @param position - e.g. 0,1,2,3...
     * @return the uri shown at the adapter position; outside manage mode the first two rows are not images
     */

    private fun getImageUriAt(position :Int) :Uri?{

        // Skips the two header rows. For example, position 2 maps to index 0 and position 5 to
        // index 3.
        return if(!manageMode) {
            imageUris?.get(position - 2)
        }else{

            imageUris?.get(position)
        }

    }

    /**
     * True for positions 2 and up; onBindViewHolder checks it only outside manage mode.
     */
    private fun isImagePosition(position: Int): Boolean {
        return position > 1
    }

    private val isStoryActivity get() = storyActivityCheck.value

    fun addImage(newImage: Uri?): ArrayList<Uri> {
        if (newImage != null) {
            // The newest image goes to index 0, which is adapter position 2 when the header rows
            // are shown.
            imageUris?.add(0, newImage)
            notifyItemInserted(if (!manageMode) 2 else 0)
        }
        return imageUris!!
    }

    fun addImages(images: ArrayList<Uri>?) {
        // The size before appending marks where the new rows start. For example, with 3 images and
        // 2 added outside manage mode, the inserted range starts at position 5 with count 2.
        val lastSize = imageUris?.size!!
        if (images != null) {
            imageUris?.addAll(images!!)
        }
        if (images != null) {
            notifyItemRangeInserted(if (!manageMode) lastSize + 2 else lastSize, images.size)
        }

    }

    override fun getItemCount():Int {
        return if(!manageMode) {

            // Adds the two header rows, so an empty list still gives 2 rows.
            imageUris?.size!!.plus(2)

        }else{

            imageUris?.size!!

        }

    }

    /**
     * Type 0 is the manage header, type 2 the new-crop row and type 1 an image row;
     * onCreateViewHolder maps these same numbers to layouts.
     */
    override fun getItemViewType(position: Int): Int {
       return if(!manageMode) {
            when (position) {
                0 -> 0
                1 -> 2
                else -> 1
            }

        }else{
          1

        }
    }

    /**
     * Walks the list from last to first, adding 1 to the shared counter before each copy into
     * filesDir as "<counter>.png" and saving the counter after each copy. With the counter at 10
     * and three Uris, the last Uri becomes 11.png and the first 13.png. An empty list copies
     * nothing and returns true.
     */
    fun cacheImages(arrayList: ArrayList<Uri>?):Boolean? {
        var itemCount = 1
        for (i in arrayList?.size!! - 1 downTo 1 - 1) {
            ImageStickerFragment.cacheCounter = ImageStickerFragment.cacheCounter+itemCount
            ImageUtils.copyFile(
                arrayList[i].path,
                "${context?.filesDir?.absolutePath}/${ImageStickerFragment.cacheCounter}.png"
            )!!
            AppThemePrefrences.SetLongSharedPreference(context,"cacheImageCounter",ImageStickerFragment.cacheCounter)
        }
        return true
    }

    override fun onBindViewHolder(holder: ImageStickerHolder, position: Int) {
        val tvCheck = holder.itemView.findViewById<TextView>(ViewIds.message)
        val ivSavedSticker = holder.itemView.findViewById<ImageView>(ViewIds.iv_saved_sticker)
        val ivCheck = holder.itemView.findViewById<ImageView>(ViewIds.iv_check)
        val ivImage = holder.itemView.findViewById<ImageView>(ViewIds.iv_image_sticker)

        if (!manageMode) {

            // isStoryActivity is a nullable Boolean, so null counts as false here.
            if (isStoryActivity == true) {
                if (tvCheck != null) {
                    tvCheck.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            ColorResources.black
                        )
                    )
                }
            }
            // Only the first header row shows the saved-sticker icon, chosen from the flag read at
            // construction.
            if (position == 0) {
                if (saveStickerEnabled) {
                    ivSavedSticker.setImageResource(DrawableIds.ic_radio_button_unchecked_white_24dp)
                } else {
                    ivSavedSticker.setImageResource(DrawableIds.ic_check_circle_white_24dp)
                }
            }
         // Header rows load no image; only positions 2 and up fetch a Uri.
         if (this@ImageStickerAdapter.isImagePosition(position)) {
            ivCheck.visibility = View.GONE
            // thumbnail(0.05f) shows a preview at 5% size before the full bitmap arrives.
            Glide.with(holder.itemView.context)
                .asBitmap()
                .load(getImageUriAt(position))
                .thumbnail(0.05f)
                .apply(cornerTransform!!)
                .transition(GenericTransitionOptions.with(ThemeUtils.animation))
                .into(ivImage)
        }
        }else{
            // Every manage-mode row is rebound with the marker visible and unchecked.
            ivCheck.visibility = View.VISIBLE
            ivCheck.setImageResource(DrawableIds.ic_radio_button_unchecked_white_24dp)
            Glide.with(holder.itemView.context)
                .asBitmap()
                .load(getImageUriAt(position))
                .thumbnail(0.05f)
                .apply(cornerTransform!!)
                .transition(GenericTransitionOptions.with(ThemeUtils.animation))
                .into(ivImage)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageStickerHolder {
        val layoutIdForListItem = if(!manageMode) {
            when (viewType) {
                0 -> LayoutIds.image_manage
                2 -> LayoutIds.item_new_crop
                else -> LayoutIds.image_sicker_row
            }
        }else{
            LayoutIds.image_sicker_row
        }
        val inflater = LayoutInflater.from(parent.context)
        val v = inflater.inflate(layoutIdForListItem, parent, false)
        // Keeps the view type on the view itself as its tag.
        v.setTag(viewType)

        // The holder receives this adapter's list reference, so removals here also change what
        // holders see.
        return ImageStickerHolder(v, selectionListener, imageUris, saveStickerEnabled,manageMode)
    }



    fun removeImages(image: ArrayList<Uri>?):Boolean {



        // Each Uri removes only its first equal entry, and Uris not found (-1) are skipped. The
        // whole list is refreshed after each removal, because positions shift.
        for (name in image!!) {
            val pos = imageUris?.indexOf(name)
            when (pos) {
                -1 -> {

                }

                else -> {
                    if (pos != null) {
                        imageUris?.removeAt(pos)
                    }
                    notifyDataSetChanged()

                }

            }
        }

        return true
    }

    /**
     * The adapter stores this listener and passes it on to holders; it calls none of these methods
     * itself.
     */
    interface StickerSelectionListener {

        fun onCancel()
        fun onSelectionToggled(isSelected:Boolean)
        fun onAddClicked()
        fun onBitmapSelected(bitmap: Bitmap, path:String?)
        fun onImageAdded(element: Uri?)
        fun onImageDeleted(delete: Uri?)


    }

    fun setSelectionListener(onSelectedBitmap: StickerSelectionListener) {
        selectionListener = onSelectedBitmap
    }

    companion object
}
