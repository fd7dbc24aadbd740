/*
 * Serializable holder for what a reader screen receives about a book: the book entity, chapter
 * refresh data, praise and promotion state, membership values and an end-of-chapter link. Only cid
 * has a setter, so it is the one value callers can replace through a method after the object is
 * filled. The six membership int fields are public, so code can also read or write them directly
 * without the getters.
 */
package com.solbeno.goodnovel.model;

import com.solbeno.goodnovel.db.entity.Book;
import java.io.Serializable;

public class ReaderRecommendModel implements Serializable {
    /**
     * Uses the entity class from the db.entity package, so this model ties received data to a
     * stored book record.
     */
    private Book book;
    private ChapterRefreshInfo chapterRefreshInfo;
    private long notePraiseCount;
    private boolean praise;
    private int promotionType;
    private String bookGemCountDisplay;
    private String status;
    private int chapterListVersion;
    private String shortUser;
    private String nsUser;
    private boolean inLibrary;
    private ChapterLink chapterEndLink;
    private String cid;
    /**
     * Stored as a long. Like every primitive here, it reads zero when never set, so zero cannot be
     * told apart from an absent value.
     */
    private long promotionEndTime;
    private int reductionRatio;
    private WebSchemeBook webSchemeBook;
    /**
     * Public and mutable, unlike the private fields. A write through this field and a read through
     * getDurationMember see the same value.
     */
    public int durationMember;
    public int durationMemberStatus;
    public int shortMember;
    public int shortMemberStatus;
    public int shortBuyOutMember;
    public int shortBuyOutMemberStatus;
    private long timesLimitedRemaining;

    public Book getBook() {
        return book;
    }

    public ChapterRefreshInfo getChapterRefreshInfo() {
        return chapterRefreshInfo;
    }

    public long getNotePraiseCount() {
        return notePraiseCount;
    }

    public boolean isPraise() {
        return praise;
    }

    public int getPromotionType() {
        return promotionType;
    }

    public String getBookGemCountDisplay() {
        return bookGemCountDisplay;
    }

    public String getStatus() {
        return status;
    }

    public int getChapterListVersion() {
        return chapterListVersion;
    }

    public String getShortUser() {
        return shortUser;
    }

    public String getNsUser() {
        return nsUser;
    }

    public boolean isInLibrary() {
        return inLibrary;
    }

    public ChapterLink getChapterEndLink() {
        return chapterEndLink;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public long getPromotionEndTime() {
        return promotionEndTime;
    }

    public int getReductionRatio() {
        return reductionRatio;
    }

    public WebSchemeBook getWebSchemeBook() {
        return webSchemeBook;
    }

    public int getDurationMember() {
        return durationMember;
    }

    public int getDurationMemberStatus() {
        return durationMemberStatus;
    }

    public int getShortMember() {
        return shortMember;
    }

    public int getShortMemberStatus() {
        return shortMemberStatus;
    }

    public int getShortBuyOutMember() {
        return shortBuyOutMember;
    }

    public int getShortBuyOutMemberStatus() {
        return shortBuyOutMemberStatus;
    }

    public long getTimesLimitedRemaining() {
        return timesLimitedRemaining;
    }
}
