/*
 * Supplies the row of action buttons for a full-screen media view, choosing one fixed button set
 * when it is built and forwarding taps as a FullScreenType. The init block picks the set from the
 * private flag, whether the media is an image, androidType and isR(), in that order of priority.
 * Binding fills each view's icon and label. In private video mode, both binding and the click
 * handler treat Rename specially: it is drawn greyed out and its taps are dropped.
 */
package com.ixrovel.themelibrary.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.themelibrary.R
import com.ixrovel.themelibrary.isR

/**
 * isPrivate and fromImage are read again on every bind and click, but androidType only steers the
 * choice made in init, so changing isPrivate later alters styling and click handling without
 * rebuilding the list.
 */
class FullScreenButtonAdapter(var context: Context, var isPrivate: Boolean,val androidType:Boolean,private val fromImage:Boolean,var onClickListener: (FullScreenType) -> FullScreenType) : RecyclerView.Adapter<FullScreenButtonHolder>() {

    /**
     * Starts empty and is replaced in init. getItemCount, bind and click all index into it, so any
     * later replacement needs a notify call before the views match it.
     */
    var list: MutableList<FullScreenButtonModal> = mutableListOf()

    /**
     * isPrivate is checked first, so androidType and isR() never matter for private media; for
     * example, a private image always gets Delete, Unlock and Detail.
     */
    init {
        list = if (isPrivate) {
            if(fromImage) getButtonPrivate()
            else getButtonPrivateVideo()
        } else {
            if(fromImage) {
                // androidType outranks isR(): when both hold, the image list shrinks to Share,
                // Delete and Detail.
                if(androidType)
                    getButtonListImageAndroidType()
                else if (isR())
                    getButtonListImageR()
                else
                    getButtonListImage()
            }
            else{
                if(androidType)
                    getButtonListVideoAndroidType()
                else if (isR())
                    getButtonListVideoR()
                else getButtonListVideo()
            }

        }
    }

    private fun getButtonListImage(): MutableList<FullScreenButtonModal> {

        return mutableListOf(
            FullScreenButtonModal("Edit", R.drawable.ic_gallery_icon_edit,FullScreenType.EDIT),
            FullScreenButtonModal("Crop", R.drawable.ic_gallery_icon_crop,FullScreenType.CROP),
            FullScreenButtonModal("Slideshow", R.drawable.ic_gallery_icon_slideshow,FullScreenType.SLIDESHOW),
            FullScreenButtonModal("Rename", R.drawable.ic_gallery_icon_rename,FullScreenType.RENAME),
            FullScreenButtonModal("Set as", R.drawable.ic_gallery_icon_set_as,FullScreenType.SET_AS),
            FullScreenButtonModal("Lock", R.drawable.ic_gallery_icon_lock_white,FullScreenType.LOCK),
            FullScreenButtonModal("Share", R.drawable.ic_gallery_icon_shear,FullScreenType.SHARE),
            FullScreenButtonModal("Delete", R.drawable.ic_gallery_icon_delete,FullScreenType.DELETE),
            FullScreenButtonModal("Copy to", R.drawable.ic_gallery_icon_copy_to,FullScreenType.COPY),
            FullScreenButtonModal("Move to", R.drawable.ic_gallery_icon_move_to,FullScreenType.MOVE),
            FullScreenButtonModal("Resize", R.drawable.ic_gallery_icon_resiz,FullScreenType.RESIZE),
            FullScreenButtonModal("Detail", R.drawable.ic_gallery_icon_detail,FullScreenType.DETAIL)
        )
    }
    private fun getButtonListImageAndroidType(): MutableList<FullScreenButtonModal> {
        return mutableListOf(
            FullScreenButtonModal("Share", R.drawable.ic_gallery_icon_shear,FullScreenType.SHARE),
            FullScreenButtonModal("Delete", R.drawable.ic_gallery_icon_delete,FullScreenType.DELETE),
            FullScreenButtonModal("Detail", R.drawable.ic_gallery_icon_detail,FullScreenType.DETAIL)
        )
    }
    /**
     * Compared with the default image set, this one drops Rename, Lock, Copy to and Move to, and
     * uses a different Crop icon.
     */
    private fun getButtonListImageR(): MutableList<FullScreenButtonModal> {

        return mutableListOf(
            FullScreenButtonModal("Edit", R.drawable.ic_gallery_icon_edit,FullScreenType.EDIT),
            FullScreenButtonModal("Crop", R.drawable.crop_new_img,FullScreenType.CROP),
            FullScreenButtonModal("Slideshow", R.drawable.ic_gallery_icon_slideshow,FullScreenType.SLIDESHOW),
            FullScreenButtonModal("Set as", R.drawable.ic_gallery_icon_set_as,FullScreenType.SET_AS),
            FullScreenButtonModal("Share", R.drawable.ic_gallery_icon_shear,FullScreenType.SHARE),
            FullScreenButtonModal("Delete", R.drawable.ic_gallery_icon_delete,FullScreenType.DELETE),
            FullScreenButtonModal("Resize", R.drawable.ic_gallery_icon_resiz,FullScreenType.RESIZE),
            FullScreenButtonModal("Detail", R.drawable.ic_gallery_icon_detail,FullScreenType.DETAIL)
        )
    }
    private fun getButtonListVideo(): MutableList<FullScreenButtonModal> {

        return mutableListOf(
            FullScreenButtonModal("Rename", R.drawable.ic_gallery_icon_rename,FullScreenType.RENAME),
            FullScreenButtonModal("Lock", R.drawable.ic_gallery_icon_lock_white,FullScreenType.LOCK),
            FullScreenButtonModal("Share", R.drawable.ic_gallery_icon_shear,FullScreenType.SHARE),
            FullScreenButtonModal("Delete", R.drawable.ic_gallery_icon_delete,FullScreenType.DELETE),
            FullScreenButtonModal("Open with", R.drawable.ic_gallery_icon_open_with,FullScreenType.OPEN_WITH),
            FullScreenButtonModal("Trim video", R.drawable.ic_gallery_icon_trim_video,FullScreenType.TRIM_VIDEO),
            FullScreenButtonModal("Copy to", R.drawable.ic_gallery_icon_copy_to,FullScreenType.COPY),
            FullScreenButtonModal("Move to", R.drawable.ic_gallery_icon_move_to,FullScreenType.MOVE),
            FullScreenButtonModal("Detail", R.drawable.ic_gallery_icon_detail,FullScreenType.DETAIL)
        )
    }
    private fun getButtonListVideoAndroidType(): MutableList<FullScreenButtonModal> {

        return mutableListOf(
            FullScreenButtonModal("Share", R.drawable.ic_gallery_icon_shear,FullScreenType.SHARE),
            FullScreenButtonModal("Delete", R.drawable.ic_gallery_icon_delete,FullScreenType.DELETE),
            FullScreenButtonModal("Open with", R.drawable.ic_gallery_icon_open_with,FullScreenType.OPEN_WITH),
            FullScreenButtonModal("Detail", R.drawable.ic_gallery_icon_detail,FullScreenType.DETAIL)
        )
    }
    /**
     * This isR() video set keeps Open with and Trim video but, unlike the default video set, has
     * no Rename, Lock, Copy to or Move to.
     */
    private fun getButtonListVideoR(): MutableList<FullScreenButtonModal> {

        return mutableListOf(
            FullScreenButtonModal("Share", R.drawable.ic_gallery_icon_shear,FullScreenType.SHARE),
            FullScreenButtonModal("Delete", R.drawable.ic_gallery_icon_delete,FullScreenType.DELETE),
            FullScreenButtonModal("Open with", R.drawable.ic_gallery_icon_open_with,FullScreenType.OPEN_WITH),
            FullScreenButtonModal("Trim video", R.drawable.ic_gallery_icon_trim_video,FullScreenType.TRIM_VIDEO),
            FullScreenButtonModal("Detail", R.drawable.ic_gallery_icon_detail,FullScreenType.DETAIL)
        )
    }
    private fun getButtonPrivate(): MutableList<FullScreenButtonModal> {

        return mutableListOf(
            FullScreenButtonModal("Delete", R.drawable.ic_gallery_icon_delete,FullScreenType.DELETE),
            FullScreenButtonModal("Unlock", R.drawable.ic_gallery_icon_unlock_white,FullScreenType.UNLOCK),
            FullScreenButtonModal("Detail", R.drawable.ic_gallery_icon_detail,FullScreenType.DETAIL)
        )
    }
    /**
     * Only this set meets the greyed-out Rename handling in bind and click, because that handling
     * requires isPrivate and not fromImage.
     */
    private fun getButtonPrivateVideo(): MutableList<FullScreenButtonModal> {

        return mutableListOf(
            FullScreenButtonModal("Rename", R.drawable.ic_gallery_icon_rename,FullScreenType.RENAME),
            FullScreenButtonModal("Unlock", R.drawable.ic_gallery_icon_unlock_white,FullScreenType.UNLOCK),
            FullScreenButtonModal("Open with", R.drawable.ic_gallery_icon_open_with,FullScreenType.OPEN_WITH),
            FullScreenButtonModal("Delete", R.drawable.ic_gallery_icon_delete,FullScreenType.DELETE),
            FullScreenButtonModal("Detail", R.drawable.ic_gallery_icon_detail,FullScreenType.DETAIL)
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: FullScreenButtonHolder, position: Int) {
        holder.itemView.apply {

            // An item with a null src keeps whatever icon the recycled view already shows; every
            // list built in this class sets one.
            list[position].src?.let {
                findViewById<ImageView>(R.id.buttonSrc)?.setImageResource(
                    it
                )
            }
            findViewById<TextView>(R.id.buttonName)?.text = list[position].name

            // Outside private video mode no alpha or colour is set here, so those views keep what
            // the layout gives them.
            if (isPrivate && !fromImage) {
                // Both branches set alpha and colour because holders are recycled: a view that
                // showed the dimmed Rename button must go back to full alpha and white text when
                // it is bound to another button.
                if(list[position].type == FullScreenType.RENAME) {
                    findViewById<ImageView>(R.id.buttonSrc).alpha = 0.3f
                    findViewById<TextView>(R.id.buttonName)?.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.material_gray_600
                        )
                    )
                }else{
                    findViewById<ImageView>(R.id.buttonSrc).alpha = 1f
                    findViewById<TextView>(R.id.buttonName)?.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                }
            }
        }
    }

    /**
     * The holder reports the tapped position, and the type is looked up in list when the tap
     * happens, not when the view was bound.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FullScreenButtonHolder {

        return FullScreenButtonHolder.from(parent) { position ->
            if (isPrivate && !fromImage) {
                if(list[position].type != FullScreenType.RENAME){
                    onClickListener(list[position].type)
                }
            }else{
                onClickListener(list[position].type)
            }
        }

    }
}
