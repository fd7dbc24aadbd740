package com.solbeno.goodnovel.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of comments (book, chapter or reply comments) with the paging counters.
 */
public class CommentsInfo implements Serializable {
    private List<CommentItemBean> records;
    private int total;
    private int pages;
    private int current;

    public List<CommentItemBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public int getPages() {
        return pages;
    }

    public int getCurrent() {
        return current;
    }
}
