/*
 * Plain holder with public fields for an ad unit id, a close-allowed flag and a TracksBean, and no
 * accessors or logic.
 */
package com.solbeno.goodnovel.model;


public class WebBannerAdInfo {
    public String adUnitId;
    public boolean allowClose;
    public TracksBean tracks;
}
