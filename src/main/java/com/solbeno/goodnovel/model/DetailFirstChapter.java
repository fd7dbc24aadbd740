/*
 * Serializable first chapter of a book: the content, book id and chapter name, plus a needDecrypt
 * flag read through isNeedDecrypt.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class DetailFirstChapter implements Serializable {
    private String content;
    private String bookId;
    private String chapterName;
    private boolean needDecrypt;

    public String getContent() {
        return content;
    }

    public String getBookId() {
        return bookId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public boolean isNeedDecrypt() {
        return needDecrypt;
    }
}
