/*
 * Holds five values that its constructor sets together: a bonus, a book id and status, the current
 * chapter id, and nextBid.
 */
package com.solbeno.goodnovel.model;

public class EndBookInfo {

    private int bonus;
    private String bookId;
    private String status;
    private String currentChapterId;
    private String nextBid;

    public EndBookInfo(int bonus, String bookId, String status, String currentChapterId,String nextBid) {
        this.bonus = bonus;
        this.bookId = bookId;
        this.status = status;
        this.currentChapterId = currentChapterId;
        this.nextBid=nextBid;
    }

    /**
     * currentChapterId and nextBid have getters only. Unlike bonus, bookId and status, they keep
     * the values the constructor set.
     */
    public String getNextBid() {
        return nextBid;
    }

    public int getBonus() {
        return bonus;
    }

    public void setBonus(int bonus) {
        this.bonus = bonus;
    }

    public String getBookId() {
        return bookId;
    }

    public String getCurrentChapterId() {
        return currentChapterId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
