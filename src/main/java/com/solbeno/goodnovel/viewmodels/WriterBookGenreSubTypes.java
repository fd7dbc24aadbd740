package com.solbeno.goodnovel.viewmodels;

import java.io.Serializable;

/**
 * One genre of a book type: its id and shown name.
 */
public class WriterBookGenreSubTypes implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
