/*
 * Binds a share-button row's click to the callback, reading the button name from the list by the
 * holder's adapter position at the moment of the click.
 */
package app.gallery.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.datalibrary.adapter.ShareButtonAdapter
import java.util.ArrayList

class ShareButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    constructor(itemView: View, buttonList: ArrayList<ShareButtonAdapter.ButtonData>, onClickShareButton: ShareButtonAdapter.OnClickShareButton?) : this(itemView) {
        itemView.setOnClickListener {
                onClickShareButton?.onClick(buttonList[adapterPosition].buttonName)

        }
    }
}
