/*
 * Serializable configuration response carrying a uid, two key strings (tjKey and ajKey) and a
 * placement string, each with a plain getter and setter and each null until set.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class OfferWallSdkConfigResponse implements Serializable {

    private static final long serialVersionUID = -7644911298961727000L;

    private String uid;
    private String tjKey;
    private String ajKey;
    private String placement;

    public String getAjKey() {
        return ajKey;
    }

    public String getPlacement() {
        return placement;
    }

    public String getTjKey() {
        return tjKey;
    }

    public String getUid() {
        return uid;
    }

    public void setAjKey(String ajKey) {
        this.ajKey = ajKey;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public void setTjKey(String tjKey) {
        this.tjKey = tjKey;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
