/*
 * Holds one payment option: an id, an int addition, a support flag that can be changed in place,
 * and an image reference.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class PayTypeVo implements Serializable {
    private String id;
    private int addition;
    private boolean support;
    private String img;

    public String getId() {
        return id;
    }

    public int getAddition() {
        return addition;
    }

    public boolean isSupport() {
        return support;
    }

    public void setSupport(boolean support) {
        this.support = support;
    }

    public String getImg() {
        return img;
    }
}
