/*
 * Holds a headline text and two hint texts, with separate checks: isValid needs only text,
 * isHintValid needs both hints, and genTest fills all three.
 */
package com.solbeno.goodnovel.model;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 短篇 选集 权益说明
 */
public class ShortMemberBenefitTipsInfo implements Serializable {

    private static final long serialVersionUID = 8985684020251242769L;

    public String text;
    public String tipText1;
    public String tipText2;

    public static ShortMemberBenefitTipsInfo genTest() {
        ShortMemberBenefitTipsInfo benefitTipsInfo = new ShortMemberBenefitTipsInfo();
        benefitTipsInfo.text = "Already have a Short Story Membership?";
        benefitTipsInfo.tipText1 = "Enjoy unlimited access to 10,000+ Short Stories with your membership.";
        benefitTipsInfo.tipText2 = "Novel chapters are unlocked with Coins.";
        return benefitTipsInfo;
    }

    /**
     * Both hints must be non-null and non-empty; a single missing hint is enough to return false.
     */
    public boolean isHintValid() {
        return !TextUtils.isEmpty(tipText1) && !TextUtils.isEmpty(tipText2);
    }

    public boolean isValid() {
        return !TextUtils.isEmpty(text);
    }
}
