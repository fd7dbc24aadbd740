/*
 * Serializable wrapper around the list of recommended items; the list is held by reference and
 * stays null until it is set.
 */
package com.cynonor.player.model;

import java.io.Serializable;
import java.util.List;

public class PlayerBackRecommendInfo implements Serializable {
    private static final long serialVersionUID = -8089671151051170037L;

    private List<PlayerBackItemInfo> recommendBooks;

    public List<PlayerBackItemInfo> getRecommendBooks() {
        return recommendBooks;
    }

    public void setRecommendBooks(List<PlayerBackItemInfo> recommendBooks) {
        this.recommendBooks = recommendBooks;
    }
}
