/*
 * Single-method callback that receives a banner position, its title and its store item.
 */
package com.solbeno.goodnovel.listener;

import com.solbeno.goodnovel.model.StoreItemInfo;

public interface BannerChangedListener {
    void bannerChanged(int pos, String title, StoreItemInfo itemInfo);
}
