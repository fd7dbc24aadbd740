/*
 * Serializable holder of a single int type, exposed through a getter.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class BottomBannerBean implements Serializable {
    private int type;

    public int getType() {
        return type;
    }
}
