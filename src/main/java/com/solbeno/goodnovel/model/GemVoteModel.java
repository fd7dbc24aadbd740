/*
 * Result of a gem vote: an int gem count paired with a separately supplied display string for the
 * book's gem total, neither derived from the other.
 */
package com.solbeno.goodnovel.model;

public class GemVoteModel {

    private int gemCount;

    private String bookGemCountDisplay;

    public int getGemCount() {
        return gemCount;
    }

    public void setGemCount(int gemCount) {
        this.gemCount = gemCount;
    }

    public String getBookGemCountDisplay() {
        return bookGemCountDisplay;
    }

    public void setBookGemCountDisplay(String bookGemCountDisplay) {
        this.bookGemCountDisplay = bookGemCountDisplay;
    }
}
