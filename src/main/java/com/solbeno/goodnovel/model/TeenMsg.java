/*
 * Holds fifteen message strings, named by position (top, mid, bottom) and by topic (content, ads,
 * recharge, age verification, revocation). Each has a plain getter and setter with no logic
 * between them. Every field is null until set, so callers must handle null for any message that
 * was never filled.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class TeenMsg implements Serializable {
    /**
     * All fifteen fields sit in one declaration; adding a message means adding it here and writing
     * its getter and setter by hand.
     */
    private String topMsg,bottomContentMsg,ageVerifyMsg,bottomAdMsg,topLearnMoreMsg,bottomRechargeMsg,revocationMsg,rechargeLimitMsg,contentLimitMsg,midMsg,midContentMsg,midAdMsg,midRechargeMsg,revocationNoteMsg,revocationEmailMsg;

    /**
     * Returns the stored reference unchanged, or null when unset.
     */
    public String getTopMsg() {
        return topMsg;
    }

    public String getBottomContentMsg() {
        return bottomContentMsg;
    }

    public String getAgeVerifyMsg() {
        return ageVerifyMsg;
    }

    public String getBottomAdMsg() {
        return bottomAdMsg;
    }

    public String getBottomRechargeMsg() {
        return bottomRechargeMsg;
    }

    public String getRevocationMsg() {
        return revocationMsg;
    }

    public String getRechargeLimitMsg() {
        return rechargeLimitMsg;
    }

    /**
     * The mid group has the same content, ad and recharge variants as the bottom group, plus a
     * plain midMsg that the bottom group lacks.
     */
    public String getMidMsg() {
        return midMsg;
    }

    public String getMidContentMsg() {
        return midContentMsg;
    }

    public String getMidAdMsg() {
        return midAdMsg;
    }

    public String getMidRechargeMsg() {
        return midRechargeMsg;
    }

    /**
     * Revocation has three related texts: revocationMsg, this note and the email text.
     */
    public String getRevocationNoteMsg() {
        return revocationNoteMsg;
    }

    public String getRevocationEmailMsg() {
        return revocationEmailMsg;
    }

    /**
     * Pairs with topMsg as the second text of the top group.
     */
    public String getTopLearnMoreMsg() {
        return topLearnMoreMsg;
    }

    public String getContentLimitMsg() {
        return contentLimitMsg;
    }

    /**
     * Setters store null or empty strings without any check.
     */
    public void setAgeVerifyMsg(String ageVerifyMsg) {
        this.ageVerifyMsg = ageVerifyMsg;
    }

    public void setBottomAdMsg(String bottomAdMsg) {
        this.bottomAdMsg = bottomAdMsg;
    }

    public void setBottomContentMsg(String bottomContentMsg) {
        this.bottomContentMsg = bottomContentMsg;
    }

    public void setBottomRechargeMsg(String bottomRechargeMsg) {
        this.bottomRechargeMsg = bottomRechargeMsg;
    }

    public void setRechargeLimitMsg(String rechargeLimitMsg) {
        this.rechargeLimitMsg = rechargeLimitMsg;
    }

    public void setContentLimitMsg(String contentLimitMsg) {
        this.contentLimitMsg = contentLimitMsg;
    }

    public void setRevocationEmailMsg(String revocationEmailMsg) {
        this.revocationEmailMsg = revocationEmailMsg;
    }

    public void setMidAdMsg(String midAdMsg) {
        this.midAdMsg = midAdMsg;
    }

    public void setMidContentMsg(String midContentMsg) {
        this.midContentMsg = midContentMsg;
    }

    public void setMidMsg(String midMsg) {
        this.midMsg = midMsg;
    }

    public void setMidRechargeMsg(String midRechargeMsg) {
        this.midRechargeMsg = midRechargeMsg;
    }

    public void setRevocationMsg(String revocationMsg) {
        this.revocationMsg = revocationMsg;
    }

    public void setRevocationNoteMsg(String revocationNoteMsg) {
        this.revocationNoteMsg = revocationNoteMsg;
    }

    public void setTopLearnMoreMsg(String topLearnMoreMsg) {
        this.topLearnMoreMsg = topLearnMoreMsg;
    }

    public void setTopMsg(String topMsg) {
        this.topMsg = topMsg;
    }
}
