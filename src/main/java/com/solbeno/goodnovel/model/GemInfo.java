/*
 * Serializable snapshot of gem figures for one book: the book id, the fan count both as an int and
 * as display text, a list of fan avatar strings, the book's gem total as text and as display text,
 * the user's gem count and the remaining gem count.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;
import java.util.List;

public class GemInfo implements Serializable {
    private String bookId;
    private int gemFansCount;//粉丝数
    private String gemFansCountDisplay;//粉丝数
    private List<String> gemFansAvatarList;
    /**
     * The book's gem total is a String, unlike the int user and remaining counts, so callers read
     * it as text.
     */
    private String bookGemCount;
    private int userGemCount;
    private int gemCount;//余票
    private String bookGemCountDisplay;

    public String getBookId() {
        return bookId;
    }


    public int getGemFansCount() {
        return gemFansCount;
    }

    public String getGemFansCountDisplay() {
        return gemFansCountDisplay;
    }

    public List<String> getGemFansAvatarList() {
        return gemFansAvatarList;
    }

    public String getBookGemCount() {
        return bookGemCount;
    }


    public int getUserGemCount() {
        return userGemCount;
    }

    public void setUserGemCount(int userGemCount) {
        this.userGemCount = userGemCount;
    }

    public String getBookGemCountDisplay() {
        return bookGemCountDisplay;
    }

    public void setBookGemCountDisplay(String bookGemCountDisplay) {
        this.bookGemCountDisplay = bookGemCountDisplay;
    }

    public int getGemCount() {
        return gemCount;
    }

    public void setGemCount(int gemCount) {
        this.gemCount = gemCount;
    }
}
