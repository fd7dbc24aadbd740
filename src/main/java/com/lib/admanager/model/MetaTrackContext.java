/*
 * Mutable tracking context for one ad event. The constructor turns a null position, bookId or
 * auctionId into an empty string and copies tracksMap into a new HashMap, so later changes to the
 * caller's map do not reach this object.
 */
package com.lib.admanager.model;

import java.util.HashMap;

public class MetaTrackContext {
    public String position;
    public String adStyle;
    public String bookId;
    /**
     * Starts as an empty string rather than null, and is set later through withChapterId.
     */
    public String chapterId = "";
    public HashMap<String, Object> tracksMap;
    public int reqBgFg;
    public int adRetry;
    public int ulType;
    public int virtual;
    public double bidPriceCpm;
    public String auctionId;

    public MetaTrackContext(String position,
                            String adStyle,
                            String bookId,
                            HashMap<String, Object> tracksMap,
                            int reqBgFg,
                            int adRetry,
                            int ulType,
                            int virtual,
                            double bidPriceCpm,
                            String auctionId) {
        this.position = position != null ? position : "";
        // Stored as given, so unlike the other strings adStyle can be null.
        this.adStyle = adStyle;
        this.bookId = bookId != null ? bookId : "";
        this.tracksMap = tracksMap != null ? new HashMap<>(tracksMap) : new HashMap<>();
        this.reqBgFg = reqBgFg;
        this.adRetry = adRetry;
        this.ulType = ulType;
        this.virtual = virtual;
        this.bidPriceCpm = bidPriceCpm;
        this.auctionId = auctionId != null ? auctionId : "";
    }

    /**
     * Mutates this instance and returns it for chaining; a null argument becomes an empty string.
     */
    public MetaTrackContext withChapterId(String chapterId) {
        this.chapterId = chapterId != null ? chapterId : "";
        return this;
    }
}
