package com.solbeno.goodnovel.viewmodels;

import java.io.Serializable;
import java.util.List;

/**
 * A book type with the genres (sub types) a book of that type can have.
 */
public class WriterBookGenreInfo implements Serializable {
    private int id;
    private List<WriterBookGenreSubTypes> subTypes;

    public int getId() {
        return id;
    }

    public List<WriterBookGenreSubTypes> getSubTypes() {
        return subTypes;
    }
}
