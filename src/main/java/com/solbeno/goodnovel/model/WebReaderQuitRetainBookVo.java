/*
 * Serializable read-only book suggestion carrying its name, id, cover and the full text of its
 * first chapter as one string.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class WebReaderQuitRetainBookVo implements Serializable {
    private String bookName;
    private String firstChapterContent;
    private String bookId;
    private String cover;

    public String getBookName() {
        return bookName;
    }

    public String getFirstChapterContent() {
        return firstChapterContent;
    }

    public String getBookId() {
        return bookId;
    }

    public String getCover() {
        return cover;
    }
}
