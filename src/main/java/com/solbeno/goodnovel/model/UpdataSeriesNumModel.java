/*
 * Carries a book count and a series count set together in the constructor. Afterwards only
 * bookCount has a setter, so seriesCount can change only through direct access to the
 * package-private field.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class UpdataSeriesNumModel implements Serializable {
    private static final long serialVersionUID = 5370708878208815655L;

    int bookCount;
    int seriesCount;

    public UpdataSeriesNumModel(int bookCount, int seriesCount) {
        this.bookCount = bookCount;
        this.seriesCount = seriesCount;
    }

    public int getBookCount() {
        return bookCount;
    }

    public int getSeriesCount() {
        return seriesCount;
    }

    public void setBookCount(int bookCount) {
        this.bookCount = bookCount;
    }
}
