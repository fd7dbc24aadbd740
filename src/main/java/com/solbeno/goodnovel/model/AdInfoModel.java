/*
 * Settings for a single ad placement: a switch value, one ad unit id with an optional
 * AdIdNewConfVo, tracking data, and a warm-boot interval, all set and read through plain accessors
 * with no checks.
 */
package com.solbeno.goodnovel.model;

import com.lib.admanager.model.AdIdNewConfVo;

public class AdInfoModel {

    private AdIdNewConfVo adIdNewConfVo;

    /**
     * Kept as a raw int; this class gives no meaning to its values and never compares it.
     */
    private int adSwitch;

    //广告id
    private String adUnitId;
    //热启动广告的间隔时间，单位是秒
    private int warmBootSec;
    private TracksBean tracks;

    public AdIdNewConfVo getAdIdNewConfVo() {
        return adIdNewConfVo;
    }

    public int getAdSwitch() {
        return adSwitch;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public TracksBean getTracks() {
        return tracks;
    }

    public int getWarmBootSec() {
        return warmBootSec;
    }

    public void setAdIdNewConfVo(AdIdNewConfVo adIdNewConfVo) {
        this.adIdNewConfVo = adIdNewConfVo;
    }

    public void setAdSwitch(int adSwitch) {
        this.adSwitch = adSwitch;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setTracks(TracksBean tracks) {
        this.tracks = tracks;
    }

    public void setWarmBootSec(int warmBootSec) {
        this.warmBootSec = warmBootSec;
    }
}
