/*
 * Serializable holder exposing one share URL string, read-only once filled.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class ShareUrlModel implements Serializable {
    private String shareUrl;

    public String getShareUrl() {
        return shareUrl;
    }
}
