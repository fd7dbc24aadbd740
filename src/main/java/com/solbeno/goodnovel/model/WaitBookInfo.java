/*
 * Serializable read-only record of a book tied to an expiry: the expire time, the book and chapter
 * ids and names, the cover, the introduction and the promotion.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class WaitBookInfo implements Serializable {
    /**
     * A long time value that reads zero when never set, so zero also means absent.
     */
    private long expireTime;
    private String bookId;
    private long chapterId;
    private String bookName;
    private String chapterName;
    private String bookCover;
    private String introduction;
    /**
     * Null when no promotion data was filled.
     */
    private PromotionInfo promotionInfo;

    public long getExpireTime() {
        return expireTime;
    }

    public String getBookId() {
        return bookId;
    }

    public long getChapterId() {
        return chapterId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getBookCover() {
        return bookCover;
    }

    public String getIntroduction() {
        return introduction;
    }

    public PromotionInfo getPromotionInfo() {
        return promotionInfo;
    }
}
