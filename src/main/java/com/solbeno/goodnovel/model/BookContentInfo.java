/*
 * Serializable page of book records, reusing CategorySecondListModel's RecordsBean, with the
 * current page, page count, page size and total. Every field has a getter only.
 */
package com.solbeno.goodnovel.model;

import com.solbeno.goodnovel.model.CategorySecondListModel.ContentBean.RecordsBean;
import java.io.Serializable;
import java.util.List;

public class BookContentInfo implements Serializable {
    private List<RecordsBean> records;
    /**
     * The current page number; compare it with pages to tell whether more pages remain.
     */
    private int current;
    private int pages;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    // Page size and total record count, as the server's page object sends them.
    private int size;
    private int total;

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }
}
