/*
 * Extends BookContentInfo with transient flags for refresh, load-more and preload plus type and
 * genre ids; because they are transient, Java serialization skips them and they come back as false
 * and 0.
 */
package com.solbeno.goodnovel.model;

public class RankListBookContentInfo extends BookContentInfo {
    private static final long serialVersionUID = -4627188811821671131L;

    public transient boolean isPullToRefresh = false;
    public transient boolean isLoadMore = false;
    public transient boolean isPreload = false;
    public transient long typeId;
    public transient long genresId;
}
