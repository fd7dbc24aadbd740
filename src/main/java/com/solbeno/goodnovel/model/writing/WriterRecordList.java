/*
 * Serializable wrapper around a list of WriterRecordListItem; getRecords returns the stored list
 * reference itself, not a copy.
 */
package com.solbeno.goodnovel.model.writing;

import java.io.Serializable;
import java.util.List;

public class WriterRecordList implements Serializable {
    private List<WriterRecordListItem> records;

    public List<WriterRecordListItem> getRecords() {
        return records;
    }



}
