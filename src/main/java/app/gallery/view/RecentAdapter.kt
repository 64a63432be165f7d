/*
 * Shows a list of MediaStoreData thumbnails, loading each with Glide and overlaying a checkbox and
 * a background view that mark selection. The owner sets showSelectedCheckBox, action mode and the
 * selection array, and swaps data with setRecentList, which redraws every row. Taps go to the
 * LongPressListener in action mode and otherwise to the RecentItemListener with the whole list and
 * the row position. Long presses always go to the LongPressListener and rebind that row. Checkbox
 * and selection changes reach a row only when it is next bound.
 */
package app.gallery.view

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
import app.download.LayoutIds
import app.download.ResourceIds
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.ixrovel.datalibrary.mediadatastore.MediaStoreData
import com.ixrovel.themelibrary.AppThemePrefrences
import com.ixrovel.themelibrary.LongPressListener
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible

class RecentAdapter(mActivity: Activity,
                    longPressListener: LongPressListener?,
                    mRecentList: List<MediaStoreData>?,
                    onRecentListener: RecentItemListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read on every bind, so changing it affects only rows bound afterwards.
     */
    var showSelectedCheckBox = false
    private var columnCountSet = false
    private var actionMode: Boolean = false
    private var selectedItems: SparseBooleanArray? = null
    private var columnCount = 2

    private val activity: Activity = mActivity
    private var longPressListener: LongPressListener? = longPressListener
    private val pressListener: LongPressListener? = longPressListener

    private var recentList: List<MediaStoreData>? = mRecentList

    private val requestOptions = RequestOptions()

    /**
     * columnCountSet is still false here, so the stored column count, default 3, replaces the
     * field's 2 on every construction.
     */
    init {
        if (!columnCountSet)
            columnCount =
                AppThemePrefrences.GetIntSharedPreference(mActivity, "LIST_COLUMN_COUNT_IN_PHOTO_LIST_FRAGMENT", 3)
    }

    fun setActionMode(actionMode: Boolean) {
        this.actionMode = actionMode
    }

    fun setSelectedItems(showSelected: SparseBooleanArray?) {
        this.selectedItems = showSelected
    }

    /**
     * Keeps the checkbox and the bgItem highlight in step: a selected row is checked and shows the
     * highlight, an unselected one is unchecked and hides it.
     */
    private fun updateCheckState(checked: Boolean, itemCheckView: CheckBox, bgitem: ImageView) {
        if (checked) {
            itemCheckView.isChecked = true
            bgitem.beVisible()
        } else {
            itemCheckView.isChecked = false
            bgitem.beGone()
        }
    }

    /**
     * inner, so its listeners read the adapter's actionMode and recentList when tapped rather than
     * values copied at creation.
     */
    inner class RecentViewHolder(private val rootView: View) : RecyclerView.ViewHolder(rootView) {
        val thumbnail: ImageView = rootView.findViewById(ResourceIds.recentItem)
        val bgItem: ImageView = rootView.findViewById(ResourceIds.bg_item)
        val checkBox: CheckBox = rootView.findViewById(ResourceIds.item_check_view)

        init {

            // The checkbox has already toggled when this runs, so isChecked is the new state,
            // reported together with the row position.
            checkBox.setOnClickListener {
                pressListener?.onCheckViewClicked(checkBox.isChecked, this@RecentViewHolder.adapterPosition)
            }

            rootView.setOnClickListener { view ->
                // in action mode the click goes to the long-press listener
                if (pressListener != null && this@RecentAdapter.actionMode) {
                    Log.d("konsaAdapterhai", "230 adapter hai")
                    pressListener.onClickListener(this@RecentViewHolder.adapterPosition)
                }
                else
                {
                    Log.d("konsaAdapterhai", "234 adapter hai")


                    Log.d("konsaAdapterhai", "onClickItem  hai")
                    // Outside action mode, or with no LongPressListener, the item listener gets
                    // the full current list rather than just the tapped item, plus the position.
                    recentListener?.onItemClick(recentList, this@RecentViewHolder.adapterPosition)
                }
            }

            rootView.setOnLongClickListener{view ->
                Log.d("konsaAdapterhai", "245 adapter hai")

                // pressListener is dereferenced with !!, so any adapter whose rows can be
                // long-pressed must be given a LongPressListener.
                pressListener!!.onLongPressListener(view,this@RecentViewHolder.adapterPosition)
                // Rebinding this row lets it show any selection change the listener made in the
                // shared selectedItems array.
                this@RecentAdapter.notifyItemChanged(this@RecentViewHolder.adapterPosition)
                // Returning true consumes the long press, so the click listener does not also
                // fire when the finger lifts.
                true
            }

        }
    }
    override fun getItemCount(): Int {
        // A null list counts as empty, so no row binds until setRecentList supplies one.
        return recentList?.size ?:0
    }

    fun setRecentList(allPhotoList: List<MediaStoreData>?) {
        this.recentList = allPhotoList
        // Redraws all rows, since the new list may differ at any position or in length.
        notifyDataSetChanged()
    }

    /**
     * onCreateViewHolder only makes RecentViewHolder, so this check passes for every row it
     * creates.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if(holder is RecentViewHolder)
        {

             // thumbnail(0.05f) first shows a copy at 5% of full size while the full image loads;
             // the !! holds because getItemCount is 0 whenever the list is null.
             Glide.with(activity)
                 .load(recentList!![position].uri)
                 .thumbnail(0.05f)
                 .listener(object : RequestListener<Drawable> {
                     override fun onResourceReady(
                         resource: Drawable,
                         model: Any?,
                         target: Target<Drawable>,
                         dataSource: DataSource,
                         isFirstResource: Boolean
                     ): Boolean {
                         // Returning false lets Glide set the loaded image on the target as usual.
                         return false
                     }

                     override fun onLoadFailed(
                         e: GlideException?,
                         model: Any?,
                         target: Target<Drawable>,
                         isFirstResource: Boolean
                     ): Boolean {
                         // The exception is only logged; returning false leaves the failure
                         // handling to Glide.
                         Log.d("resourceerror",e.toString())
                         return false
                     }
                 })
                .apply(requestOptions)
                .into(holder.thumbnail)


            // Visibility is written only when it differs, which resets recycled rows that were
            // bound under the other setting.
            if (showSelectedCheckBox){
                if(holder.checkBox.visibility == View.GONE)
                    holder.checkBox.visibility = View.VISIBLE
            }
            else{
                if(holder.checkBox.visibility == View.VISIBLE)
                    holder.checkBox.visibility = View.GONE
            }

            // SparseBooleanArray.get returns false for positions not stored, so such rows are
            // cleared; with no array set, a recycled row keeps the checked state of its previous
            // item.
            selectedItems?.let {
                updateCheckState(it.get(position), holder.checkBox,holder.bgItem)
            }

            if (showSelectedCheckBox){
                if(holder.checkBox.visibility == View.GONE)
                    holder.checkBox.visibility = View.VISIBLE
            }
            else{
                if(holder.checkBox.visibility == View.VISIBLE)
                    holder.checkBox.visibility = View.GONE
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself, while the parent still
        // supplies its layout params.
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.recent_item_view,parent,false)
        return RecentViewHolder(view)
    }

    interface RecentItemListener{
        fun onItemClick(mediaStoreData: List<MediaStoreData>?, pos: Int)
    }
    /**
     * Initialized during construction, before any holder exists, so clicks always see the listener
     * passed in.
     */
    val recentListener: RecentItemListener? = onRecentListener

}
