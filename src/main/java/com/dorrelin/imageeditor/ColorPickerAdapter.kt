/*
 * Shows each colour in colors as a square swatch and reports a tapped swatch's colour to the
 * listener set by setColorPickListener; with no listener a tap does nothing.
 */
package com.dorrelin.imageeditor

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** A row of colour swatches; a tap hands the colour to the listener. */
class ColorPickerAdapter(private val context: Context?, private val colors: List<Int>) :
    RecyclerView.Adapter<ColorPickerAdapter.ViewHolder>() {

    fun interface OnColorPickerClickListener {
        fun onColorPickerClickListener(colorCode: Int)
    }

    private var listener: OnColorPickerClickListener? = null

    fun setColorPickListener(listener: OnColorPickerClickListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // 36 dp in pixels, with a margin of a sixth of it on each side; at density 2 a swatch is
        // 72 px with 12 px margins.
        val size = (36 * parent.resources.displayMetrics.density).toInt()
        val view = View(parent.context)
        view.layoutParams = ViewGroup.MarginLayoutParams(size, size).apply { setMargins(size / 6, size / 6, size / 6, size / 6) }
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.setBackgroundColor(colors[position])
        // The position is read when the tap happens, so a holder that was rebound or moved reports
        // the colour it now shows.
        holder.itemView.setOnClickListener { listener?.onColorPickerClickListener(colors[holder.bindingAdapterPosition]) }
    }

    override fun getItemCount(): Int = colors.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
