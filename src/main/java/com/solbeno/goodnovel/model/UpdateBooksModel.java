/*
 * Bundles a Book list with a selection type string and a restore-position flag, all fixed at
 * construction with no setters. The list is stored and returned by reference, so a change made
 * through either side shows up in both.
 */
package com.solbeno.goodnovel.model;

import com.solbeno.goodnovel.db.entity.Book;

import java.io.Serializable;
import java.util.List;

public class UpdateBooksModel implements Serializable {
    private static final long serialVersionUID = -1664910915095694758L;

    boolean needRestorePos;
    List<Book> bookList;
    String selectType;

    public UpdateBooksModel(List<Book> bookList, String selectType, boolean needRestorePos) {
        this.bookList = bookList;
        this.selectType = selectType;
        this.needRestorePos = needRestorePos;
    }

    public List<Book> getBookList() {
        return bookList;
    }

    public String getSelectType() {
        return selectType;
    }

    public boolean isNeedRestorePos() {
        return needRestorePos;
    }
}
