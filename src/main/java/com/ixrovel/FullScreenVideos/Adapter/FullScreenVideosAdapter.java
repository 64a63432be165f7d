/*
 * A RecyclerView adapter that shows one full-screen video page per VideoFileInfo and drives a
 * single shared SimpleExoPlayer. When the item at selectedPos is bound, or any item while isEnd is
 * set, the adapter shows that item's Glide thumbnail and play overlay, asks the host through
 * VideosPlayInterface to pause, and rebuilds the player for that item's file path in playVideo.
 * The bound holder is remembered in itemHolder. Tapping the ivPlay overlay starts playback and
 * swaps the thumbnail for the PlayerView. Tapping the play icon, or reaching the end of the video,
 * calls onPause, which stops playback and brings the thumbnail back. A rebind is triggered from
 * outside by setting selectedPos, by calling updatePlayer(true), or by calling updateAndNotify.
 */
package com.ixrovel.FullScreenVideos.Adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.ixrovel.datalibrary.R;
import com.ixrovel.datalibrary.model.VideoFileInfo;
import com.ixrovel.exoplayer.CustomDialogClass;
import com.ixrovel.videodownloader.exoplayer.ExoPlayerHandler;

import java.util.ArrayList;
import java.util.List;

public class FullScreenVideosAdapter extends RecyclerView.Adapter<FullScreenVideosAdapter.ItemHolder> {

    /**
     * Indices into this list are the adapter positions, and it is replaced wholesale by
     * updateAndNotify.
     */
    public List<VideoFileInfo> videoList;
    /**
     * Only the item at this position sets up the player when bound. It is never changed inside the
     * adapter, so the host sets it; with the default 0, the first page is prepared on first bind.
     */
    public int selectedPos = 0;
    /**
     * One-shot flag: while true, whichever position binds next gets the player, and
     * onBindViewHolder then clears it.
     */
    public boolean isEnd = false;
    ExoPlayerHandler exoPlayerHandler;
    public SimpleExoPlayer simpleExoPlayer;
    DefaultRenderersFactory renderersFactory;
    DefaultTrackSelector.Parameters trackSelectorParameters;
    DefaultTrackSelector trackSelector;
    ExoTrackSelection.Factory trackSelectionFactory;
    DefaultTrackSelector.ParametersBuilder builder;
    private Activity mContext;
    /**
     * The holder the current player was last attached to; onPause and the ivPlay click act on its
     * views.
     */
    private ItemHolder itemHolder;
    private VideosPlayInterface videosPlayInterface;

    public FullScreenVideosAdapter(Activity mContext, List<VideoFileInfo> mediaList, VideosPlayInterface videoPlayInterface) {
        this.mContext = mContext;
        this.videoList = mediaList;
        this.videosPlayInterface = videoPlayInterface;
    }

    /**
     * Builds an adaptive track selector with default parameters and a renderers factory, then
     * assigns a new player to simpleExoPlayer without releasing the old one, so callers must
     * release first, as playVideo does.
     */
    private void createExoPLayer() {
        trackSelectionFactory = new AdaptiveTrackSelection.Factory();
        builder = new DefaultTrackSelector.ParametersBuilder(mContext);
        trackSelectorParameters = builder.build();
        trackSelector = new DefaultTrackSelector(mContext, trackSelectionFactory);

        if (trackSelectorParameters != null) {
            trackSelector.setParameters(trackSelectorParameters);
        }
        renderersFactory = new DefaultRenderersFactory(mContext);
        // Lets a renderer fall back to a lower-priority decoder when the preferred decoder fails
        // to initialise.
        renderersFactory.setEnableDecoderFallback(true);
        simpleExoPlayer = new SimpleExoPlayer.Builder(mContext, renderersFactory).setTrackSelector(trackSelector).build();
    }

    /**
     * True only when a player exists, its state is neither ENDED nor IDLE, and ExoPlayer reports
     * it as actually playing.
     */
    private boolean isPlaying() {
        return simpleExoPlayer != null
                && simpleExoPlayer.getPlaybackState() != Player.STATE_ENDED
                && simpleExoPlayer.getPlaybackState() != Player.STATE_IDLE
                && simpleExoPlayer.isPlaying();
    }

    /**
     * Replaces the player with a fresh one for the file at position and hands it to
     * ExoPlayerHandler. Any exception, or an OutOfMemoryError, during setup is only logged, and
     * the listener is still attached if a player was created.
     */
    private void playVideo(@NonNull final ItemHolder holder, int position) {
        try {
            // Releases the current player first, so audio from a previous page does not overlap the
            // new one.
            if (simpleExoPlayer != null) {
                simpleExoPlayer.release();
            }
            createExoPLayer();
            // A single-path list with start index 0, so the handler plays only this item's file.
            ArrayList<String> paths = new ArrayList<>();
            paths.add(videoList.get(position).filePath);
            exoPlayerHandler = new ExoPlayerHandler(mContext, simpleExoPlayer, holder.playerView, paths, 0);
            holder.playerView.setPlayer(simpleExoPlayer);
            exoPlayerHandler.playRe();
        } catch (Exception | OutOfMemoryError e) {
            Log.d("video play issue", "cannot play the video");
        }
        if (simpleExoPlayer != null) {
            simpleExoPlayer.addListener(new Player.EventListener() {
                @Override
                public void onTimelineChanged(Timeline timeline, @Nullable Object manifest, int reason) {
                }

                @Override
                public void onTimelineChanged(Timeline timeline, int reason) {
                }

                @Override
                public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
                }

                @Override
                public void onLoadingChanged(boolean isLoading) {
                }

                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    switch (playbackState) {

                        case Player.STATE_BUFFERING:
                            Log.d("@a", "STATE_BUFFERING: ");
                            break;
                        case Player.STATE_READY:
                            Log.d("@a", "STATE_READY: ");
                            break;
                        // At the end, onPause restores the thumbnail and overlay, and the seek to
                        // 0 makes the next ivPlay tap replay from the start.
                        case Player.STATE_ENDED:
                            onPause();
                            simpleExoPlayer.seekTo(0);
                            break;
                        case Player.STATE_IDLE:
                            Log.d("@a", "STATE_IDLE: ");
                            break;
                    }

                    // The screen stays on only while playback is wanted and the player is neither
                    // IDLE nor ENDED. For example, BUFFERING with playWhenReady true keeps it on,
                    // while READY with playWhenReady false lets it turn off.
                    if (playbackState == Player.STATE_IDLE || playbackState == Player.STATE_ENDED
                            || !playWhenReady) {
                        holder.playerView.setKeepScreenOn(false);
                    } else {
                        holder.playerView.setKeepScreenOn(true);
                    }
                }

                @Override
                public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

                }

                @Override
                public void onIsPlayingChanged(boolean isPlaying) {

                }

                @Override
                public void onRepeatModeChanged(int repeatMode) {

                }

                @Override
                public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

                }

                @Override
                public void onPlayerError(ExoPlaybackException error) {
                    // Source and unexpected errors open the open-with dialog for this item's file,
                    // and other error types are ignored. The position is the one captured at bind
                    // time, and any exception from the activity cast or the dialog is swallowed.
                    try {
                        switch (error.type) {
                            case ExoPlaybackException.TYPE_SOURCE:
                                CustomDialogClass.showOpenWithDialog((AppCompatActivity) holder.itemView.getContext(), videoList.get(position).filePath);
                                break;
                            case ExoPlaybackException.TYPE_UNEXPECTED:
                                CustomDialogClass.showOpenWithDialog((AppCompatActivity) holder.itemView.getContext(), videoList.get(position).filePath);
                                break;
                        }
                    } catch (Exception ignored) {
                    }
                }

                @Override
                public void onPositionDiscontinuity(int reason) {

                }

                @Override
                public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

                }

                @Override
                public void onSeekProcessed() {
                    Log.d("@a", "onSeekProcessed: ");
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    /**
     * Does nothing until a holder has been bound and a player exists. The host is told to pause
     * with a fixed position of 0, whatever the current page.
     */
    public void onPause() {
        if (itemHolder != null && simpleExoPlayer != null) {
            simpleExoPlayer.setPlayWhenReady(false);
            videosPlayInterface.pauseVideo(0);
            itemHolder.playerView.setVisibility(View.INVISIBLE);
            itemHolder.ivThumbnailPlay.setVisibility(View.VISIBLE);
            itemHolder.thumbnail.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Swaps the list reference and forces a full rebind, which re-runs the player setup for the
     * selected position.
     */
    public void updateAndNotify(List<VideoFileInfo> videos) {
        this.videoList = videos;
        notifyDataSetChanged();
    }

    /**
     * Arms the one-shot isEnd path, so the next bound position gets the player whether or not it
     * equals selectedPos.
     */
    public void updatePlayer(boolean isEnd) {
        this.isEnd = isEnd;
    }

    /**
     * Callbacks to the host: playVideos receives the tapped adapter position, while pauseVideo is
     * called with 0 throughout this adapter.
     */
    public interface VideosPlayInterface {
        void playVideos(int position);
        void pauseVideo(int position);
    }

    /**
     * Both player branches load the thumbnail, show it with the play overlay, hide the PlayerView,
     * pause the host, rebuild the player and remember the holder. Other positions are only logged
     * and get no view setup here.
     */
    @Override
    public void onBindViewHolder(@NonNull final ItemHolder holder, final int position) {
        // Example: after updatePlayer(true) and a rebind, if position 3 binds first it gets the
        // player. isEnd is then false, so later binds fall through to the selectedPos check.
        if (isEnd) {
            // thumbnail(0.04f) first shows a copy at 4% of the full size, and
            // DiskCacheStrategy.ALL keeps both source and transformed images in the disk cache.
            Glide.with(mContext).load(videoList.get(position).filePath).thumbnail(0.04f).clone().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.thumbnail);
            Log.d("@e", "onBindViewHolder: " + position);
            holder.thumbnail.setVisibility(View.VISIBLE);
            // The PlayerView stays GONE until the user taps the ivPlay overlay.
            holder.playerView.setVisibility(View.GONE);
            holder.ivThumbnailPlay.setVisibility(View.VISIBLE);
            videosPlayInterface.pauseVideo(0);
            playVideo(holder, position);
            itemHolder = holder;
            isEnd = false;
        } else if (selectedPos == position) {
            Glide.with(mContext).load(videoList.get(position).filePath).thumbnail(0.04f).clone().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.thumbnail);
            holder.thumbnail.setVisibility(View.VISIBLE);
            holder.playerView.setVisibility(View.GONE);
            holder.ivThumbnailPlay.setVisibility(View.VISIBLE);
            videosPlayInterface.pauseVideo(0);
            playVideo(holder, position);
            itemHolder = holder;

        } else {
            Log.d("@e", "onBindViewHolder@: " + position);
        }
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        return new ItemHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.full_screen_video_view, parent, false),videosPlayInterface);
    }

    /**
     * Non-static inner class, so click handling reaches the adapter's shared player, itemHolder
     * and onPause.
     */
    class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView vid_icon;
        PlayerView playerView;
        ImageView thumbnail;
        ImageView ivThumbnailPlay;
        VideosPlayInterface videosPlayInterface;

        ItemHolder(@NonNull View itemView, VideosPlayInterface videosPlayInterface) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.thumbnailVideo);
            playerView = itemView.findViewById(R.id.playerView);
            vid_icon = itemView.findViewById(com.ixrovel.ui.R.id.play);
            ivThumbnailPlay = itemView.findViewById(R.id.ivPlay);
            // Both icons route to onClick, which tells them apart by view id.
            vid_icon.setOnClickListener(this);
            ivThumbnailPlay.setOnClickListener(this);
            this.videosPlayInterface = videosPlayInterface;
        }

        @Override
        public void onClick(View v) {
            // Starting playback needs an existing player; the overlay hidden is the one on
            // itemHolder, the holder the player belongs to.
            if (v.getId() == R.id.ivPlay) {
                if (simpleExoPlayer != null) {
                    simpleExoPlayer.setPlayWhenReady(true);
                    vid_icon.setImageResource(com.ixrovel.ui.R.drawable.ic_gallery_icon_pause);
                    videosPlayInterface.playVideos(getAdapterPosition());
                    thumbnail.setVisibility(View.GONE);
                    itemHolder.ivThumbnailPlay.setVisibility(View.GONE);
                    playerView.setVisibility(View.VISIBLE);
                }
            } else if (v.getId() == com.ixrovel.ui.R.id.play) {
                onPause();
            }
        }

    }
}
