/*
 * Holds the four texts of a member benefit dialog. parseConfig builds it from a JSON string,
 * genTest fills it with fixed English texts, and isInvalid reports whether any text is missing.
 */
package com.solbeno.goodnovel.model;

import android.text.TextUtils;

import java.io.Serializable;

import com.solbeno.goodnovel.utils.GsonUtils;

/**
 * 短篇 选集 权益弹框信息
 */
public class ShortMemberBenefitDialogInfo implements Serializable {

    private static final long serialVersionUID = 3584263891256133603L;

    /**
     * 弹框标题
     */
    public String title;
    /**
     * 立即充值按钮文案
     */
    public String btnText;
    /**
     * 福利介绍
     */
    public String memberDesc;
    /**
     * 内购介绍跳转文案
     */
    public String linkText;

    /**
     * Any exception raised while parsing is swallowed and becomes null, so callers must check for
     * null before calling isInvalid.
     */
    public static ShortMemberBenefitDialogInfo parseConfig(String desc) {
        try {
            return GsonUtils.fromJson(desc, ShortMemberBenefitDialogInfo.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns a new instance on each call with all four texts filled, so isInvalid on it is false.
     */
    public static ShortMemberBenefitDialogInfo genTest() {
        //测试json
        ShortMemberBenefitDialogInfo advertiseDialogBean = new ShortMemberBenefitDialogInfo();
        advertiseDialogBean.title = "Novel chapters are unlocked with Coins.";
        advertiseDialogBean.btnText = "Continue Reading";
        advertiseDialogBean.memberDesc = "Enjoy unlimited access to 10,000+ Short Stories with your membership.";
        advertiseDialogBean.linkText = "Explore Short Stories";
        return advertiseDialogBean;
    }

    /**
     * True if any one of the four texts is null or empty; TextUtils.isEmpty treats both as empty.
     */
    public boolean isInvalid() {
        return TextUtils.isEmpty(title) ||
                TextUtils.isEmpty(btnText) ||
                TextUtils.isEmpty(linkText) ||
                TextUtils.isEmpty(memberDesc);
    }
}
