/*
 * Sets up the click behaviour for one row of a sticker grid, choosing it once in the constructor
 * from the manage flag and the item view's tag. In the normal mode, a tag of 2 asks the listener
 * to add an image. A tag of 1 decodes the row's Uri off the UI thread and returns the scaled
 * bitmap on it. Any other tag wires a cancel action and a saved-sticker toggle that writes a
 * shared preference. In the manage mode, each tap flips the row between marked and unmarked and
 * reports its Uri as deleted or added.
 */
package com.dorrelin.imageeditor.sticker

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.themelibrary.AppThemePrefrences
import com.ixrovel.themelibrary.executeOnBackGroundThread
import com.ixrovel.themelibrary.executeOnUiThread
import utils.ImageUtils
import app.resources3.DrawableIds
import app.resources3.ViewIds

/**
 * View holder for item in sticker list
 */
class ImageStickerHolder internal constructor(itemView: View, onSelectedBitmap: ImageStickerAdapter.StickerSelectionListener?, arrayList: java.util.ArrayList<Uri>?,
                                              isSelected: Boolean?, loadManageFt : Boolean) : RecyclerView.ViewHolder(itemView) {
    private var manageView: TextView
    private var savedStickerView : ImageView
    private var checkView : ImageView
    private var transparentView : View
    /**
     * Starts from the constructor argument and is flipped by the saved-sticker toggle; it must be
     * non-null when that toggle is tapped.
     */
    private var selected = isSelected
    /**
     * True while the row is unmarked in manage mode; each tap inverts it.
     */
    private var transparentShown = true

    init {
        manageView = itemView.findViewById<TextView>(ViewIds.manage)
        savedStickerView = itemView.findViewById<ImageView>(ViewIds.iv_saved_sticker)
        checkView = itemView.findViewById<ImageView>(ViewIds.iv_check)
        transparentView = itemView.findViewById<View>(ViewIds.iv_transparent)
        if(!loadManageFt) {
            when (itemView.getTag()) {
                2 -> itemView.setOnClickListener { if (onSelectedBitmap != null) onSelectedBitmap!!.onAddClicked() }
                1 -> {
                    itemView.setOnClickListener {
                        val position = adapterPosition
                        // A holder that is no longer bound reports NO_POSITION, so the tap is
                        // ignored.
                        if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                        try{
                            // Adapter positions are two ahead of list indices here, so position 5
                            // reads index 3; a null list or an out-of-range index throws, and the
                            // catch below drops the tap.
                            val image: Uri = arrayList?.get(position - 2)!!
                            executeOnBackGroundThread {
                                // Decoding and scaling run on a background thread, and the
                                // callback is posted to the UI thread only when a bitmap came
                                // back.
                                val bitmap: Bitmap? = ImageUtils.scaleBitmap(ImageUtils.decodeBitmap(image.path), 400)
                                if (bitmap != null) executeOnUiThread {
                                    // The path reported is that of the image that was decoded.
                                    if (onSelectedBitmap != null) onSelectedBitmap!!.onBitmapSelected(bitmap, image.path)
                                }
                            }
                        }catch (e:Exception){}
                    }
                }
                else -> {
                    manageView.setOnClickListener {
                        if(onSelectedBitmap!=null)
                            onSelectedBitmap!!.onCancel()
                    }
                    savedStickerView.setOnClickListener {
                        // A tap while selected shows the check icon, stores false under
                        // save_sticker and reports true; the other branch shows the empty circle,
                        // stores true and reports false.
                        if (selected!!) {
                            savedStickerView.setImageResource(DrawableIds.ic_check_circle_white_24dp)
                            selected = false
                            AppThemePrefrences.SetBooleanSharedPreference(itemView.context, "save_sticker", selected!!)
                            if(onSelectedBitmap!=null)
                                onSelectedBitmap!!.onSelectionToggled(true)
                        } else {
                            savedStickerView.setImageResource(DrawableIds.ic_radio_button_unchecked_white_24dp)
                            selected = true
                            if(onSelectedBitmap!=null)
                                onSelectedBitmap!!.onSelectionToggled(false)
                            AppThemePrefrences.SetBooleanSharedPreference(itemView.context, "save_sticker", selected!!)
                        }
                    }
                }
            }
        } else {
            itemView.setOnClickListener {
                if (transparentShown) {
                    checkView.setImageResource(DrawableIds.ic_check_circle_white_24dp)
                    transparentView.visibility = View.VISIBLE
                    // The adapter position is used directly as the list index here, with no offset
                    // as in the normal mode.
                    onSelectedBitmap?.onImageDeleted(arrayList?.get(adapterPosition))
                    transparentShown = false
                } else {
                    checkView.setImageResource(DrawableIds.ic_radio_button_unchecked_white_24dp)
                    transparentView.visibility = View.GONE
                    onSelectedBitmap?.onImageAdded(arrayList?.get(adapterPosition))
                    transparentShown = true
                }
            }
        }
    }

    companion object
}
