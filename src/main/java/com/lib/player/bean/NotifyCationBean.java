/*
 * Mutable holder passed to AudioPlayerService.setNotificationData. PlayerManager builds it with
 * the three-argument constructor, which leaves both positions at 0 until their setters are called.
 */
package com.lib.player.bean;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * What the playback notification and media session show: title, subtitle, cover and positions.
 */
public class NotifyCationBean implements Serializable {

    private String title;
    private String subTitle;
    /**
     * Left out of Java serialization, so a deserialized copy has a null bitmap while the text and
     * positions survive.
     */
    private transient Bitmap bitmap;
    private long currentPostion;
    private long totalPostion;

    /**
     * Leaves title, subtitle and bitmap null and both positions 0; fill it through the setters.
     */
    public NotifyCationBean() {
    }

    public NotifyCationBean(String title, String subTitle, Bitmap bitmap) {
        this.title = title;
        this.subTitle = subTitle;
        this.bitmap = bitmap;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public long getCurrentPostion() {
        return currentPostion;
    }

    public void setCurrentPostion(long currentPostion) {
        this.currentPostion = currentPostion;
    }

    public long getTotalPostion() {
        return totalPostion;
    }

    public void setTotalPostion(long totalPostion) {
        this.totalPostion = totalPostion;
    }
}
