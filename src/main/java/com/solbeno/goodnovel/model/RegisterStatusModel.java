/*
 * Holds a registration status string and an ISO code string, both set by the constructor and
 * replaceable through setters.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class RegisterStatusModel implements Serializable {
    private static final long serialVersionUID = 2323478934154667394L;
    /**
     * Package-private, so classes in the same package can read these fields without the getters.
     */
    String registerStatus;
    String isoCode;

    public RegisterStatusModel(String registerStatus, String isoCode) {
        this.registerStatus = registerStatus;
        this.isoCode = isoCode;
    }

    public String getIsoCode() {
        return isoCode;
    }

    public String getRegisterStatus() {
        return registerStatus;
    }

    public void setIsoCode(String isoCode) {
        this.isoCode = isoCode;
    }

    public void setRegisterStatus(String registerStatus) {
        this.registerStatus = registerStatus;
    }
}
