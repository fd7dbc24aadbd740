/*
 * Serializable value holder for a book's name, author, cover URL, id and shelf check flag; the
 * constructor sets only the first three.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class BookInfo implements Serializable {
    public BookInfo(String bookName, String author, String cover) {
        this.bookName = bookName;
        this.author = author;
        this.coverUrl = cover;
    }
    public String bookName;
    public String author;
    public String coverUrl;
    public String bookId;
    public boolean shelfIsChecked;
}
