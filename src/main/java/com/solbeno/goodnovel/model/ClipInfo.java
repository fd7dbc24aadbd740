/*
 * Serializable bundle of attribution and tracking values: channel code, book and chapter ids,
 * share code, gclid, campaign, token, fbp and fbc, pixel id, media, url, user agent, ip and ext
 * fields. Every field is read-only through a getter, so values arrive reflectively or stay null,
 * false or 0.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class ClipInfo implements Serializable {
    private String channelCode;
    private String bookId;
    private String shareCode;
    private String gclid;
    private String campaign;
    private String token;
    private String fbp;
    private String fbc;
    private String url;
    private String ua;
    private String ip;
    private String chapterId;
    private String pixelId;
    private String media;
    /**
     * ext, extCode and extType are separate strings, and this class neither combines nor parses
     * them.
     */
    private String ext;
    private String extCode;
    private String extType;
    private boolean andRef;
    /**
     * Exposed as getcIndex, which follows the lowercase first letter of the field name.
     */
    private int cIndex;

    public String getChannelCode() {
        return channelCode;
    }

    public String getBookId() {
        return bookId;
    }

    public String getShareCode() {
        return shareCode;
    }

    public String getGclid() {
        return gclid;
    }

    public String getCampaign() {
        return campaign;
    }

    public String getToken() {
        return token;
    }

    public String getFbp() {
        return fbp;
    }

    public String getFbc() {
        return fbc;
    }

    public String getUrl() {
        return url;
    }

    public String getUa() {
        return ua;
    }

    public String getIp() {
        return ip;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getPixelId() {
        return pixelId;
    }

    public String getMedia() {
        return media;
    }

    public String getExt() {
        return ext;
    }

    public String getExtCode() {
        return extCode;
    }

    public String getExtType() {
        return extType;
    }

    public boolean isAndRef() {
        return andRef;
    }

    public int getcIndex() {
        return cIndex;
    }
}
