/*
 * Wraps a single list of genre entries under the name bookType. The list is null until setBookType
 * is called.
 */
package com.solbeno.goodnovel.viewmodels;

import java.util.List;

public class WriterGenreInfo {


    private List<WriterBookGenreInfo> bookType;

    public List<WriterBookGenreInfo> getBookType() {
        return bookType;
    }

    public void setBookType(List<WriterBookGenreInfo> bookType) {
        this.bookType = bookType;
    }
}
