package com.ixrovel.themelibrary.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** The selection tick of a grid item; its selected state is the checked state. */
class CheckView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {

    init {
        setChecked(false)
    }

    fun setChecked(checked: Boolean) {
        isSelected = checked
        setImageResource(if (checked) android.R.drawable.checkbox_on_background else android.R.drawable.checkbox_off_background)
    }
}
