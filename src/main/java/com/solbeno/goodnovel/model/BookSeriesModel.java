/*
 * Serializable record of one book's place in a series: series id, name, key and version, this
 * book's id and sequence, the ids of the previous and next books, and a chapter name prefix.
 * Neighbours are held as id strings, not objects, and nothing here checks them against bookId.
 * BookSeriesConverter stores it as Gson JSON keyed by field name, so renaming a field stops older
 * stored values from filling it.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class BookSeriesModel implements Serializable{
    private static final long serialVersionUID = -6495478001214697541L;

    private String seriesId;
    private String seriesName;
    private String bookId;
    private String prevSeriesBookId;
    private String nextSeriesBookId;
    /**
     * Plain int with no range or uniqueness enforced here; it defaults to 0 when never set.
     */
    private int sequence;
    private int seriesVersion;
    private String chapterNamePrefix;
    private String seriesIdKey;

    public String getBookId() {
        return bookId;
    }

    public String getChapterNamePrefix() {
        return chapterNamePrefix;
    }

    public String getNextSeriesBookId() {
        return nextSeriesBookId;
    }

    public String getPrevSeriesBookId() {
        return prevSeriesBookId;
    }

    public int getSequence() {
        return sequence;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public String getSeriesIdKey() {
        return seriesIdKey;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public int getSeriesVersion() {
        return seriesVersion;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setChapterNamePrefix(String chapterNamePrefix) {
        this.chapterNamePrefix = chapterNamePrefix;
    }

    public void setNextSeriesBookId(String nextSeriesBookId) {
        this.nextSeriesBookId = nextSeriesBookId;
    }

    public void setPrevSeriesBookId(String prevSeriesBookId) {
        this.prevSeriesBookId = prevSeriesBookId;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public void setSeriesIdKey(String seriesIdKey) {
        this.seriesIdKey = seriesIdKey;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public void setSeriesVersion(int seriesVersion) {
        this.seriesVersion = seriesVersion;
    }
}
