/*
 * Holds several flags, a user, a cdn string, a UI style number and two nested objects, each with a
 * plain getter and setter. Because the class is Serializable, every non-null nested object must be
 * Serializable too.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class BootStrpModel implements Serializable {

    /**
     * Keeping this id fixed lets serialized instances load after compatible class edits; changing
     * it makes older forms fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1791000720831827819L;

    private boolean bindDevice;

    private boolean bindLogin;

    /**
     * The field is named bookCheckInfo but is typed as ChapterDealInfo.
     */
    private ChapterDealInfo bookCheckInfo;

    private boolean popup;

    private UserInfo user;

    private String cdn;
    //UI样式
    private int uiStyle;

    private ClipInfo bizInfo;

    public UserInfo getUser() {
        return user;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }

    public boolean isBindDevice() {
        return bindDevice;
    }

    public void setBindDevice(boolean bindDevice) {
        this.bindDevice = bindDevice;
    }

    public boolean isBindLogin() {
        return bindLogin;
    }

    public void setBindLogin(boolean bindLogin) {
        this.bindLogin = bindLogin;
    }

    public ChapterDealInfo getBookCheckInfo() {
        return bookCheckInfo;
    }

    public void setBookCheckInfo(ChapterDealInfo bookCheckInfo) {
        this.bookCheckInfo = bookCheckInfo;
    }

    /**
     * isPoppup and setPoppup read and write the field popup, which is false until set.
     */
    public boolean isPoppup() {
        return popup;
    }

    public void setPoppup(boolean popup) {
        this.popup = popup;
    }

    public String getCdn() {
        return cdn;
    }

    public void setCdn(String cdn) {
        this.cdn = cdn;
    }

    public int getUiStyle() {
        return uiStyle;
    }

    public void setUiStyle(int uiStyle) {
        this.uiStyle = uiStyle;
    }

    public ClipInfo getBizInfo() {
        return bizInfo;
    }

    public void setBizInfo(ClipInfo bizInfo) {
        this.bizInfo = bizInfo;
    }
}
