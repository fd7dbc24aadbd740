/* Stand-in for the unserved Sobot customer-service SDK (com.sobot.chat): only the members this app calls. */
package com.sobot.chat.api.model;

import java.io.Serializable;

/** The user and session settings handed to the SDK when opening a page. */
public class Information implements Serializable {
    private String partnerid;
    private String remark;
    private String app_key;
    private String user_nick;
    private String user_name;
    private String face;
    private boolean showSatisfaction;
    private boolean artificialIntelligence;
    private int artificialIntelligenceNum;
    private boolean showLeftBackPop;
    private String locale;
    private int service_mode;

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setApp_key(String app_key) {
        this.app_key = app_key;
    }

    public void setUser_nick(String user_nick) {
        this.user_nick = user_nick;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setShowSatisfaction(boolean showSatisfaction) {
        this.showSatisfaction = showSatisfaction;
    }

    public void setArtificialIntelligence(boolean artificialIntelligence) {
        this.artificialIntelligence = artificialIntelligence;
    }

    public void setArtificialIntelligenceNum(int artificialIntelligenceNum) {
        this.artificialIntelligenceNum = artificialIntelligenceNum;
    }

    public void setShowLeftBackPop(boolean showLeftBackPop) {
        this.showLeftBackPop = showLeftBackPop;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setService_mode(int service_mode) {
        this.service_mode = service_mode;
    }
}
