/*
 * Binds a list of MediaStoreData items into image rows for a fast-scroll RecyclerView. Each item's
 * uri is loaded with Glide, and a checkbox plus a highlight image show selection. Callers push
 * state in through setters: setData or updateAndNoitfy swap the list and rebind every row, while
 * showSelectedCheckBox, setSelectedSparseArray and setActionMode only change fields that the next
 * bind or click reads. ItemViewHolder routes a tap to the long-press listener in action mode, and
 * otherwise to onRecentListener with the whole list and the position. A long press goes to the
 * long-press listener and redraws the pressed row.
 */
package com.ixrovel.datalibrary.viewHolder

import android.app.Activity
import android.graphics.drawable.Drawable
import android.util.Log
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.ixrovel.datalibrary.R
import com.ixrovel.datalibrary.mediadatastore.MediaStoreData
import com.ixrovel.themelibrary.AppThemePrefrences
import com.ixrovel.themelibrary.LongPressListener
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView

class RecentAdap(
    private val mActivity: Activity,
    var longPressListener: LongPressListener?,
    private var mRecentList: List<MediaStoreData>?,
    var onRecentListener: OnRecentListener,


    ) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), FastScrollRecyclerView.SectionedAdapter {
    /**
     * Starts at 2, but the init block replaces it at once because isCurrentlySaved is still false
     * then; setCount overwrites it later.
     */
    private var count = 2
    private var showSelectedCheckBox = false
    private var actionModeEnable = false
    private var isCurrentlySaved = false
    private var selectedItems: SparseBooleanArray? = null

    /**
     * Captured once at construction, so reassigning the public longPressListener later does not
     * change what the row listeners call.
     */
    private val mlongPressListener: LongPressListener? = longPressListener
    private val requestOptions = RequestOptions()


    /**
     * Both the checkbox and the overlay are set in each branch because a recycled row still
     * carries the state of the item it showed before.
     */
    private fun setCheckItem(checked: Boolean, itemCheckView: CheckBox, bgitem: ImageView) {
        if (checked) { // ... when checked
            itemCheckView.isChecked = true
            bgitem.beVisible()
        } else {  // ... when unchecked
            itemCheckView.isChecked = false
            bgitem.beGone()
        }

    }



    /**
     * A null list and an empty list both report zero rows.
     */
    override fun getItemCount(): Int {
        return if ((mRecentList != null) && (mRecentList!!.isNotEmpty())) {
            mRecentList!!.size
        } else {
            0
        }
    }

    fun isCheckBoxVisible(): Boolean {
        return showSelectedCheckBox
    }

    init {
        // Reads the saved column count, with 3 as the default when the preference is absent.
        if(!isCurrentlySaved) count = AppThemePrefrences.GetIntSharedPreference(mActivity, "LIST_COLUMN_COUNT_IN_PHOTO_LIST_FRAGMENT", 3)
    }

    /**
     * Section label for the fast scroller is the first character of the item's uri text. Any
     * failure, such as a null list, a null or empty uri, or an out-of-range position, is caught
     * and yields an empty label.
     */
    override fun getSectionName(position: Int): String {

        return try {
            val album_name = mRecentList!![position].uri
            return album_name!!.substring(0, 1)
        } catch (e: Exception) {
            ""
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is ItemViewHolder) {
            val itemHolder = holder

            // Requests a thumbnail at 5% of full size first, so a small preview shows while the
            // full image loads.
            Glide.with(mActivity)
                .load(mRecentList!![position].uri)

                .thumbnail(.05f)
                .listener(object : RequestListener<Drawable?> {
                    // Returning false from both callbacks lets Glide carry on with its normal
                    // handling of the target; a failure is only logged.
                    override fun onLoadFailed(
                        e1: GlideException?,

                        model: Any,
                        target: Target<Drawable?>,
                        isFirstResource: Boolean
                    ): Boolean {
                        Log.d("resourceerror", e1.toString() + "")
                        return false
                    }


                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any,
                        target: Target<Drawable?>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false

                    }
                }).apply(requestOptions)
                .into(itemHolder.imageView)


            if (showSelectedCheckBox) {
                if (itemHolder.itemCheckView.visibility == View.GONE)
                    itemHolder.itemCheckView.visibility = View.VISIBLE
            } else {
                if (itemHolder.itemCheckView.visibility == View.VISIBLE)
                    itemHolder.itemCheckView.visibility = View.GONE
            }

            // SparseBooleanArray.get returns false for positions never stored, so those rows are
            // unchecked and their overlay hidden. With no array set, the check state is left as it
            // was.
            if (selectedItems != null) {
                setCheckItem(
                    selectedItems!!.get(position),
                    itemHolder.itemCheckView,
                    itemHolder.bgitem
                )
            }


            if (showSelectedCheckBox) {
                if (itemHolder.itemCheckView.visibility == View.GONE)
                    itemHolder.itemCheckView.visibility = View.VISIBLE
            } else {
                if (itemHolder.itemCheckView.visibility == View.VISIBLE)
                    itemHolder.itemCheckView.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return ItemViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.recent_item_view,
                parent,
                false
                // attachToRoot false
            )
        )
    }


    interface OnRecentListener {
        fun onClickItem(mediaStoreData: List<MediaStoreData>?, pos: Int)
    }

    /**
     * The row click listener reads this field when a tap happens, so routing changes at once
     * without a rebind.
     */
    fun setActionMode(actionMode: Boolean) {
        this.actionModeEnable = actionMode
    }

    fun setCount(count: Int, isSavedValue: Boolean) {
        this.count = count
        isCurrentlySaved = isSavedValue
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(private val rootView: View) : RecyclerView.ViewHolder(rootView) {

        val imageView: ImageView = rootView.findViewById(R.id.recentItem)
        val bgitem: ImageView = rootView.findViewById(R.id.bg_item)
        val itemCheckView: CheckBox = rootView.findViewById(R.id.item_check_view)


        /**
         * Listeners are attached once per holder and read adapterPosition when they fire, so they
         * report the row's current position.
         */
        init {


            // Reports the checkbox state after the click has toggled it, together with the row
            // position.
            itemCheckView.setOnClickListener {
                if (mlongPressListener != null)
                    mlongPressListener.onCheckViewClicked(itemCheckView.isChecked, adapterPosition)
            }


            rootView.setOnClickListener {
                if ((mlongPressListener != null) && (actionModeEnable)) {
                    Log.d("konsaAdapterhai" ,"230 adapter hai")
                    mlongPressListener.onClickListener(adapterPosition)
                } else {
                    Log.d("konsaAdapterhai" ,"234 adapter hai")
                    Log.d("konsaAdapterhai" ,"onClickItem  hai")
                    onRecentListener?.onClickItem(mRecentList, adapterPosition)
                }
            }

            // Returns true to consume the long press. notifyItemChanged rebinds the row so its
            // checkbox and overlay pick up the new selection.
            rootView.setOnLongClickListener {
                Log.d("konsaAdapterhai" ,"245 adapter hai")
                mlongPressListener!!.onLongPressListener(it, adapterPosition)
                notifyItemChanged(adapterPosition)
                true
            }

        }
    }

    /**
     * Only stores the flag; rows change when they are next bound, so callers need a notify call or
     * setData afterwards.
     */
    fun showSelectedCheckBox(showSelectedCheckBox: Boolean) {
        this.showSelectedCheckBox = showSelectedCheckBox
    }

    /**
     * Keeps the array by reference, so later changes to it show up on the next bind.
     */
    fun setSelectedSparseArray(showSelected: SparseBooleanArray?) {
        this.selectedItems = showSelected
    }

    /**
     * setData and updateAndNoitfy do the same thing: replace the list and rebind every row.
     */
    fun setData(mediaStoreDataList: List<MediaStoreData>?) {
        mRecentList = mediaStoreDataList
        notifyDataSetChanged()
    }

    fun updateAndNoitfy(allPhotoList: List<MediaStoreData>?) {
        mRecentList = allPhotoList
        notifyDataSetChanged()
    }


}
