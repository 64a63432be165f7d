/*
 * Drives an ExoPlayer playlist built from a list of URI strings, with currentPosition as the index
 * into that list. Each loading path first requests music-stream audio focus. Only when focus is
 * granted does it build a progressive media source for the string at currentPosition, using the
 * shared data source factory, and hand that source to the player. The focus listener registered by
 * those requests later ducks, restores or pauses the same player. playNext and playPrevious move
 * the index and then reuse play. When the index is out of range, playback stops and the activity
 * is finished if it is still alive.
 */
package com.ixrovel.videodownloader.exoplayer

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.net.Uri
import com.google.android.exoplayer2.ui.PlayerView
import com.ixrovel.videodownloader.R
import com.ixrovel.videodownloader.utils.getActivityIsAlive
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

class ExoPlayerHandler(
    private var context: Activity?,
    private var player: SimpleExoPlayer?,
    private var playerView: PlayerView?,
    private var data: ArrayList<String>?,
    position: Int
) : ExoPlayerListener {

    /**
     * Starts at the constructor's position, which is not range-checked here. The play paths check
     * the range before loading.
     */
    var currentPosition: Int = position
        internal set

    /**
     * Built once at construction, so context must be non-null here. The user agent is made from
     * the app's name string.
     */
    private var dataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(context!!, context?.let { Util.getUserAgent(it, it.getString(R.string.app_name)) })

    // Lowers the volume or pauses playback when audio focus is taken by another app
    private val focusChangeListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        when (focusChange) {
            // Gaining focus only restores full volume. It does not resume playback paused by a
            // loss.
            AudioManager.AUDIOFOCUS_GAIN -> player?.setVolume(1.0f)
            AudioManager.AUDIOFOCUS_LOSS -> player?.pause()
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> player!!.pause()
            // Ducks to 20% volume. A later AUDIOFOCUS_GAIN sets it back to 1.0.
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> player?.setVolume(0.2f)
        }
    }

    private fun play() {

        val audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val result = audioManager.requestAudioFocus(focusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {

            // Stopping with reset clears the previous item before the new source is set.
            if (player?.isPlaying()!!) {
                player?.stop(true)
            }

            // An empty list or an out-of-range index goes to the else branch and closes the
            // screen.
            if (currentPosition >= 0 && currentPosition < data!!.size) {
                val mediaSource: ProgressiveMediaSource
                mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(Uri.parse(data?.get(currentPosition)))

                player?.setMediaSource(mediaSource)
                player?.prepare()

                player?.setPlayWhenReady(true);

            } else {

                player?.apply {
                    stop(true)
                }
                // Nothing left to play: close the screen
                if (context?.getActivityIsAlive()!!) {
                    context?.finish()
                }
            }

        }

    }

    override fun onClickShareVideo() {
        // Shares only when the index is below the list size.
        if (context != null && data != null && data?.size!! > currentPosition) {

            if (data!![currentPosition] != null) {
                ExoUtils.shareVideo(context!!, data!![currentPosition])
            }
        }
    }


    override fun playCurrent() {
        play()
    }

    override fun playNext() {
        currentPosition += 1
        // Wraps past the end. With 3 items and index 2, the index becomes 3, which is greater than
        // 2, so it resets to 0.
        if (data != null && currentPosition > data?.size!! - 1) {
            currentPosition = 0
        }
        play()
    }

    override fun playPrevious() {
        currentPosition -= 1
        // Clamps at the first item instead of wrapping to the last.
        if (currentPosition < 0) {
            currentPosition = 0
        }
        play()
    }

    /**
     * Loads the current item without starting it. Play-when-ready is cleared both before and after
     * setting the source, and prepare is not called here.
     */
    fun playRe(){
        player?.setPlayWhenReady(false);

        val audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val result = audioManager.requestAudioFocus(focusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {


            val mediaSource: ProgressiveMediaSource

            mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(Uri.parse(data?.get(currentPosition)))



            player?.setMediaSource(mediaSource)
            player?.setPlayWhenReady(false);

        }
    }

    /**
     * Same flow as playCurrent(), but the player seeks to seekTime in milliseconds before it is
     * prepared.
     */
    override fun playCurrent(seekTime: Long) {
        val audioManager = (context!!.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
        val result = audioManager.requestAudioFocus(focusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {

            player?.apply {
                if (isPlaying()) {
                    stop(true)
                }
            }

            if (data != null && currentPosition >= 0 && currentPosition < data!!.size) {
                val mediaSource: ProgressiveMediaSource
                mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(Uri.parse(data?.get(currentPosition)))

                player?.setMediaSource(mediaSource)
                // Seeking before prepare makes buffering start at the requested time rather than
                // at zero.
                player?.seekTo(seekTime);
                player?.prepare()
                player?.setPlayWhenReady(true);

            } else {

                player?.apply {
                    stop(true)
                }
                // Nothing left to play: close the screen
                if (context?.getActivityIsAlive()!!) {
                    context?.finish()
                }
            }

        }

    }

}
