package com.lib.player.bean;

import com.google.android.exoplayer2.Format;

/**
 * One track of a prepared download: its group and index in the renderer's track groups, and format.
 */
public class TrackInfo {

    public final int trackGroupId;
    public final int trackId;
    public final Format format;

    public TrackInfo(int trackGroupId, int trackId, Format format) {
        this.trackGroupId = trackGroupId;
        this.trackId = trackId;
        this.format = format;
    }
}
