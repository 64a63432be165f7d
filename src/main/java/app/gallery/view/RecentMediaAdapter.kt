/*
 * Shows up to the first fifty entries of a media list as thumbnails, each with a checkbox that is
 * shown or hidden by a selection flag. Holders come from RecentItemHolder.create with this adapter
 * passed as their PositionListener, so item positions come back through onItemSelected. That
 * method forwards the whole list and the position to the OnRecentItemClickListener given to the
 * constructor. setRecentList swaps the list and rebinds every row.
 */
package app.gallery.view

import android.util.Log
import android.util.SparseBooleanArray
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.adapters.RecentItemHolder
import app.download.DrawableResources
import app.download.PositionListener
import app.download.ResourceIds
import com.ixrovel.datalibrary.mediadatastore.MediaStoreData
import com.ixrovel.themelibrary.LongPressListener
import com.ixrovel.themelibrary.extensions.loadUri

class RecentMediaAdapter(longPressListener: LongPressListener?, recentList: List<MediaStoreData>?, onRecentListener: OnRecentItemClickListener) : RecyclerView.Adapter<RecentItemHolder>(),
    PositionListener {
    private var pressListener: LongPressListener? = null
    private var selectionMode = false
    /**
     * Keyed by adapter position; when it is non-null, each bind copies the stored flag into that
     * row's checkbox, and positions with no entry read as false.
     */
    private var checkedItems: SparseBooleanArray? = null
    private var longPressListener: LongPressListener? = null

     private var recentList: List<MediaStoreData>? = null
    private var itemClickListener: OnRecentItemClickListener?

    init {
        this.recentList = recentList
        this.longPressListener = longPressListener
        itemClickListener = onRecentListener
    }
    private fun setCheckBoxState(checked: Boolean, itemCheckView: CheckBox) {
        itemCheckView.isChecked = checked
    }
     /**
      * Receives a position through the PositionListener handed to each holder at creation and
      * passes it on, with the whole list, to the click listener.
      */
     override fun onItemSelected(pos: Int) {
        Log.d("itemClick", "onClick: click-1")
       itemClickListener?.onRecentItemClick(recentList,pos)
   }


    override fun onBindViewHolder(holder: RecentItemHolder, position: Int) {
        // Copied from the constructor value on every bind, so both fields hold the same listener
        // once any row is bound.
        pressListener = longPressListener
        val imageView = holder.itemView.findViewById<ImageView>(ResourceIds.recentItem)
        val mediaStoreData = recentList?.get(position)
        // The transparent drawable is passed together with the URI of the entry at this position.
        imageView.loadUri(mediaStoreData?.uri, DrawableResources.transparent)

        // Visibility is only written when it differs from the wanted state, so a recycled row
        // switches between VISIBLE and GONE to match the current mode; GONE also removes the
        // checkbox from layout.
        if (selectionMode) {
            if (holder.itemView.findViewById<CheckBox>(ResourceIds.item_check_view).visibility == View.GONE) {
                holder.itemView.findViewById<CheckBox>(ResourceIds.item_check_view).visibility = View.VISIBLE
            }

        } else {
            if (holder.itemView.findViewById<CheckBox>(ResourceIds.item_check_view).visibility == View.VISIBLE) {
                holder.itemView.findViewById<CheckBox>(ResourceIds.item_check_view).visibility = View.GONE
            }
        }
       if (checkedItems != null) {
            setCheckBoxState(checkedItems!!.get(position), holder.itemView.findViewById<CheckBox>(ResourceIds.item_check_view))
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentItemHolder {
        return RecentItemHolder.create(parent, this)
    }
    fun setRecentList(recentList: List<MediaStoreData>) {
        this.recentList  = recentList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        Log.d("dffvsmdcs","getItemCount: mil gya adapter ")
        // at most 50 recent items are shown
        return  if(recentList!!.size > 50) 50 else recentList!!.size
    }
    /**
     * The list passed here is the adapter's full list, not only the fifty rows shown, so pos
     * indexes into the same list.
     */
    interface OnRecentItemClickListener{
        fun onRecentItemClick(mediaStoreData: List<MediaStoreData>?, pos: Int)
    }

}
