package com.solbeno.goodnovel.model;

import java.io.Serializable;

/**
 * Minimal book record. lastReadTime is a string, while chapterId is a long.
 */
public class SimpleBook implements Serializable {
    public String bookId;
    public String bookName;
    public long chapterId;
    public String lastReadTime;
    public int addShelfType;
    public boolean read;
    /** Content type of the book (5 short video, 2 comic, others text). */
    public int bookType;
}
