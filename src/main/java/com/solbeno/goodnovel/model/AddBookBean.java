/*
 * Pairs a book id with a boolean flag set at construction; the fields have package access, so code
 * in this package can change them without the setters.
 */
package com.solbeno.goodnovel.model;

public class AddBookBean {
    String bookId;
    boolean isAddBook;

    public AddBookBean(String bookId, boolean isAddBook) {
        this.bookId = bookId;
        this.isAddBook = isAddBook;
    }

    public String getBookId() {
        return bookId;
    }

    public boolean isAddBook(){
        return isAddBook;
    }

    public void setAddBook(boolean addBook) {
        isAddBook = addBook;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }


}
