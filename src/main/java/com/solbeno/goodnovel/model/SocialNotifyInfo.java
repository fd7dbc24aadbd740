/*
 * Serializable holder exposing one date, kept as a string, read-only.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class SocialNotifyInfo implements Serializable {
    private String date;

    public String getDate() {
        return date;
    }
}
