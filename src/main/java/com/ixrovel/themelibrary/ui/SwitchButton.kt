/*
 * Wraps SwitchCompat so callers get a listener that receives this SwitchButton instead of a plain
 * CompoundButton.
 */
package com.ixrovel.themelibrary.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat

/** An on/off switch reporting changes to its [OnCheckedChangeListener]. */
class SwitchButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SwitchCompat(context, attrs) {

    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean)
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        // Each listener is adapted into a CompoundButton listener that passes this view along;
        // null removes any listener set before.
        super.setOnCheckedChangeListener(listener?.let { l -> CompoundButton.OnCheckedChangeListener { _, checked -> l.onCheckedChanged(this, checked) } })
    }
}
