/*
 * Plain holder for one spending record: the book it concerns (id, cover, name), a chapter name
 * exposed as the expense description, coin and bonus amounts, a unit string, a ctime value and a
 * wait-unlock flag. Getters and setters pass values through with no checks, so null strings and
 * any int values reach callers unchanged.
 */
package com.solbeno.goodnovel.model;

public class ExpenseRecordInfo {
    private String bookId;
    private long ctime;
    private String bookCover;
    private String bookName;
    private String chapterName;
    private int coins;
    private int bonus;
    private String unit;
    private boolean waitUnlock;

    public int getBonus() {
        return bonus;
    }

    public void setBonus(int bonus) {
        this.bonus = bonus;
    }

    public long getCtime() {
        return ctime;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getBookCover() {
        return bookCover;
    }

    public void setBookCover(String bookCover) {
        this.bookCover = bookCover;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    /**
     * The expense description has no field of its own: this getter and setExpenseDes both read and
     * write chapterName.
     */
    public String getExpenseDes() {
        return chapterName;
    }

    public void setExpenseDes(String mExpenseDes) {
        this.chapterName = mExpenseDes;
    }

    public boolean isWaitUnlock() {
        return waitUnlock;
    }

    public void setWaitUnlock(boolean waitUnlock) {
    }

    public int getCoins() {
        return coins;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
