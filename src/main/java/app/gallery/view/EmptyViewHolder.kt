/*
 * Holds a row view that has no binding or click handling of its own.
 */
package app.gallery.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
