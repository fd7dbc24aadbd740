/*
 * A chapter value whose eight fields are set only by the constructor and read through getters; the
 * class has no setters.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class ChapterVo implements Serializable {

    private String chapterName;

    private String content;

    private String id;

    private String language;

    private String note;

    private long publishTime;

    private int status;

    private int type;

    public String getChapterName() {
        return chapterName;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }

    public String getNote() {
        return note;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    /**
     * Five String parameters sit side by side, from chapterName to note, so passing them in the
     * wrong order still compiles; check the order at each call. No argument is validated.
     */
    public ChapterVo(String chapterName, String content, String id, String language, String note, long publishTime, int status, int type) {
        this.chapterName = chapterName;
        this.content = content;
        this.id = id;
        this.language = language;
        this.note = note;
        this.publishTime = publishTime;
        this.status = status;
        this.type = type;
    }
}
