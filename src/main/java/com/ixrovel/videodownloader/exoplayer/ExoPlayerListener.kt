/*
 * Playback commands: the current item, optionally from a seek time, next, previous, and share.
 */
package com.ixrovel.videodownloader.exoplayer

interface ExoPlayerListener {
    fun playCurrent()
    fun playCurrent(seekTime: Long)
    fun playNext()
    fun playPrevious()
    fun onClickShareVideo()
}
