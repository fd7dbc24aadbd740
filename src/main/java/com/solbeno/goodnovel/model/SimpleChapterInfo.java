/*
 * Serializable lightweight chapter reference holding a book id, a chapter id, a name and an index.
 * The name and index have setters but no getters here.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class SimpleChapterInfo implements Serializable {
    private String bookId;
    private long chapterId;
    private String chapterName;
    private int chapterIndex;

    /**
     * Leaves the strings null and the numbers zero until the setters run.
     */
    public SimpleChapterInfo() {
    }

    /**
     * Sets all four fields in one step. Arguments are stored as given, with no checks for null or
     * negative values.
     */
    public SimpleChapterInfo(String bookId, long chapterId, String chapterName, int chapterIndex) {
        this.bookId = bookId;
        this.chapterId = chapterId;
        this.chapterName = chapterName;
        this.chapterIndex = chapterIndex;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public long getChapterId() {
        return chapterId;
    }

    public void setChapterId(long chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setChapterIndex(int chapterIndex) {
        this.chapterIndex = chapterIndex;
    }
}
