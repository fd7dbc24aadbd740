/*
 * Serializable data holder for one social entry: an id, a default URL, an image string, an int
 * type and a set of tip strings kept in separate fields named socialTips plus a suffix. It has
 * only plain getters and setters, with no validation, parsing or defaults beyond Java's own, so
 * string fields stay null and socialType stays 0 until set.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class SocialInfo implements Serializable {

    /**
     * Fixed stream identifier for Java serialization; changing it makes previously serialized
     * SocialInfo data fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = 7009343397955483298L;

    private String socialTipsEn;
    private String socialTipsFil;
    private String socialTipsFr;
    private String socialTipsIn;
    private String socialTipsRu;
    private String socialTipsTh;
    private String socialId;
    private String socialDefUrl;
    private String socialImg;
    /**
     * No range is checked anywhere in this class; an instance whose setSocialType was never called
     * reports 0.
     */
    private int socialType;


    /**
     * Declared after the other tip fields but handled the same way: stored and returned unchanged,
     * and null until set.
     */
    private String socialTipsEs;
    private String socialTipsPt;

    public String getSocialTipsEn() {
        return socialTipsEn;
    }

    /**
     * Each setter stores the argument as given, null or empty included, replacing any earlier
     * value.
     */
    public void setSocialTipsEn(String socialTipsEn) {
        this.socialTipsEn = socialTipsEn;
    }

    public String getSocialTipsFil() {
        return socialTipsFil;
    }

    public void setSocialTipsFil(String socialTipsFil) {
        this.socialTipsFil = socialTipsFil;
    }

    public String getSocialTipsFr() {
        return socialTipsFr;
    }

    public void setSocialTipsFr(String socialTipsFr) {
        this.socialTipsFr = socialTipsFr;
    }

    public String getSocialTipsIn() {
        return socialTipsIn;
    }

    public void setSocialTipsIn(String socialTipsIn) {
        this.socialTipsIn = socialTipsIn;
    }

    public String getSocialTipsRu() {
        return socialTipsRu;
    }

    public void setSocialTipsRu(String socialTipsRu) {
        this.socialTipsRu = socialTipsRu;
    }

    public String getSocialTipsTh() {
        return socialTipsTh;
    }

    public void setSocialTipsTh(String socialTipsTh) {
        this.socialTipsTh = socialTipsTh;
    }

    public String getSocialId() {
        return socialId;
    }

    public void setSocialId(String socialId) {
        this.socialId = socialId;
    }

    public String getSocialDefUrl() {
        return socialDefUrl;
    }

    public void setSocialDefUrl(String socialDefUrl) {
        this.socialDefUrl = socialDefUrl;
    }

    public String getSocialImg() {
        return socialImg;
    }

    public void setSocialImg(String socialImg) {
        this.socialImg = socialImg;
    }

    public int getSocialType() {
        return socialType;
    }

    public void setSocialType(int socialType) {
        this.socialType = socialType;
    }

    public String getSocialTipsEs() {
        return socialTipsEs;
    }

    public void setSocialTipsEs(String socialTipsEs) {
        this.socialTipsEs = socialTipsEs;
    }

    public String getSocialTipsPt() {
        return socialTipsPt;
    }

    public void setSocialTipsPt(String socialTipsPt) {
        this.socialTipsPt = socialTipsPt;
    }
}
