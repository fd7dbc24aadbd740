package com.solbeno.goodnovel.viewmodels;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the writer's books.
 */
public class WriterRecordList implements Serializable {
    private List<WriterRecordListItem> records;

    public List<WriterRecordListItem> getRecords() {
        return records;
    }
}
