/*
 * Serializable holder for one comic chapter entry: a chapterId, a url and the int fields i, w and
 * h. Through the methods here, chapterId can only be read, and w and h can only be written.
 */
package com.solbeno.goodnovel.model.comic;

import java.io.Serializable;

public class ComicChapterModel implements Serializable {
    private int i;
    private String chapterId;
    private String url;
    private int w;
    private int h;

    public int getI() {
        return i;
    }

    public void setI(int i) {
        this.i = i;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setW(int w) {
        this.w = w;
    }

    public void setH(int h) {
        this.h = h;
    }
}
