/*
 * Holds two read-only settings for user-center recommendations: whether they are on and an expiry
 * length in minutes.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class RecommendConfigInfo implements Serializable {
    private static final long serialVersionUID = 961976014033840866L;

    private int userCenterExpireMins;
    private boolean userCenterRecommend;

    public int getUserCenterExpireMins() {
        return userCenterExpireMins;
    }

    public boolean isUserCenterRecommend() {
        return userCenterRecommend;
    }
}
