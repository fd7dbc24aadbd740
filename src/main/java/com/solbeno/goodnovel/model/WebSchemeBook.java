/*
 * Plain, non-Serializable holder for a book id, a scheme type string, a bonus count and an int
 * series flag, with getters and setters only.
 */
package com.solbeno.goodnovel.model;

public class WebSchemeBook {
    private String bookId;
    private String schemeType;

    private int bonusCount;

    /**
     * Kept as an int rather than a boolean; it reads 0 until set, and no values are checked here.
     */
    private int isSeriesBook;

    public int getBonusCount() {
        return bonusCount;
    }

    public void setBonusCount(int bonusCount) {
        this.bonusCount = bonusCount;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getSchemeType() {
        return schemeType;
    }

    public void setSchemeType(String schemeType) {
        this.schemeType = schemeType;
    }

    public int getIsSeriesBook() {
        return isSeriesBook;
    }

    public void setIsSeriesBook(int isSeriesBook) {
        this.isSeriesBook = isSeriesBook;
    }
}
