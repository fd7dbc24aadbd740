/*
 * Adds transient load-more and ranking and genre id fields to BookContentInfo; transient fields
 * are left out of serialization.
 */
package com.solbeno.goodnovel.model;

/**
 * 排行榜单本的信息
 */
public class ShortRankListBookContentInfo extends BookContentInfo {
    private static final long serialVersionUID = 5923696225829674523L;
    public transient boolean isLoadMore = false;
    public transient long shortRankId;
    public transient long shortRankGenresId;

}
