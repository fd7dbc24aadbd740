package com.lib.admanager.core;

import com.facebook.ads.BidderTokenProvider;

/**
 * Meta (Audience Network) bidding entry: created once before the first bidder token is read
 * through {@link BidderTokenProvider}.
 */
public final class MetaBiddingManager {

    private static final MetaBiddingManager INSTANCE = new MetaBiddingManager();

    private MetaBiddingManager() {
    }

    public static MetaBiddingManager getInstance() {
        return INSTANCE;
    }
}
