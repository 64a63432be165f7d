/*
 * Holds an image cell's view only and sets no click listener.
 */
package com.ixrovel.datalibrary.viewHolder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ImageHolder (itemView: View) : RecyclerView.ViewHolder(itemView)
