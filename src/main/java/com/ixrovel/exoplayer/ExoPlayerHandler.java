/*
 * Drives an ExoPlayer over a list of video path strings, with the current index kept in position.
 * Each play request first asks for lasting music-stream audio focus, then loads the entry at
 * position as a progressive source, shows its file name in the title view and starts it. An index
 * outside the list stops the player and closes the activity. playNext and playPrevious move the
 * index before playing, and focusChangeListener pauses or lowers the volume when other audio takes
 * over.
 */
package com.ixrovel.exoplayer;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.ixrovel.videodownloader.exoplayer.ExoUtils;
import com.ixrovel.themelibrary.ThemeUtils;
import com.ixrovel.ui.R;

import java.util.ArrayList;

public class ExoPlayerHandler implements ExoPlayerListener {



    Activity context;
    SimpleExoPlayer player;
    ArrayList<String> data;
    int position;
    PlayerView playerView;
    /**
     * Built once in the constructor with the app name in its user agent, and reused for every
     * source that play creates.
     */
    DataSource.Factory dataSourceFactory ;
    TextView title;


       public ExoPlayerHandler( Activity context, SimpleExoPlayer player, PlayerView playerView,ArrayList<String> data,int position,TextView title ){
        this.context=context;
        this.data=data;
        this.player=player;
        this.playerView=playerView;
        this.position=position;
        this.title=title;

        dataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, context.getString(R.string.app_name)));
    }

    @Override
    public void OnClickOpenWith() {
        if(context!=null && context instanceof Activity && data.get(position)!=null) {
            try
            {
               // The cast and the dialog run inside the try, so a context that is not an
               // AppCompatActivity makes the tap do nothing.
               CustomDialogClass.showOpenWithDialog((AppCompatActivity) context,data.get(position));
            }
            catch(Exception e){}
        }
    }

    @Override
    public void OnClickShareVideo() {

        if(context!=null && context instanceof Activity && data!=null) {
            if(data.size()>position)
            {
                if(data.get(position)!=null)
                {
                    ThemeUtils.shareVideo(context,data.get(position));
                }
            }
        }


    }

    /**
     * Returns the playlist index, not the playback time.
     */
    public int getCurrentPosition()
    {
        return position;
    }

    void play() {

        AudioManager audioManager =(AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        // If focus is refused, nothing is played or stopped, but an index already moved by
        // playNext or playPrevious stays moved.
        int result = audioManager.requestAudioFocus(focusChangeListener,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request permanent focus.
                AudioManager.AUDIOFOCUS_GAIN);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {

            if(player!=null && player.isPlaying())
            {
                // stop(true) also resets the player; a paused player is not stopped here, since
                // prepare below replaces its source.
                player.stop(true);
            }
            if(data!=null && position>=0 && position<data.size()) {
                ProgressiveMediaSource videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(data.get(position)));

                if(title!=null)
                {
                    title.setText(ExoUtils.INSTANCE.getFileNameFromUrl(data.get(position)));
                }

                if (player != null) {
                    player.prepare(videoSource);
                    player.setPlayWhenReady(true);
                }
            }
            else
            {
                // Reached for a null or empty list or an out-of-range index. Playback ends, and
                // the screen closes if the activity is still alive.
                if(player!=null)
                {
                    player.stop(true);
                }
                if(ThemeUtils.getActivityIsAlive(context))
                {
                    context.finish();
                }
            }
        }
    }

    @Override
    public void playCurrent() {
        play();
    }

    @Override
    public void playNext() {

       // Wraps to the first item: with three paths, position 2 becomes 3, which is past index 2,
       // so it resets to 0.
       position++;
       if(data!=null && position > data.size()-1) {
           position=0;
       }
        play();

    }

    @Override
    public void playPrevious() {
        // Stops at the first item rather than wrapping, so from 0 it replays item 0.
        if(--position < 0) {
        position=0;
}
        play();
    }

    @Override
    public void playCurrent(long currentPosition) {

        AudioManager audioManager =(AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        int result = audioManager.requestAudioFocus(focusChangeListener,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request permanent focus.
                AudioManager.AUDIOFOCUS_GAIN);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {

            if(player!=null && player.isPlaying())
            {
                player.stop(true);
            }
            if(data!=null && position>=0 && position<data.size()) {
                ProgressiveMediaSource videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(data.get(position)));

                if(title!=null)
                {
                    title.setText(ExoUtils.INSTANCE.getFileNameFromUrl(data.get(position)));
                }

                if (player != null) {
                    player.prepare(videoSource);
                    player.seekTo(currentPosition);
                    player.setPlayWhenReady(true);
                }
            }
            else
            {
                if(player!=null)
                {
                    player.stop(true);
                }
                if(ThemeUtils.getActivityIsAlive(context))
                {
                    context.finish();
                }
            }
        }
    }


    /**
     * Losing focus only pauses, and a duck drops the volume to 0.2. Regaining focus restores full
     * volume but does not resume a paused player.
     */
    private AudioManager.OnAudioFocusChangeListener focusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    // Pause playback because the audio focus was temporarily lost,
                    // i.e. for a phone call
                    player.pause();

                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                    // Pause playback because the audio focus was lost,
                    // i.e. the user started some other playback app
                    player.pause();

                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    // Lower the volume, because something else is also playing audio over you.
                    // i.e. for notifications or navigation directions
                    player.setVolume(0.2f);
                    break;
                case AudioManager.AUDIOFOCUS_GAIN:
                    // Audio focus is back, so restore the normal volume.
                    player.setVolume(1.0f);
                    break;
            }
        }
    };
}
