/*
 * Serializable response pairing an auto-unlock flag with tracking data. autoUnlock is a boxed
 * Boolean that starts as false, but setAutoUnlock(null) can make it null, so unboxing it needs a
 * null check.
 */
package com.solbeno.goodnovel.model;


import java.io.Serializable;

public class AutoUnlockResponse implements Serializable {
    private static final long serialVersionUID = 8728158562759229467L;

    public Boolean autoUnlock = false;
    public TracksBean tracks;

    public Boolean getAutoUnlock() {
        return autoUnlock;
    }

    public TracksBean getTracks() {
        return tracks;
    }

    public void setAutoUnlock(Boolean autoUnlock) {
        this.autoUnlock = autoUnlock;
    }

    public void setTracks(TracksBean tracks) {
        this.tracks = tracks;
    }
}
