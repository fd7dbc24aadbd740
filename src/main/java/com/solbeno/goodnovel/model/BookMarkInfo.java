/*
 * Serializable bookmark group for one chapter of a book: the book id, chapter id and chapter name,
 * plus a list of BookMarkItem entries.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BookMarkInfo implements Serializable {
    /**
     * Public and initialised to an empty ArrayList, so getList returns null only if the field is
     * reassigned; callers can also reach the list directly.
     */
    public List<BookMarkItem> list = new ArrayList<>();
    private String bookId;
    private String chapterId;
    private String chapterName;

    public List<BookMarkItem> getList() {
        return list;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }
}
