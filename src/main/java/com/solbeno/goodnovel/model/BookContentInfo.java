package com.solbeno.goodnovel.model;

import com.solbeno.goodnovel.model.CategorySecondListModel.ContentBean.RecordsBean;
import java.io.Serializable;
import java.util.List;

public class BookContentInfo implements Serializable {
    private List<RecordsBean> records;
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
}
