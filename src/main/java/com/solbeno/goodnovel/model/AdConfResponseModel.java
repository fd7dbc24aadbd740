/*
 * Serializable ad configuration: the ad unit to show, whether limits count per book or per day,
 * and several show and unlock counters with tracking data. Nothing here checks the counters
 * against each other; the only logic is hasAdMsg, which says whether any ad source is present, and
 * unlockByDay, which reads limitType.
 */
package com.solbeno.goodnovel.model;

import android.text.TextUtils;

import com.lib.admanager.model.AdIdNewConfVo;

import java.io.Serializable;

import com.solbeno.goodnovel.utils.ListUtils;

public class AdConfResponseModel implements Serializable {
    private static final long serialVersionUID = -8424677264187220736L;

    /**
     * limitType values; unlockByDay compares only against LIMIT_TYPE_DAY, so LIMIT_TYPE_BOOK and
     * any unknown value behave the same there.
     */
    public static final int LIMIT_TYPE_BOOK = 0;
    public static final int LIMIT_TYPE_DAY = 1;

    public static final int UNLIMITED_AD = 2;

    private String adUnitId;
    private int limitType;
    private int showCount;
    private int showLimit;
    private int dayViewedChapter;
    private int dayLimit;
    private int viewedAdNum;
    private int viewedAdNumTotal;
    private int adNumUnlock;
    private int adNumTotal;
    private TracksBean tracks;
    private int ulType;
    private AdIdNewConfVo adIdNewConfVo;

    /**
     * Public fields read and written directly, without the accessors used for the private fields
     * above.
     */
    public int showMediaPopup;
    public int showMediaSequence;
    public int showMediaAd;
    public long nextUnlockTime;

    public AdIdNewConfVo getAdIdNewConfVo() {
        return adIdNewConfVo;
    }

    public int getAdNumTotal() {
        return adNumTotal;
    }

    public int getAdNumUnlock() {
        return adNumUnlock;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public int getDayLimit() {
        return dayLimit;
    }

    public int getDayViewedChapter() {
        return dayViewedChapter;
    }

    public int getLimitType() {
        return limitType;
    }

    public int getShowCount() {
        return showCount;
    }

    public int getShowLimit() {
        return showLimit;
    }

    public TracksBean getTracks() {
        return tracks;
    }

    public int getUlType() {
        return ulType;
    }

    public int getViewedAdNum() {
        return viewedAdNum;
    }

    public int getViewedAdNumTotal() {
        return viewedAdNumTotal;
    }

    /**
     * False only when both sources are missing: adUnitId is null or empty, and there is either no
     * adIdNewConfVo or its agent ad unit id list is empty. For example adUnitId "" with one agent
     * id still gives true.
     */
    public boolean hasAdMsg() {
        if (TextUtils.isEmpty(adUnitId) && (adIdNewConfVo == null || !ListUtils.isNotEmpty(adIdNewConfVo.getAgentAdUnitIdList()))) {
            return false;
        }
        return true;
    }

    public void setAdIdNewConfVo(AdIdNewConfVo adIdNewConfVo) {
        this.adIdNewConfVo = adIdNewConfVo;
    }

    public void setAdNumUnlock(int adNumUnlock) {
        this.adNumUnlock = adNumUnlock;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Only limitType 1 gives true; 0 and every other value give false.
     */
    public boolean unlockByDay() {
        return limitType == LIMIT_TYPE_DAY;
    }

    public void setLimitType(int limitType) {
        this.limitType = limitType;
    }

    public void setShowCount(int showCount) {
        this.showCount = showCount;
    }

    public void setShowLimit(int showLimit) {
        this.showLimit = showLimit;
    }

    public void setTracks(TracksBean tracks) {
        this.tracks = tracks;
    }

    public void setUlType(int ulType) {
        this.ulType = ulType;
    }

    public void setViewedAdNum(int viewedAdNum) {
        this.viewedAdNum = viewedAdNum;
    }
}
