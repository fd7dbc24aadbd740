/*
 * Serializable holder for a chapter list and a separate lastChapterId; nothing here ties
 * lastChapterId to the list, so whoever builds it must keep them consistent.
 */
package com.solbeno.goodnovel.model;

import com.solbeno.goodnovel.db.entity.Chapter;

import java.io.Serializable;
import java.util.List;

public class ChapterListBean implements Serializable {

    private static final long serialVersionUID = 7628219496250155396L;
    /**
     * chapter data
     */
    public List<Chapter> chapterList;

    /**
     * last chapterId
     */
    public long lastChapterId;

    /**
     * The list is stored by reference, so later changes to the caller's list show through here.
     */
    public ChapterListBean(List<Chapter> chapterList, long lastChapterId) {
        this.chapterList = chapterList;
        this.lastChapterId = lastChapterId;
    }


    public List<Chapter> getChapterList() {
        return chapterList;
    }

    public long getLastChapterId() {
        return lastChapterId;
    }

    public void setChapterList(List<Chapter> chapterList) {
        this.chapterList = chapterList;
    }

    public void setLastChapterId(long lastChapterId) {
        this.lastChapterId = lastChapterId;
    }
}
