package com.ixrovel.themelibrary

import android.view.View

/** Taps of a selectable media grid, handed to the list screen. */
interface LongPressListener {
    fun onCheckViewClicked(isChecked: Boolean, position: Int)
    fun onClickListener(position: Int)
    fun onLongPressListener(view: View, position: Int)
}
