package com.ixrovel.datalibrary.viewHolder

/** Row tap of the audio lists, by adapter position. */
interface OnSelectedItem {
    fun onClickAudio(position: Int?)
}
