/*
 * Bean for one row of the search table: an id, book details, a time and two int codes. Each field
 * can be read directly or through its getter and setter.
 */
package com.solbeno.goodnovel.db.entity;

/**
 * A search history entry: the book opened from a search, and when.
 */
public class Search {

    /**
     * id stays null until the row is inserted, then holds the row id that the DAO writes back.
     */
    public Long id;
    public String bookId;
    public String bookName;
    public String auther;
    public String cover;
    /**
     * time, searchType and bookType are primitives, so a new Search holds 0 in each until it is
     * set, and 0 is what gets stored.
     */
    public long time;
    public int searchType;
    public int bookType;

    public Search() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getAuther() {
        return auther;
    }

    public void setAuther(String auther) {
        this.auther = auther;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public int getBookType() {
        return bookType;
    }

    public void setBookType(int bookType) {
        this.bookType = bookType;
    }

}
