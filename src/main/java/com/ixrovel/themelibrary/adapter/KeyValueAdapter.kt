/*
 * Builds each row in code rather than from a layout: onCreateViewHolder makes a vertical
 * LinearLayout holding a bold key TextView above a plain value TextView, and onBindViewHolder
 * copies one KeyValueModel's key and value into them. A null list gives a count of 0, so no rows
 * are shown.
 */
package com.ixrovel.themelibrary.adapter

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.themelibrary.KeyValueModel

/** The rows of the file-details dialog: a bold label over its value. */
class KeyValueAdapter(private val list: List<KeyValueModel>?) : RecyclerView.Adapter<KeyValueAdapter.Holder>() {

    class Holder(val key: TextView, val value: TextView, root: LinearLayout) : RecyclerView.ViewHolder(root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val context = parent.context
        /**
         * The padding unit is 12 dp in pixels. At density 2.0, pad is 24, which gives 48 px at the
         * sides and 12 px above and below.
         */
        val pad = (12 * context.resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad * 2, pad / 2, pad * 2, pad / 2)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        /**
         * Passing the view's own typeface keeps its font family and only adds bold.
         */
        val key = TextView(context).apply { setTypeface(typeface, Typeface.BOLD) }
        val value = TextView(context)
        root.addView(key)
        root.addView(value)
        return Holder(key, value, root)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = list?.get(position) ?: return
        holder.key.text = item.key
        holder.value.text = item.value
    }

    override fun getItemCount() = list?.size ?: 0
}
