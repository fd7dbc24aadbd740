/*
 * Carries the book id and the operation label string used to report a single book, with plain
 * getters and setters and no checks on either value.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

/**
 * 单本书举报数据
 */
public class ReportSingleBookModel implements Serializable {
    private static final long serialVersionUID = 3455716998287122586L;

    private String bookId;
    /**
     * 操作文案标签
     */
    private String paramType;

    public String getBookId() {
        return bookId;
    }

    public String getParamType() {
        return paramType;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setParamType(String paramType) {
        this.paramType = paramType;
    }
}
