/*
 * Reports every tap on its row to a PositionListener as the holder's adapter position at tap time.
 */
package app.gallery.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class OnSelectedViewHolder(itemView: View, private val listener: PositionListener) : RecyclerView.ViewHolder(itemView) {
    init {
        itemView.setOnClickListener {
            listener.onPositionSelected(adapterPosition)
        }
    }
}
