package com.solbeno.goodnovel.viewmodels;

import java.io.Serializable;

/**
 * Book the server opened for a new draft: its id and name, used to continue to the chapter list.
 */
public class WriterSkipModel implements Serializable {
    private String bookId;
    private String bookName;

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }
}
