/*
 * Forwards each row tap to a PositionListener, passing the adapter position read when the tap
 * happens.
 */
package app.gallery.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PositionClickViewHolder(itemView: View, private val listener: PositionListener) : RecyclerView.ViewHolder(itemView) {
    init {
        itemView.setOnClickListener {
            listener.onPositionSelected(adapterPosition)
        }
    }
}
