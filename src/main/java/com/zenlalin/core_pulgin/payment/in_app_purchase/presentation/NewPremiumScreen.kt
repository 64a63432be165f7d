/*
 * Shows the premium layout and loops a video bundled with the app inside it. onCreate must set the
 * layout before setupVideo, which looks up the VideoView in that layout.
 */
package com.zenlalin.core_pulgin.payment.in_app_purchase.presentation

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.widget.VideoView
import com.ixrovel.api.base.BaseActivity
import res.LayoutIds
import app.res2.MiscIds
import app.res2.ViewIds

class NewPremiumScreen : BaseActivity() {

    private fun setupVideo() {
        val videoView = findViewById<VideoView>(ViewIds.video1)
        try {
            // The URI points at a raw resource of this app's own package; any exception during
            // setup is swallowed, leaving the screen without video.
            videoView.setVideoURI(Uri.parse("android.resource://" + packageName + "/" + MiscIds.collage_video_pro))
            // Set by the player's error listener; once true, completion no longer restarts
            // playback.
            var isVideoErrorOccurred = false

            videoView.setOnCompletionListener { mp ->
                if (!isVideoErrorOccurred)
                    videoView.run {
                        setBackgroundResource(0)
                        start()
                    }

            }
            videoView.setOnPreparedListener { mp ->
                mp?.setOnInfoListener { mp, what, extra ->
                    if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                        videoView.run {
                            setBackgroundResource(0)
                        }
                    }
                    false
                }

                mp?.setOnErrorListener { mp, what, extra ->
                    isVideoErrorOccurred = true
                    false
                }

            }

            videoView.requestFocus()
            videoView.start()
        } catch (e: Exception) {
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.premium_screen_updated)
        setupVideo()
    }
}
