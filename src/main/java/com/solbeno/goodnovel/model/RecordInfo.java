/*
 * Serializable read-only record for one entry of an account history: amounts as text, a time, a
 * description, expiry data and the linked book.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class RecordInfo implements Serializable {
    /**
     * Coins and money are strings, so callers receive display text and must parse it before doing
     * any arithmetic.
     */
    private String coins;
    private String money;
    private long time;
    private String des;
    private long expriedTime;
    private boolean expired;
    private String bookId;
    private String bookName;
    private String cover;

    public String getCoins() {
        return coins;
    }

    public String getMoney() {
        return money;
    }

    public long getTime() {
        return time;
    }

    public String getDes() {
        return des;
    }

    public long getExpriedTime() {
        return expriedTime;
    }

    public boolean isExpired() {
        return expired;
    }

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getCover() {
        return cover;
    }
}
