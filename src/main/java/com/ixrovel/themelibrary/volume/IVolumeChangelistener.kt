package com.ixrovel.themelibrary.volume

/** Told each new music volume the volume dialog's seek bar sets. */
fun interface IVolumeChangelistener {
    fun onVolumeChange(volume: Int)
}
