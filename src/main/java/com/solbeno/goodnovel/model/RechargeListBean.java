/*
 * Wraps a single TracksBean behind a plain getter and setter.
 */
package com.solbeno.goodnovel.model;

public class RechargeListBean {
    private TracksBean tracks;

    public TracksBean getTracks() {
        return tracks;
    }

    public void setTracks(TracksBean tracks) {
        this.tracks = tracks;
    }

}
