/*
 * Holds one book id as a string, with a plain getter and setter.
 */
package com.solbeno.goodnovel.model.writing;

public class WriterBookRestoreModel {

    private String BookId;

    public String getBookId() {
        return BookId;
    }

    public void setBookId(String BookId) {
        this.BookId = BookId;
    }

}
