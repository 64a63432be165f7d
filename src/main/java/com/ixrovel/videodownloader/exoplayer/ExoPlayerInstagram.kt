/*
 * A full-screen ExoPlayer activity that plays a local video path passed in the launching intent.
 * It offers lock, rotate, share, repost, view and picture-in-picture controls. onCreate reads the
 * extras into listOfUrl, then setView builds the player, hands it with the list and start index to
 * ExoPlayerHandler, and wires the click and playback listeners. When the player goes idle, its
 * position and an idle flag are recorded so that startPlayer or onStart can call playCurrent again
 * with a saved position. In picture-in-picture, a broadcast receiver toggles play and pause from a
 * remote action whose icon is rebuilt after each toggle.
 */
package com.ixrovel.videodownloader.exoplayer

import android.app.Activity
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity

import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.video.VideoListener
import com.ixrovel.videodownloader.R
import com.ixrovel.videodownloader.utils.getLongSharedPreference
import com.ixrovel.videodownloader.utils.isScreenOrientationPortrait
import com.ixrovel.videodownloader.utils.setLongSharedPreference
import com.ixrovel.videodownloader.utils.shareFile
import com.ixrovel.videodownloader.utils.shareInstagram
import com.ixrovel.videodownloader.utils.viewOnInstagram

import toast.ToastUtils

class ExoPlayerInstagram : AppCompatActivity(),SeekBar.OnSeekBarChangeListener,VideoListener {
    /**
     * User-facing pause state; it picks the picture-in-picture icon and decides whether a
     * picture-in-picture broadcast starts or pauses playback.
     */
    var isPaused: Boolean = false
    private var videoPath: String? = null
    private var fileUrl: String? = null
    private var simpleExoPlayer: SimpleExoPlayer? = null
    private var exoPlayerHandler: ExoPlayerHandler? = null
    private var remoteAction: RemoteAction? = null
    private var receiver: BroadcastReceiver? = null
    private val actions = ArrayList<RemoteAction>()
    private var shouldAutoPlay = false
    private var changeAspectRatioText: TextView? = null
    /**
     * Raised when the listener sees STATE_IDLE; startPlayer and onStart replay the current item
     * when it is set, then clear it.
     */
    private var isPlayerIsIdle: Boolean = false
    /**
     * Position captured by the listener at STATE_IDLE, which startPlayer passes back to
     * playCurrent.
     */
    private var seekbarPosition: Long = 0
    private var isShardVideoClicked: Boolean = false
    /**
     * Selects the resize mode in changeScreenSize: 1, 2 or 3 apply a mode, and any other value
     * changes nothing.
     */
    private var counter = 1
    private var notIncludeUrl = false
    private val aspectRatios = intArrayOf(
        AspectRatioFrameLayout.RESIZE_MODE_FIT,
        AspectRatioFrameLayout.RESIZE_MODE_FILL,
        AspectRatioFrameLayout.RESIZE_MODE_ZOOM
    )
    /**
     * Start index handed to ExoPlayerHandler together with listOfUrl.
     */
    private var positionOfVideoToPlay = 0
    /**
     * Created in onCreate before getData runs, so the intent's video path is appended to a real
     * list rather than skipped by the safe call.
     */
    private var listOfUrl: ArrayList<String>? = null

    /**
     * Maps counter to a mode and a label: 1 sets FIT and shows "FILL", 2 sets FILL and shows
     * "CROP", and 3 sets ZOOM, shows "FIT" and resets counter to 0.
     */
    private fun changeScreenSize() {
        when (counter) {
            1 -> {
                findViewById<PlayerView>(R.id.playerView)?.resizeMode = aspectRatios[0]
                changeAspectRatioText!!.text = "FILL"
            }
            2 -> {
                findViewById<PlayerView>(R.id.playerView)?.resizeMode =
                    aspectRatios[1]
                changeAspectRatioText!!.text = "CROP"
            }
            3 -> {
                findViewById<PlayerView>(R.id.playerView)?.resizeMode =
                    aspectRatios[2]
                changeAspectRatioText!!.text = "FIT"

                counter = 0
            }
        }
    }

    /**
     * Builds the player with adaptive track selection and default selector parameters; decoder
     * fallback lets playback try a lower-priority decoder when the preferred one fails to
     * initialise.
     */
    private fun createExoPLayer() {
        val trackSelector = DefaultTrackSelector(
            this,
            AdaptiveTrackSelection.Factory()
        )
        trackSelector.parameters =
            DefaultTrackSelector.ParametersBuilder(this).build()

        val renderersFactory = DefaultRenderersFactory(this)
        renderersFactory.setEnableDecoderFallback(true)
        simpleExoPlayer = SimpleExoPlayer.Builder(this, renderersFactory).setTrackSelector(trackSelector).build()
    }

    /**
     * Rebuilds the single play/pause picture-in-picture action and pushes it to the window: the
     * play glyph appears while paused, otherwise the pause glyph, and tapping it sends the
     * broadcast handled by the receiver from onPictureInPictureModeChanged.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createPipActions() {
        // This action string must match the IntentFilter registered in
        // onPictureInPictureModeChanged, or taps reach no receiver.
        val intent = Intent("com.galleryApp.videoplayer.PIP_MODE_PLAY_PAUSE_ACTION")//send broadcast
        val flags = 0
        val pendingIntent: PendingIntent = PendingIntent.getBroadcast(this, REQUEST_CODE, intent, flags)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val playPauseIcon: Icon =if (isPaused) Icon.createWithResource(this, R.drawable.exo_controls_play) else
                Icon.createWithResource(this, R.drawable.exo_icon_pause)

            remoteAction = RemoteAction(playPauseIcon, "Info", "Video Info", pendingIntent)
        }

        // Clearing first keeps actions at one entry, so repeated toggles replace the button
        // instead of adding more.
        if(actions.size>0)
        {
            actions.clear()
        }
        if(remoteAction!=null)
            actions.add(remoteAction!!)
        launchPictureInPictureMode()
    }

    /**
     * Needs setContentView first because it looks up views. A missing path is not added to
     * listOfUrl, and NOT_INCLUDE_URL hides the repost and view buttons.
     */
    private fun getData() {
        videoPath = intent?.getStringExtra(VIDEO_PATH_KEY)
        notIncludeUrl = intent.getBooleanExtra(NOT_INCLUDE_URL,false)
        fileUrl = intent?.getStringExtra(VIDEO_URL_KEY)
        if (videoPath != null) listOfUrl?.add(videoPath ?: "")
        if (notIncludeUrl){
            findViewById<ImageView>(R.id.iv_viewOnInstagram)?.visibility = View.GONE
            findViewById<ImageView>(R.id.iv_re_post)?.visibility = View.GONE
        }
    }

    /**
     * Sticky immersive full screen: both bars are hidden and the layout is drawn behind them, so
     * the video does not shift when the user reveals the bars.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun hideSystemUI() {
        val decorView: View = window.decorView
        val uiOptions = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
        decorView.systemUiVisibility = uiOptions
    }


    /**
     * Publishes the current actions list as picture-in-picture parameters; createPipActions calls
     * it after each rebuild so the shown button follows isPaused.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun launchPictureInPictureMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val builder = PictureInPictureParams.Builder()
            builder.setActions(actions)
            val pictureInPictureParams = builder.build()
            setPictureInPictureParams(pictureInPictureParams)
        }
    }

    /**
     * isPaused is set alongside playWhenReady, so the next picture-in-picture broadcast resumes
     * instead of pausing again.
     */
    private fun pausePlayer() {
        isPaused = true
        simpleExoPlayer?.playWhenReady = false
        when(simpleExoPlayer?.playbackState) {
            Player.STATE_READY -> {
            }
        }
    }

    /**
     * Records whether playback was requested, detaches this activity as video listener and frees
     * the player. Nulling the field turns later safe calls into no-ops, and any exception here is
     * swallowed.
     */
    private fun releasePlayer() {
        try {
            simpleExoPlayer?.let { exoPlayer ->
                shouldAutoPlay = exoPlayer.playWhenReady
                exoPlayer.removeVideoListener(this@ExoPlayerInstagram)
                exoPlayer.release()
                simpleExoPlayer = null
            }
        } catch (e: Exception) {
            // ignored
        }
    }

    /**
     * Called from setView after the player exists; if simpleExoPlayer were null, the playback
     * listener would silently not be attached.
     */
    private fun setListener() {

        findViewById<ImageView>(R.id.exo_play)?.setOnClickListener {
            startPlayer()
        }
        // Lock and unlock swap which of the two control layouts is visible.
        findViewById<ImageView>(R.id.iv_locked_screen).setOnClickListener {

            ToastUtils.info(this,"Locked").show()
            findViewById<RelativeLayout>(R.id.rl_unlocked_layout).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_locked_layout).visibility = View.VISIBLE

        }

        findViewById<ImageView>(R.id.iv_unlocked_screen).setOnClickListener {
            ToastUtils.success(this,"Unlocked").show()
            findViewById<RelativeLayout>(R.id.rl_locked_layout).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_unlocked_layout).visibility = View.VISIBLE

       }
        findViewById<ImageView>(R.id.iv_re_post)?.setOnClickListener {
            shareInstagram(videoPath, "video")
        }

        findViewById<ImageView>(R.id.iv_share_video).setOnClickListener {
            shareFile(videoPath,"mp4")
        }

        findViewById<ImageView>(R.id.iv_viewOnInstagram).setOnClickListener {
            viewOnInstagram(fileUrl)
        }

        // Fixing requestedOrientation to the opposite of the current one flips the screen and
        // overrides sensor rotation from then on.
        findViewById<ImageView>(R.id.iv_rotate).setOnClickListener {
            requestedOrientation =
                when (isScreenOrientationPortrait()) {
                    true -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    else -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
        }

        // Enters picture-in-picture only on an API level above N, when the device reports the
        // feature and isShardVideoClicked is false; the flag is cleared on every tap either way.
        findViewById<ImageView>(R.id.iv_lunch_pip).setOnClickListener {
            if (!isShardVideoClicked) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                    if (applicationContext.packageManager
                            .hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
                    ) {
                        enterPictureInPictureMode()
                    }
                }
            }
            isShardVideoClicked = false
        }
        findViewById<ImageView>(R.id.closeVideo).setOnClickListener {
            onBackPressed()
        }

        simpleExoPlayer?.addListener(object : Player.EventListener {
            override fun onPlaybackSuppressionReasonChanged(@Player.PlaybackSuppressionReason playbackSuppressionReason: Int) {

            }

            override fun onPlayerError(error: ExoPlaybackException) {
                try {
                    val type = error.type

                } catch (e: Exception) {
                    // ignored
                }
            }

            override fun onPositionDiscontinuity(reason: Int) {

            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
            }

            override fun onLoadingChanged(isLoading: Boolean) {
            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {

            }

            override fun onRepeatModeChanged(repeatMode: Int) {
            }

            override fun onSeekProcessed() {
            }

            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
            }

            override fun onTracksChanged(
                trackGroups: TrackGroupArray,
                trackSelections: TrackSelectionArray
            ) {
            }

            override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {
            }

            // Idle stores the position and raises isPlayerIsIdle for a later restart; ended
            // advances through exoPlayerHandler.playNext.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when(playbackState){
                    Player.STATE_IDLE -> {
                        isPlayerIsIdle = true
                        seekbarPosition = simpleExoPlayer!!.currentPosition
                    }
                    Player.STATE_ENDED -> {
                        exoPlayerHandler?.playNext()
                    }
                }

                // Keep the screen on only while playback is active
                findViewById<PlayerView>(R.id.playerView)?.keepScreenOn =
                    !(playbackState == Player.STATE_IDLE || playbackState == Player.STATE_ENDED || !playWhenReady)

            }
        })
    }

    /**
     * The order matters: the player exists before ExoPlayerHandler receives it and before
     * setListener attaches the playback listener.
     */
    private fun setView() {
        createExoPLayer()
        // This fallback keeps simpleExoPlayer non-null for the !! on the next line.
        simpleExoPlayer = simpleExoPlayer ?: SimpleExoPlayer.Builder(applicationContext).build()
        exoPlayerHandler = ExoPlayerHandler(this, simpleExoPlayer!!, findViewById(R.id.playerView), listOfUrl, positionOfVideoToPlay)
        findViewById<PlayerView>(R.id.playerView)?.player = simpleExoPlayer
        findViewById<PlayerView>(R.id.playerView)?.setOnClickListener {
            findViewById<RelativeLayout>(R.id.frame_layout)?.visibility = View.VISIBLE
        }
        // A failure to start the first item is only logged, and the activity stays open.
        try {
            exoPlayerHandler?.playCurrent()
        } catch (e: Exception) {
            Log.d("video play issue", "cannot play the video")
        }
        setListener()
    }

    /**
     * Setting playWhenReady alone does not restart a player that went idle, for example after
     * stopPlayer, so in that case playCurrent is called again from seekbarPosition.
     */
    private fun startPlayer() {
        isPaused = false
        simpleExoPlayer?.playWhenReady = true

        when(simpleExoPlayer?.playbackState) {
            Player.STATE_READY -> {
            }
        }

        if (isPlayerIsIdle) {
            exoPlayerHandler?.playCurrent(seekbarPosition)
            isPlayerIsIdle = false
        }
    }

    /**
     * Stops only while actually playing. stop(true) also resets the player into STATE_IDLE, which
     * triggers the idle bookkeeping in the listener.
     */
    private fun stopPlayer() {
        if (simpleExoPlayer!!.isPlaying)
            simpleExoPlayer!!.stop(true)
    }


    /**
     * Layout comes first so views exist, the list is created before getData fills it, and setView
     * then builds playback from it.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.exo_palyer_instagram)
        hideSystemUI()
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        listOfUrl = arrayListOf()
        getData()
        setView()

    }

    override fun onPause() {
        super.onPause()

    }

    override fun onRestart() {
        super.onRestart()

    }

    /**
     * Runs before super.onStart and assumes onCreate already built the player, as the !! requires.
     * If the player went idle, playback restarts from the position onStop saved to preferences.
     */
    override fun onStart() {
        isPaused = false

        when(simpleExoPlayer!!.playbackState) {
            Player.STATE_READY -> {
            }
        }
        if (isPlayerIsIdle) {
            baseContext?.let {
                val seekPosition = it.getLongSharedPreference("seekPosition")
                exoPlayerHandler?.playCurrent(seekPosition)
            }
            isPlayerIsIdle= false
        }
        super.onStart()
    }

    override fun onStop() {
        // The position is saved before stopPlayer resets the player, so onStart can restore it.
        setLongSharedPreference("seekPosition", simpleExoPlayer?.currentPosition)
        stopPlayer()
        super.onStop()
    }

    override fun onDestroy() {
        releasePlayer()
        super.onDestroy()

    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }

    companion object {
        const val VIDEO_PATH_KEY = "VideoPath"
        const val VIDEO_URL_KEY = "VideoUrl"
        const val NOT_INCLUDE_URL = "not include url"
        private const val REQUEST_CODE = 101
    }


    @RequiresApi(Build.VERSION_CODES.O)
    override fun onPointerCaptureChanged(hasCapture: Boolean) {
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }

    override fun onUserLeaveHint() {
        Log.d("onUserLeaveHint", "Home button pressed")
        super.onUserLeaveHint()
    }

    @Suppress("DEPRECATION")
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        // Entering picture-in-picture: register the toggle receiver, publish the action, hide the
        // on-screen controller and force playback on.
        if (isInPictureInPictureMode) {
            val broadcastFilter = IntentFilter()
            broadcastFilter.addAction("com.galleryApp.videoplayer.PIP_MODE_PLAY_PAUSE_ACTION")
            receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // Each broadcast flips playback, then rebuilds the action so its icon matches
                    // the new isPaused.
                    if (isPaused) startPlayer()
                    else pausePlayer()
                    createPipActions()
                }
            }
            registerReceiver(receiver, broadcastFilter)
            createPipActions()
            findViewById<PlayerView>(R.id.playerView)?.useController = false
            startPlayer()
        } else {
            // Leaving picture-in-picture: unregister only if a receiver was created, mark as
            // paused and restore the controller.
            if (receiver != null) {
                unregisterReceiver(receiver)
                isPaused=true
                when(simpleExoPlayer!!.playbackState) {
                    Player.STATE_READY -> {
                    }
                }
            }
            findViewById<PlayerView>(R.id.playerView)?.useController = true
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Immersive flags are reapplied each time the window regains focus.
        if (hasFocus) hideSystemUI()
    }

    /**
     * Stops playback and returns RESULT_OK with exoPlayerHandler.currentPosition under "position",
     * so the caller can read it from the result intent.
     */
    override fun onBackPressed() {
        stopPlayer()
        val intent = Intent()
        val bundle = Bundle()
        exoPlayerHandler?.let {
            bundle.putInt("position", it.currentPosition)
        }
        intent.putExtras(bundle)
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }

    override fun onSurfaceSizeChanged(width: Int, height: Int) {
    }

    override fun onVideoSizeChanged(
        width: Int,
        height: Int,
        unappliedRotationDegrees: Int,
        pixelWidthHeightRatio: Float
    ) {
    }

    override fun onRenderedFirstFrame() {

    }
}
