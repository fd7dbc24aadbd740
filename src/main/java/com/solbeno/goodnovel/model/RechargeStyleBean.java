/*
 * Pairs a display style number with a TracksBean; the style is read-only here, while the tracks
 * can be replaced through setTracks.
 */
package com.solbeno.goodnovel.model;


import java.io.Serializable;

public class RechargeStyleBean implements Serializable {
    private static final long serialVersionUID = 5247810663571811262L;

    private int displayStyle;
    private TracksBean tracks;

    public int getDisplayStyle() {
        return displayStyle;
    }

    public TracksBean getTracks() {
        return tracks;
    }

    public void setTracks(TracksBean tracks) {
        this.tracks = tracks;
    }
}
