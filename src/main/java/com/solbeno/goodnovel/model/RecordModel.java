/*
 * Serializable page of RecordInfo entries, with the total page count and the current page index,
 * read-only once filled.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;
import java.util.List;

public class RecordModel implements Serializable {
    private List<RecordInfo> records;
    private int pages;
    private int current;

    public List<RecordInfo> getRecords() {
        return records;
    }

    public int getPages() {
        return pages;
    }

    public int getCurrent() {
        return current;
    }
}
