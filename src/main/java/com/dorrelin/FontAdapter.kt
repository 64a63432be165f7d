/*
 * Lists fonts, each name drawn in its own typeface, on top of BaseAdapter with a DiffUtil callback
 * that compares FontModel values by equality. A row's text color marks the selected font path,
 * using a color chosen by the app's package name; other rows take a color from the remote theme
 * and the darkText flag. Tapping a row records its path as selected, builds a Typeface from
 * assets, reports it through onFontApplied and then onFontSelected, and rebinds every row so the
 * highlight moves.
 */
package com.dorrelin

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import app.databinding2.FontItemBinding
import app.resources3.ColorResources
import com.ixrovel.api.base.BaseAdapter
import com.ixrovel.api.base.BaseHolder
import com.ixrovel.api.base.ViewModalHandler
import com.ixrovel.themelibrary.RemotConfigUtils
import com.ixrovel.themelibrary.catchException
import com.ixrovel.themelibrary.setTypeFace
import com.ixrovel.themelibrary.binds.onClick
import image.filter.FontModel
import image.filter.ImageFilterHolder

class FontAdapter(private val context: Context, private var eventListener: FontEventListener?) : BaseAdapter<FontModel>(
    diffCallback) {

    /**
     * Fetched once when the adapter is built and reused for every bind.
     */
    private val themeModel = RemotConfigUtils.getThemeModel(context)
    /**
     * A null or empty path means no row is highlighted, because the bind checks TextUtils.isEmpty
     * before comparing.
     */
    private var selectedFontPath: String? =""
    private var darkText =false
    /**
     * Neither setter rebinds rows; the new value is only seen at the next bind.
     */
    fun setSelectedFontPath(selectedFontPath: String?){
        this.selectedFontPath = selectedFontPath
    }

    fun setDarkText(darkText:Boolean){
        this.darkText = darkText
    }

    /**
     * Each tap calls onFontApplied first and then onFontSelected with the same typeface.
     */
    interface FontEventListener{
        fun onFontSelected(typeface: Typeface, path: String?)
        fun onFontApplied(typeface: Typeface)
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        return ImageFilterHolder(
            FontItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            ViewModalHandler()
        )
    }

    override fun onBindItemViewHolder(holder: BaseHolder, position: Int) {
        getItem(position).let {
            if (holder is ImageFilterHolder) {
                // The highlight applies only when the stored path is non-empty and equal to this
                // item's path.
                if(!TextUtils.isEmpty(selectedFontPath) && selectedFontPath.equals(it.path)){
                    // The highlight color depends on whether the running app's package name equals
                    // a fixed value.
                    if(context.packageName == "com.ixrovel.photosgallery")
                    {
                        holder.binding.fontName.setTextColor(ContextCompat.getColor(holder.context, ColorResources.yellow_new_ui_new))
                    }
                    else {
                        holder.binding.fontName.setTextColor(
                            ContextCompat.getColor(
                                holder.context,
                                ColorResources.collage_blue_color
                            )
                        )

                    }
                }
                else {
                    // Any exception from the color lookup is caught, and the row keeps whatever
                    // color it had before.
                    kotlin.runCatching {
                        // Light theme gives black whatever darkText is; otherwise black when
                        // darkText is set and white when it is not.
                        if(themeModel?.isLightTheme == true)
                        {
                            if(darkText)
                                holder.binding.fontName.setTextColor(
                                    ContextCompat.getColor(
                                        holder.context,
                                        ColorResources.black
                                    )
                                )
                            else
                                holder.binding.fontName.setTextColor(
                                    ContextCompat.getColor(
                                        holder.context,
                                        ColorResources.black
                                    )
                                )
                        }
                        else {
                            if(darkText)
                                holder.binding.fontName.setTextColor(
                                    ContextCompat.getColor(
                                        holder.context,
                                        ColorResources.black
                                    )
                                )
                            else
                                holder.binding.fontName.setTextColor(
                                    ContextCompat.getColor(
                                        holder.context,
                                        ColorResources.white
                                    )
                                )
                        }


                    }

                }

                holder.binding.fontName.setTypeFace(it.path)
                holder.binding.fontName.text = it.name
                holder.itemView.onClick {
                    catchException {
                        // The item is read again through the holder's current adapter position, so
                        // the click uses the row's present item, not the one it was bound with.
                        setSelectedFontPath(getItem(holder.adapterPosition).path)
                        // Typeface.createFromAsset throws when the path is not found in assets;
                        // the whole block runs inside catchException.
                        val selectedTypeface = Typeface.createFromAsset(
                            holder.context.assets,
                            getItem(holder.adapterPosition).path
                        )
                        eventListener?.onFontApplied(selectedTypeface)
                        eventListener?.onFontSelected(
                            selectedTypeface,
                            getItem(holder.adapterPosition).path
                        )
                        // A full rebind is used so the previously highlighted row is recolored;
                        // DiffUtil plays no part here.
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Both checks use equals, so areContentsTheSame is only reached for items that are already
         * equal and returns true for them; any changed FontModel counts as a different item.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<FontModel>() {
            override fun areItemsTheSame(oldItem: FontModel, newItem: FontModel) =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: FontModel, newItem: FontModel) =
                oldItem == newItem
        }
    }
}
