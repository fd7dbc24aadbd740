package com.lib.recharge.bean;

import java.io.Serializable;

/**
 * Answer of shortlink/generate: the short form of a pay link.
 */
public class ShortLinkModel implements Serializable {

    private String shortLink;

    public String getShortLink() {
        return shortLink;
    }
}
