/*
 * Serializable holder of one registration status string, exposed read-only.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class EmailModel implements Serializable {
    private String registerStatus;

    public String getRegisterStatus() {
        return registerStatus;
    }
}
