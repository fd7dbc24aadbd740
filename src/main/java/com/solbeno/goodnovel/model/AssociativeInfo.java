/*
 * Serializable description of one book suggestion: id, title, pen name, cover, author id, type,
 * labels and view count, all read-only. The view type is the only field with a setter, and BOOK is
 * the value that marks a book row.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;
import java.util.List;

public class AssociativeInfo implements Serializable {
    /** View type of a book suggestion row. */
    public static final int BOOK = 1;

    private String bookId;
    private String bookName;
    private String pseudonym;
    private String cover;
    private String authorId;
    private String type;
    private List<String> labels;
    /**
     * A string, not a number, so a caller must parse it before doing any arithmetic on it.
     */
    private String viewCount;
    /**
     * Stays 0, which differs from BOOK, until setViewType is called.
     */
    private int viewType;

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getPseudonym() {
        return pseudonym;
    }

    public String getCover() {
        return cover;
    }

    public String getAuthorId() {
        return authorId;
    }

    public String getType() {
        return type;
    }

    public List<String> getLabels() {
        return labels;
    }

    public String getViewCount() {
        return viewCount;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getViewType() {
        return viewType;
    }
}
