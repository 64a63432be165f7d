package com.ixrovel.themelibrary.ui

/** The positive button of a confirm dialog (lock / unlock). */
fun interface IDialogListener {
    fun onPositiveButtonClick()
}
