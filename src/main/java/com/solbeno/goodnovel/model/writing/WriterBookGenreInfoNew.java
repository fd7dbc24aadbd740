/*
 * Serializable holder of a single description string, readable through getDesc; nothing here sets
 * it.
 */
package com.solbeno.goodnovel.model.writing;

import java.io.Serializable;

public class WriterBookGenreInfoNew implements Serializable {
    private String desc;

    public String getDesc() {
        return desc;
    }
}
