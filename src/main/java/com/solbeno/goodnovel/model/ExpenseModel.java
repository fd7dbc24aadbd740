/*
 * Serializable page of expense records with the current page number and the total page count, all
 * read-only.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;
import java.util.List;

public class ExpenseModel implements Serializable {
    private List<ExpenseRecordInfo> records;
    private int pages;
    private int current;

    public List<ExpenseRecordInfo> getRecords() {
        return records;
    }

    public int getPages() {
        return pages;
    }

    public int getCurrent() {
        return current;
    }
}
