/*
 * Serializable holder of one AuthorInfo, read through its only getter.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class ActivityCheckModel implements Serializable {
    private AuthorInfo author;

    public AuthorInfo getAuthor() {
        return author;
    }
}
