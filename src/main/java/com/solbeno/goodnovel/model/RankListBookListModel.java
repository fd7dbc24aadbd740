/*
 * Holds one RankListBookContentInfo for a ranking-list book and exposes it read-only through
 * getContent, with no setter.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

/**
 * 排行榜单本的信息
 */
public class RankListBookListModel implements Serializable {

    private static final long serialVersionUID = 3499997258827866671L;

    private RankListBookContentInfo content;

    public RankListBookContentInfo getContent() {
        return content;
    }
}
