/*
 * Plain serializable holder filled only through setters; of its fields, only uid and openToken can
 * be read back through this class, the rest are write-only here.
 */
package com.vivo.unionpay.embedded.pay.base.account.bean;

import java.io.Serializable;

/**
 * The signed-in vivo account as the cashier uses it: ids, tokens and contact data.
 */
public class AccountInfo implements Serializable {

    private String uid;
    private String openId;
    private String openToken;
    private String vivoToken;
    private String sk;
    private String userName;
    private String email;
    private String phoneNum;

    public String getUid() {
        return uid;
    }

    /**
     * No check is made, so null or empty values are stored as given.
     */
    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    /**
     * Returned as set; null until setOpenToken is called, since no constructor fills any field.
     */
    public String getOpenToken() {
        return openToken;
    }

    public void setOpenToken(String openToken) {
        this.openToken = openToken;
    }

    public void setVivoToken(String vivoToken) {
        this.vivoToken = vivoToken;
    }

    public void setSk(String sk) {
        this.sk = sk;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }
}
