/*
 * Holds one book id string. Because the field is named BookId, the setter's parameter bookId does
 * not shadow it.
 */
package com.solbeno.goodnovel.viewmodels;

public class WriterBookRestoreModel {

    private String BookId;

    public String getBookId() {
        return BookId;
    }

    public void setBookId(String bookId) {
        BookId = bookId;
    }
}
