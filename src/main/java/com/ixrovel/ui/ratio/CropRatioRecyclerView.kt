/*
 * Shows a fixed list of seven width:height pairs as a horizontal strip. Each row is a view-binding
 * item whose label and aspect-ratio box come from its pair. The view holds the selected index and
 * the listener, and the inner adapter reads both. A tap moves the selection, rebinds the old and
 * new rows so that one row shows as selected, and then reports the tapped pair. Selection starts
 * on 1:1, but no callback fires until a tap.
 */
package com.ixrovel.ui.ratio

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.CropRatioItemBaseBinding

/** Horizontal list of width:height ratios; a tap selects one and tells the listener. */
class CropRatioRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    fun interface IChangeRatioListener {
        fun onRatioChanged(width: Int, height: Int)
    }

    private val ratios = listOf(1 to 1, 3 to 4, 4 to 3, 2 to 3, 3 to 2, 9 to 16, 16 to 9)
    /**
     * Index into ratios of the row drawn as selected.
     */
    private var selected = 0
    private var listener: IChangeRatioListener? = null

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        adapter = RatioAdapter()
    }

    fun setIChangeRatioListener(listener: IChangeRatioListener?) {
        this.listener = listener
    }

    private inner class RatioHolder(val item: CropRatioItemBaseBinding) : ViewHolder(item.root)

    private inner class RatioAdapter : Adapter<RatioHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            RatioHolder(CropRatioItemBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = ratios.size

        override fun onBindViewHolder(holder: RatioHolder, position: Int) {
            val (w, h) = ratios[position]
            holder.item.label.text = "$w:$h"
            // The box gets width divided by height, for example 3:4 gives 0.75 and 16:9 gives
            // about 1.78.
            holder.item.ratioRoot.setAspectRatio(w.toFloat() / h)
            holder.item.root.isSelected = position == selected
            holder.item.root.setOnClickListener {
                val old = selected
                // Read at tap time, so the holder's current adapter position is stored rather than
                // the position it was bound at.
                selected = holder.bindingAdapterPosition
                // Both rows rebind, so the old one loses isSelected and the new one gains it.
                // Tapping the selected row again rebinds that one row twice.
                notifyItemChanged(old)
                notifyItemChanged(selected)
                listener?.onRatioChanged(w, h)
            }
        }
    }
}
