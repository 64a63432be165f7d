/*
 * Callbacks a player screen uses to play, step through, share or open the current video elsewhere.
 */
package com.ixrovel.exoplayer;

public interface  ExoPlayerListener {
    void OnClickOpenWith();
    void OnClickShareVideo();
    void playCurrent();
    void playNext();
    void playPrevious();

    void playCurrent(long currentPosition);
}
