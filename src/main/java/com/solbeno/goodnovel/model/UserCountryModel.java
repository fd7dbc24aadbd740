/*
 * Holds two ISO code strings that start as "" rather than null, so reads before any set return an
 * empty string. The fields are public, so code can also assign them directly.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class UserCountryModel implements Serializable {
    private static final long serialVersionUID = -8728509881962672383L;
    public String isoCode = "";
    public String userIsoCode = "";

    public String getIsoCode() {
        return isoCode;
    }

    public String getUserIsoCode() {
        return userIsoCode;
    }

    public void setIsoCode(String isoCode) {
        this.isoCode = isoCode;
    }

    public void setUserIsoCode(String userIsoCode) {
        this.userIsoCode = userIsoCode;
    }
}
