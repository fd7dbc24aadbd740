/*
 * Single-method callback interface that passes a PlayerBackItemInfo and an int position to its
 * implementer.
 */
package com.cynonor.player.listener;

import com.cynonor.player.model.PlayerBackItemInfo;

public interface RecommendBookViewListener {

    void onRecommendBookClick(PlayerBackItemInfo playerBackItemInfo,int position);
}
