package com.lib.player;

import com.google.android.exoplayer2.Format;

/**
 * Events of the audio player service (AudioPlayerService) and its media session. Every method has
 * an empty default, so a screen overrides only the events it shows.
 */
public interface PlayerListener {

    /**
     * state: PlayerConstant.STATE_IDLE .. STATE_ERROR (0..4); msg is the error text for STATE_ERROR.
     */
    default void playerState(int state, String msg) {
    }

    /**
     * Sent once a second while playing.
     */
    default void playerProgress(long duration, long currentMs, long bufferedPosition, int bufferedPercentage, long totalBufferedDuration) {
    }

    default void onIsLoadingChanged(boolean isLoading) {
    }

    default void onIsPlayingChanged(boolean isPlaying) {
    }

    /**
     * The queue moved to the item at index.
     */
    default void playItemChange(int index) {
    }

    /**
     * Playback reached the first queued item: more media may be added (prev: towards the start).
     */
    default void needAddMedia(boolean prev) {
    }

    default void onTracksChanged(Format format) {
    }

    /**
     * Remaining sleep-timer time in ms; 0 when the timer ends.
     */
    default void sleepCountDown(int timeMs) {
    }

    /**
     * A notification button was pressed (PlayerConstant.ACTION_* value).
     */
    default void onNotificationClickChanged(String action) {
    }

    /**
     * A media-session transport action (PlayerConstant.ACTION_* value).
     */
    default void onAction(String action) {
    }

    default void onSeek() {
    }
}
