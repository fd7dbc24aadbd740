package com.solbeno.goodnovel.viewmodels;

import java.io.Serializable;

/**
 * One tag a writer can give a book: its id and shown name.
 */
public class WriterTagItemInfo implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
