/*
 * Drives playback of a list of media URI strings in a VideoPlayer, tracks the current position in
 * that list and shows the entry's file name in an optional title view. Each start path (restart,
 * next, previous, playFromPosition) first requests audio focus and stops any running playback. It
 * then either builds a media source through the factory made in the constructor and prepares the
 * player, or, when the index is out of range, gives up focus and finishes the activity. The focus
 * listener pauses or lowers the volume while another app holds audio focus.
 */
package rocks.exoplayer;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ixrovel.api.R;
import com.ixrovel.themelibrary.ThemeUtils;

import audio.focus.VideoPlayer;

import java.util.ArrayList;

import media.MediaNameUtils;

import datasource.DataSourceProvider;
import datasource.PatternAppender;

import util.UserAgents;

import source.MediaSourceBuilder;

public class PlaybackController {

    Activity activity;
    /**
     * Built once per controller and used for every media source, so all requests share the user
     * agent built from the app name.
     */
    DataSourceProvider.Factory mediaSourceFactory;
    VideoPlayer player;
    PlayerView playerView;
    TextView titleView;

    ArrayList<String> playlist;
    /**
     * Position of the entry being played; it can fall outside the playlist, and then the next
     * start closes the screen instead of playing.
     */
    int index;

    public PlaybackController(Activity activity, VideoPlayer player, PlayerView playerView, ArrayList<String> playlist, int currentWindowIndex, TextView titleView) {
        this.activity = activity;
        this.playlist = playlist;
        this.player = player;
        this.playerView = playerView;
        index = currentWindowIndex;
        this.titleView = titleView;
        mediaSourceFactory = new PatternAppender(activity, UserAgents.build(activity, activity.getString(R.string.app_name)));

    }


    /**
     * Passes the current entry's URI string and this app's package name to the theme library's
     * share helper. Does nothing when the activity or playlist is null, the index is at or past
     * the end, or the entry is null.
     */
    public void shareCurrentVideo()
    {
        if(activity != null && activity instanceof Activity)
        {

            if(playlist != null && playlist.size() > index)
            {
                if(playlist.get(index) != null)
                {
                    String appPackageName = activity.getPackageName();
                    ThemeUtils.shareVideo(activity,playlist.get(index), appPackageName);
                }
            }
        }

    }

    /**
     * If focus is refused, it returns before touching the player, so what was playing keeps its
     * state. The order matters: the old item is stopped before the new source is prepared, and
     * playWhenReady is set only after prepare.
     */
    void startPlayback() {

        AudioManager am = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);;
        int result = am.requestAudioFocus(audioFocusListener , AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            return;
        }

        if (player != null && player.isPlaying()) {

            player.stop(true);
        }

        // No valid entry to play: stop and close the screen
        if (playlist == null || index < 0 || index >= playlist.size()) {

            if (player != null)
            {
                player.stop(true);
            }

            // Focus was granted above, so it is handed back before leaving.
            am.abandonAudioFocus(audioFocusListener);
            if (ThemeUtils.getActivityIsAlive(activity))
            {
                activity.finish();
            }
            return;
        }

        MediaSourceBuilder source = new MediaSourceBuilder.Builder(mediaSourceFactory)
                .createMediaSource(Uri.parse(playlist.get(index)));

        if (titleView != null) {
            titleView.setText(MediaNameUtils.getFileName(playlist.get(index)));
        }

        if (player != null) {
            player.prepare(source);
            player.setPlayWhenReady(true);
        }

    }

    /**
     * Replays the entry at the current index without moving the index.
     */
    public void restart() {
        startPlayback();
    }

    /**
     * Same sequence as startPlayback, except that the player seeks to the given position after
     * prepare and before playback is switched on.
     */
    public void playFromPosition(long result)
    {
        AudioManager am = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);;
        int audioStream = am.requestAudioFocus(audioFocusListener , AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        if (audioStream != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            return;
        }

        if (player != null && player.isPlaying()) {


            player.stop(true);
        }

        // No valid entry to play: stop and close the screen
        if (playlist == null || index < 0 || index >= playlist.size()) {

            if (player != null)
            {
                player.stop(true);
            }

            am.abandonAudioFocus(audioFocusListener);
            if (ThemeUtils.getActivityIsAlive(activity))
            {
                activity.finish();
            }
            return;
        }

        MediaSourceBuilder source = new MediaSourceBuilder.Builder(mediaSourceFactory)
                .createMediaSource(Uri.parse(playlist.get(index)));

        if (titleView != null) {
            titleView.setText(MediaNameUtils.getFileName(playlist.get(index)));
        }

        if (player != null) {
            player.prepare(source);
            player.seekTo(result);
            player.setPlayWhenReady(true);
        }

    }

    /**
     * Wraps past the last entry: with three entries at index 2, index becomes 3, which is greater
     * than 2, so it resets to 0 and the first entry plays. With a null playlist the index only
     * grows, and startPlayback closes the screen.
     */
    public void next()
    {
        index++;
        if (playlist != null && index > playlist.size() - 1) { index = 0; }

        startPlayback();
    }

    /**
     * Clamps instead of wrapping: at index 0 the decrement gives -1, which resets to 0, so the
     * first entry plays again from the start.
     */
    public void previous()
    {

        index--;
        if (index < 0) { index = 0; }

        startPlayback();
    }

    /**
     * Passed to every focus request and to abandon, so the same instance is used for both. Gaining
     * focus restores full volume, a permanent or transient loss pauses, and a duckable loss drops
     * the volume to 0.2. Nothing here resumes playback after a pause.
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusListener = new
            AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {

                    switch (focusChange) {
                        case AudioManager.AUDIOFOCUS_GAIN:
                            player.setVolume(1f);
                            break;

                        case AudioManager.AUDIOFOCUS_LOSS:
                            player.pause();
                            break;
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                            player.pause();
                            break;
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                            player.setVolume(0.2f);
                            break;
                    }
                }

};

    public int getIndex() {
        return index;
    }
}
