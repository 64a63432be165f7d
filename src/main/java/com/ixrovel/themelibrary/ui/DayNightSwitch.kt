package com.ixrovel.themelibrary.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

/** The drawer's dark-mode toggle; a tap reports the new mode to its listener. */
class DayNightSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SwitchCompat(context, attrs) {

    fun interface DayNightSwitchListener {
        fun onSwitch(isNight: Boolean)
    }

    private var listener: DayNightSwitchListener? = null
    private var notify = true

    init {
        super.setOnCheckedChangeListener { _, checked -> if (notify) listener?.onSwitch(checked) }
    }

    fun setListener(listener: DayNightSwitchListener?) {
        this.listener = listener
    }

    /** Shows the mode without reporting it; [animate] is accepted for the callers' form. */
    fun setIsNight(isNight: Boolean, animate: Boolean) {
        notify = false
        isChecked = isNight
        if (!animate) jumpDrawablesToCurrentState()
        notify = true
    }
}
