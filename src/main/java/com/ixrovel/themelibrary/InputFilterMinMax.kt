package com.ixrovel.themelibrary

import android.text.InputFilter
import android.text.Spanned

/** Accepts a number typed into a field only while it stays within [min]..[max]; above it, tells [listener]. */
class InputFilterMinMax(private val min: Int, private val max: Int, private val listener: OnSetTextFilterTime?) : InputFilter {

    fun interface OnSetTextFilterTime {
        fun onCheckFilterValue(input: Int)
    }

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val text = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        val input = text.toIntOrNull() ?: return if (text.isEmpty()) null else ""
        if (input in min..max) return null
        if (input > max) listener?.onCheckFilterValue(input)
        return ""
    }
}
