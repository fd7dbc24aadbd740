/*
 * Wraps a single ShortRankListBookContentInfo, read through getContent and with no setter.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

/**
 * 排行榜 Model
 */
public class ShortRankModel implements Serializable {
    private static final long serialVersionUID = 8776704377019825180L;

    private ShortRankListBookContentInfo content;

    public ShortRankListBookContentInfo getContent() {
        return content;
    }
}
