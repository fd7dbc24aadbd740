/*
 * Holds an author's profile, their total word count and a list of their books, where each book
 * reuses the RecordsBean type from CategorySecondListModel.
 */
package com.solbeno.goodnovel.model;

import java.util.List;
import com.solbeno.goodnovel.model.CategorySecondListModel.ContentBean.RecordsBean;

public class AuthorModel {

    private AuthorInfo author;
    private long totalWords;

    private List<RecordsBean> books;

    /**
     * These accessors are named AuthorInfo, but they read and write the field author.
     */
    public AuthorInfo getAuthorInfo() {
        return author;
    }

    public void setAuthorInfo(AuthorInfo authorInfo) {
        this.author = authorInfo;
    }

    public long getTotalWords() {
        return totalWords;
    }

    public void setTotalWords(long totalWords) {
        this.totalWords = totalWords;
    }

    public List<RecordsBean> getBooks() {
        return books;
    }

    public void setBooks(List<RecordsBean> books) {
        this.books = books;
    }
}
