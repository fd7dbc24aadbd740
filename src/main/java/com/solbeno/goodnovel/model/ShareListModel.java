/*
 * Serializable list of share ways for a book. The list is read-only, while the book id and name
 * have setters but no getters here.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;
import java.util.List;

public class ShareListModel implements Serializable {
    private List<ShareItemModel> shareWayList;
    private String bookId;
    private String bookName;

    public List<ShareItemModel> getShareWayList() {
        return shareWayList;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }
}
