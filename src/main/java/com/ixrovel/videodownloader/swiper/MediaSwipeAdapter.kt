/*
 * Drives a swipeable pager of completed downloads, giving each item a video, image or missing-file
 * holder depending on whether its storage path exists and whether its type contains "mp4". Only
 * the item at selectedPosition is filled in: the snap callbacks change that index and rebind the
 * whole list, and binding it reports the position through callBack. For a video, playVideo
 * releases any previous SimpleExoPlayer and builds a new one. It passes that player and the file
 * path to ExoPlayerHandler and attaches the player to the holder's PlayerView. The play and pause
 * buttons and the player listener then toggle playWhenReady on that one shared player, which
 * releasePlayer frees.
 */
package com.ixrovel.videodownloader.swiper

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.github.chrisbanes.photoview.PhotoView
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.PlayerView
import com.ixrovel.themelibrary.executeOnBackGroundThread
import com.ixrovel.themelibrary.executeOnUiThread
import com.ixrovel.themelibrary.getActivity
import com.ixrovel.themelibrary.logException
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible
import com.ixrovel.themelibrary.extensions.getContext
import com.ixrovel.themelibrary.extensions.loadUriCenterFit
import com.ixrovel.videodownloader.R
import com.ixrovel.videodownloader.downloadmanager.DownloadManager
import com.ixrovel.videodownloader.exoplayer.ExoPlayerHandler
import com.ixrovel.videodownloader.instagramdownloder.newdatabase.NewCompletedTask
import java.io.File

/**
 * callBack receives the index of the item being bound while it is selected, so it can fire more
 * than once for one index, because every snap rebinds all visible holders.
 */
class MediaSwipeAdapter(private val callBack:(position: Int)->Unit) :
    ListAdapter<NewCompletedTask, RecyclerView.ViewHolder>(DiffCallBack()) {

    /**
     * View type codes returned by getItemViewType. Images get the default type 0, which matches
     * neither code, so onCreateViewHolder falls through to the image holder.
     */
    private val VIDEO = 1
    private val INVALID = 2
    /**
     * The last video holder bound while selected; onPause and play() act on it, and it is not
     * cleared when a non-video page becomes selected.
     */
    var holder: SwipeVideoHolder? = null

    var exoPlayerHandler: ExoPlayerHandler? = null

    /**
     * The one player shared by every video page; playVideo rebuilds it each time and releasePlayer
     * sets it to null.
     */
    var simpleExoPlayer: SimpleExoPlayer? = null
    var renderersFactory: DefaultRenderersFactory? = null
    var trackSelectionFactory: ExoTrackSelection.Factory? = null
    var trackSelector: DefaultTrackSelector? = null
    var trackSelectorParameters: DefaultTrackSelector.Parameters? = null
    var builder: DefaultTrackSelector.ParametersBuilder?= null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return if (viewType == VIDEO) SwipeVideoHolder.from(parent)
    else if (viewType == INVALID) FileNotFoundHolder.from(parent)
    else SwipeImageHolder.from(parent)
    }

    /**
     * Builds the player with adaptive track selection on default parameters and with decoder
     * fallback enabled, storing each piece in the fields; only simpleExoPlayer is read afterwards.
     */
    private fun createExoPLayer(mContext: Context) {
        trackSelectionFactory = AdaptiveTrackSelection.Factory()
        builder = DefaultTrackSelector.ParametersBuilder(mContext)
        trackSelectorParameters = builder!!.build()
        trackSelector = DefaultTrackSelector(mContext, trackSelectionFactory as AdaptiveTrackSelection.Factory)
        trackSelector!!.parameters = trackSelectorParameters!!
        renderersFactory = DefaultRenderersFactory(mContext)
        renderersFactory!!.setEnableDecoderFallback(true)
        simpleExoPlayer = SimpleExoPlayer.Builder(mContext, renderersFactory!!).setTrackSelector(trackSelector!!).build()
    }

    /**
     * Index of the page that gets content and playback; it starts at 0, so the first page is
     * filled in before any snap.
     */
    private var selectedPosition: Int = 0

    /**
     * A repeated snap to the same page is ignored; otherwise the whole list is rebound so the new
     * page gets set up as the selected one.
     */
    fun onBlockSnap(snapPosition: Int) {
        if (selectedPosition == snapPosition) return
        selectedPosition = snapPosition
        notifyDataSetChanged()
    }

    /**
     * Same rule as onBlockSnap: only a change of index triggers the full rebind.
     */
    fun onBlockSnapped(snapPosition: Int) {
        if (selectedPosition == snapPosition) return
        selectedPosition = snapPosition
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // Holders at any other position are left untouched by this bind.
        if (selectedPosition == position) {
            callBack.invoke(position)
            if (holder is SwipeVideoHolder) {
                this.holder = holder
                // Shows the player and its play button and hides the thumbnail and pause button
                // before playVideo sets up the player; the pause icon is set here for when play()
                // reveals it.
                holder.thumbnailVideo?.beGone()
                holder.pause?.beGone()
                holder.playerView?.beVisible()
                holder.ivPlay?.beVisible()
                holder.pause?.setImageResource(com.ixrovel.themelibrary.R.drawable.ic_gallery_icon_pause)
                playVideo(holder, position)

                holder.ivPlay?.setOnClickListener {
                    play(holder)
                }
                holder.pause?.setOnClickListener {
                    pause(holder)
                }
            } else if (holder is FileNotFoundHolder) {
                // A missing file gets a retry button; tapping it swaps to the progress bar and
                // reruns the download with the item's stored size, link, title and type.
                holder.itemView?.findViewById<ProgressBar>(R.id.progressBar)?.beGone()
                holder.itemView?.findViewById<ImageView>(R.id.reDownloadFile)?.beVisible()
                holder.itemView?.findViewById<ImageView>(R.id.reDownloadFile)?.setOnClickListener {
                    holder.itemView?.findViewById<ProgressBar>(R.id.progressBar)?.beVisible()
                    holder.itemView?.findViewById<ImageView>(R.id.reDownloadFile)?.beGone()
                    // Try to download the missing file again
                    executeOnBackGroundThread {
                        // The completion lambda's value is passed to notifyItemChanged on the UI
                        // thread, so that page is rebound and getItemViewType is checked again
                        // against the file on disk.
                        DownloadManager.downloadFile(
                            item?.mSize,
                            item?.mLink,
                            item?.mTitle,
                            item?.mType
                            ,position
                        ){
                            executeOnUiThread {
                                notifyItemChanged(it)
                            }
                        }
                    }
                }
            } else {
                // An image page sets playWhenReady to false on any player left from an earlier
                // video before loading the file into the zoomable view.
                simpleExoPlayer?.playWhenReady = false
                holder.itemView?.findViewById<PhotoView>(R.id.imageHolder)?.loadUriCenterFit(item?.storagePath)
            }
        }

    }

    private fun playVideo(videoHolder: SwipeVideoHolder, adapterPosition: Int) {
        // The previous player is released and dropped first, so the adapter holds one player at a
        // time.
        if (simpleExoPlayer != null) {
            simpleExoPlayer?.let {
                simpleExoPlayer?.release()
            }
            simpleExoPlayer = null
        }
        videoHolder.itemView?.let { createExoPLayer(it.context) }
        // Used only when createExoPLayer did not run because itemView gave no context;
        // getContext() must then be non-null, or !! throws.
        if (simpleExoPlayer == null) simpleExoPlayer = SimpleExoPlayer.Builder(videoHolder.getContext()!!).build()

        // The handler gets a list holding the file path, or an empty list when storagePath is
        // null.
        val urls = ArrayList<String>()
        getItem(adapterPosition).storagePath?.let {
            urls.add(it)
        }

        // Pass in the activity, the player and the player view
        exoPlayerHandler =
            ExoPlayerHandler(videoHolder.getContext()?.getActivity(), simpleExoPlayer, videoHolder.playerView, urls, 0)
        videoHolder.playerView?.player = simpleExoPlayer

        // If starting fails, the error is logged and the holder shows the paused state with the
        // play button visible.
        try {
            exoPlayerHandler?.playRe()
        } catch (e: Exception) {
            Log.e("video play issue", "cannot play the video", e)
            pause(videoHolder)
        }

        // Set up the player listener
        simpleExoPlayer?.addListener(object : Player.EventListener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {

            }

            override fun onLoadingChanged(isLoading: Boolean) {
            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {

            }

            override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
            }

            // Any playback error puts the holder in the paused state.
            override fun onPlayerError(error: ExoPlaybackException) {
                try {
                    val errorType = error.type
                    Log.e("video play issue", "player error type $errorType", error)
                } catch (ignored: Exception) {
                }
                pause(videoHolder)
            }

            // Example for keepScreenOn: STATE_READY with playWhenReady true keeps the screen on,
            // while STATE_BUFFERING with playWhenReady false lets it turn off.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_IDLE -> {
                        Log.d("@a", "STATE_IDLE: ")
                    }
                    Player.STATE_BUFFERING -> {
                        Log.d("@a", "STATE_BUFFERING: ")
                    }
                    Player.STATE_READY -> {
                        Log.d("@a", "STATE_READY: ")
                    }
                    Player.STATE_ENDED -> {
                        // At the end the play button is shown again and the position rewinds to 0,
                        // so the next tap plays from the start.
                        pause(videoHolder)
                        simpleExoPlayer?.seekTo(0)
                    }
                }

                // Keep the screen on only while the video is actually playing
                videoHolder.playerView?.keepScreenOn = (playbackState != Player.STATE_IDLE)
                        && (playbackState != Player.STATE_ENDED) && playWhenReady
            }

            override fun onPositionDiscontinuity(reason: Int) {
            }

            override fun onRepeatModeChanged(repeatMode: Int) {
            }

            override fun onSeekProcessed() {
                Log.d("@a", "onSeekProcessed: ")
            }

            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
            }

            override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            }

            override fun onTracksChanged(
                trackGroups: TrackGroupArray,
                trackSelections: TrackSelectionArray
            ) {

            }

            override fun onTimelineChanged(
                timeline: Timeline,
                manifest: Any?,
                reason: Int
            ) {
            }

        })

    }

    private fun isPlaying(): Boolean {
        return simpleExoPlayer != null
                && simpleExoPlayer?.playbackState != Player.STATE_ENDED
                && simpleExoPlayer?.playbackState != Player.STATE_IDLE
                && simpleExoPlayer?.playWhenReady!!
    }

    /**
     * pause and play only set playWhenReady and swap which button is shown; neither changes the
     * playback position.
     */
    private fun pause(holder: SwipeVideoHolder) {
        holder.ivPlay?.beVisible()
        holder.pause?.beGone()
        simpleExoPlayer?.playWhenReady = false
    }

    private fun play(holder: SwipeVideoHolder) {
        holder.ivPlay?.beGone()
        holder.pause?.beVisible()
        simpleExoPlayer?.playWhenReady = true
    }

    /**
     * An existing file whose type contains "mp4" gives VIDEO, any other existing file gives the
     * default type, and a null path or missing file gives INVALID. For example, type "video/mp4"
     * on an existing path returns 1. mType must be non-null whenever the file exists, or !!
     * throws.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return if (item?.storagePath?.let { File(it).exists() } == true) {
            if (item?.mType?.contains("mp4")!!) VIDEO else super.getItemViewType(position)
        }else{
            INVALID
        }
    }


    /**
     * Pauses the last selected video without releasing its player.
     */
    fun onPause() {
        holder?.let {
            pause(it)
        }
    }

    /**
     * Errors from release are reported through logException instead of being thrown; the next
     * playVideo builds a new player.
     */
    fun releasePlayer() {
        try {
            if (simpleExoPlayer != null) {
                simpleExoPlayer?.release()
                simpleExoPlayer = null
            }
        } catch (ex: Exception) {
            logException(Throwable("Exoplayer destroy", ex))
        }
    }

    /**
     * Rebuilds playback for selectedPosition on the stored holder; does nothing if no video page
     * has been bound yet.
     */
    fun play() {
        holder?.let {
            playVideo(it,selectedPosition)
        }
    }
}
