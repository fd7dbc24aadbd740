/*
 * Holds the style choice and the texts of the benefits area, and showStyleB decides from them
 * whether style B can be shown.
 */
package com.solbeno.goodnovel.model;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 短篇 选集 权益弹框 样式信息
 */
public class ShortMemberEquityAreaStyleInfo implements Serializable {

    private static final long serialVersionUID = -8738322155190603131L;

    /**
     * 权益样式 1 B
     */
    public int equityAreaStyle;

    /**
     * 权益1 unlimited access
     */
    public String unlimitedAccess;
    /**
     * The Highlight fields are not part of the validity check, so they may be empty while
     * showStyleB still returns true.
     */
    public String unlimitedAccessHighlight;
    /**
     * 权益2 10,000+ Short Stories
     */
    public String storiesCount;
    public String storiesCountHighlight;
    /**
     * 权益3 New ones weekly
     */
    public String weeklyNewStories;
    public String weeklyNewStoriesHighlight;
    /**
     * 权益4 No ads
     */
    public String noAds;
    /**
     * 权益5 Cancel anytime
     */
    public String cancelAnytime;

    private boolean isValid() {
        return !(TextUtils.isEmpty(unlimitedAccess) ||
                TextUtils.isEmpty(storiesCount) ||
                TextUtils.isEmpty(weeklyNewStories) ||
                TextUtils.isEmpty(noAds) ||
                TextUtils.isEmpty(cancelAnytime));
    }

    /**
     * Requires equityAreaStyle 1 and all five main texts present, e.g. style 1 with noAds empty
     * gives false.
     */
    public boolean showStyleB() {
        return equityAreaStyle == 1 && isValid();
    }

}
